/*
 * Shows a bottom-anchored sheet listing the permissions a feature needs, with one row per entry of
 * list. Each entry is cleaned of brackets and quotes and turned into a PermissonData row by
 * PermissionUtil.getDb. Tapping tv3 on a row whose info is "0" opens the matching settings screen
 * or a runtime permission request. Tapping tv4 on a row whose info is "2" opens the app details
 * screen. Between onStart and onStop, a listener on the LiveBundle "permissions" channel rebuilds
 * the rows and closes the dialog once no row is "0" or "2". onCreate builds that listener before
 * onStart registers it.
 */
package com.evtalia.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evtalia.common.utils.L;
import com.evtalia.drivers.photograph.LiveBundle;
import com.evtalia.drivers.photograph.MsgListener;
import com.evtalia.main.R;
import com.evtalia.main.adapter.PermissionAdapter;
import com.evtalia.main.adapter.data.PermissonData;
import com.evtalia.main.adapter.util.DpUtil;
import com.evtalia.main.adapter.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionDiaLog extends Dialog {
    /**
     * Raw permission entries. They may still carry JSON brackets and quotes, which are stripped
     * every time a row is built.
     */
    private List<String> list;
    private String title;
    private Activity activity;
    /**
     * 1 selects a full-width sheet 280 dp high. Any other value selects a sheet 600 by 270 dp.
     */
    private int layoutType;
    /**
     * Optional, and null when the five-argument constructor is used. It is applied at the end of
     * onCreate.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Created in onCreate and registered on each onStart, so it is null until the dialog is first
     * shown.
     */
    private MsgListener.SimpleMsgListener permissionsListener;

    public PermissionDiaLog(String title, @NonNull Context context, Activity activity, List<String> list,int layoutType) {
       this(title,context,activity,list,layoutType,null);
    }
    public PermissionDiaLog(String title, @NonNull Context context, Activity activity, List<String> list,int layoutType,DialogInterface.OnDismissListener onDismissListener) {
        super(context, R.style.exitdialog);
        this.title = title;
        this.activity = activity;
        this.list = list;
        this.layoutType = layoutType;
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        lp.gravity = Gravity.BOTTOM;
        // DpUtil.dp2px converts the dp sizes to pixels for the window attributes.
        if (layoutType==1){
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = DpUtil.dp2px(280);
        }else{
            lp.width = DpUtil.dp2px(600);
            lp.height = DpUtil.dp2px(270);
        }
        window.setAttributes(lp);
        TextView nameTv = findViewById(R.id.nameTv);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        nameTv.setText("“" + title + "”需要使用您以下权限是否允许开启");

        PermissionAdapter permissionAdapter = new PermissionAdapter();
        List<PermissonData> permissonDataList = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            // Every '[', '"' and ']' is removed wherever it appears. For example,
            // ["android.permission.CAMERA"] becomes android.permission.CAMERA before the lookup.
            permissonDataList.add(PermissionUtil.getDb(list.get(i).replace("[","").replace("\"","").replace("]",""),activity));
        }
        L.e("jsonjsonPermissonData", "---" + permissonDataList);

        // While shown (onStart to onStop), any message on the "permissions" channel rebuilds every
        // row from the current permission states. The message content itself is not used.
        permissionsListener = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                String s = String.valueOf(msg);
                permissonDataList.clear();
                // Only the info values "0" and "2" count as not granted, and any other value
                // counts as granted. With an empty list, allGranted stays true, so the first
                // message closes the dialog.
                boolean allGranted = true;
                for (int i=0;i<list.size();i++){
                    PermissonData permissonData = PermissionUtil.getDb(list.get(i).replace("[","").replace("\"","").replace("]",""),activity);
                    permissonDataList.add(permissonData);
                    if (permissonData.getInfo().equals("0")||permissonData.getInfo().equals("2")){
                        allGranted=false;
                    }
                }
                // The dialog closes as soon as every row is granted, but the adapter below is
                // still refreshed with the new rows.
                if (allGranted){
                    dismiss();
                }
                permissionAdapter.setList(permissonDataList);
                // The adapter is attached again after each rebuild, together with setList, so the
                // shared permissonDataList is shown again.
                recyclerView.setAdapter(permissionAdapter);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {}
        };
        // The first rows are built from the permission states at the moment onCreate runs.
        permissionAdapter.setList(permissonDataList);

        recyclerView.setAdapter(permissionAdapter);
        // All four child ids are made clickable, but the handler below acts only on tv3 and tv4.
        // Clicks on tv1 and tv2 do nothing.
        permissionAdapter.addChildClickViewIds(R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4);
        permissionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                PermissonData item = (PermissonData) baseQuickAdapter.getItem(i);
                // tv3 acts only on a row whose info is "0". On rows with any other value the tap
                // is ignored.
                if (view.getId() == R.id.tv3) {
                    L.e("jsonjson", "tv3:" + item);
                    if (item.getInfo().equals("0")) {
                        // Overlay, usage-access and all-files access are special-access
                        // permissions granted in system settings screens. Each opens its own
                        // screen, and the overlay and all-files screens are scoped to this
                        // package. Their results go to the activity with request code 0.
                        if (item.getP().equals("android.permission.SYSTEM_ALERT_WINDOW")) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivityForResult(intent,0);
                        }else if (item.getP().equals("android.permission.PACKAGE_USAGE_STATS")) {
                            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                        }else if (item.getP().equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.parse("package:" + activity.getPackageName());
                            intent.setData(uri);
                            activity.startActivityForResult(intent,0);
                        }else if (item.getP().equals("android.permission.POST_NOTIFICATIONS")){
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            activity.startActivityForResult(intent,0);
                        }else {
                            // Every other permission is requested at runtime with request code 0.
                            // The answer arrives in the activity's result callback, not in this
                            // dialog. The rows are refreshed only by a "permissions" message.
                            ActivityCompat.requestPermissions(activity,new String[] {item.getP()},
                                    0);
                        }
                    }
                }else if (view.getId() == R.id.tv4) {
                    L.e("jsonjson", "tv4:" + item);
                    // Info "2" routes the user to the app details page, where the permission can
                    // be changed by hand.
                    if (item.getInfo().equals("2")) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivityForResult(intent,0);
                    }
                }
            }
        });
        // Set last in onCreate. A null listener leaves the dialog with no dismiss listener.
        setOnDismissListener(onDismissListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The same listener object is registered again on every start, so the rows it updates stay
        // the ones built in onCreate.
        LiveBundle.getInstance().addSimpleMsgListener("permissions", permissionsListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed: the channel lets go of this dialog and its screen; onStart joins it again.
        LiveBundle.getInstance().removeNullMsgListener("permissions");
    }

    public String getTitle() {
        return title;
    }

    public List<String> getList() {
        return list;
    }


    public getDb getDb;

    public void setGetDb(PermissionDiaLog.getDb db) {
        getDb = db;
    }

    public interface getDb {
        void getDb(String ty);
    }

}
