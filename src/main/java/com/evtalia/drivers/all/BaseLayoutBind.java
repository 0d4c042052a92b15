/*
 * Base for a driver settings screen. A subclass inflates its view binding, fills it in loadData,
 * and hands edits back through Callback. This class reads and writes fields of the shared model,
 * which may be any of four record types (executed or stored, input or output); it checks each type
 * with instanceof and keeps a default when none matches. Widgets are found by type, searching from
 * the save button's root view, and are set up from the model's icon, background, name and stored
 * merge position. Choices made in those widgets are written back through setMergePos and
 * setMonitorValue.
 */
package com.evtalia.drivers.all;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.evtalia.common.R;
import com.evtalia.common.constant.A2IconColorType;
import com.evtalia.common.constant.DriverFrom;
import com.evtalia.common.utils.CommonUtils;
import com.evtalia.common.utils.ImageUtil;
import com.evtalia.common.view.A2IconView;
import com.evtalia.common.view.A2MergeView;
import com.evtalia.common.view.A3Box;
import com.evtalia.drivers.common.A3ItemLine;
import com.evtalia.drivers.common.A3Tip;
import com.evtalia.framework.ext.TextViewExtKt;
import com.evtalia.interpreter.dao.CommonDao;
import com.evtalia.interpreter.db.BaseDrive;
import com.evtalia.interpreter.db.DriverInDb;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverInDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.utils.GsonUtil;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public abstract class BaseLayoutBind<VB extends ViewBinding> {
    protected Activity activity;

    /**
     * Left inputs and right outputs available in the broadcast scope; only setBroDrivers assigns
     * the four lists, and nothing here reads them, so subclasses consume them.
     */
    protected List<DriverInDb> leftInDbs;
    protected List<DriverOutDb> rightOutDbs;
    protected List<DriverInDb> proAreaInDbs;//中间过程中自引入的左侧参数，属于计算过程中的参数
    protected List<DriverOutDb> proAreaOutDbs;//中间过程中自引入的右侧参数，属于计算过程中的结果

    protected DriverFrom dialogWhereFrom;
    /**
     * Zero makes setScope a no-op; the value is also passed to the scope and save-type selectors
     * when initCommonView runs, so it must be set before that call.
     */
    protected long broLocalId;

    public BaseModel model;//model有可能是executer的，也可能是db对象

    public void setModel(BaseModel model) {
        this.model = model;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public BaseModel getModel() {
        return model;
    }

    /**
     * Subclass hook returning the inflated binding; getChildLayout stores its result in mBinding,
     * so subclasses reach their views through that field afterwards.
     */
    public abstract VB bindLayout(LayoutInflater inflater);

    /**
     * Handed to loadData so the subclass can report a plain save or a save-as with the object it
     * built.
     */
    public interface Callback {
        void save(Object model);

        void saveAs(Object object);
    }

    public View getChildLayout(LayoutInflater inflater) {
        mBinding = bindLayout(inflater);
        // A subclass that returns a null binding yields a null root instead of an exception.
        return mBinding != null ? mBinding.getRoot() : null;
    }

    public abstract void loadData(Callback c);

    protected Button btnSave, btnSaveAs, btnBottomRight;
    protected NestedScrollView nestedScrollView;
    public VB mBinding;

    /**
     * The buttons and scroll view are stored before the helper calls because those helpers search
     * from btnSave's root view. btnSave must therefore be non-null, and model, activity,
     * broLocalId and dialogWhereFrom are read at this moment rather than later.
     */
    public void initCommonView(Button btnSave, Button btnSaveAs, Button btnBottomRight, NestedScrollView nestedScrollView) {
        this.btnSave = btnSave;
        this.btnSaveAs = btnSaveAs;
        this.btnBottomRight = btnBottomRight;
        this.nestedScrollView = nestedScrollView;
        // Passing null as the background makes the item line or box fall back to the model's
        // stored parameter background.
        setA3ItemLineIconBg((ViewGroup) btnSave.getRootView(), null);
        setScopeSelectView();
        setSaveTypeSelectView();
    }

    public void initDialogWhereFrom(DriverFrom refer) {
        dialogWhereFrom = refer;
    }

    //设定广域许可的内容列表
    public void setBroDrivers(List<DriverInDb> leftInDbs, List<DriverOutDb> rightOutDbs, List<DriverInDb> proAreaInDbs, List<DriverOutDb> proAreaOutDbs) {
        this.leftInDbs = leftInDbs;
        this.rightOutDbs = rightOutDbs;
        this.proAreaInDbs = proAreaInDbs;
        this.proAreaOutDbs = proAreaOutDbs;
    }

    public void setBroLocalId(long broLocalId) {
        this.broLocalId = broLocalId;
    }

    /**
     * Starts true, so the first click on mClickHeightModel shows the layout and the second hides
     * it again.
     */
    private boolean isHidden = true;

    /**
     * Empty by default; subclasses override it to apply the GONE or VISIBLE value chosen by
     * mClickHeightModel.
     */
    protected void hiddenLayout(int visible) {

    }

    protected View.OnClickListener mClickHeightModel = v -> {
        isHidden = !isHidden;
        if (isHidden) {
            hiddenLayout(View.GONE);
        } else {
            hiddenLayout(View.VISIBLE);
        }
    };

    /**
     * 处理左侧A1保存右侧B1展开交互，通过控件交互后调用B2界面显隐
     *
     * @param A1     A1控件
     * @param target 目标 布局
     */

    protected final void toggleViewVisibility(View A1, View target) {
        // A CheckBox is first synced to its current checked state so the label and target match
        // before any change, and the change listener then keeps them in step.
        if (A1 instanceof CheckBox) {
            CheckBox box = (CheckBox) A1;
            box.setText(box.isChecked() ? "收起" : "展开");
            target.setVisibility(box.isChecked() ? View.VISIBLE : View.GONE);
            box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ((CheckBox) A1).setText(isChecked ? "收起" : "展开");
                target.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            });
        } else {
            A1.setOnClickListener(v -> {
                target.setVisibility(target.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                A1.setSelected(target.getVisibility() == View.VISIBLE);
            });
            // Each click rotates the control by half a turn over 300 ms: 0 to 180 degrees when
            // opening the target, 180 to 360 when closing it, so the arrow ends at an equivalent
            // angle after a full open-close cycle.
            A1.setOnClickListener(v -> {
                if (target.getVisibility() == View.VISIBLE) {
                    rotateAnim = ObjectAnimator.ofFloat(A1, "rotation", 180, 360).setDuration(300);
                    rotateAnim.start();
                    target.setVisibility(View.GONE);
                } else {
                    rotateAnim = ObjectAnimator.ofFloat(A1, "rotation", 0, 180).setDuration(300);
                    rotateAnim.start();
                    target.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Colours the label and sets a selector drawable of the same colour as a compound drawable on
     * the box; the blue variant below differs only in the colour resource and drawable.
     */
    protected final void setGreenExpandOrCollapse(CheckBox checkBox) {
        checkBox.setTextColor(ColorUtils.getColor(R.color.color_04B697));
        TextViewExtKt.compoundDrawable(checkBox, 0, 0, R.drawable.icon_arrow_up_down_04b697_selector, 0);
    }

    protected final void setBlueExpandOrCollapse(CheckBox checkBox) {
        checkBox.setTextColor(ColorUtils.getColor(R.color.color_3777FD));
        TextViewExtKt.compoundDrawable(checkBox, 0, 0, R.drawable.icon_arrow_up_down_3777fd_selector, 0);
    }

    /**
     * Each instanceof check runs in turn and a later match overwrites an earlier one; a model of
     * none of the four types, or null, gives an empty string.
     */
    protected  String getDriverId() {
        String id = "";
        if (model instanceof ExeDriverInDb) {
            id = ((ExeDriverInDb) model).getInId();
        }
        if (model instanceof ExeDriverOutDb) {
            id = ((ExeDriverOutDb) model).getOutId();
        }
        if (model instanceof DriverInDb) {
            id = ((DriverInDb) model).getId();
        }
        if (model instanceof DriverOutDb) {
            id = ((DriverOutDb) model).getId();
        }
        return id;
    }

    /**
     * Parses the model's params JSON into the requested class through GsonUtil; the result stays
     * null when the model matches none of the four types.
     */
    protected <T> T getParams(Class<T> clazz) {
        T obj = null;
        if (model instanceof ExeDriverInDb) {
            obj = GsonUtil.toBean(((ExeDriverInDb) model).getParams(), clazz);
        }
        if (model instanceof ExeDriverOutDb) {
            obj = GsonUtil.toBean(((ExeDriverOutDb) model).getParams(), clazz);
        }
        if (model instanceof DriverInDb) {
            obj = GsonUtil.toBean(((DriverInDb) model).getParams(), clazz);
        }
        if (model instanceof DriverOutDb) {
            obj = GsonUtil.toBean(((DriverOutDb) model).getParams(), clazz);
        }
        return obj;
    }

    /**
     * Executed records take the type from their linked driver, stored records from themselves; -1
     * means the model matched no known type.
     */
    protected int getType() {
        int type = -1;
        if (model instanceof ExeDriverInDb) {
            type = ((ExeDriverInDb) model).getDiver().getType();
        }
        if (model instanceof ExeDriverOutDb) {
            type = ((ExeDriverOutDb) model).getDiver().getType();
        }
        if (model instanceof DriverInDb) {
            type = ((DriverInDb) model).getType();
        }
        if (model instanceof DriverOutDb) {
            type = ((DriverOutDb) model).getType();
        }
        return type;
    }

    protected String getName() {
        String name = "";
        if (model instanceof ExeDriverInDb) {
            name = ((ExeDriverInDb) model).getDiver().getName();
        }
        if (model instanceof ExeDriverOutDb) {
            name = ((ExeDriverOutDb) model).getDiver().getName();
        }
        if (model instanceof DriverInDb) {
            name = ((DriverInDb) model).getName();
        }
        if (model instanceof DriverOutDb) {
            name = ((DriverOutDb) model).getName();
        }
        return name;
    }

    /**
     * Resolves the display name for parameters and may replace it with a generated one from
     * CommonUtils.randomOrderName.
     */
    protected String getParamsName() {
        String name = "";
        if (model instanceof ExeDriverInDb) {
            name = ((ExeDriverInDb) model).getDiver().getParamsName();
        }
        if (model instanceof ExeDriverOutDb) {
            name = ((ExeDriverOutDb) model).getDiver().getParamsName();
        }
        if (model instanceof DriverInDb) {
            name = ((DriverInDb) model).getParamsName();
        }
        if (model instanceof DriverOutDb) {
            name = ((DriverOutDb) model).getParamsName();
        }
        // An empty name on a model that passes isEightArtifacts is replaced at once, without the
        // repeat check below.
        if (TextUtils.isEmpty(name) && CommonUtils.INSTANCE.isEightArtifacts(model)) {
            return  CommonUtils.INSTANCE.randomOrderName(model);
        }
        // When CommonDao reports the name as already used, only models that pass isEightArtifacts
        // get a generated name; any other model keeps the repeated name. For example, an existing
        // name "Lamp" on a model failing that test comes back as "Lamp".
        if (CommonDao.nameRepeat(name).getFirst()) {
            return CommonUtils.INSTANCE.isEightArtifacts(model) ?  CommonUtils.INSTANCE.randomOrderName(model) : name;
        } else {
            return name;
        }
    }

    protected String getModelIcon() {
        String modelIconName = "";
        if (model instanceof ExeDriverInDb) {
            modelIconName = ((ExeDriverInDb) model).getDiver().getIcon();
        }
        if (model instanceof ExeDriverOutDb) {
            modelIconName = ((ExeDriverOutDb) model).getDiver().getIcon();
        }
        if (model instanceof DriverInDb) {
            modelIconName = ((DriverInDb) model).getIcon();
        }
        if (model instanceof DriverOutDb) {
            modelIconName = ((DriverOutDb) model).getIcon();
        }
        return modelIconName;
    }


    protected String getParamsIconBg() {
        String iconBg = "";
        if (model instanceof ExeDriverInDb) {
            iconBg = ((ExeDriverInDb) model).getDiver().getParamsIconBg();
        }
        if (model instanceof ExeDriverOutDb) {
            iconBg = ((ExeDriverOutDb) model).getDiver().getParamsIconBg();
        }
        if (model instanceof DriverInDb) {
            iconBg = ((DriverInDb) model).getParamsIconBg();
        }
        if (model instanceof DriverOutDb) {
            iconBg = ((DriverOutDb) model).getParamsIconBg();
        }
        return iconBg;
    }

    /**
     * As with getType, -1 is returned when the model matches none of the four record types.
     */
    protected long getBroId() {
        long id = -1;
        if (model instanceof ExeDriverInDb) {
            id = ((ExeDriverInDb) model).getDiver().getBroId();
        }
        if (model instanceof ExeDriverOutDb) {
            id = ((ExeDriverOutDb) model).getDiver().getBroId();
        }
        if (model instanceof DriverInDb) {
            id = ((DriverInDb) model).getBroId();
        }
        if (model instanceof DriverOutDb) {
            id = ((DriverOutDb) model).getBroId();
        }
        return id;
    }

    /**
     * Copies this screen's broadcast local id onto another record, so a record created from here
     * lands in the same scope. The parameter shadows the model field, so this.model is the source
     * and model is the target.
     */
    protected void setScope(BaseDrive model) {
        // A zero broLocalId means no scope is set and the target is left untouched; only stored
        // input or output models act as a source, so executed records never copy anything.
        if (broLocalId == 0) return;
        if (this.model instanceof DriverOutDb) {
            if (model instanceof DriverInDb) {
                ((DriverInDb) model).setBroLocalId(((DriverOutDb) this.model).getBroLocalId());
            } else {
                if (model instanceof DriverOutDb) {
                    ((DriverOutDb) model).setBroLocalId(((DriverOutDb) this.model).getBroLocalId());
                }
            }
        } else {
            if (this.model instanceof DriverInDb) {
                if (model instanceof DriverInDb) {
                    ((DriverInDb) model).setBroLocalId(((DriverInDb) this.model).getBroLocalId());
                } else {
                    if (model instanceof DriverOutDb) {
                        ((DriverOutDb) model).setBroLocalId(((DriverInDb) this.model).getBroLocalId());
                    }
                }
            }
        }
    }

    /**
     * Serialises obj to JSON and stores it on the current model, returning the same model instance
     * so callers can pass it straight to Callback.
     */
    public BaseModel setParams(Object obj) {
        String json = GsonUtil.toJson(obj);
        if (model instanceof ExeDriverInDb) {
            ((ExeDriverInDb) model).setParams(json);
        }
        if (model instanceof ExeDriverOutDb) {
            ((ExeDriverOutDb) model).setParams(json);
        }
        if (model instanceof DriverInDb) {
            ((DriverInDb) model).setParams(json);
        }
        if (model instanceof DriverOutDb) {
            ((DriverOutDb) model).setParams(json);
        }
        return model;
    }

    private ObjectAnimator rotateAnim;

    /**
     * Only stored input and output records hold a monitor value; executed records are ignored.
     */
    public void setMonitorValue(String monitorValue) {
        if (model instanceof DriverInDb) {
            ((DriverInDb) model).setMonitorValue(monitorValue);
        } else if (model instanceof DriverOutDb) {
            ((DriverOutDb) model).setMonitorValue(monitorValue);
        }
    }

    protected void setMergePos(int pos) {
        if (model instanceof DriverInDb) {
            ((DriverInDb) model).setMergePos(pos);
        }
        if (model instanceof DriverOutDb) {
            ((DriverOutDb) model).setMergePos(pos);
        }
    }

    /**
     * Defaults to 0, the first option, for executed records or any model without a stored
     * position.
     */
    protected int getMergePos() {
        int pos = 0;
        if (model instanceof DriverInDb) {
            pos = ((DriverInDb) model).getMergePos();
        }
        if (model instanceof DriverOutDb) {
            pos = ((DriverOutDb) model).getMergePos();
        }
        return pos;
    }

    /**
     * The short overloads fill the remaining arguments with nulls and false, giving the default
     * title, the model's own background, no radio titles and no left alignment.
     */
    protected void visibleMergeView(View contentView) {
        visibleMergeView(null, null, false, null, contentView, false, null);
    }

    protected void visibleMergeView(View contentView, boolean spaceTo) {
        visibleMergeView(null, null, false, null, contentView, spaceTo, null);
    }

    protected void visibleMergeView(String text, String[] titles, View contentView, A2MergeView.OnItemCheckedListener listener) {
        visibleMergeView(text, null, false, titles, contentView, false, listener);
    }

    protected void visibleMergeView(String text, String iconBg, boolean subArrow, String[] titles, View contentView,
                                    boolean spaceTo, A2MergeView.OnItemCheckedListener listener) {
        // Detaches contentView from its current parent first, because Android refuses to add a
        // view that already has a parent.
        if (contentView != null && contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        final A2MergeView mergeView = BaseLayoutUtils.INSTANCE.findViewByType(btnSave.getRootView(), A2MergeView.class);
        // Screens without a merge view silently skip the whole setup.
        if (mergeView == null) {
            return;
        }
        mergeView.setIsResult(model instanceof DriverOutDb);
        mergeView.setVisibility(View.VISIBLE);
        // For output models this default title is set and then replaced a few lines below with the
        // result-parameter title and the green colouring.
        mergeView.setTitle(text != null ? text : "设定" + getName() + "条件", subArrow);
        if (model instanceof DriverOutDb) {
            mergeView.setSubTitleColor(ContextCompat.getColor(activity, R.color.color_04B697));
            mergeView.setTitleArrowIcon(R.drawable.icon_arrow_up_down_04b697_selector);
            mergeView.setTitle(text == null ? "设定结果执行参数" : text, subArrow);
        }
        mergeView.setIcon(getModelIcon(), iconBg == null ? getParamsIconBg() : iconBg);
        // Null titles become an empty array, so the merge view shows the content view without any
        // radio options.
        mergeView.setRadioButtons(contentView, titles == null ? new String[]{} : titles);
        if (spaceTo) {
            mergeView.setIncludeViewLeftAligned();
        }
        // The stored position is restored before the listener is attached, so a click made after
        // setup is the first thing that writes the position back.
        mergeView.selectRadioButtonAtPosition(getMergePos());
        mergeView.setOnItemCheckedListener(pos -> {
            setMergePos(pos);
            if (listener != null) listener.onItemChecked(pos);
        });
    }

    /**
     * Shortcut passing null icons, so the model's icon is used for the selected state and a
     * derived name for the unselected state.
     */
    protected void setOnOffView(String iconBg, String[] titles, A2MergeView.OnItemCheckedListener listener) {
        setOnOffView(iconBg, titles, null, null, listener);
    }

    protected void setOnOffView(String iconBg, String[] titles, String selectIcon, String unSelectIcon, A2MergeView.OnItemCheckedListener listener) {
        // Fewer than two titles triggers generated labels from the model name: conditions ("…开启时",
        // "…关闭时") for inputs and actions ("开启…", "关闭…") for outputs. Any other model keeps the
        // given titles.
        if (titles == null || titles.length < 2) {
            if (model instanceof DriverInDb) {
                titles = new String[]{((DriverInDb) model).getName() + "开启时", ((DriverInDb) model).getName() + "关闭时"}; //开关
            } else if (model instanceof DriverOutDb) {
                titles = new String[]{"开启" + ((DriverOutDb) model).getName(), "关闭" + ((DriverOutDb) model).getName()};
            }
        }
        A2MergeView mergeView = BaseLayoutUtils.INSTANCE.findViewByType(btnSave.getRootView(), A2MergeView.class);
        if (mergeView == null) {
            return;
        }
        mergeView.setIsResult(model instanceof DriverOutDb);
        mergeView.setVisibility(View.VISIBLE);
        mergeView.setTitle("设定" + getName() + "条件", false);
        mergeView.setIcon(getModelIcon(), iconBg == null ? getParamsIconBg() : iconBg);
        //左右展开收起状态图标
        if (selectIcon == null) selectIcon = getModelIcon();
        // The unselected icon name is derived by replacing every "1" with "2" in the selected one;
        // for example "k1_1" becomes "k2_2".
        if (unSelectIcon == null) unSelectIcon = selectIcon.replace("1", "2");
        Drawable icon = ImageUtil.INSTANCE.getColoredA2IconDrawable(activity, selectIcon, A2IconColorType.SAVE_AS);
        Drawable icon2 = ImageUtil.INSTANCE.getColoredA2IconDrawable(activity, unSelectIcon, A2IconColorType.SAVE_AS);
        // When titles are still null (no titles given and the model is neither stored type) no
        // buttons are created, but the title, icon and listener are still set.
        if (titles != null) {
            mergeView.setOnOffButtons(icon, icon2, titles);
        }
        // Here the listener is attached before the position is restored, so if selecting a button
        // notifies the listener, the stored position and monitor value are rewritten with the same
        // value.
        mergeView.setOnItemCheckedListener(pos -> {
            setMergePos(pos);
            if (model instanceof DriverInDb) {
                // Position 0 records the on value and any other position records the off value on
                // input models.
                setMonitorValue(pos == 0 ? "开启" : "关闭");   //开关
            }
            if (listener != null) listener.onItemChecked(pos);
        });
        mergeView.selectRadioButtonAtPosition(getMergePos());
    }

    /**
     * selectIcon must be non-null whenever titles end up non-null, and its entries are matched by
     * index to titles; titleFlag stays false throughout.
     */
    protected void setOnOffViewWithBottomView(String iconBg, String[] selectIcon, String[] titles, View bottomView, A2MergeView.OnItemCheckedListener listener) {
        Boolean titleFlag = false;
        // Unlike setOnOffView, only a null or empty title array is replaced with the generated
        // on/off labels; a single title is kept.
        if (titles == null || titles.length == 0) {
            if (model instanceof DriverInDb) {
                titles = new String[]{((DriverInDb) model).getName() + "开启时", ((DriverInDb) model).getName() + "关闭时"}; //开关
            } else if (model instanceof DriverOutDb) {
                titles = new String[]{"开启" + ((DriverOutDb) model).getName(), "关闭" + ((DriverOutDb) model).getName()};
            }
        }
        final A2MergeView mergeView = BaseLayoutUtils.INSTANCE.findViewWithTagAndType((ViewGroup) btnSave.getRootView(), "", A2MergeView.class);
        if (mergeView == null) {
            return;
        }
        mergeView.setVisibility(View.VISIBLE);
        mergeView.setIsResult(model instanceof DriverOutDb);
        mergeView.setTitle("设定" + getName() + "条件", titleFlag);
        mergeView.setIcon(getModelIcon(), iconBg == null ? getParamsIconBg() : iconBg);
        if (model instanceof DriverOutDb) {
            mergeView.setSubTitleColor(ContextCompat.getColor(activity, R.color.color_04B697));
            mergeView.setTitleArrowIcon(R.drawable.icon_arrow_up_down_04b697_selector);
            mergeView.setTitle("设定结果执行参数", titleFlag);
        }
        if (titles != null) {
            // Icons beyond selectIcon's length stay null in the array handed to the merge view.
            Drawable[] icons = new Drawable[titles.length];
            for (int i = 0; i < selectIcon.length; i++) {
                icons[i] = ImageUtil.INSTANCE.getColoredA2IconDrawable(activity, selectIcon[i], A2IconColorType.SAVE_AS);
            }

            mergeView.setOnOffButtons(model instanceof DriverOutDb, icons, titles, bottomView);
            // Applies 48 and 0 as bottom margins once buttons exist; with null titles no buttons,
            // icons or margin are set.
            mergeView.setBottomMargin(48, 0);
        }
        // Copied into an effectively final local so the lambda can read it.
        String[] finalTitles = titles;
        mergeView.setOnItemCheckedListener(pos -> {
            setMergePos(pos);
            if (model instanceof DriverInDb && finalTitles != null) {
                // Input models store the chosen title text itself as the monitor value, not a
                // fixed on/off word.
                setMonitorValue(finalTitles[pos]);   //开关
            }
            // Any choice, including a restored one, makes the bottom view visible.
            mergeView.visibleBottomView(true);
            if (listener != null) listener.onItemChecked(pos);
        });


        // Restoring the selection waits for the bottom view's first layout pass, and the listener
        // removes itself so the restore happens only once.
        mergeView.getBottomView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mergeView.getBottomView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mergeView.selectRadioButtonAtPosition(getMergePos());
            }
        });
    }


    public void setSubTitle(String subTitle) {
        final A2MergeView mergeView = BaseLayoutUtils.INSTANCE.findViewByType(btnSave.getRootView(), A2MergeView.class);
        if (mergeView != null) mergeView.setSubtitle(subTitle);
    }

    /**
     * Returns an empty string when the screen has no merge view.
     */
    protected String baseGetSubTitle() {
        final A2MergeView mergeView = BaseLayoutUtils.INSTANCE.findViewByType(btnSave.getRootView(), A2MergeView.class);
        if (mergeView != null) {
            return mergeView.getSubTitle();
        }
        return "";
    }

    /**
     * Silently does nothing when no tip view is found.
     */
    protected void setA3TipText(String text) {
        final A3Tip a3Tip = BaseLayoutUtils.INSTANCE.findViewWithTagAndType((ViewGroup) btnSave.getRootView(), "", A3Tip.class);
        if (a3Tip != null) {
            a3Tip.setTipText(text);
        }
    }

    /**
     * Prefers an A2IconView and otherwise falls back to the item line or box icon.
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, such as an empty
     * string, so the model must carry a colour string like "#RRGGBB" when this view exists.
     */
    protected void setA2IconWithBg() {
        final A2IconView a2IconView = BaseLayoutUtils.INSTANCE.findViewByType(btnSave.getRootView(), A2IconView.class);
        if (a2IconView != null) {
            a2IconView.setBgColor(Color.parseColor(getParamsIconBg()));
            a2IconView.setIcon(ImageUtil.INSTANCE.getColoredA2IconDrawable(activity, getModelIcon(),null));
        }else {
            setA3ItemLineIconBg((ViewGroup) btnSave.getRootView(), null);
        }
    }

    /**
     * An item line takes priority; the box is searched only when no item line is found, and a
     * screen with neither is left unchanged.
     */
    private void setA3ItemLineIconBg(ViewGroup viewGroup, String iconBg) {
        final A3ItemLine a3ItemLine = BaseLayoutUtils.INSTANCE.findViewWithTagAndType(viewGroup, null, A3ItemLine.class);
        if (a3ItemLine != null) {
            a3ItemLine.setIcon(getModelIcon(), iconBg == null ? getParamsIconBg() : iconBg);
        } else {
            final A3Box a3Box = BaseLayoutUtils.INSTANCE.findViewWithTagAndType(viewGroup, null, A3Box.class);
            if (a3Box != null) {
                a3Box.setIcon(getModelIcon(), iconBg == null ? getParamsIconBg() : iconBg);
            }
        }
    }

    private void setScopeSelectView() {
        BaseLayoutUtils.INSTANCE.setScopeSelectView(activity, btnSave, model, broLocalId, getModelIcon());
    }

    private void setSaveTypeSelectView() {
        BaseLayoutUtils.INSTANCE.setSaveTypeSelectView(activity, btnSave, model, broLocalId, dialogWhereFrom);
    }

    /**
     * Overload for a known item line; unlike the private version it needs a non-null view.
     */
    protected void setA3ItemLineIconBg(A3ItemLine a3ItemLine, String iconBg) {
        a3ItemLine.setIcon(getModelIcon(), iconBg == null ? getParamsIconBg() : iconBg);
    }

    protected void setA3A3BoxIconBg(A3Box a3Box, String iconBg) {
        a3Box.setIcon(getModelIcon(), iconBg == null ? getParamsIconBg() : iconBg);

    }

    /**
     * Only output records carry A5 params: executed outputs read them from their driver, stored
     * outputs from themselves, and anything else gives null.
     */
    protected <T> T getA5Params(Class<T> clazz) {
        T obj = null;
        if (model instanceof ExeDriverOutDb) {
            obj = GsonUtil.toBean(((ExeDriverOutDb) model).getDiver().getA5Params(), clazz);
        }
        if (model instanceof DriverOutDb) {
            obj = GsonUtil.toBean(((DriverOutDb) model).getA5Params(), clazz);
        }
        return obj;
    }

    /**
     * Executed outputs store the JSON on themselves, not on their linked driver that getA5Params
     * reads, so a get right after a set can return the older value.
     */
    protected BaseModel setA5Params(Object obj) {
        String json = GsonUtil.toJson(obj);
        if (model instanceof ExeDriverOutDb) {
            ((ExeDriverOutDb) model).setA5Params(json);
        }
        if (model instanceof DriverOutDb) {
            ((DriverOutDb) model).setA5Params(json);
        }
        return model;
    }

    /**
     * Only input records carry A4 params; anything else gives an empty string.
     */
    protected String getA4Params() {
        String a4Params = "";
        if (model instanceof ExeDriverInDb) {
            a4Params = ((ExeDriverInDb) model).getA4Params();
        }
        if (model instanceof DriverInDb) {
            a4Params = ((DriverInDb) model).getA4Params();
        }
        return a4Params;
    }

    /**
     * Empty hook; subclasses that launch activities override it to receive the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent i) {

    }

}
