/*
 * A process-wide singleton that wraps Android audio and vibration services for ringing, volume
 * control and playback of recorded files. Volume methods fetch the AudioManager on their first
 * call and cache it in a shared field, then read or change the ring stream (setMusicVolume acts on
 * the music stream). Default sounds play two ways: a Ringtone object for startRingTone and
 * stopRingTone, and a MediaPlayer for playRing and stopRing. Both start paths return early while
 * their player is still playing. Recordings use a separate MediaPlayer that is reset before each
 * new file and freed by release or stopRecordRing.
 */
package com.evtalia.user.manager

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object RingtonesManager {

    /**
     * Filled by whichever volume method runs first, so the passed context matters only on that
     * call.
     */
    private var audioManager: AudioManager? = null

    var ringtone: Ringtone? = null

    private var vibrate: Vibrator? = null

    var mMediaPlayer: MediaPlayer? = null

    var mRecordPlayer: MediaPlayer? = null

    /**
     * ADJUST_RAISE moves the ring stream up one step, for example from 5 to 6 of 7, and
     * FLAG_PLAY_SOUND plays a feedback tone.
     */
    fun increaseRingtoneVolume(context: Context) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        audioManager!!.adjustStreamVolume(
            AudioManager.STREAM_RING,
            AudioManager.ADJUST_RAISE,
            AudioManager.FLAG_PLAY_SOUND
        )
    }

    fun decreaseRingtoneVolume(context: Context) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        audioManager!!.adjustStreamVolume(
            AudioManager.STREAM_RING,
            AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_PLAY_SOUND
        )
    }

    fun setMaxRingtoneVolume(context: Context) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        audioManager!!.setStreamVolume(AudioManager.STREAM_RING, audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING), AudioManager.FLAG_PLAY_SOUND)
    }

    /**
     * Flags of 0 change the level silently, with no volume UI or tone, and newVolume is passed on
     * unchecked.
     */
    fun setMusicVolume(context: Context, newVolume: Int) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0)
    }

    fun setMuteRingtoneVolume(context: Context) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        audioManager!!.setStreamVolume(AudioManager.STREAM_RING, 0, AudioManager.FLAG_PLAY_SOUND)
    }

    fun setVolume(context: Context, newVolume: Int) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        audioManager!!.setStreamVolume(AudioManager.STREAM_RING, newVolume, 0)
    }

    /**
     * The index comes back as a Float, for example 3f when the maximum is 7f, so callers can
     * divide it by getMaxVolume directly.
     */
    fun getCurrentVolume(context: Context): Float {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        return audioManager!!.getStreamVolume(AudioManager.STREAM_RING).toFloat()
    }

    fun getMaxVolume(context: Context): Float {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        return audioManager!!.getStreamMaxVolume(AudioManager.STREAM_RING).toFloat()
    }

    fun getMinVolume(context: Context): Float {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        // getStreamMinVolume exists only from API 28 (P), so older devices report a minimum of 0f.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            audioManager!!.getStreamMinVolume(AudioManager.STREAM_RING)
                .toFloat()
        } else {
            0f
        }
    }

    /**
     * Stores the looked-up Ringtone in the shared field that startRingTone and stopRingTone also
     * use.
     */
    fun getPhoneRingName(context: Context): String? {
        ringtone = RingtoneManager.getRingtone(
            context,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        )
        return ringtone?.getTitle(context)
    }

    // type: 1 = ringtone, 2 = alarm, 3 = notification; anything else falls back to ringtone
    fun startRingTone(context: Context, type: Int) {
        // While a ringtone plays, a second start does nothing, even if it asks for a different
        // type.
        if (ringtone != null && ringtone!!.isPlaying) {
            return
        }
        // The default stays in place for type 1, which has an empty branch, and for any unknown
        // type, while type 2 switches to TYPE_ALARM.
        var ringType = RingtoneManager.TYPE_RINGTONE
        when (type) {
            1 -> {

            }

            2 -> {
                ringType = RingtoneManager.TYPE_ALARM
            }

            3 -> {
                ringType = RingtoneManager.TYPE_NOTIFICATION
            }
        }
        ringtone = RingtoneManager.getRingtone(
            context, RingtoneManager.getDefaultUri(ringType)
        )

        // getRingtone can return null, and then nothing plays.
        ringtone?.run {
            play()
        }
    }

    fun stopRingTone() {
        if (ringtone != null && ringtone!!.isPlaying) {
            ringtone!!.stop()
        }
    }

    fun vibrate(context: Context) {
        // Keeps the Vibrator so vibrateCancel can stop it later.
        vibrate = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The waveform has one 200 ms segment at amplitude 50 and repeats from index 0, so it runs
        // until vibrateCancel is called.
        vibrate!!.vibrate(
            VibrationEffect.createWaveform(
                longArrayOf(200), intArrayOf(
                    50
            ), 0
            )
        )
    }

    fun vibrateOneShot(context: Context) {
        vibrate = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A single 500 ms pulse at amplitude 50 out of 255, with no repeat.
        vibrate!!.vibrate(VibrationEffect.createOneShot(500L, 50))
    }

    fun vibrateCancel() {
        // Does nothing if neither vibrate method has run yet.
        vibrate?.cancel()
    }

    fun getRingToneList(context: Context): List<Pair<String, Uri>> {
        val list = mutableListOf<Pair<String, Uri>>()
        val manager = RingtoneManager(context)
        val cursor = manager.cursor
        val nums = cursor.count
        // getRingtone(i) and getRingtoneUri(i) take cursor positions, so an empty cursor gives an
        // empty list.
        for (i in 0 until nums) {
            val title = Pair(
                manager.getRingtone(i).getTitle(context),
                manager.getRingtoneUri(i)
            )
            list.add(title)
        }
        return list
    }

    fun playRing(context: Context, uri: Uri? = null) {
        try {
            // A player that has finished or been stopped falls through, is released and is
            // replaced by a new one.
            if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                return
            }
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer()
            // A null uri falls back to the default ringtone URI.
            val actualUri = uri ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            mMediaPlayer!!.setDataSource(context, actualUri)
            // The ring stream is used so the ring volume applies. prepare() blocks, and any
            // failure is only logged.
            mMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_RING)
            mMediaPlayer!!.isLooping = false
            mMediaPlayer!!.prepare()
            mMediaPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopRing() {
        // Releases the player even when it is not playing and clears the field, so the next
        // playRing builds a fresh one.
        mMediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mMediaPlayer = null


        }
    }

    fun playRecordFile(path: String) {
        try {
            // reset returns an existing player to idle so setDataSource can be called again. A
            // null field gets a new player instead.
            mRecordPlayer?.reset()
            if (mRecordPlayer == null) {
                mRecordPlayer = MediaPlayer()
            }
            // A failed setup is logged here, and start is still tried. Any exception from start is
            // caught by the outer block.
            try {
                mRecordPlayer!!.setDataSource(path)
                mRecordPlayer!!.isLooping = false
                mRecordPlayer!!.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mRecordPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playRecordFile(path: String, msec: Long) {
        try {
            mRecordPlayer?.reset()
            if (mRecordPlayer == null) {
                mRecordPlayer = MediaPlayer()
            }
            mRecordPlayer!!.setDataSource(path)
            mRecordPlayer!!.isLooping = false
            mRecordPlayer!!.prepare()
            // After prepare, playback seeks to the sync frame at or before msec, for example near
            // 5 s for 5000, and then starts.
            mRecordPlayer!!.seekTo(msec, MediaPlayer.SEEK_PREVIOUS_SYNC)
            mRecordPlayer!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        // Frees only the record player. The ringtone and mMediaPlayer are left untouched.
        try {
            if (mRecordPlayer != null) {
                mRecordPlayer?.release()
                mRecordPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopRecordRing() {
        try {
            // Acts only while playing, so a paused player stays allocated until release or the
            // next playRecordFile.
            if (mRecordPlayer != null && mRecordPlayer!!.isPlaying) {
                mRecordPlayer?.stop()
                mRecordPlayer?.release()
                mRecordPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseRecordRing() {
        try {
            // Nothing here resumes playback, and playRecordFile resets the player, so playing
            // again restarts from the beginning or from msec.
            if (mRecordPlayer != null && mRecordPlayer!!.isPlaying) {
                mRecordPlayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
