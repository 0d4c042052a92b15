/*
 * Binds each RecordFileBean to a row of the record list, showing its title, creation time, size
 * and, for a finished recording, a playback panel that opens and closes with a seek bar. A
 * fileDuration of 0 marks a recording still in progress. Such a row shows the recording label and
 * skips all playback wiring. Dragging the seek bar writes the position back into the item's msec,
 * pauses the shared RingtonesManager.mRecordPlayer, sets playState to 2 and rebinds the row. A
 * playState of 1 is the only value that selects the play button.
 */
package com.evtalia.user.center.version

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.SeekBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evtalia.framework.ext.isVisible
import com.evtalia.framework.ext.setVisible
import com.evtalia.user.R
import com.evtalia.user.bean.RecordFileBean
import com.evtalia.user.databinding.ModuleRecyclerRecordItemBinding
import com.evtalia.user.manager.RingtonesManager
import com.evtalia.user.utils.FileUtils

class RecordAdapter :
    BaseQuickAdapter<RecordFileBean, BaseDataBindingHolder<ModuleRecyclerRecordItemBinding>>(
        R.layout.module_recycler_record_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ModuleRecyclerRecordItemBinding>,
        item: RecordFileBean
    ) {
        holder.dataBinding!!.apply {
            // A name containing "_record" becomes the localized label plus the item's adapter
            // position, so position 3 gives the label followed by "3". Any other name is shown as
            // stored.
            if (item.recordName.contains("_record")) {
                tvRecordTitle.text =
                    holder.itemView.context.getString(R.string.module_record_file) + getItemPosition(
                        item
                    )
            } else {
                tvRecordTitle.text = item.recordName
            }

// 移除 ".3gp" 后缀
            tvRecordTitle.text = tvRecordTitle.text.trim().toString().remove3gpExtension()

            tvRecordCreateTime.text = item.fileTime
            tvRecordFileSize.text = item.fileSizeFormat

            // These two are complementary, so a row shows either the recording label or the menu,
            // never both.
            tvRecording.setVisible(item.fileDuration == 0L)
            ivMenu.setVisible(item.fileDuration != 0L)

            if (item.fileDuration != 0L) {
                // The duration text is visible only while the panel is hidden and the row is not
                // recording, so it never shows at the same time as the playback panel.
                clTop.setOnClickListener {
                    clPlay.setVisible(!clPlay.isVisible())
                    tvTimeLength.setVisible(!clPlay.isVisible() && !tvRecording.isVisible())
                }

                seekBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#3777FD"))
                seekBar.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#CADBFF"))
                seekBar.thumbTintList = ColorStateList.valueOf(Color.parseColor("#3777FD"))
                //设置进度条的最大值
                seekBar.max = item.fileDuration.toInt()
                //设置进度条的当前进度
                seekBar.progress = item.msec
                /**
                 * 监听进度条的变化
                 */
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Setting progress in code calls back with fromUser false. Those calls are
                        // ignored, so binding does not rewrite msec.
                        if (fromUser) {
                            //拖动进度条更新进度
                            item.msec = progress
                            tvDurationPlaying.text = FileUtils.formatDuration(item.msec.toLong())
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                        //开始拖动暂停播放
                        RingtonesManager.mRecordPlayer?.pause()
                        // notifyItemChanged runs convert again for this row. Because playState is
                        // no longer 1, the play button is drawn unselected.
                        item.playState = 2
                        notifyItemChanged(getItemPosition(item))
                    }

                    // Releasing the thumb does nothing here, so playback stays paused.
                    override fun onStopTrackingTouch(p0: SeekBar?) {}
                })

                tvTimeLength.text = item.fileDurationFormat
                tvTimeLength.setVisible(!clPlay.isVisible() && !tvRecording.isVisible())
                tvDurationPlaying.text = FileUtils.formatDuration(item.msec.toLong())
                tvDurationAll.text = item.fileDurationFormat

                ivPlay.isSelected = item.playState == 1
            }
        }

    }

    // 扩展函数，移除 ".3gp" 后缀
    private fun String.remove3gpExtension(): String {
        // This only strips a lowercase ".3gp" at the very end of the string.
        return if (this.endsWith(".3gp")) {
            this.substring(0, this.length - ".3gp".length)
        } else {
            this
        }
    }

}
