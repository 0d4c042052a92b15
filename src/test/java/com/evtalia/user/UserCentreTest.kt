package com.evtalia.user

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.request.Request
import com.evtalia.common.provider.UserServiceProvider
import com.evtalia.user.center.AccountSecurityFragment
import com.evtalia.user.center.CenterActivity
import com.evtalia.user.center.CenterFragment
import com.evtalia.user.center.FeedbackFragment
import com.evtalia.user.center.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL
import com.bumptech.glide.R as GlideR

class UserCentreTest : UserTestBase() {

    private fun centre() = CenterActivity().also { host(it) }

    private fun CenterActivity.page() =
        ((childFragmentManager.findFragmentById(R.id.fl_layout) as NavHostFragment).navController
            .currentDestination as FragmentNavigator.Destination).className

    @Test
    fun showsTheUserAndItsMenuMovesBetweenThePages() {
        loggedIn(name = "Ann")
        val centre = centre()
        val b = centre.mBinding!!
        assertEquals("Ann", b.tvName.text.toString())
        assertEquals(CenterFragment::class.java.name, centre.page())
        b.tvFeedback.performClick()
        idle()
        assertEquals(FeedbackFragment::class.java.name, centre.page())
        b.llSetUp.performClick()
        idle()
        assertEquals(SettingFragment::class.java.name, centre.page())
        b.tvSafe.performClick()
        idle()
        assertEquals(AccountSecurityFragment::class.java.name, centre.page())
    }

    @Test
    fun accountSecurityStaysClosedWhenLoggedOut() {
        val centre = centre()
        centre.mBinding!!.tvSafe.performClick()
        idle()
        assertEquals(CenterFragment::class.java.name, centre.page())
    }

    @Test
    fun aPickedAvatarIsUploadedAndSavedToTheProfile() {
        loggedIn()
        val centre = centre()
        val picked = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        centre.onActivityResult(1000, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("select_result", arrayListOf(picked.path)))
        // The update's callback has both avatar views load the new picture; done when they show it.
        val b = centre.mBinding!!
        waitFor { listOf(b.ivAvatar, b.ivAvatarLand).all { (it.getTag(GlideR.id.glide_custom_view_target_tag) as Request).isComplete } }

        val avatar = stored().data!!.avatar
        assertEquals(UserServiceProvider.getUserAvatar(), avatar)
        assertTrue(avatar, avatar.endsWith("me.jpg"))
        assertEquals(listOf<Byte>(1, 2, 3), URL(avatar).readBytes().toList())
    }
}
