/*
 * Records one MV playback session into a single shared MvTraceData and reports it when the session
 * ends. Player callbacks, registered at construction, update state and timings. The owner calls
 * the public hooks around loading, quality changes, restarts and release. Release, play error,
 * completion, trial end and a new load during play all end in reportPlayEnd. It closes any open
 * play interval, passes the data to the trace listener and IxdeTroTracer, then resets it; load
 * errors report directly. The load and prepare timings assume onLoadDataSourceStart and
 * markRenderStart were called before the player prepares.
 */
package app.ktv.player

import android.text.TextUtils
import com.zaltatro.ultimatetv.IUltimateIxdeTro
import com.zaltatro.ultimatetv.apm.tracer.IxdeTroTracer
import com.zaltatro.ultimatetv.data.entity.MvInfo
import com.zaltatro.ultimatetv.entity.Mv
import com.zaltatro.ultimatetv.entity.MvTraceData
import com.zaltatro.ultimatetv.util.KGLog
import qs.fileutil.FileUtils

/**
 * Collects one MV playback session into mvTraceData and hands it to traceListener and
 * IxdeTroTracer when the session ends, then resets it. playState codes: 0 idle, 3 prepared, 4
 * playing, 5 paused, 6 stopped, 7 play error, 8 completed.
 */
class MvPlayTraceManager(ultimateIxdeTro: IUltimateIxdeTro) {
    /**
     * At prepare and end time, quality, decode mode, trial bounds, duration and position are read
     * from this player.
     */
    val player: IUltimateIxdeTro = ultimateIxdeTro

    /**
     * The hash code suffix tells apart the log lines of several managers alive at once.
     */
    val tag: String = "MvPlayTraceManager" + this.hashCode()

    /**
     * This flag only gates debug logging; data is collected and reported whether or not it is set.
     */
    var traceEnabled: Boolean = false

    private var traceListener: IUltimateIxdeTro.TraceListener? = null

    /**
     * One instance is reused for every session and cleared with reset() after each report.
     */
    val mvTraceData: MvTraceData = MvTraceData()

    private var loadDataSourceStartTime = 0L

    private var loadUrlStartTime = 0L

    private var renderStartTime = 0L

    /**
     * Zero means no play interval is open; pause and reportPlayEnd add the elapsed time and zero
     * it, so an interval is counted only once.
     */
    private var playStartTime = 0L

    private var bufferingStartTime = 0L

    /**
     * Set at prepare and cleared on stop, completion, error and release, so buffering events
     * outside a prepared session are neither counted nor timed.
     */
    private var buffering = false

    init {
        this.registerCallback()
    }

    private fun registerCallback() {
        // The callback is added from init, so tracing runs from construction; callbacks with empty
        // bodies are ignored for tracing.
        player.addCallback(object : IUltimateIxdeTro.Callback {
            override fun onPrepared() {
                this@MvPlayTraceManager.onPrepared2()
            }

            override fun onPlayQueueModify() {
            }

            override fun onPlayStart() {
                this@MvPlayTraceManager.onPlayerPlaying()
            }

            override fun onPlayPause() {
                this@MvPlayTraceManager.onPlayPaused()
            }

            override fun onPlayStop() {
                this@MvPlayTraceManager.onPlayerStop()
            }

            override fun onPlayComplete() {
                this@MvPlayTraceManager.onPlayerComplete()
            }

            override fun onNext(mv: Mv?) {
            }

            // Only the three-argument error callback feeds the trace; this two-argument form is
            // ignored.
            override fun onPlayError(errorCode: Int, errorMsg: String?) {
            }

            override fun onPlayError(what: Int, extra: Int, msg: String?) {
                this@MvPlayTraceManager.onPlayerError(what, extra, msg)
            }

            override fun onSeekComplete() {
            }

            override fun onBufferingStart() {
                this@MvPlayTraceManager.startBuffering()
            }

            override fun onBufferingUpdate(url: String?, percent: Int) {
            }

            override fun onBufferingUpdate(percent: Int) {
            }

            override fun onBufferingEnd() {
                this@MvPlayTraceManager.accumulateBuffering()
            }

            override fun OnFirstFrameRendered() {
                this@MvPlayTraceManager.updateRenderTime()
            }

            override fun onTrialPlayEnd() {
                this@MvPlayTraceManager.onTrialPlayEnd2()
            }

            override fun onReceiveMvSize(width: Int, height: Int) {
            }

            override fun onReceiveSupportQualityInfoList(list: MutableList<IUltimateIxdeTro.VideoQualityInfo>?) {
            }

            // A load error marks loadError and stores loadType as the error code, whereas a play
            // error clears loadError.
            override fun onLoadError(loadType: Int, error: String?) {
                this@MvPlayTraceManager.mvTraceData.loadError = true
                this@MvPlayTraceManager.mvTraceData.errorCodeWhat = loadType
                this@MvPlayTraceManager.onLoadError2()
            }
        })
    }

    private fun onPrepared2() {
        // From here on, buffering start and end events are counted and timed.
        buffering = true

        // 3: prepared
        mvTraceData.playState = 3

        mvTraceData.quality = player.mvQuality
        mvTraceData.decodeType = player.decodeMode
        mvTraceData.extractorType = if (player.isUseFFmpegExtractor) 1 else 0
        // Play time restarts from zero for each prepared session.
        mvTraceData.actualPlayTime = 0

        // Both spans end now; they start at the stamps set by onLoadDataSourceStart and
        // markRenderStart.
        mvTraceData.loadDataSourceTime = (System.currentTimeMillis() - loadDataSourceStartTime).toInt()
        mvTraceData.prepareTime = (System.currentTimeMillis() - renderStartTime).toInt()

        mvTraceData.isTry = player.isTrialMode

        mvTraceData.trialBeginTime = player.trialBeginTime
        mvTraceData.trialEndTime = player.trialEndTime

        // quality levels 0..4 map to the LD, SD, QHD, HD and FHD sources
        val url = when(mvTraceData.quality) {
            0 -> {
                mvTraceData.fileSize = mvTraceData.mvInfo.mvSizeLd.toInt()
                mvTraceData.mvInfo.mvUrlLd
            }
            1 -> {
                mvTraceData.fileSize = mvTraceData.mvInfo.mvSizeSd.toInt()
                mvTraceData.mvInfo.mvUrlSd
            }
            2 -> {
                mvTraceData.fileSize = mvTraceData.mvInfo.mvSizeQHd.toInt()
                mvTraceData.mvInfo.mvUrlQHd
            }
            3 -> {
                mvTraceData.fileSize = mvTraceData.mvInfo.mvSizeHd.toInt()
                mvTraceData.mvInfo.mvUrlHd
            }
            4 -> {
                mvTraceData.fileSize = mvTraceData.mvInfo.mvSizeFhd.toInt()
                mvTraceData.mvInfo.mvUrlFhd
            }
            else -> ""
        }
        if (!TextUtils.isEmpty(url)) {
            // Dots are stripped from the returned format string.
            mvTraceData.format = FileUtils.getFileFormat(url)?.replace(".", "")
        }

        // For a trial, duration is the trial window; for example, begin 30000 and end 60000 give
        // 30000.
        if (mvTraceData.isTry) {
            mvTraceData.duration = (mvTraceData.trialEndTime - mvTraceData.trialBeginTime)
        } else {
            mvTraceData.duration = (player.mvDuration)
        }

        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPrepared duration: ${mvTraceData.duration}, quality: ${mvTraceData.quality}")
        }
    }

    private fun onTrialPlayEnd2() {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerTrialPlayEnd")
        }
    }

    private fun onPlayerPlaying() {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerPlay")
        }

        // 4: playing
        mvTraceData.playState = 4

        // Opens a play interval that pause or reportPlayEnd will close.
        playStartTime = System.currentTimeMillis()
    }

    private fun updateRenderTime() {
        // Measured from the same markRenderStart stamp as prepareTime, so it covers the time up to
        // the first rendered frame.
        mvTraceData.renderTime = (System.currentTimeMillis() - renderStartTime).toInt()
    }

    private fun startBuffering() {
        if (buffering) {
            bufferingStartTime = System.currentTimeMillis()
            mvTraceData.bufferingCount = mvTraceData.bufferingCount + 1
        }
    }

    private fun onPlayPaused() {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPause")
        }

        // 5: paused
        mvTraceData.playState = 5

        // For example, playing from 10000 and pausing at 25000 adds 15000 to actualPlayTime.
        if (playStartTime > 0) {
            mvTraceData.actualPlayTime = (
                    mvTraceData.actualPlayTime + (System.currentTimeMillis() - playStartTime).toInt()
                )
        }
        // Zeroed so that reportPlayEnd does not add this interval a second time.
        playStartTime = 0
    }

    private fun accumulateBuffering() {
        if (buffering) {
            val elapsed = System.currentTimeMillis() - bufferingStartTime
            // buffering periods of an hour or more are ignored
            if (elapsed < 60 * 60 * 1000) {
                mvTraceData.bufferingTime = mvTraceData.bufferingTime + elapsed.toInt()
            }
        }
    }

    /**
     * This path bypasses reportPlayEnd, so it neither checks mvInfo nor adds open play time.
     */
    private fun onLoadError2() {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onLoadError, mvTraceData: $mvTraceData")
        }

        if (traceListener != null) {
            traceListener?.onPlayEnd(mvTraceData)
        }

        IxdeTroTracer.instance.report(mvTraceData)

        mvTraceData.reset()
    }

    fun onPlayerRelease(position: Int) {
        buffering = false

        // Reports only when an MvInfo is set and the state is 4 or 5, so a stopped, completed or
        // idle session is not reported here.
        if (!(
            mvTraceData.mvInfo == null
                || (mvTraceData.playState != 4 && mvTraceData.playState != 5)
        )) {
            mvTraceData.position = position.toLong()

            reportPlayEnd()
        }

        // 0: idle
        mvTraceData.playState = 0
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerRelease position: ${mvTraceData.position}")
        }
    }

    fun onPlayerError(what: Int, extra: Int, errorMsg: String?) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerError what: $what, extra: $extra, msg: $errorMsg")
        }

        // An error ends buffering counting for this session.
        buffering = false

        mvTraceData.loadError = false
        // 7: play error
        mvTraceData.playState = 7
        mvTraceData.errorCodeWhat = (what)
        mvTraceData.errorCodeExtra = (extra)

        // The load span is recomputed up to the error, replacing the value stored at prepare.
        mvTraceData.loadDataSourceTime = (System.currentTimeMillis() - loadDataSourceStartTime).toInt()

        // Reports whatever the state; reportPlayEnd only requires an MvInfo.
        reportPlayEnd()
    }

    fun setTraceListener(traceListener: IUltimateIxdeTro.TraceListener) {
        this.traceListener = traceListener
    }

    /**
     * It shares the instance lock with reportPlayEnd, so a source switch cannot interleave with a
     * report.
     */
    @Synchronized
    fun onMediaSourceChanged(mvInfo: MvInfo) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onMediaSourceChanged mvInfo: $mvInfo")
        }

        // Back to idle, so a later release or load start does not treat the new source as playing.
        mvTraceData.playState = 0

        mvTraceData.mvInfo = mvInfo
        mvTraceData.playableCode = mvInfo.playableCode
    }

    fun onLoadDataSourceStart(mvId: String) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onLoadDataSourceStart mvId: $mvId")
            KGLog.d(tag, "onLoadDataSourceStart mvInfo: ${mvTraceData.mvInfo}, playState: ${mvTraceData.playState}")
        }

        // A session still playing or paused is closed out before the new load; outside a trial,
        // its position is taken as the full duration.
        if (!(
                mvTraceData.mvInfo == null
                    || (mvTraceData.playState != 4 && mvTraceData.playState != 5)
                )) {
            if (mvTraceData.isTry) {
                mvTraceData.position = player.mvCurrentPosition - player.trialBeginTime
            } else {
                mvTraceData.position = (player.mvDuration)
            }
            reportPlayEnd()
        }

        // Stamped after any report, so the new load span excludes reporting.
        loadDataSourceStartTime = System.currentTimeMillis()
    }

    fun onLoadMvUrlStart(mvId: String) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onLoadMvUrlStart mvId: $mvId")
        }

        loadUrlStartTime = System.currentTimeMillis()
    }

    fun onLoadMvUrlEnd(mvId: String, error: Boolean = false) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onLoadMvUrlEnd mvId: $mvId, error: $error")
        }

        // On error, loadUrlTime keeps its previous value.
        if (!error) {
            mvTraceData.loadUrlTime = (System.currentTimeMillis() - loadUrlStartTime).toInt()
            if (traceEnabled && KGLog.DEBUG) {
                KGLog.d(tag, "onLoadSongUrlEnd cost: ${mvTraceData.loadUrlTime}")
            }
        }
    }

    fun onPlayerComplete() {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerComplete")
        }
        buffering = false

        // 8: completed
        mvTraceData.playState = 8

        // Completion sets the position to the full trial window or the whole duration.
        if (mvTraceData.isTry) {
            mvTraceData.position = (mvTraceData.trialEndTime - mvTraceData.trialBeginTime)
        } else {
            mvTraceData.position = (mvTraceData.duration)
        }

        reportPlayEnd()
    }

    @Synchronized
    private fun reportPlayEnd() {
        // Without an MvInfo nothing is sent, and any open play interval stays open.
        if (mvTraceData.mvInfo == null) {
            return
        }

        if (playStartTime > 0) {
            mvTraceData.actualPlayTime = (mvTraceData.actualPlayTime
                    + (System.currentTimeMillis() - playStartTime).toInt())
            playStartTime = 0
        }

        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayEnd, mvTraceData: $mvTraceData")
        }

        if (traceListener != null) {
            traceListener?.onPlayEnd(mvTraceData)
        }

        IxdeTroTracer.instance.report(mvTraceData)
        // The data is reset only after both the listener and IxdeTroTracer have received it.
        mvTraceData.reset()
    }

    fun onPlayerTrialPlayEnd(trialType: Int) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerTrialPlayEnd, trialType: $trialType")
        }

        // Trial end is recorded as completed, state 8.
        mvTraceData.playState = 8

        // Without an MvInfo the position is still set, but reportPlayEnd then returns before
        // sending anything.
        mvTraceData.position = if (mvTraceData.mvInfo != null) {
            (mvTraceData.trialEndTime - mvTraceData.trialBeginTime)
        } else {
            player.mvDuration
        }

        reportPlayEnd()
    }

    fun onRestart(mvInfo: MvInfo) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onRestart")
        }

        val mvId = mvInfo.mvId

        // The order matters: the old session is reported while it still holds its MvInfo and
        // state. Then the new MvInfo is installed with state 0, and the render clock restarts for
        // prepareTime and renderTime.
        onLoadDataSourceStart(mvId)
        onMediaSourceChanged(mvInfo)
        markRenderStart()
    }

    fun markRenderStart() {
        this.renderStartTime = System.currentTimeMillis()
    }

    fun onPlayerStop() {
        // Stop only records state 6 and reports nothing; release and load start report only in
        // states 4 or 5, so they skip a stopped session.
        buffering = false

        // 6: stopped
        mvTraceData.playState = 6
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerStop position: ${mvTraceData.position}")
        }
    }

    fun onSetMvQuality(mvInfo: MvInfo) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onSetMvQuality");
        }

        val mvId = mvInfo.mvId

        // Like onRestart but without markRenderStart, so prepareTime and renderTime keep counting
        // from the earlier render stamp.
        onLoadDataSourceStart(mvId)
        onMediaSourceChanged(mvInfo)
    }

    fun onPrePlayerStop() {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "prePlayerStop")
        }

        // This sets the position, and for a trial also the duration, ahead of a stop; the state is
        // not changed and nothing is reported.
        if (mvTraceData.isTry) {
            mvTraceData.position = (mvTraceData.trialEndTime - mvTraceData.trialBeginTime)
            mvTraceData.duration = mvTraceData.position
        } else {
            mvTraceData.position = (player.mvDuration)
        }
    }

    /**
     * Only the listener is detached; reports still go to IxdeTroTracer.
     */
    fun clearTraceListener() {
        this.traceListener = null
    }
}
