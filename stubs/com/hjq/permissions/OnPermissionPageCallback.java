// Stand-in for XXPermissions (com.hjq.permissions): the callback of a visit to the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** Every permission sent to the settings page is granted on return. */
    void onGranted();

    /** Some permission is still missing on return. */
    default void onDenied() {
    }
}
