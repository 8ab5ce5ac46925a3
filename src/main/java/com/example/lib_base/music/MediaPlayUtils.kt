/*
 * Plays short sound effects for page clicks, red-paper opening and withdrawal-count growth, each
 * through its own MediaPlayer that is created on first use and then kept. Every effect first reads
 * the stored IS_OPEN_BACKGROUND_VOICE flag, which defaults to on, and returns at once when it is
 * off. While an effect plays, the background player's volume drops to 0.1, and the effect's
 * completion listener raises it to 0.8 afterwards. Any error thrown while creating or starting a
 * player is swallowed.
 */
package com.example.lib_base.music

import android.media.MediaPlayer

import com.example.lib_base.BaseApplication
import com.example.lib_base.R
import com.example.lib_base.utils.data.MMKVUtils

object MediaPlayUtils {
    /**
     * Only its volume is changed here, through setMediaPlayerVolume.
     */
    private var backgroundPlayer: MediaPlayer? = null

    private var clickPlayer: MediaPlayer? = null

    private var redPaperPlayer: MediaPlayer? = null

    private var addWithDrawNumPlayer: MediaPlayer? = null

    /**
     * 开启页面点击声音
     */
    @JvmStatic
    fun startClickAudio() {
        if (!MMKVUtils.getBool("IS_OPEN_BACKGROUND_VOICE", true)) {
            return
        }
        try {
            // The player is built once and reused. If MediaPlayer.create returns null, the field
            // stays null, the let block below is skipped, and the next call tries again.
            if (clickPlayer == null) {
                clickPlayer =
                    MediaPlayer.create(BaseApplication.context, R.raw.click);
            }
            clickPlayer?.let {
                it.setVolume(1f, 1f)
                // A call made while the sound is still playing is ignored rather than restarting
                // the sound.
                if (!it.isPlaying) {
                    setMediaPlayerVolume(0.100f);
                    it.start()
                    // The listener is registered again on every start and replaces the earlier
                    // one.
                    it.setOnCompletionListener {
                        setMediaPlayerVolume(0.800f);
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun startRedPaperAudio() {
        if (!MMKVUtils.getBool("IS_OPEN_BACKGROUND_VOICE", true)) {
            return
        }
        try {
            if (redPaperPlayer == null) {
                redPaperPlayer =
                    MediaPlayer.create(BaseApplication.context, R.raw.open_red_paper)
            }
            redPaperPlayer?.let {
                it.setVolume(1f, 1f)
                if (!it.isPlaying) {
                    setMediaPlayerVolume(0.100f);
                    it.start()
                    it.setOnCompletionListener {
                        setMediaPlayerVolume(0.800f);
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 开启提现金币累计音乐
     */
    @JvmStatic
    fun startAddWithDrawNumAudio() {
        if (!MMKVUtils.getBool("IS_OPEN_BACKGROUND_VOICE", true)) {
            return
        }
        try {
            if (addWithDrawNumPlayer == null) {
                addWithDrawNumPlayer =
                    MediaPlayer.create(BaseApplication.context, R.raw.add_with_draw_num);
            }
            addWithDrawNumPlayer?.let {
                it.setVolume(1f, 1f)
                if (!it.isPlaying) {
                    setMediaPlayerVolume(0.100f);
                    it.start()
                    it.setOnCompletionListener {
                        setMediaPlayerVolume(0.800f);
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * 设置当前背景音量
     */
    @JvmStatic
    fun setMediaPlayerVolume(volume: Float) {
        // Does nothing while backgroundPlayer is null. The same value is applied to both the left
        // and right channels.
        backgroundPlayer?.setVolume(volume, volume);
    }
}
