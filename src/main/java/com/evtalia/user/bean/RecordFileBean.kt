/*
 * A plain mutable model for a recorded file: its raw and formatted size and duration, time, path,
 * name, and playback position.
 */
package com.evtalia.user.bean

class RecordFileBean {
    object MediaPlayerState {
        const val STOPPED = 0
        const val PLAYING = 1
        const val PAUSED = 2
    }

    var fileSize: Long = 0

    var fileSizeFormat: String = ""

    var fileDuration: Long = 0

    var fileTime: String = ""

    var recordPath: String = ""

    var recordName: String = ""

    var fileDurationFormat: String = ""

    /**
     * Defaults to 0, which equals MediaPlayerState.STOPPED.
     */
    var playState: Int = 0
    var msec: Int = 0
}
