/*
 * Steers XXPermissions requests through an app-styled flow. launchPermissionRequest either starts
 * the in-app request through PermissionFragment and, 300 ms later, shows a popup explaining the
 * denied permissions, or, when an ungranted special permission is involved, shows a confirm dialog
 * that opens the system settings page. XXPermissions then calls grantedPermissionRequest or
 * deniedPermissionRequest, which forward to the caller's callback before showing toasts or a
 * settings dialog. finishPermissionRequest clears mRequestFlag and hides the popup. The flag and
 * the single reused popup are the state these calls share.
 */
package com.evtalia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.evtalia.common.R;
import com.evtalia.framework.helper.QLAppHelper;
import com.evtalia.framework.toast.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 权限请求拦截
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Static and bound to the main Looper, so every delayed popup and dialog from any instance
     * runs on the UI thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** 权限申请说明弹窗 */
    private PopupWindow mPermissionPopup;
    /** 是否发送了权限请求 */
    private boolean mRequestFlag;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions,
            OnPermissionCallback callback) {
        mRequestFlag = true;
        // Computed once, before any dialog: the popup text, the dialog message, the settings page
        // and the cancel report all use this list.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        String message = activity.getString(R.string.common_permission_message, PermissionNameConvert.getPermissionString(activity, deniedPermissions));

        // A ViewGroup stored in QLAppHelper's app map under permission_popup_decor_view anchors
        // the popup when present; otherwise the activity's decor view does.
        ViewGroup decorView = (ViewGroup) QLAppHelper.INSTANCE.getAppMapValue("permission_popup_decor_view");
        if (null == decorView) {
            decorView = (ViewGroup) activity.getWindow().getDecorView();
        }

        final int screenOrientation = activity.getResources().getConfiguration().orientation;
        // The fragment path is kept unless some requested permission is special and not yet
        // granted, with MANAGE_EXTERNAL_STORAGE below Android R (API 30) as the exception.
        // Example: CAMERA alone uses the fragment; an ungranted MANAGE_EXTERNAL_STORAGE uses the
        // fragment on API 29 but the settings dialog on API 30.
        boolean useFragment = true;
        for (String permission: allPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                    useFragment = false;
                    break;
                }
            }
        }
        if (useFragment) {
            final String instructions = PermissionNameConvert.getPermissionInstructions(activity, deniedPermissions);

            // Gets a copy of the list, so the fragment works with its own list object.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);

            final ViewGroup finalDecorView = decorView;
            HANDLER.postDelayed(() -> {
                // finishPermissionRequest clears the flag, so a request that ends within the 300
                // ms delay never shows the popup; a finishing or destroyed activity is skipped as
                // well.
                if (!mRequestFlag) {
                    return;
                }

                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                showPopupWindow(activity, finalDecorView, instructions);
            }, 300);

        } else {

            // Waits 0x29a ms (666) before the dialog and checks again that the activity is alive;
            // the cast below requires a FragmentActivity.
            HANDLER.postDelayed(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // Confirming opens the system settings page for the denied permissions; cancelling
                // reports the same list to the callback with never set to false.
                ConfirmDialogUtils.INSTANCE.showConfirmDialog("", message, "确定", "取消", ((FragmentActivity) activity), () -> {
                    XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                        @Override
                        public void onGranted() {
                            if (callback == null) {
                                return;
                            }
                            // Returning from settings with everything granted reports the full
                            // request list with all set to true.
                            callback.onGranted(allPermissions, true);
                        }

                        @Override
                        public void onDenied() {
                            // A denial on the settings page is reported to the callback first, then
                            // shows the settings dialog again with a freshly computed denied list.
                            // The user is asked again until everything is granted or the dialog is
                            // cancelled.
                            List<String> stillDenied = XXPermissions.getDenied(activity, allPermissions);
                            if (callback != null) {
                                callback.onDenied(stillDenied, false);
                            }
                            showPermissionSettingDialog(activity, allPermissions, stillDenied, callback);
                        }
                    });
                    return null;
                }, () -> {
                    if (callback == null) {
                        return null;
                    }
                    callback.onDenied(deniedPermissions, false);
                    return null;
                });
            }, 0x29a);
        }

    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions,
        List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    /**
     * A non-null callback hears about the denial first; the UI that follows depends on never and
     * on which permissions were denied.
     */
    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
        List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }

        // Permanently denied permissions can only be granted in settings, so the settings dialog
        // is offered; a lone ACCESS_MEDIA_LOCATION gets a toast instead.
        if (never) {
            if (deniedPermissions.size() == 1 &&
                "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                TipsToast.INSTANCE.showTips(R.string.common_permission_media_location_hint_fail);
                return;
            }
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
            return;
        }

        // A single background location or background sensors denial gets a toast naming the
        // system's background option label.
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            String permissionName = getBackgroundPermissionOptionLabel(activity);
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                TipsToast.INSTANCE.showTips(activity.getString(R.string.common_permission_background_location_fail_hint, permissionName));
                return;
            } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                TipsToast.INSTANCE.showTips(activity.getString(R.string.common_permission_background_sensors_fail_hint, permissionName));
                return;
            }
        }

        // Any other case names the denied permissions in a toast, or uses the generic failure text
        // when no names could be resolved.
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        String permissionName;
        if (!permissionNames.isEmpty()) {
            permissionName = activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.listToString(activity, permissionNames));
        } else {
            permissionName = activity.getString(R.string.common_permission_fail_hint);
        }
        TipsToast.INSTANCE.showTips(permissionName);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        mRequestFlag = false;
        dismissPopupWindow();
    }

    /**
     * The popup is built once and reused, so size, animation and touch settings apply only on the
     * first call while the text is replaced every time. Width on a 1080 px screen: portrait 1080 *
     * 9 / 10 = 972 px; landscape 1080 px minus twice 120 dp.
     */
    private void showPopupWindow(final Activity activity, ViewGroup decorView, String instructions) {
        final int spaceSize = ConvertUtils.dp2px(120);
        final int[] location = new int[2];
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);
            decorView.getLocationInWindow(location);
            if (CommonUtils.INSTANCE.isPortrait()) {
                mPermissionPopup.setWidth(ScreenUtils.getScreenWidth() * 9 / 10);
            } else {
                mPermissionPopup.setWidth(ScreenUtils.getScreenWidth() - (spaceSize * 2));
            }
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView permissionDescription = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        permissionDescription.setText(instructions);

        // Portrait centres the popup at the top; landscape places it at the start, shifted right
        // by spaceSize from the decor view's window position.
        if (CommonUtils.INSTANCE.isPortrait()) {
            mPermissionPopup.showAtLocation(decorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            mPermissionPopup.showAtLocation(decorView, Gravity.START | Gravity.TOP,
                    location[0] + spaceSize, location[1]);
        }

    }

    /**
     * Returns early if the popup was never built or is already hidden, so finishPermissionRequest
     * may run before any popup has appeared.
     */
    private void dismissPopupWindow() {
        if (null == mPermissionPopup) {
            return;
        }
        if (!mPermissionPopup.isShowing()) {
            return;
        }

        mPermissionPopup.dismiss();
    }

    /**
     * 提示用户前往设置页手动授权
     */
    private void showPermissionSettingDialog(final Activity activity, final List<String> allPermissions,
        final List<String> deniedPermissions, final OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Message choice: a single denied background location or background sensors permission
        // gets its own text with the option label; any other list with resolved names gets the
        // listing text; when no names resolve, the generic manual-grant text is used.
        String permissionMessage = null;
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        if (!permissionNames.isEmpty()) {
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    permissionMessage = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint, getBackgroundPermissionOptionLabel(activity));
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    permissionMessage = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, getBackgroundPermissionOptionLabel(activity));
                }
            }
            if (TextUtils.isEmpty(permissionMessage)) {
                permissionMessage = activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConvert.listToString(activity, permissionNames));
            }
        } else {
            permissionMessage = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        final String finalMessage = permissionMessage;
        // Same 0x29a ms delay and liveness check as in launchPermissionRequest; cancelling here
        // reports nothing to the callback.
        HANDLER.postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ConfirmDialogUtils.INSTANCE.showConfirmDialog("", finalMessage, "确定", "取消", ((FragmentActivity) activity), () -> {
                XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                    @Override
                    public void onGranted() {
                        if (callback == null) {
                            return;
                        }
                        callback.onGranted(allPermissions, true);
                    }

                    @Override
                    public void onDenied() {
                        // Unlike the launch path, a denial here does not notify the callback; the
                        // dialog reappears with the recomputed denied list until everything is
                        // granted or the user cancels.
                        showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
                    }
                });
                return null;
            }, () -> {
             return null;
            });
        }, 0x29a);
    }

    private String getBackgroundPermissionOptionLabel(Context context) {

        final String backgroundPermissionOptionLabel;
        // PackageManager.getBackgroundPermissionOptionLabel exists from Android R; older versions
        // and an empty label fall back to common_permission_background_default_option_label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundPermissionOptionLabel = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        } else {
            backgroundPermissionOptionLabel = "";
        }

        if (TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
            // Default Option Label
            return context.getString(R.string.common_permission_background_default_option_label);
        } else {
            return backgroundPermissionOptionLabel;
        }
    }

}
