/*
 * Collects load, prepare, buffering and play metrics for one song at a time from an
 * IUltimateSongPlayer, and hands them off when that song's playback ends. The constructor
 * registers a SongPlayEventListener. Its callbacks, along with the public load and prepare hooks
 * the caller invokes, write into one shared SongTraceData and several start timestamps. The load
 * timestamps come from onLoadDataSourceStart, onLoadSongUrlStart and markPrepareStart, so these
 * must run before the player reports prepared. Completion, trial end, error, a stop, or a new load
 * while playing or paused all call finishPlayback, which passes the data to the trace listener and
 * SongPlayerTracer and then resets it.
 */
package app.ktv.player

import android.text.TextUtils
import com.zaltatro.ultimatetv.IUltimateSongPlayer
import com.zaltatro.ultimatetv.SongPlayEventListener
import com.zaltatro.ultimatetv.apm.tracer.SongPlayerTracer
import com.zaltatro.ultimatetv.entity.SongInfo
import com.zaltatro.ultimatetv.entity.SongTraceData
import com.zaltatro.ultimatetv.framework.entity.KGMusic
import com.zaltatro.ultimatetv.util.KGLog

class SongPlayTraceManager // 构造函数，接受IUltimateSongPlayer实例作为参数
    (private val player: IUltimateSongPlayer) {
    // One record is reused for every song; finishPlayback resets it after reporting instead of
    // creating a new one.
    private val traceData: SongTraceData

    private var traceListener: IUltimateSongPlayer.TraceListener? = null
    // The instance hashCode is appended so log lines from different managers can be told apart.
    private val logTag: String = "SongPlayTraceManager" + hashCode()
    private var loadStartTime: Long = 0 // 加载开始时间
    private var loadUrlStartTime: Long = 0 // 加载URL开始时间
    private var prepareStartTime: Long = 0 // 准备开始时间
    // A value of 0 means no play span is open; onPause and finishPlayback add the open span to
    // actualPlayTime and set this back to 0, so each span is counted once.
    private var playStartTime: Long = 0 // 播放开始时间
    private var bufferingStartTime: Long = 0 // 缓冲开始时间
    // True only from handlePrepared until the next stop, completion or error; it decides whether
    // buffering is counted.
    private var prepared = false // 是否已准备
    // Only gates debug logging; no metric depends on it.
    private var enabled = false // 是否启用

    // 初始化方法
    init {
        traceData = SongTraceData() // 创建歌曲追踪数据
        registerListener() // 注册监听器
    }

    // 注册监听器方法
    private fun registerListener() {
        val listener: SongPlayEventListener = object : SongPlayEventListener {
            // 准备完成
            override fun onPrepared() {
                handlePrepared()
            }

            // 播放
            override fun onPlay() {
                if (enabled && KGLog.DEBUG) {
                    KGLog.d(tag, "onPlay")
                }
                traceData.setPlayState(4) // 设置播放状态为播放
                playStartTime = System.currentTimeMillis() // 记录播放开始时间
            }

            // 停止
            override fun onStop() {
                onPlayerStop()
            }

            // 暂停
            override fun onPause() {
                if (enabled && KGLog.DEBUG) {
                    KGLog.d(tag, "onPause")
                }
                traceData.setPlayState(5) // 设置播放状态为暂停
                // Adds the open span only, e.g. play at 10000 ms and pause at 13500 ms adds 3500
                // ms; a second pause adds nothing because the start was reset.
                if (playStartTime > 0) {
                    traceData.actualPlayTime = (traceData.actualPlayTime
                            + (System.currentTimeMillis() - playStartTime).toInt())
                }
                playStartTime = 0 // 重置开始时间
            }

            // 播放完成
            override fun onCompletion() {
                onPlayerComplete()
            }

            // 试听结束，参数trialType为试听类型
            override fun onTrialPlayEnd(trialType: Int) {
                onPlayerTrialPlayEnd(trialType)
            }

            // 发生错误，参数what为错误类型，extra为错误代码，msg为错误信息
            override fun onError(what: Int, extra: Int, msg: String?) {
                onPlayerError(what, extra, msg)
            }

            // 发生错误，参数what为错误类型，msg为错误信息
            override fun onError(what: Int, msg: String?) {}

            // 警告，参数what为警告类型，msg为警告信息，obj为警告对象
            override fun onWarning(what: Int, msg: String?, obj: Any?) {}

            // 播放的歌曲信息修改，参数kgMusic为修改后的歌曲信息
            override fun onPlaySongModified(kgMusic: KGMusic?) {
                handleKgMusicChanged(kgMusic)
            }

            // 播放的歌曲信息修改，参数songInfo为修改后的歌曲信息
            override fun onPlaySongInfoModified(songInfo: SongInfo?) {
                handleSongInfoChanged(songInfo)
            }

            // 缓冲更新，参数percent为缓冲百分比
            override fun onBufferingUpdate(percent: Int) {}

            // 缓冲开始
            override fun onBufferingStart() {
                // Buffering before prepare keeps the start at 0, which makes the matching
                // onBufferingEnd span exceed TIME_LIMIT_PER_BUFFERING, so it is dropped.
                if (prepared) {
                    bufferingStartTime = System.currentTimeMillis() // 记录缓冲开始时间
                    traceData.bufferingCount = traceData.bufferingCount + 1 // 增加缓冲次数
                } else {
                    bufferingStartTime = 0
                }
            }

            // 缓冲结束
            override fun onBufferingEnd() {
                // For example, a start at 5000 ms and an end at 5800 ms add 800 ms; with a start
                // of 0 the difference is the whole clock value and fails the limit check.
                val time: Long = (System.currentTimeMillis()
                        - bufferingStartTime) // 计算缓冲时间
                if (time < TIME_LIMIT_PER_BUFFERING) {
                    traceData.bufferingTime = traceData.bufferingTime + time.toInt() // 增加缓冲时间
                }
                bufferingStartTime = 0
            }

            // 自动下一首出错，参数what为错误类型，extra为错误代码
            override fun onAutoNextOnError(what: Int, extra: Int) {
            }

            // 跳转完成
            override fun onSeekComplete() {
            }

            // 播放列表修改
            override fun onPlayQueueModified() {
            }

            // 音效状态变化
            override fun onSoundEffectStatusChange(action: Boolean, offset: Int) {
            }
        }
        // 添加播放状态监听器
        player.addSongPlayStateListener(listener)
    }

    // 处理准备完成方法
    private fun handlePrepared() {
        prepared = true // 设置准备完成标志
        traceData.preparedEver = true // 设置准备过标志
        traceData.setPlayState(3) // 设置播放状态为准备完成
        traceData.quality = player.currentPlayQuality // 设置播放质量
        // Play time restarts at each prepare, so time from an earlier prepare of the same record
        // is not carried over.
        traceData.actualPlayTime = 0 // 重置实际播放时间
        // Measured from loadStartTime, so this covers URL loading as well as preparing, while
        // prepareTime counts only from markPrepareStart.
        traceData.loadDataSourceTime = (System.currentTimeMillis() - loadStartTime).toInt() // 设置加载数据源时间
        traceData.prepareTime = (System.currentTimeMillis() - prepareStartTime).toInt() // 设置准备时间
        traceData.format = traceData.songInfo?.currFileFormat
        if (!TextUtils.isEmpty(traceData.format)) {
            // Removes every dot, e.g. ".mp3" becomes "mp3".
            traceData.format = traceData.format.replace(".", "") // 格式化文件格式
        }
        if (traceData.songInfo != null) {
            traceData.fileSize = traceData.songInfo.getQualityFileSize(traceData.quality)
        }
        val songInfo = traceData.songInfo
        // A trial song's duration is its trial window, e.g. tryBeginPos 30000 and tryEndPos 90000
        // give 60000; otherwise it is the player's full duration.
        if (songInfo != null && songInfo.isTryListen) {
            traceData.duration = (songInfo.tryEndPos - songInfo.tryBeginPos) // 试听时长
        } else {
            traceData.duration = (player.getPlayDurationMs().toInt()) // 正常时长
        }
        if (enabled && KGLog.DEBUG) {
            KGLog.d(
                logTag, ("onPrepared duration: " + traceData.duration
                        + ", quality: " + traceData.quality)
            )
        }
    }

    // 处理播放的歌曲信息修改方法
    @Synchronized
    private fun handleSongInfoChanged(songInfo: SongInfo?) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "onMediaSourceChanged mediaSource: $songInfo")
        }

        // Setting state 0 on a new song means a later stop or load no longer sees state 4 or 5, so
        // it does not report this song as interrupted.
        traceData.setPlayState(0) // 设置播放状态为空闲
        traceData.songInfo=songInfo

    }

    // 处理播放的歌曲信息修改方法
    @Synchronized
    private fun handleKgMusicChanged(kgMusic: KGMusic?) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "onMediaSourceChanged KGMusic: $kgMusic")
        }
        // kgMusic is stored separately from songInfo; either one being set is enough for
        // finishPlayback to report.
        traceData.setPlayState(0) // 设置播放状态为空闲
        traceData.kgMusic=kgMusic
    }

    // 播放完成方法
    @Synchronized
    private fun finishPlayback(isError: Boolean = false) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(
                logTag,
                "onPlayEnd, error: $isError, songTraceData: $traceData"
            )
        }
        // Until a song has been attached through a song-modified callback, there is nothing to
        // report, and the data and timestamps are left as they are.
        if (traceData.kgMusic == null && traceData.songInfo == null) {
            return
        }
        // Closes a play span still open at the end, e.g. when stopping without a pause.
        if (playStartTime > 0) {
            traceData.actualPlayTime = traceData.actualPlayTime + (System.currentTimeMillis() - playStartTime).toInt()
            playStartTime = 0
        }
        // The listener and the tracer receive the filled record before reset clears it, so reset
        // must stay after both calls.
        traceListener?.onPlayEnd(traceData) // 触发播放结束事件
        SongPlayerTracer.instance.report(traceData) // 触发播放追踪事件
        traceData.reset() // 重置追踪数据
    }


    // 清除追踪监听器方法
    fun clearTraceListener() {
        traceListener = null
    }

    // 获取标签方法
    val tag: String
        get() = logTag

    fun onPlayerTrialPlayEnd(trialType: Int) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "onPlayerTrialPlayEnd, trialType: $trialType")
        }
        traceData.setPlayState(8) // 设置播放状态为完成
        // Position is the trial window length when songInfo is known, else the player's full
        // duration.
        traceData.position = traceData.songInfo?.let { (it.tryEndPos - it.tryBeginPos) }
            ?: (player.getPlayDurationMs().toInt()) // 设置播放位置
        finishPlayback() // 播放完成
    }

    // 设置追踪监听器方法
    fun setTraceListener(traceListener: IUltimateSongPlayer.TraceListener) {
        this.traceListener = traceListener
    }

    // 加载数据源开始方法
    fun onLoadDataSourceStart(kgMusic: KGMusic) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "onLoadDataSourceStart Song: $kgMusic")
            KGLog.d(
                logTag,
                "onLoadDataSourceStart songInfo: " + traceData.songInfo + ", playState: " + traceData.playState
            )
        }
        // A new load while the previous song is in state 4 or 5 means it ended early, so its
        // position is read from the player before the switch and it is reported.
        if (traceData.songInfo != null && (traceData.playState == 4 || traceData.playState == 5)) {
            // 如果上一首歌播放未结束，则触发结束事件
            if (traceData.songInfo != null && (traceData.songInfo.isTryListen)) {
                // Trial position is relative to the trial start, e.g. player at 45000 ms with
                // tryBeginPos 30000 gives 15000.
                traceData.position = (player.getPlayPositionMs()
                    .toInt() - traceData.songInfo.tryBeginPos)
            } else {
                traceData.position = (player.getPlayPositionMs().toInt())
            }
            finishPlayback() // 播放完成
        }
        // Set after any report; handlePrepared and onPlayerError measure loadDataSourceTime from
        // this value.
        loadStartTime = System.currentTimeMillis() // 记录加载开始时间
    }


    // 加载歌曲URL结束方法
    fun onLoadSongUrlEnd(kgMusic: KGMusic, isError: Boolean = false) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(
                logTag,
                "onLoadSongUrlEnd Song: " + kgMusic.songId + ", error: " + isError
            )
        }
        // A failed URL request leaves loadUrlTime at whatever value it already held.
        if (!isError) {
            // 请求歌曲成功才算
            traceData.loadUrlTime = (System.currentTimeMillis() - loadUrlStartTime).toInt() // 设置加载URL时间
            if (enabled && KGLog.DEBUG) {
                KGLog.d(logTag, "onLoadSongUrlEnd cost: " + traceData.loadUrlTime)
            }
        }
    }


    // 预停止播放方法
    fun prePlayerStop() {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "prePlayerStop")
        }
        // If onPlayerStop then reports a playing or paused song, it replaces this position with
        // the player's; the trial duration set here is kept.
        if (traceData.songInfo != null && (traceData.songInfo.isTryListen)) {
            traceData.position =
                (traceData.songInfo.tryEndPos - traceData.songInfo.tryBeginPos)
            traceData.duration = traceData.position
        } else {
            traceData.position = (player.getPlayDurationMs().toInt()) // 设置播放位置
        }
    }

    // 播放完成方法
    fun onPlayerComplete() {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "onPlayerComplete")
        }
        prepared = false // 设置准备未完成标志
        traceData.setPlayState(8) // 设置播放状态为完成
        // A quality of -2 with a positive trial end uses the trial window; otherwise the duration
        // from handlePrepared is used as the final position.
        if (traceData.quality == -2 && (traceData.songInfo != null) && traceData.songInfo.tryEndPos > 0) {
            traceData.position = (traceData.songInfo.tryEndPos - traceData.songInfo.tryBeginPos) // 设置播放位置
        } else {
            traceData.position = (traceData.duration) // 设置播放位置
        }
        finishPlayback() // 播放完成
    }


    // 播放错误方法，参数what为错误类型，extra为错误代码，msg为错误信息
    fun onPlayerError(what: Int, extra: Int, msg: String?) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(
                logTag,
                "onPlayerError what: " + what + ", extra: " + extra + ", msg: " + msg
            )
        }
        prepared = false // 设置准备未完成标志
        traceData.setPlayState(7) // 设置播放状态为错误
        traceData.errorCodeWhat = what // 设置错误类型
        traceData.errorCodeExtra = extra // 设置错误代码

        // Overwrites any value from handlePrepared, so a failure at any stage records the time
        // since the load started.
        traceData.loadDataSourceTime = (System.currentTimeMillis() - loadStartTime).toInt() // 设置加载数据源时间
        finishPlayback(true) // 播放完成，错误
    }

    fun onLoadSongUrlStart(kgMusic: KGMusic) {
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "onLoadSongUrlStart Song: " + kgMusic.songId)
        }
        loadUrlStartTime = System.currentTimeMillis() // 记录加载URL时间
    }

    /**
     * 播放停止
     */
    fun onPlayerStop() {
        // Only a song still in state 4 or 5 is reported here; a song already reported or never
        // played is skipped.
        prepared = false // 设置准备未完成标志

        // 重新触发结束事件
        if (traceData.songInfo != null && (traceData.playState == 4 || traceData.playState == 5)) {
            if (traceData.songInfo != null && (traceData.songInfo.isTryListen)) {
                traceData.position = (player.getPlayPositionMs()
                    .toInt() - traceData.songInfo.tryBeginPos)
            } else {
                traceData.position = (player.getPlayPositionMs().toInt())
            }
            finishPlayback() // 播放完成
        }
        // Set after the report, so the stop state lands on the freshly reset data, and a second
        // stop finds state 6 and reports nothing.
        traceData.setPlayState(6) // 设置播放状态为停止
        if (enabled && KGLog.DEBUG) {
            KGLog.d(logTag, "onPlayerStop position: " + traceData.position)
        }
    }

    // prepareTime in handlePrepared is measured from this timestamp.
    fun markPrepareStart() {
        prepareStartTime = System.currentTimeMillis() // 记录准备开始时间
    }

    companion object {
        /**
         * Caps one buffering span at 3600000 ms; longer spans, including those with an unset start
         * of 0, are not added.
         */
        private const val TIME_LIMIT_PER_BUFFERING: Long = 60 * 60 * 1000 // 单次缓冲时间限制（1小时）
    }
}
