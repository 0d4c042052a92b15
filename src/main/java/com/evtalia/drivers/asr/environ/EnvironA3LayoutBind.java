/*
 * Builds the settings panel for environmental sound detection. loadData labels four sections of
 * checkboxes, restores the saved event codes from EnvironParams and wires the two save buttons.
 * Every checkbox change goes through onCheckedChanged, which keeps mCheckedList of checked labels
 * and rebuilds the subtitle and monitor value from it. On save, getObject reads the checkbox
 * states directly rather than mCheckedList, turns them into event codes and stores them in the
 * params object.
 */
package com.evtalia.drivers.asr.environ;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.lib_drivers.databinding.A3LayoutBindEventBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EnvironA3LayoutBind extends BaseLayoutBind<A3LayoutBindEventBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Labels of the currently checked boxes keyed by view id, so a box appears at most once;
     * iteration follows ArrayMap's key order by hash code, not the order in which boxes were
     * checked.
     */
    private ArrayMap<Integer, String> mCheckedList = new ArrayMap<>();
    /**
     * Reused by setFullResult on every change and cleared at the start of each rebuild.
     */
    private final StringBuilder mBuilder = new StringBuilder();
    @Override
    public A3LayoutBindEventBinding  bindLayout(LayoutInflater inflater) {
        return A3LayoutBindEventBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback mBackCallback) {
        // The same params object is captured by both save buttons and filled by getObject at click
        // time.
        EnvironParams params = getParams(EnvironParams.class);
        setA3TipText("您可以设定声音类型，根据达成情况智能调整程序状态。此功能需联网使用，以便获取更精准的声音识别和处理能力。");
        visibleMergeView(null, "#FF37C45B", true, null, mBinding.getRoot(), true, null);
        mBinding.includeAlarmSettings.tvAdvancedSettings.setText("报警器声音");
        mBinding.includePeopleSettings.tvAdvancedSettings.setText("人物声音");
        mBinding.includeAnimalSettings.tvAdvancedSettings.setText("动物声音");
        mBinding.includeLiveSettings.tvAdvancedSettings.setText("生活声音");
        // Pairs each section's arrow with the container that holds that section's checkboxes.
        toggleViewVisibility(mBinding.includeAlarmSettings.ivArrow, mBinding.llAlarm);
        toggleViewVisibility(mBinding.includePeopleSettings.ivArrow, mBinding.glPeople);
        toggleViewVisibility(mBinding.includeAnimalSettings.ivArrow, mBinding.llAnimal);
        toggleViewVisibility(mBinding.includeLiveSettings.ivArrow, mBinding.glLive);
        // Listeners are attached before setCheckBox runs, so restoring a saved box fires
        // onCheckedChanged and the subtitle shows the restored selection at once.
        mBinding.cbAlarmCar.setOnCheckedChangeListener(this);
        mBinding.cbPeopleBabyCry.setOnCheckedChangeListener(this);
        mBinding.cbPeopleLaughter.setOnCheckedChangeListener(this);
        mBinding.cbPeopleScreaming.setOnCheckedChangeListener(this);
        mBinding.cbPeopleSneeze.setOnCheckedChangeListener(this);
        mBinding.cbPeopleSnoring.setOnCheckedChangeListener(this);
        mBinding.cbAnimalCat.setOnCheckedChangeListener(this);
        mBinding.cbAnimalDog.setOnCheckedChangeListener(this);
        mBinding.cbLiveBell.setOnCheckedChangeListener(this);
        mBinding.cbLiveAlarm.setOnCheckedChangeListener(this);
        mBinding.cbLiveWater.setOnCheckedChangeListener(this);
        mBinding.cbLiveKnock.setOnCheckedChangeListener(this);
        mBinding.cbLiveWhistle.setOnCheckedChangeListener(this);

        setCheckBox(params);
        // Both buttons read the checkbox states when clicked, not as they were at load time.
        btnSaveAs.setOnClickListener(v -> mBackCallback.saveAs(getObject(params)));
        btnSave.setOnClickListener(v -> mBackCallback.save(getObject(params)));
    }

    /**
     * Joins the checked labels with 、 and trims the final separator, e.g. labels A and B give A、B、
     * and then A、B.
     */
    private void setFullResult() {
        mBuilder.setLength(0);
        for (Map.Entry<Integer, String> entry : mCheckedList.entrySet()) {
            mBuilder.append(entry.getValue()).append("、");
        }
        // With nothing checked the builder stays empty, so the subtitle and monitor value both
        // become an empty string.
        if (mBuilder.length() > 1) {
            mBuilder.deleteCharAt(mBuilder.length() - 1);
        }
        setSubTitle(mBuilder.toString());
        setMonitorValue(mBuilder.toString());
    }

    /**
     * Emits codes in ascending order from 0 to 12 whatever order the boxes were checked in, and
     * gives an empty list if none are checked; it overwrites the params' event list and returns
     * whatever setParams gives back.
     */
    private Object getObject(EnvironParams params) {
        List<Integer> list = new ArrayList<>();
        if (mBinding.cbPeopleLaughter.isChecked()) {
            list.add(EnvironParams.SMILE);
        }
        if (mBinding.cbPeopleBabyCry.isChecked()) {
            list.add(EnvironParams.INFANT_CRY);
        }
        if (mBinding.cbPeopleSnoring.isChecked()) {
            list.add(EnvironParams.SNORE);
        }
        if (mBinding.cbPeopleSneeze.isChecked()) {
            list.add(EnvironParams.SNEEZE);
        }
        if (mBinding.cbPeopleScreaming.isChecked()) {
            list.add(EnvironParams.SHOUT);
        }
        if (mBinding.cbAnimalCat.isChecked()) {
            list.add(EnvironParams.CAT_CRY);
        }
        if (mBinding.cbAnimalDog.isChecked()) {
            list.add(EnvironParams.DOG_CRY);
        }
        if (mBinding.cbLiveWater.isChecked()) {
            list.add(EnvironParams.RUNNING_WATER);
        }
        if (mBinding.cbAlarmCar.isChecked()) {
            list.add(EnvironParams.HORN);
        }
        if (mBinding.cbLiveBell.isChecked()) {
            list.add(EnvironParams.DOOR_BELL);
        }
        if (mBinding.cbLiveKnock.isChecked()) {
            list.add(EnvironParams.KNOCK_DOOR);
        }
        if (mBinding.cbLiveAlarm.isChecked()) {
            list.add(EnvironParams.CLOCK);
        }
        if (mBinding.cbLiveWhistle.isChecked()) {
            list.add(EnvironParams.COOK_WATER);
        }
        params.setEventList(list);
        return setParams(params);
    }

    /**
     * Only ever checks boxes, so boxes whose codes are absent keep their layout state. A null list
     * changes nothing, codes outside the constants match no case and are skipped, and duplicate
     * codes are harmless because an already checked box stays checked.
     */
    private void setCheckBox(EnvironParams params) {
        if (params.getEventList() == null) {
            return;
        }
        for (Integer it : params.getEventList()) {
            switch (it) {
                case EnvironParams.SMILE:
                    mBinding.cbPeopleLaughter.setChecked(true);
                    break;
                case EnvironParams.INFANT_CRY:
                    mBinding.cbPeopleBabyCry.setChecked(true);
                    break;
                case EnvironParams.SNORE:
                    mBinding.cbPeopleSnoring.setChecked(true);
                    break;
                case EnvironParams.SNEEZE:
                    mBinding.cbPeopleSneeze.setChecked(true);
                    break;
                case EnvironParams.SHOUT:
                    mBinding.cbPeopleScreaming.setChecked(true);
                    break;
                case EnvironParams.CAT_CRY:
                    mBinding.cbAnimalCat.setChecked(true);
                    break;
                case EnvironParams.DOG_CRY:
                    mBinding.cbAnimalDog.setChecked(true);
                    break;
                case EnvironParams.RUNNING_WATER:
                    mBinding.cbLiveWater.setChecked(true);
                    break;
                case EnvironParams.HORN:
                    mBinding.cbAlarmCar.setChecked(true);
                    break;
                case EnvironParams.DOOR_BELL:
                    mBinding.cbLiveBell.setChecked(true);
                    break;
                case EnvironParams.KNOCK_DOOR:
                    mBinding.cbLiveKnock.setChecked(true);
                    break;
                case EnvironParams.CLOCK:
                    mBinding.cbLiveAlarm.setChecked(true);
                    break;
                case EnvironParams.COOK_WATER:
                    mBinding.cbLiveWhistle.setChecked(true);
                    break;
            }

        }
    }

    /**
     * A check stores the box's text under its id, an uncheck removes that id (a no-op if it is
     * absent), and every change rebuilds the summary.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!mCheckedList.containsKey(buttonView.getId())) {
                mCheckedList.put(buttonView.getId(), buttonView.getText().toString());
            }
        } else {
            mCheckedList.remove(buttonView.getId());
        }
        setFullResult();
    }
}
