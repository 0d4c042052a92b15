package com.evtalia.user

import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView
import com.donkingliang.imageselector.utils.MD5Utils
import com.evtalia.user.bean.RecordFileBean
import com.evtalia.user.center.version.RecordAdapter
import com.evtalia.user.center.version.RecordFileFragment
import com.evtalia.user.manager.RingtonesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The recorder action's files: listed per user, played, renamed and deleted. */
class RecordingsTest : UserTestBase() {

    @Test
    fun aRecordingPlaysIsRenamedAndDeleted() {
        // a logged-out user's recordings live under the md5 of "youke"
        val dir = File(app.externalCacheDir, "mlc/" + MD5Utils.md5("youke")).apply { mkdirs() }
        val file = File(dir, "talk.3gp").apply { writeBytes(ByteArray(2048)) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(file.absolutePath),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))

        val fragment = RecordFileFragment.newInstance(false)
        host(fragment)
        val list = fragment.mBinding!!.rvRecordFile
        fun row(): View {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(0)!!.itemView
        }
        fun item() = (list.adapter as RecordAdapter).getItem(0)
        assertEquals("talk", row().findViewById<TextView>(R.id.tv_record_title)!!.text.toString())

        row().findViewById<View>(R.id.iv_play)!!.performClick()
        assertEquals(RecordFileBean.MediaPlayerState.PLAYING, item().playState)
        assertTrue(RingtonesManager.mRecordPlayer!!.isPlaying)
        row().findViewById<View>(R.id.iv_play)!!.performClick()
        assertEquals(RecordFileBean.MediaPlayerState.PAUSED, item().playState)

        row().findViewById<View>(R.id.iv_menu)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_rename)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_name)!!.text = "meeting"
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertFalse(file.exists())
        val renamed = File(dir, "meeting.3gp")
        assertTrue(renamed.exists())
        assertEquals("meeting", row().findViewById<TextView>(R.id.tv_record_title)!!.text.toString())

        row().findViewById<View>(R.id.iv_menu)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_del)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.evtalia.common.R.id.tv_dialog_message_confirm)!!.performClick()
        assertFalse(renamed.exists())
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun afterThePlayedLastRecordingIsDeletedAnotherOnePlays() {
        val dir = File(app.externalCacheDir, "mlc/" + MD5Utils.md5("youke")).apply { mkdirs() }
        for (name in listOf("first", "second")) {
            val file = File(dir, "$name.3gp").apply { writeBytes(ByteArray(2048)) }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        }
        val fragment = RecordFileFragment.newInstance(false)
        host(fragment)
        val list = fragment.mBinding!!.rvRecordFile
        fun row(position: Int): View {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        row(1).findViewById<View>(R.id.iv_play)!!.performClick()
        row(1).findViewById<View>(R.id.iv_menu)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_del)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(com.evtalia.common.R.id.tv_dialog_message_confirm)!!.performClick()
        assertEquals(1, list.adapter!!.itemCount)

        row(0).findViewById<View>(R.id.iv_play)!!.performClick()
        assertEquals(RecordFileBean.MediaPlayerState.PLAYING, (list.adapter as RecordAdapter).getItem(0).playState)
    }
}
