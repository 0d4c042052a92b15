/*
 * Drives the settings panel for a GPS condition by editing one GpsParams object whose type code
 * picks the mode: below 2 an on/off switch, 2 or 3 arriving at or leaving a picked location within
 * a radius, 4 and up arriving at, leaving or staying in a geofence. loadData reads the params,
 * builds the matching view and wires the save buttons to pass setParams' result to the callback.
 * Picking a location or fence opens another activity for a result. onActivityResult copies what
 * comes back into the same params object and refreshes the labels. The picker click handlers
 * launch through the activity kept by setActivity.
 */
package com.evtalia.drivers.gps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.DPoint;
import com.amap.api.maps2d.model.LatLng;
import com.evtalia.common.databinding.A3LayoutBindCommonNoParamBinding;
import com.evtalia.common.view.A2MergeView;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.base.BaseA3LayoutBind;
import com.evtalia.drivers.gps.activity.GeoFenceActivity;
import com.evtalia.drivers.gps.activity.MapLocationActivity;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.utils.GsonUtil;
import com.evtalia.lib_drivers.databinding.A3LayoutBindGpsBinding;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The type codes used throughout are 0/1 for on/off, 2/3 for arrive/leave location, 4/5 for
 * arrive/leave fence and 6 for staying in a fence.
 */
public class GpsA3LayoutBind extends BaseA3LayoutBind<A3LayoutBindCommonNoParamBinding> {
    /**
     * Read in loadData and then changed in place by every listener and by onActivityResult, so it
     * must be loaded before any of them runs.
     */
    private GpsParams mGpsParams;
    private final String[] radiusArray = new String[]{
            "一米",
            "二米",
            "三米",
            "四米",
            "五米",
            "六米",
            "七米",
            "八米",
            "九米",
            "十米",
    };

    /**
     * Inflated only in the location and fence modes, so it stays null while the panel shows the
     * on/off switch.
     */
    private A3LayoutBindGpsBinding includeViewBind;
    /**
     * Kept separately so the arrive/leave listener can rebuild the subtitle from the last picked
     * address.
     */
    private String mLocationAddress;
    /**
     * Both request codes are matched in onActivityResult to tell a location pick from a fence
     * pick.
     */
    private static final int REQUEST_CODE_LOCATION = 150001;
    private static final int REQUEST_CODE_GEO_FENCE = 150002;

    private WeakReference<AppCompatActivity> mActivityWeakReference;

    @Override
    public A3LayoutBindCommonNoParamBinding bindLayout(LayoutInflater inflater) {
        return A3LayoutBindCommonNoParamBinding.inflate(inflater);
    }

    @Override
    public void setActivity(Activity activity) {
        // The cast requires an AppCompatActivity. The same instance is also stored in the base
        // class field that the inflate calls use.
        mActivityWeakReference = new WeakReference<>((AppCompatActivity) activity);
        this.activity = mActivityWeakReference.get();
    }

    @Override
    public void loadData(BaseLayoutBind.Callback callback) {
        // Every later branch and listener reads this object, so it has to be fetched first.
        mGpsParams = getParams(GpsParams.class);
        // Types 0 and 1 hide the bound root and show a two-choice switch. The chosen position, 0
        // or 1, is written straight back as the type.
        if (mGpsParams.getType() < 2) {
            mBinding.getRoot().setVisibility(View.GONE);
            setA3TipText("设定 GPS 的开关规则，以便符合您的使用习惯。");
            String[] title = {"开启定位", "关闭定位"};
            setMonitorValue("开启定位");
            setOnOffView(null, title, position -> {
                mGpsParams.setType(position);
                setMonitorValue(position == 0 ? "开启定位" : "关闭定位");
                setParams(mGpsParams);
            });
        } else if (mGpsParams.getType() < 4) {
            initLocation();
        } else {
            initGeoFence(mGpsParams);
        }

        btnSave.setOnClickListener(v -> {
            // A fence type cannot be saved until a fence name is shown. The type test comes first,
            // so includeViewBind is never read in on/off mode, where it is null.
            if (mGpsParams.getType() >= 4 && TextUtils.isEmpty(includeViewBind.includeFence.tvGeoFence.getText())) {
                TipsToast.INSTANCE.showTips("请先创建电子安全围栏后再保存！");
                return;
            }
            callback.save(setParams(mGpsParams));
        });
        // Same guard as Save, so Save As cannot store a fence condition without a fence either.
        btnSaveAs.setOnClickListener(v -> {
            if (mGpsParams.getType() >= 4 && TextUtils.isEmpty(includeViewBind.includeFence.tvGeoFence.getText())) {
                TipsToast.INSTANCE.showTips("请先创建电子安全围栏后再保存！");
                return;
            }
            callback.saveAs(setParams(mGpsParams));
        });
    }

    /**
     * Turns a 1-based index into a 0-based one while keeping 0 at 0, e.g. 3 gives 2 and 0 gives 0.
     */
    private int getRadiusArrayPosition(int radiusIndex) {
        return radiusIndex == 0 ? 0 : radiusIndex - 1;
    }

    private void initLocation() {
        // Read before the listener and labels below, which all use this address.
        mLocationAddress = mGpsParams.getLocationAddress();
        setA3TipText("您可以设定到达位置、离开位置，并根据到达、离开情况进行状态设置，以便符合您的使用习惯。");
        includeViewBind = A3LayoutBindGpsBinding.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Preselects the first item for type 2 (arrive) and the second for type 3 (leave).
        setMergePos(mGpsParams.getType() == 2 ? 0 : 1);
        setOnOffViewWithBottomView("#FFFE9402",
                new String[]{"ic_in_position", "ic_out_position"},
                new String[]{"到达位置", "离开位置"},
                includeViewBind.getRoot(), new A2MergeView.OnItemCheckedListener() {
                    @Override
                    public void onItemChecked(int position) {
                        // Position 0 maps to type 2 and position 1 to type 3. The subtitle and
                        // monitor text are then rebuilt from the new type and the stored address.
                        if (position == 0) {
                            mGpsParams.setType(2);
                        } else {
                            mGpsParams.setType(3);
                        }

                        String content = (mGpsParams.getType() == 2 ? "到达位置：" : "离开位置：") + mLocationAddress;
                        GpsA3LayoutBind.this.setSubTitle(content);
                        GpsA3LayoutBind.this.setMonitorValue(content);
                    }
                });
        includeViewBind.includeLocation.getRoot().setVisibility(View.VISIBLE);
        includeViewBind.includeLocation.tvLocation.setText(String.format("选择位置 %s", mLocationAddress));
        // Unit index 0 means metres; any other value is shown as kilometres.
        includeViewBind.includeLocation.tvUnit.setText(mGpsParams.getUnitIndex() == 0 ? "m" : "km");
        includeViewBind.includeLocation.rgUnitOption.check(mGpsParams.getUnitIndex() == 0 ? includeViewBind.includeLocation.rbUnitM.getId() : includeViewBind.includeLocation.rbUnitKm.getId());
        // Fills the radius field either from a bound variable or from the literal radius.
        setValueToView(includeViewBind.includeLocation.etValue, mGpsParams.getRadiusVar(), mGpsParams.getRadius());

        // Choosing a unit stores its index, copies the button label into the unit text and hides
        // the option group again.
        includeViewBind.includeLocation.rgUnitOption.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == includeViewBind.includeLocation.rbUnitM.getId()) {
                mGpsParams.setUnitIndex(0);
                includeViewBind.includeLocation.tvUnit.setText(includeViewBind.includeLocation.rbUnitM.getText());
            } else {
                mGpsParams.setUnitIndex(1);
                includeViewBind.includeLocation.tvUnit.setText(includeViewBind.includeLocation.rbUnitKm.getText());
            }
            includeViewBind.includeLocation.rgUnitOption.setVisibility(View.GONE);
        });

        // A variable-bound value stores the variable and zeroes the literal radius. A typed value
        // clears the variable, and an empty field leaves the previous radius as it was.
        // Integer.parseInt throws NumberFormatException for text that is not an int.
        includeViewBind.includeLocation.etValue.setAfterTextChangedListener(s -> {
            if (includeViewBind.includeLocation.etValue.isVar()) {
                mGpsParams.setRadiusVar(includeViewBind.includeLocation.etValue.getVarParamsBean());
                mGpsParams.setRadius(0);
            } else {
                mGpsParams.setRadiusVar(null);
                if (!TextUtils.isEmpty(s))
                    mGpsParams.setRadius(Integer.parseInt(s.toString()));
            }
        });
        // Tapping the unit text toggles the unit options between shown and hidden.
        includeViewBind.includeLocation.tvUnit.setOnClickListener(v -> includeViewBind.includeLocation.rgUnitOption.setVisibility(includeViewBind.includeLocation.rgUnitOption.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        openPopup(2, VarParamsEnum.NUM, includeViewBind.includeLocation.etValue, 0, INT_ERROR);

        // The picked point and address come back through onActivityResult under
        // REQUEST_CODE_LOCATION.
        includeViewBind.includeLocation.tvLocation.setOnClickListener(v -> {
            Intent intent = new Intent(mActivityWeakReference.get(), MapLocationActivity.class);
            mActivityWeakReference.get().startActivityForResult(intent, REQUEST_CODE_LOCATION);
        });

    }

    private void initGeoFence(GpsParams params) {
        setA3TipText("您可以创建电子安全围栏，并根据需求选择到达或离开时的状态设置，让您的程序更加智能地响应不同场景，提升体验。");
        includeViewBind = A3LayoutBindGpsBinding.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Type 5 preselects the leave item. Types 4 and 6 both preselect arrive.
        setMergePos(mGpsParams.getType() == 5 ? 1 : 0);
        setOnOffViewWithBottomView("#FFFE9402",
                new String[]{"ic_in_safety_fence", "ic_out_safety_fence"},
                new String[]{"到达电子安全围栏", "离开电子安全围栏"},
                includeViewBind.getRoot(), new A2MergeView.OnItemCheckedListener() {
                    @Override
                    public void onItemChecked(int position) {
                        // Arrive sets type 4 with check model 0, and leave sets type 5 with check
                        // model 1.
                        if (position == 0) {
                            mGpsParams.setType(4);
                            mGpsParams.setCheckFenceModel(0);
                        } else {
                            mGpsParams.setType(5);
                            mGpsParams.setCheckFenceModel(1);
                        }
                        String content = (mGpsParams.getType() == 4 ? "到达电子安全围栏：" : "离开电子安全围栏：") + " " + mGpsParams.getCustomName();
                        GpsA3LayoutBind.this.setSubTitle(content);
                        GpsA3LayoutBind.this.setMonitorValue(content);
                    }
                });
        includeViewBind.includeFence.getRoot().setVisibility(View.VISIBLE);
        includeViewBind.includeFence.tvGeoFence.setText(mGpsParams.getCustomName());
        // The params are serialized at tap time, so the fence screen sees any changes made so far.
        // `params` is the same object as mGpsParams.
        includeViewBind.includeFence.tvGeoFence.setOnClickListener(v -> {
            Intent intent = new Intent(mActivityWeakReference.get(), GeoFenceActivity.class);
            intent.putExtra("params", GsonUtil.toJson(params));
            mActivityWeakReference.get().startActivityForResult(intent, REQUEST_CODE_GEO_FENCE);
        });
        // Only the stay option acts here, setting type 6 and check model 2. Checking any other
        // option in this group leaves the type unchanged.
        includeViewBind.includeFence.rgFenceModel.setOnCheckedChangeListener((group, checkedId) -> {
            if (includeViewBind.includeFence.rbFenceStay.isChecked()) {
                mGpsParams.setType(6);
                mGpsParams.setCheckFenceModel(2);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results or results without an intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_LOCATION) {
                LatLng point = data.getParcelableExtra("LatLng");
                String locationAddress = data.getStringExtra("location_address");
                // Without a point the whole result is dropped, including the address.
                if (point != null) {
                    mLocationAddress = locationAddress;
                    mGpsParams.setLocationAddress(locationAddress);
                    mGpsParams.setLat(point.latitude);
                    mGpsParams.setLng(point.longitude);

                    includeViewBind.includeLocation.tvLocation.setText(String.format("选择位置 %s", locationAddress));

                    String content = (mGpsParams.getType() == 2 ? "到达位置：" : "离开位置：") + mLocationAddress;
                    GpsA3LayoutBind.this.setSubTitle(content);
                    GpsA3LayoutBind.this.setMonitorValue(content);
                }
            } else if (requestCode == REQUEST_CODE_GEO_FENCE) {
                Bundle bundle = data.getExtras();
                // Without extras, the stored fence and the labels stay as they were.
                if (bundle == null) return;
                mGpsParams.setCustomName(bundle.getString("fenceName"));
                mGpsParams.setCustomId(bundle.getString("customId"));
                mGpsParams.setFenceModel(bundle.getInt("model"));
                includeViewBind.includeFence.tvGeoFence.setText(mGpsParams.getCustomName());
                // The conditional covers only the leave text, so merge position 0 gives the arrive
                // label alone and position 1 gives the leave label followed by the fence name.
                String subtitle = getMergePos() == 0 ? "到达电子安全围栏" : "离开电子安全围栏 " + mGpsParams.getCustomName();
                setSubTitle(subtitle);
                setMonitorValue(subtitle);

                // The fence model decides which geometry extras are read: 0 is a circle, 1 a
                // polygon, 2 an administrative area, and any other value is read as a radius with
                // a point list.
                if (mGpsParams.getFenceModel() == 0) {
                    // radius circle
                    mGpsParams.setRadius(bundle.getInt("radius"));
                    // Unit index defaults to 0 (metres) when the extra is absent.
                    mGpsParams.setPoint(bundle.getParcelable("point"));
                    mGpsParams.setUnitIndex(bundle.getInt("unit_index", 0));
                } else if (mGpsParams.getFenceModel() == 1) {
                    // polygon
                    mGpsParams.setPointList((List<DPoint>) bundle.getSerializable("points"));
                } else if (mGpsParams.getFenceModel() == 2) {
                    // administration
                    mGpsParams.setArea(bundle.getString("area"));
                    mGpsParams.setAdcode(bundle.getString("adcode"));
                } else {
                    mGpsParams.setRadius(bundle.getInt("radius"));
                    mGpsParams.setPointList((List<DPoint>) bundle.getSerializable("points"));
                    mGpsParams.setUnitIndex(bundle.getInt("unit_index", 0));
                }
            }
        }
    }
}
