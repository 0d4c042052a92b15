/*
 * Closes and reopens the drawer that matches a DriveType on a SwipeDrawer, and closeOpenDrawer
 * runs the two calls in order inside a coroutine. CONDITION passes drawer argument 1 and ACTION
 * passes 3. Any other type does nothing, and so does any call on a landscape screen.
 */
package com.evtalia.main.utils.simpleprogram

import androidx.lifecycle.LifecycleCoroutineScope
import cn.calrodex.drawer.SwipeDrawer
import com.evtalia.common.constant.DriveType
import com.evtalia.common.utils.CommonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SwipeDrawerUtils {

    fun closeOpenDrawer(lifecycleScope: LifecycleCoroutineScope,rootDrawer: SwipeDrawer, driveType: DriveType,
                        anim: Boolean = false){
        lifecycleScope.launch {
            closeDrawer(rootDrawer,driveType,anim)
            // The 50 ms suspend puts a gap between the close and the open without blocking the
            // thread. If the lifecycle scope is cancelled during the wait, the reopen never runs.
            delay(50)
            openDrawer(rootDrawer,driveType,anim)
        }
    }

    fun closeDrawer(rootDrawer: SwipeDrawer, driveType: DriveType, anim: Boolean = false) {
        // Both methods return early in landscape, so closeOpenDrawer has no effect there either.
        if (CommonUtils.isLandscape()) return
        when (driveType) {
            DriveType.CONDITION -> {
                rootDrawer.closeDrawer(1,anim)
            }

            DriveType.ACTION -> {
                rootDrawer.closeDrawer(3, anim)
            }

            else -> {}
        }
    }

    fun openDrawer(rootDrawer: SwipeDrawer, driveType: DriveType, anim: Boolean = false) {
        if (CommonUtils.isLandscape()) return
        when (driveType) {
            DriveType.CONDITION -> {
                rootDrawer.openDrawer(1,
                    anim
                )
            }

            DriveType.ACTION -> {
                rootDrawer.openDrawer(3,
                    anim
                )
            }

            else -> {}
        }
    }
}
