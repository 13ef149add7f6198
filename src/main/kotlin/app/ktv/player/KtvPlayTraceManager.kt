/*
 * Collects timing, quality and error figures for one accompaniment playback session into a single
 * KtvTraceData, then reports it when the session ends. Player events arrive through a KtvCallback
 * registered at construction. Loading steps are pushed in through the public methods.
 * loadStartTime, set by onAccompanimentSourceStart, is the base for every load-time figure.
 * markPrepareStart and markMvPrepareStart set the bases for prepare, MV prepare and render times.
 * A session ends through endPlayTrace or reportTrace, which hand the record to the optional
 * TraceListener and to KtvPlayerTracer and then reset it, so the start marks must be called before
 * the events they time.
 */
package app.ktv.player

import android.text.TextUtils
import com.zaltatro.ultimatetv.IUltimateKtvPlayer
import com.zaltatro.ultimatetv.KtvCallback
import com.zaltatro.ultimatetv.apm.tracer.KtvPlayerTracer
import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo
import com.zaltatro.ultimatetv.data.entity.MvInfo
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo
import com.zaltatro.ultimatetv.entity.Accompaniment
import com.zaltatro.ultimatetv.entity.KtvTraceData
import com.zaltatro.ultimatetv.entity.Mv
import com.zaltatro.ultimatetv.util.KGLog
import qs.fileutil.FileUtils

/**
 * 打点上报相关的功能。
 */
class KtvPlayTraceManager(ultimateKtvPlayer: IUltimateKtvPlayer) {

    /**
     * Read at event time for MV quality, decode mode, extractor, record settings, live position
     * and duration.
     */
    private val mPlayer: IUltimateKtvPlayer = ultimateKtvPlayer

    /**
     * The hashCode suffix keeps the log lines of separate instances apart.
     */
    val tag: String = "KtvPlayTraceManager" + this.hashCode()

    // 是否开启
    private var traceEnabled: Boolean = false

    /**
     * One record is reused across songs and reset after each report, so every field set before a
     * report belongs to the session being reported.
     */
    private val ktvTraceData: KtvTraceData = KtvTraceData()

    // 回调
    private var traceListener: IUltimateKtvPlayer.TraceListener? = null

    // 伴奏是否已准备好
    private var playerPrepared: Boolean = false

    // MV是否已准备好，之后才统计缓冲
    private var mvPrepared: Boolean = false

    //<editor-fold desc="用于trace的变量">
    private var loadStartTime: Long = 0L
    /**
     * Set only by markDownloadStart; while it is zero, onAccompanimentDownloaded records no
     * download time.
     */
    private var downloadStartTime: Long = 0L
    private var prepareStartTime: Long = 0L
    /**
     * Base for both the MV prepare time in recordMvPrepared and the first-frame render time in
     * recordRenderTime.
     */
    private var mvStartTime: Long = 0L
    /**
     * Zero means no play span is open; otherwise it holds the moment of the last onPlayStart.
     */
    private var playStartTime = 0L
    /**
     * Start of the current MV stall; markMvPrepareStart sets it back to zero.
     */
    private var bufferingStartTime =0L
    //</editor-fold>


    init {
        // Registering in init means player events are captured from construction, with no extra
        // call needed.
        registerCallbacks()
    }

    private fun registerCallbacks() {
        // Only the callbacks that forward to the private handlers below, plus the sync counter,
        // change the trace; the rest have empty bodies.
        mPlayer.addCallback(object : KtvCallback {
            override fun OnMvFirstFrameRendered() {
                recordRenderTime()
            }

            override fun onLoadError(what: Int, extra: Int, msg: String?) {
                // Only what 0 with a nonzero extra is handled; extra goes into the errorCodeWhat
                // field and the record is reported at once through reportTrace.
                if (what == 0 && extra != 0) {
                    ktvTraceData.setLoadError(true)
                    ktvTraceData.setErrorCodeWhat(extra)
                    reportTrace()
                }
            }

            override fun onMvBufferingEnd() {
                accumulateBufferingTime()
            }

            override fun onMvBufferingStart() {
                startBufferingTrace()
            }

            override fun onMvPrepared() {
                recordMvPrepared()
            }

            override fun onMvPlayError(code: Int, msg: String?) {

            }

            override fun onPlayComplete() {
                onPlayerComplete()
            }

            override fun onMvComplete() {
            }

            override fun onSeekComplete() {
            }

            override fun onMvSeekComplete() {
            }

            override fun onPlayStart() {
                onPlayerPlay()
            }

            override fun onMvPlayStart() {
            }

            override fun onPlayPause() {
                onPlayerPause()
            }

            override fun onMvPlayPause() {
            }

            override fun onPlayPrepared() {
                onPlayerPrepared()
            }

            override fun onNext(accompaniment: Accompaniment?) {
            }

            override fun onPlayError(what: Int, extra: Int, msg: String?) {
                onPlayerError(what, extra, msg)
            }

            override fun onPlayError(code: Int, msg: String?) {
            }

            override fun onRestart(mv: Mv?) {
            }

            override fun onReceiveAccompaniment(accompaniment: Accompaniment?) {
            }

            override fun onReceiveMv(mv: Mv?) {
            }

            override fun onMergeProgress(progress: Int) {

            }

            override fun onMergeCompleted(path: String?) {

            }

            override fun onMergeError(code: Int, msg: String?) {

            }

            override fun onLoadProgressUpdate(totalProgress: Int) {
            }

            override fun onReceiveMvSize(width: Int, height: Int) {
            }

            override fun onSyncMvPositionStart(target: Long, extra: Long) {
                // Counts MV position syncs; three syncs in one song report a count of 3.
                ktvTraceData.setMvSyncCount(ktvTraceData.getMvSyncCount() + 1)
            }

            override fun onReceiveSingerPhotos(photoInfo: SingerPhotoInfo?) {
            }

        })
    }

    /**
     * Marks the session with state 7, both error codes, and the load time since loadStartTime;
     * loadError is false here, against true on the onLoadError path.
     */
    private fun onPlayerError(what: Int, extra: Int, msg: String?) {
        if (traceEnabled && KGLog.DEBUG) {
            KGLog.d(tag, "onPlayerError what: $what, extra: $extra, msg: $msg")
        }
        playerPrepared = false
        ktvTraceData.setLoadError(false)
        ktvTraceData.setPlayState(7)
        ktvTraceData.setErrorCodeWhat(what)
        ktvTraceData.setErrorCodeExtra(extra)
        ktvTraceData.setLoadDataSourceTime((System.currentTimeMillis() - loadStartTime).toInt())
        // endPlayTrace closes any open play span and reports only when accompaniment info is
        // present.
        endPlayTrace()
    }

    /**
     * Reports without the accompaniment-info check in endPlayTrace and without closing an open
     * play span.
     */
    private fun reportTrace() {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(
                tag,
                "onLoadError, " + "ktvTraceData: " + ktvTraceData
            )
        }
        traceListener?.onPlayEnd(ktvTraceData)
        KtvPlayerTracer.instance.report(ktvTraceData)
        // Clears the record so the next song starts empty.
        ktvTraceData.reset()
    }

    /**
     * Only stalls after recordMvPrepared count, matching startBufferingTrace. A stall from 10000
     * to 10500 ms adds 500 to the buffering time.
     */
    private fun accumulateBufferingTime() {
        if (mvPrepared) {
            val cost = System.currentTimeMillis() - bufferingStartTime
            // Drops spans of an hour or more. This also drops a span measured from the zero left
            // by markMvPrepareStart when an end arrives without a start.
            if (cost < 60 * 60 * 1000) {
                ktvTraceData.setMvBufferingTime(ktvTraceData.getMvBufferingTime() + cost.toInt())
            }
        }
    }

    private fun startBufferingTrace() {
        if (mvPrepared) {
            bufferingStartTime = System.currentTimeMillis()
            ktvTraceData.setMvBufferingCount(ktvTraceData.getMvBufferingCount() + 1)
        }
    }

    /**
     * Runs on MV prepared. It captures the player's quality, decode mode and extractor (1 for
     * FFmpeg), takes the prepare time since markMvPrepareStart, and then reads the URL and size of
     * the matching variant from the MvInfo stored by onMvReceived.
     */
    private fun recordMvPrepared() {
        mvPrepared = true
        val ktvTraceData = this.ktvTraceData
        ktvTraceData.setMvQuality(this.mPlayer.mvQuality)
        ktvTraceData.setDecodeType(this.mPlayer.decodeMode)
        ktvTraceData.setExtractorType(if (mPlayer.isUseFFmpegExtractor) 1 else 0)
        ktvTraceData.setMvPrepareTime((System.currentTimeMillis() - mvStartTime).toInt())
        var url: String = ""
        // Qualities 0 to 4 pick the Ld, Sd, QHd, Hd and Fhd variants. Any other value leaves the
        // URL empty, so file size and format stay unset.
        when (ktvTraceData.getMvQuality()) {
            0 -> {
                url = this.ktvTraceData.getMvInfo().getMvUrlLd()
                this.ktvTraceData.setMvFileSize(this.ktvTraceData.getMvInfo().getMvSizeLd().toInt())
            }
            1 -> {
                url = this.ktvTraceData.getMvInfo().getMvUrlSd()
                this.ktvTraceData.setMvFileSize(this.ktvTraceData.getMvInfo().getMvSizeSd().toInt())
            }
            2 -> {
                url = this.ktvTraceData.getMvInfo().getMvUrlQHd()
                this.ktvTraceData.setMvFileSize(this.ktvTraceData.getMvInfo().getMvSizeQHd().toInt())
            }
            3 -> {
                url = this.ktvTraceData.getMvInfo().getMvUrlHd()
                this.ktvTraceData.setMvFileSize(this.ktvTraceData.getMvInfo().getMvSizeHd().toInt())
            }
            4 -> {
                url = this.ktvTraceData.getMvInfo().getMvUrlFhd()
                this.ktvTraceData.setMvFileSize(this.ktvTraceData.getMvInfo().getMvSizeFhd().toInt())
            }
        }
        // The format comes from FileUtils.getFileFormat with every dot removed; it is skipped when
        // the URL is empty.
        if (!TextUtils.isEmpty(url)) {
            val format = FileUtils.getFileFormat(url)
            this.ktvTraceData.setMvFormat(format?.replace(".", ""))
        }
    }

    /**
     * Synchronized on this instance, so the add, report and reset steps of one call don't
     * interleave with another call to this method.
     */
    @Synchronized
    private fun endPlayTrace() {
        // Without accompaniment info nothing is reported or reset, and the record keeps its
        // fields.
        if (ktvTraceData.getAccompanimentInfo() !=null) {
            // Closes the open play span: a play at 10000 ms ending at 70000 ms adds 60000.
            if (playStartTime > 0) {
                ktvTraceData.setActualPlayTime(
                    ktvTraceData.getActualPlayTime() + (System.currentTimeMillis() - playStartTime).toInt()
                )
                // Zeroed so a later pause or end can't add the same span twice.
                playStartTime = 0L
            }
            if (traceEnabled) {
                if (KGLog.DEBUG) KGLog.d(
                    tag,
                    "onPlayEnd, " + "ktvTraceData: " + ktvTraceData
                )
            }
            traceListener?.onPlayEnd(ktvTraceData)
            KtvPlayerTracer.instance.report(ktvTraceData)
            ktvTraceData.reset()
        }
    }

    /**
     * Natural end: state 8, with the position set to the full duration instead of being read from
     * the player.
     */
    private fun onPlayerComplete() {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(tag, "onPlayerComplete")
        }
        playerPrepared = false
        ktvTraceData.setPlayState(8)
        ktvTraceData.setPosition(ktvTraceData.getDuration())
        endPlayTrace()
    }

    /**
     * Time from markMvPrepareStart to the first rendered MV frame.
     */
    private fun recordRenderTime() {
        ktvTraceData.setRenderTime((System.currentTimeMillis() - mvStartTime).toInt())
    }

    /**
     * Sets state 5 and adds the open span. Playing from 1000 to 4000 ms adds 3000, and a repeated
     * pause adds nothing because playStartTime is then zero.
     */
    private fun onPlayerPause() {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(tag, "onPlayerPause")
        }
        this.ktvTraceData.setPlayState(5)
        val ktvTraceData2 = this.ktvTraceData
        if (playStartTime > 0) {
            ktvTraceData2.setActualPlayTime(ktvTraceData2.getActualPlayTime() + (System.currentTimeMillis() - playStartTime).toInt())
        }
        playStartTime = 0L
    }



    /**
     * Sets state 4 and opens a span; a second play without a pause restarts the span.
     */
    private fun onPlayerPlay() {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(tag, "onPlayerPlay")
        }
        ktvTraceData.setPlayState(4)
        playStartTime = System.currentTimeMillis()
    }

    /**
     * Record mode is 1 when the player records, 2 when it uses outer record data score, and 0
     * otherwise. Actual play time restarts at 0, and load and prepare times are measured from
     * their marks.
     */
    private fun onPlayerPrepared() {
        playerPrepared = true
        if (mPlayer.isPlayerWithRecord) {
            this.ktvTraceData.setRecordMode(1)
        } else if (mPlayer.isUseOuterRecordDataScore) {
            this.ktvTraceData.setRecordMode(2)
        } else {
            this.ktvTraceData.setRecordMode(0)
        }
        this.ktvTraceData.setRecordType(mPlayer.recordType)
        this.ktvTraceData.setPlayState(3)
        this.ktvTraceData.setHQAcc(mPlayer.isHqAccQuality)
        this.ktvTraceData.setActualPlayTime(0)
        this.ktvTraceData.setLoadDataSourceTime((System.currentTimeMillis() - loadStartTime).toInt())
        this.ktvTraceData.setPrepareTime((System.currentTimeMillis() - prepareStartTime).toInt())
        this.ktvTraceData.setDuration(mPlayer.getPlayDurationMs().toInt())
        this.ktvTraceData.setFileSize(this.ktvTraceData.getAccompanimentInfo().getFileSize())
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(
                tag,
                "onPrepared duration: " + this.ktvTraceData.getDuration() + ", quality: " + this.ktvTraceData.getMvQuality()
            )
        }
    }

    fun clearTraceListener() {
        traceListener = null
    }

    /**
     * Before moving to the next song, ends the session at the player's live position.
     */
    fun beforeNext() {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(
                tag, "beforeNext accompanimentInfo: "
                        + ktvTraceData.getAccompanimentInfo() + ", playState: "
                        + ktvTraceData.getPlayState())
        }
        // onAccompanimentSourceStart, onPlayerRelease and onCompletePlayer use the same guard.
        // Only a session with info whose state is 4 or 5 is reported, so one that never reached
        // the play or pause handlers is not.
        if (ktvTraceData.getAccompanimentInfo() != null && (ktvTraceData.getPlayState() == 4 || ktvTraceData.getPlayState() == 5)) {
            ktvTraceData.setPosition(mPlayer.getPlayPositionMs().toInt())
            endPlayTrace()
        }
    }

    /**
     * Lyric load time since loadStartTime, recorded on code 0 only; pitch, segment and
     * singer-photo times follow the same rule.
     */
    fun onLoadLyricResult(code: Int) {
        if (code == 0) {
            val ktvTraceData: KtvTraceData = ktvTraceData
            ktvTraceData.setLoadLyricTime((System.currentTimeMillis() - loadStartTime).toInt())
        }
    }

    /**
     * Ends a playing or paused session at the position passed in, rather than reading it from the
     * player.
     */
    fun onPlayerRelease(currentSecondPosition: Long) {
        playerPrepared = false
        if (ktvTraceData.getAccompanimentInfo() != null &&
            (ktvTraceData.getPlayState() == 4
                    || ktvTraceData.getPlayState() == 5)
        ) {
            ktvTraceData.setPosition(currentSecondPosition.toInt())
            endPlayTrace()
        }
        // Set after endPlayTrace, so a later beforeNext or release sees state 0 and reports
        // nothing.
        ktvTraceData.setPlayState(0)
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(tag, "onPlayerRelease position: " + ktvTraceData.getPosition())
        }
    }

    fun setTraceListener(traceListener: IUltimateKtvPlayer.TraceListener) {
        this.traceListener = traceListener
    }

    /**
     * Stores the info and state 0, plus the playable code when info is non-null. The accompaniment
     * load time is set only on code 0.
     */
    fun onAccompanimentReceived(accompanimentInfo: AccompanimentInfo?, code: Int) {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(
                tag,
                "onReceiveAccompaniment accompanimentInfo: $accompanimentInfo, code: $code"
            )
        }
        ktvTraceData.setAccompanimentInfo(accompanimentInfo)
        ktvTraceData.setPlayState(0)
        if (accompanimentInfo != null) {
            ktvTraceData.setPlayableCode(accompanimentInfo.getPlayableCode())
        }
        if (code == 0) {
            val ktvTraceData: KtvTraceData = ktvTraceData
            ktvTraceData.setLoadAccTime((System.currentTimeMillis() - loadStartTime).toInt())
        }
    }

    fun onMvReceived(mvInfo: MvInfo?, code: Int, msg: String?) {
        // Stored whatever the code, because recordMvPrepared reads URLs and sizes from it.
        ktvTraceData.setMvInfo(mvInfo)
        if (code == 0) {
            val ktvTraceData: KtvTraceData = ktvTraceData
            ktvTraceData.setLoadMvTime((System.currentTimeMillis() - loadStartTime).toInt())
        }
    }

    /**
     * Starting a new load first ends a playing or paused previous session at the player's
     * position.
     */
    fun onAccompanimentSourceStart(accId: String?) {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(tag, "onLoadAccSourceStart accId: $accId")
            if (KGLog.DEBUG) KGLog.d(
                tag,
                "onLoadAccSourceStart accompanimentInfo: "
                        + ktvTraceData.getAccompanimentInfo()
                        + ", playState: " + ktvTraceData.getPlayState()
            )
        }
        if (ktvTraceData.getAccompanimentInfo() != null && (
                    ktvTraceData.getPlayState() == 4
                            || ktvTraceData.getPlayState() == 5)
        ) {
            ktvTraceData.setPosition(mPlayer.getPlayPositionMs().toInt())
            endPlayTrace()
        }
        // Set after endPlayTrace, so the previous session's figures are not measured from the new
        // start.
        loadStartTime = System.currentTimeMillis()
    }

    fun onAccompanimentDownloaded(accId: String?, code: Int, msg: String?) {
        // Needs an earlier markDownloadStart and a code of 0.
        if (downloadStartTime > 0 && code == 0) {
            ktvTraceData.setDownloadAccTime((System.currentTimeMillis() - downloadStartTime).toInt())
        }
    }

    fun onLyricSegmentLoaded(code: Int) {
        if (code == 0) {
            val ktvTraceData: KtvTraceData = ktvTraceData
            ktvTraceData.setLoadLyricSegmentTime((System.currentTimeMillis() - loadStartTime).toInt())
        }
    }

    /**
     * Like onPlayerRelease, but the position comes from the player and the state ends at 8.
     */
    fun onCompletePlayer() {
        playerPrepared = false
        if (ktvTraceData.getAccompanimentInfo() != null && (ktvTraceData.getPlayState() == 4 || ktvTraceData.getPlayState() == 5)) {
            ktvTraceData.setPosition(mPlayer.getPlayPositionMs().toInt())
            endPlayTrace()
        }
        ktvTraceData.setPlayState(8)
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(tag, "onCompletePlayer position: " + ktvTraceData.getPosition())
        }
    }

    fun onPitchLoaded(code: Int) {
        if (code == 0) {
            ktvTraceData.setLoadPitchTime((System.currentTimeMillis() - loadStartTime).toInt())
        }
    }

    /**
     * Until recordMvPrepared runs again, buffering events are neither counted nor timed.
     */
    fun markMvPrepareStart() {
        mvPrepared = false
        bufferingStartTime = 0L
        mvStartTime = System.currentTimeMillis()
    }

    fun onSingerPhotoLoaded(code: Int) {
        if (code == 0) {
            val ktvTraceData: KtvTraceData = ktvTraceData
            ktvTraceData.setLoadSingerPhotoTime((System.currentTimeMillis() - loadStartTime).toInt())
        }
    }

    /**
     * Base for the prepare time in onPlayerPrepared.
     */
    fun markPrepareStart() {
        prepareStartTime = System.currentTimeMillis()
    }

    /**
     * Replays the start sequence for the same accompaniment: end, new load start, receive, prepare
     * mark.
     */
    fun onRestart() {
        if (traceEnabled) {
            if (KGLog.DEBUG) KGLog.d(tag, "onRestart")
        }
        // Captured before onAccompanimentSourceStart, whose report resets the record, then written
        // back by onAccompanimentReceived. Code 0 makes the accompaniment load time near zero,
        // since loadStartTime has just been set.
        val accompanimentInfo: AccompanimentInfo? = ktvTraceData.getAccompanimentInfo()
        onAccompanimentSourceStart(accompanimentInfo?.getAccId())
        onAccompanimentReceived(accompanimentInfo, 0)
        markPrepareStart()
    }

    /**
     * Enables the download time in onAccompanimentDownloaded.
     */
    fun markDownloadStart() {
        downloadStartTime = System.currentTimeMillis()
    }
}
