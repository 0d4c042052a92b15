/*
 * Builds the editor panel for a loop step. It loads the drivers and apps the loop may run, shows
 * the chosen items with a repeat count, and saves them back as LoopParams. loadData reads the
 * stored params, fills the adapter from loadExeContent (which also appends apps through
 * loadExeApp), and wires the count field to a variable picker and keypad. On save, checkNested
 * follows stored loop params recursively to reject a loop that reaches itself. Otherwise traverse
 * recomputes per-item execution counts before the callback stores the params. The isNested flag is
 * shared between these steps and is cleared before each check.
 */
package com.evtalia.drivers.loop;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.evtalia.common.databinding.A5LayoutBindLoopBinding;
import com.evtalia.common.keyboard.KeyboardListener;
import com.evtalia.common.provider.MainServiceProvider;
import com.evtalia.drivers.adapter.SpacesItemDecoration;
import com.evtalia.drivers.all.BaseLayoutBind;
import com.evtalia.drivers.all.GetVarParams;
import com.evtalia.drivers.util.RegularUtil;
import com.evtalia.framework.toast.TipsToast;
import com.evtalia.interpreter.config.VarParamsEnum;
import com.evtalia.interpreter.dao.DriverDao;
import com.evtalia.interpreter.dao.LcAppDao;
import com.evtalia.interpreter.db.DriverOutDb;
import com.evtalia.interpreter.db.ExeDriverOutDb;
import com.evtalia.interpreter.db.LcAppDb;
import com.evtalia.interpreter.db.LcBlockDb;
import com.evtalia.interpreter.db.LcDriverDb;
import com.evtalia.interpreter.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LoopA5LayoutBind extends BaseLayoutBind<A5LayoutBindLoopBinding> {
    private LoopAdapter mAdapter;
    /**
     * Candidate items offered by the adapter, built by loadExeContent, which must run before the
     * adapter is created with this list.
     */
    private List<LoopBean> mExeContentList;
    /**
     * Set when the picker opens so that the first keypad digit replaces the current text instead
     * of being appended to it.
     */
    private boolean mCleanTag = false;
    /**
     * Set to true by checkNested on a match and never cleared by it, so each caller resets it
     * before checking.
     */
    private boolean isNested;

    @Override
    public A5LayoutBindLoopBinding bindLayout(LayoutInflater inflater) {
        return A5LayoutBindLoopBinding.inflate(inflater);
    }

    @Override
    public void loadData(Callback callback) {
        this.visibleMergeView(null, "#FF37C45B", true, null, mBinding.getRoot(), false, null);
        this.setA3TipText("1、循环器在编程中的主要用途是可以重复执行某个任务，直到循环次数达成，结束程序。\n" +
                "2、根据需要，在循环器中输入循环次数、循环内容，当条件发生时，即按照设定去执行。");
        DriverOutDb db;
        // The model may be an ExeDriverOutDb wrapper; it is unwrapped here so that db is always
        // the DriverOutDb whose id identifies this loop in the nesting checks.
        if (getModel() instanceof ExeDriverOutDb) {
            db = ((ExeDriverOutDb) getModel()).getDiver();
        } else {
            db = (DriverOutDb) getModel();
        }

        LoopParams params = getParams(LoopParams.class);
        // 数据获取
        loadExeContent(db.getId());
        // 赋初始值
        if (params.getLoopExeList() == null) {
            params.setLoopExeList(new ArrayList<>());
        }
        // Guarantees at least one row, so the list shows a slot to fill even for a newly created
        // loop.
        if (params.getLoopExeList().size() == 0) {
            params.getLoopExeList().add(new LoopBean());
        }
        // A bound variable takes precedence over the literal loop time when the field is filled.
        if (params.containsFirst()) {
            mBinding.peEditNumber.setTextVar(GetVarParams.getVarParamsBean(params.getFirst()));
        } else {
            mBinding.peEditNumber.setText(String.valueOf(params.getLoopTime()));
        }
        mAdapter = new LoopAdapter(mExeContentList);//初始化Adapter
        mBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(8));//设置间距
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext()));//初始化布局管理器
        mBinding.recyclerView.setAdapter(mAdapter);//设置Adapter
        mAdapter.setData(params.getLoopExeList());
        setResultText(mAdapter.getData());
        mAdapter.setListener(new LoopAdapter.OnClickItemBtn() {
            @Override
            public void onClickRemove(int position) {
                // Re-binds the row above the removed one, or row 0 when a single row is left.
                mAdapter.removeAt(position);
                if (mAdapter.getData().size() == 1) {
                    mAdapter.notifyItemChanged(0);
                } else {
                    mAdapter.notifyItemChanged(position - 1);
                }
                setResultText(mAdapter.getData());
            }

            @Override
            public void onClickAdd(int position) {
                mAdapter.addItem(new LoopBean());
                // When the list grows from one row to two, row 0 is re-bound as well as the
                // clicked row.
                if (mAdapter.getData().size() == 2) {
                    mAdapter.notifyItemChanged(0);
                }
                mAdapter.notifyItemChanged(position);
                setResultText(mAdapter.getData());
            }

            @Override
            public void onSpinnerSelected(int position) {
                setResultText(mAdapter.getData());
            }
        });

        mBinding.peEditNumber.setOnClickListener(view -> {
            mCleanTag = true;
            // Choosing a variable binds it to the field; typed digits arrive through the keyboard
            // listener below.
            MainServiceProvider.INSTANCE.selectVariable(view, activity, VarParamsEnum.NUM, it -> {
                if (it.getSecond() != null) {
                    mBinding.peEditNumber.setTextVar(it.getSecond());
                    setResultText(mAdapter.getData());
                }
            }, 2, new KeyboardListener() {
                @Override
                public void onNumberClick(String num) {
                    // Example: the field shows "5" and the picker is opened; pressing 3 gives "3",
                    // not "53", and pressing 0 next gives "30". The IsNum check applies only when
                    // appending.
                    if (mCleanTag) {
                        mCleanTag = false;
                        mBinding.peEditNumber.setText(num);
                    } else if (RegularUtil.IsNum(num)) {
                        mBinding.peEditNumber.append(num);
                    }
                    setResultText(mAdapter.getData());
                }

                @Override
                public void onBackClick() {
                    mCleanTag = false;
                    // Backspace drops the last character, and does nothing when the field is
                    // already empty.
                    if (!TextUtils.isEmpty(mBinding.peEditNumber.getTextStr())) {
                        mBinding.peEditNumber.setText(mBinding.peEditNumber.getTextStr().substring(0, mBinding.peEditNumber.getTextStr().length() - 1));
                    }
                    setResultText(mAdapter.getData());
                }

                @Override
                public void onKeyDown() {
                    // With a variable bound the text is left alone; otherwise an empty field or
                    // exactly "0" becomes "1" when the keypad closes.
                    if (mBinding.peEditNumber.getVarParamsBean() != null) {
                        return;
                    }
                    if (TextUtils.isEmpty(mBinding.peEditNumber.getTextStr()) || "0".equals(mBinding.peEditNumber.getTextStr())) {
                        mBinding.peEditNumber.setText("1");
                    }
                    setResultText(mAdapter.getData());
                }
            });
        });

        btnSave.setOnClickListener(v -> {
            params.setLoopExeList(mAdapter.getData());
            // With a variable bound, its id is stored in first and loopTime keeps its old value;
            // otherwise first is cleared and the literal count is parsed.
            if (mBinding.peEditNumber.getVarParamsBean() != null) {
                params.putFirst(mBinding.peEditNumber.getVarParamsBean().getId());
            } else {
                params.putFirst(null);
                int cycle;
                // Text that will not parse, such as an empty field or a number too large for int,
                // falls back to a count of 1.
                try {
                    cycle = Integer.parseInt(mBinding.peEditNumber.getTextStr());
                } catch (Exception e) {
                    cycle = 1;
                }
                params.setLoopTime(cycle);
            }
            // Reset because checkNested can only set the flag, never clear it.
            isNested = false;
            // A loop without an id cannot yet be referenced by other drivers, so no nesting check
            // is made.
            if (!TextUtils.isEmpty(db.getId())) {
                checkNested(db.getId(), params.getLoopExeList());
            }

            if (isNested) {
                ToastUtils.showShort("循环存在相互嵌套，请处理");
            } else {
                // traverse runs before setParams so that the saved execution map matches the
                // current list and count.
                traverse(params);
                callback.saveAs(setParams(params));
            }
        });
    }


    /**
     * Shows the item names joined by "、", then the count and "次". If the first item has an empty
     * name, a fixed default text is shown instead, and an empty list leaves the subtitle
     * unchanged.
     */
    private void setResultText(List<LoopBean> loopExeList) {
        if (loopExeList.size() > 0) {
            if (!loopExeList.get(0).getName().equals("")) {
                StringBuilder exeTextStr = new StringBuilder();
                for (LoopBean content : loopExeList) {
                    if (!TextUtils.isEmpty(content.getName())) {
                        exeTextStr.append(content.getName()).append("、");
                    }
                }
                // Removes the trailing separator; for names A and B, "A、B、" becomes "A、B".
                if (exeTextStr.length() > 0) {
                    exeTextStr.deleteCharAt(exeTextStr.length() - 1);
                }
                String cycles;
                if (mBinding.peEditNumber.getVarParamsBean() != null) {
                    cycles = mBinding.peEditNumber.getVarParamsBean().getVal() + "次";
                } else {
                    cycles = mBinding.peEditNumber.getText().toString() + "次";
                }
                setSubTitle("执行内容：" + exeTextStr + " " + cycles);
            } else {
                setSubTitle("执行内容：开启相机 1次");
            }
        }
    }


    /**
     * Rebuilds the execution-time map. A type 0 driver whose stored params contain a loop list
     * contributes each of its inner entries multiplied by this loop's count. Any other type 0
     * driver adds its own id with the count and result 0, and every other item adds its id with
     * the count and result 1. For example, an outer count of 3 and an inner entry "7" -> 2 gives
     * "7" -> 6.
     */
    private void traverse(LoopParams loopParams) {
        if (loopParams == null) {
            return;
        }
        loopParams.getExecutionTimeMap().clear();
        if (loopParams.getLoopExeList() != null) {
            for (LoopBean loopBean : loopParams.getLoopExeList()) {
                // Type 0 items whose driver record cannot be found are skipped and add nothing to
                // the map.
                if (loopBean.getType() == 0 && loopBean.getId() != null) {
                    DriverOutDb driverOutDb = DriverDao.getDriverOutDbById(loopBean.getId().toString());
                    if (driverOutDb == null) {
                        continue;
                    }
                    // Whether a driver is a loop is decided by a substring match on its stored
                    // JSON params.
                    if (driverOutDb.getParams().contains("loopExeList")) {
                        LoopParams params = GsonUtil.toBean(driverOutDb.getParams(), LoopParams.class);
                        for (String key : params.getExecutionTimeMap().keySet()) {
                            Integer resultType = params.getExecutionResultMap().get(key);
                            loopParams.putExecutionTimeToMap(key, params.getExecutionTimeOnMap(key) * getLoopTime(loopParams), resultType == null ? 0 : resultType);
                        }
                    } else {
                        loopParams.putExecutionTimeToMap(String.valueOf(loopBean.getId()), getLoopTime(loopParams), 0);
                    }
                } else {
                    loopParams.putExecutionTimeToMap(String.valueOf(loopBean.getId()), getLoopTime(loopParams), 1);
                }
            }
        }
    }

    /**
     * Returns the variable's integer value when one is bound, otherwise the literal count, so a
     * variable is resolved at save time.
     */
    private int getLoopTime(LoopParams params) {
        int loopTime = params.getLoopTime();
        if (params.containsFirst()) {
            loopTime = GetVarParams.getIntVar(params.getFirst());
        }
        return loopTime;
    }

    /**
     * Depth-first search through type 0 entries whose driver has category "33", parsing each one's
     * params as LoopParams and recursing into its list. It returns true as soon as one of these
     * drivers has the given id.
     */
    private boolean checkNested(String id, List<LoopBean> loopExeList) {
        if (loopExeList == null) {
            return false;
        }
        for (LoopBean loopBean : loopExeList) {
            if (loopBean.getType() == 0 && loopBean.getId() != null) {
                DriverOutDb driverOutDb = DriverDao.getDriverOutDbById(loopBean.getId().toString());
                if (driverOutDb == null) {
                    continue;
                }
                if ("33".equals(driverOutDb.getCategoryId())) {
                    if (id.equals(driverOutDb.getId())) {
                        // Only a direct match sets the flag; recursive true results are passed up
                        // the stack unchanged.
                        isNested = true;
                        return true;
                    }
                    LoopParams params = GsonUtil.toBean(driverOutDb.getParams(), LoopParams.class);
                    if (params != null && checkNested(id, params.getLoopExeList())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Only drivers whose name is in nestedList and whose type is not 3 become candidates. A
     * non-"33" driver is dropped when its params lead back to this loop, and a "33" driver is
     * dropped when it is this loop itself. Apps are then appended, and a tip is shown if nothing
     * is left.
     */
    private void loadExeContent(String id) {
        List<String> nestedList = new ArrayList<>();
        nestedList.add("截屏");
        nestedList.add("开启相机");
        nestedList.add("自拍");
        nestedList.add("新建循环器");
        nestedList.add("新建计算器");
        mExeContentList = new ArrayList<>();
        List<DriverOutDb> list = DriverDao.getDriverOutDbs(null, 0);
        for (DriverOutDb db : list) {
            if (!nestedList.contains(db.getName()) || db.getType() == 3) {
                continue;
            }
            if (!"33".equals(db.getCategoryId())) {//不是循环器
                // Reset for each driver, since checkNested would otherwise leave a true from an
                // earlier driver.
                isNested = false;
                //去除嵌套错误的id
                if (!TextUtils.isEmpty(id)) {
                    LoopParams params = GsonUtil.toBean(db.getParams(), LoopParams.class);
                    if (params != null) {
                        checkNested(id, params.getLoopExeList());
                    }
                }
                if (isNested) {
                    continue;
                }
            } else {//循环器
                if (!TextUtils.isEmpty(id) && id.equals(db.getId())) {
                    continue;
                }
            }

            // The display name prefers the params name over the driver name; type 0 marks the
            // entry as a driver.
            mExeContentList.add(new LoopBean(TextUtils.isEmpty(db.getParamsName()) ? db.getName() : db.getParamsName(), db.getId(), 0));
        }
        loadExeApp(id);
        if (mExeContentList.isEmpty()) {
            TipsToast.INSTANCE.showTips("没有创建可执行的内容，请创建程序！");
        }
    }


    /**
     * Appends each app as a type 1 item, skipping apps that idInApp finds reaching this loop when
     * an id is given.
     */
    private void loadExeApp(String id) {
        List<LcAppDb> appList = LcAppDao.getAllAppList();
        if (appList.size() == 0) {
            return;
        }

        boolean cycleApp = false;

        for (LcAppDb app : appList) {
            //去除循环器错误id
            if (!TextUtils.isEmpty(id)) {
                // The value is overwritten for each app, so only the current app's result decides
                // whether it is skipped.
                cycleApp = idInApp(app, id);
                if (cycleApp) {
                    continue;
                }
            }

            mExeContentList.add(new LoopBean(app.getAppName(), String.valueOf(app.getId()), 1));
        }
    }

    /**
     * 检查应用间循环嵌套
     *
     * @param app 应用
     * @param id  循环器id
     */
    private boolean idInApp(LcAppDb app, String id) {
        // An app matches when one of its type 1 drivers unwraps to the given id, or is a "33"
        // driver whose loop list reaches the id through checkNested or through a type 1 item
        // naming an app that matches recursively. Any exception, such as a non-numeric app id in
        // parseInt, is printed and treated as no match.
        try {
            boolean hasId = false;
            for (LcBlockDb block : app.getBlocks()) {
                for (LcDriverDb driver : block.getDrivers()) {
                    if (driver.getType() != 1) {
                        continue;
                    }
                    DriverOutDb diver = driver.getExeOutDriver().getDiver();
                    if (id.equals(diver.getId())) {
                        hasId = true;
                        // This break leaves only the driver loop; the hasId check after it then
                        // returns true for the whole app.
                        break;
                    }

                    if ("33".equals(diver.getCategoryId())) {
                        LoopParams params = GsonUtil.toBean(diver.getParams(), LoopParams.class);
                        if (params != null) {
                            if (checkNested(id, params.getLoopExeList())) {
                                hasId = true;
                                break;
                            }
                            for (LoopBean loopBean : params.getLoopExeList()) {
                                if (loopBean.getType() != 1 || loopBean.getId() == null) {
                                    continue;
                                }
                                LcAppDb app2 = LcAppDao.getLcAppById(Integer.parseInt(loopBean.getId().toString()));
                                if (app2 != null) {
                                    if (idInApp(app2, id)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                if (hasId) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
