/*
 * Collects performance-monitoring entities and uploads them in batches. post() hands each entity
 * to a main-thread handler, which starts a worker HandlerThread if needed and forwards the entity
 * to it. On the worker, entities accumulate in a pending list. flush() sends them in one blocking
 * request once there are 10 of them or the batch is 60 s old; otherwise it schedules a delayed
 * flush. After each send, a release message on the main thread quits the worker 60 s later unless
 * a new entity arrives first.
 */
package com.zaltatro.ultimatetv.apm

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.annotation.Keep
import com.zaltatro.ultimatetv.ContextProvider
import com.zaltatro.ultimatetv.UltimateTv
import com.zaltatro.ultimatetv.util.NetworkUtil
import com.zaltatro.ultimatetv.apm.api.ApmApi
import com.zaltatro.ultimatetv.apm.api.ApmResp
import com.zaltatro.ultimatetv.apm.api.KgDataApi
import com.zaltatro.ultimatetv.util.MD5Util
import com.zaltatro.ultimatetv.util.SystemUtil
import com.zaltatro.ultimatetv.util.ThreadUtil
import com.zaltatro.ultimatetv.util.UrlEncoderUtil
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import io.reactivex.schedulers.Schedulers
import qs.network.NetworkErrorUtil
import shared.singleton.SingletonHolder
import media.report.AppInfo
import media.report.CryptManager
import media.report.PacketEncoder
import media.report.ReportPacket

/**
 * Description : 性能监控管理者
 */
class ApmManager private constructor() : Handler.Callback {

    @Keep
    companion object : SingletonHolder<ApmManager>(::ApmManager) {

        private const val DEBUG = false

        private const val TAG = "ApmManager"

        /**
         * Codes returned by getNetwork and sent as the "net" request parameter.
         */
        const val NETWORK_UNKNOWN = 0
        const val NETWORK_WIFI = 1
        const val NETWORK_2G = 2
        const val NETWORK_3G = 3
        const val NETWORK_4G = 4
        const val NETWORK_5G = 5

        @JvmStatic
        val instance: ApmManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApmManager() }

        /**
         * return current networkConnected:
         * one of [NETWORK_UNKNOWN],[NETWORK_WIFI],[NETWORK_2G],[NETWORK_3G],[NETWORK_4G],[NETWORK_5G]
         */
        @JvmStatic
        fun getNetwork(): Int {
            // Stays unknown when the type is null or any string other than the five matched below.
            var network = NETWORK_UNKNOWN
            val contextProvider = ContextProvider.get()
            val networkType = NetworkUtil.getNetworkType(contextProvider.context)
            if (networkType != null) {
                when (networkType) {
                    "2g" -> network = NETWORK_2G
                    "3g" -> network = NETWORK_3G
                    "4g" -> network = NETWORK_4G
                    "5g" -> network = NETWORK_5G
                    "wifi" -> network = NETWORK_WIFI
                }
            }
            return network
        }

        /**
         * Maximum age in ms of a batch, measured from its first entity, before flush sends it
         * regardless of size.
         */
        private const val BATCH_TIMEOUT = 60_000L

        /**
         * Idle time after a send before the main thread quits the worker thread.
         */
        private const val FLUSH_DELAY = 60_000L

        /**
         * Handled by uiHandler on the main thread.
         */
        private const val MSG_POST_ENTITY = 100
        private const val MSG_RELEASE = 101

        /**
         * Handled by handleMessage on the worker thread.
         */
        private const val MSG_ADD_ENTITY = 2
        private const val MSG_FLUSH = 3
    }

    /**
     * Incremented per started thread so each new worker gets a distinct name.
     */
    private var threadIndex: Int = 0

    /**
     * Read and written on the main thread; stopThread clears it so the next entity starts a fresh
     * worker.
     */
    private var threadStarted: Boolean = false

    private var workerThread: HandlerThread? = null

    private var workerHandler: Handler? = null

    /**
     * Routing post and release through the main looper keeps startThread and stopThread on one
     * thread, so they cannot interleave.
     */
    private val uiHandler = Handler(Looper.getMainLooper(), object : Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_POST_ENTITY -> enqueueEntity(msg.obj as ApmEntity)
                MSG_RELEASE -> stopThread()
            }
            return true
        }
    })

    /**
     * Set only when an entity arrives into an empty pending list, so it marks the oldest unsent
     * entity.
     */
    private var batchStartTime: Long = 0L

    private var lastFlushTime: Long = 0L

    private val pendingEntities = ArrayList<ApmEntity>()

    private val batchEntities = ArrayList<ApmEntity>()

    /**
     * Passed into the next sendRequest so a response asking for key regeneration triggers a
     * refresh before that upload.
     */
    private var lastResp: ApmResp? = null

    /**
     * Blocking; runs on the worker. It returns the server body on success, or an empty ApmResp
     * carrying an eid on IOException. It also returns an empty ApmResp on an unsuccessful response
     * or when the key refresh fails, in which case nothing is sent.
     */
    private fun sendRequest(bins: ArrayList<ReportPacket>, resp: ApmResp?): ApmResp {
        for (i in bins.indices) {
            val packet: ReportPacket = bins[i]
            packet.params = buildParams(packet.params)
        }
        val body = PacketEncoder.encodePackets(bins)
        val code = resp?.getCode()
        // 服务端要求重新生成密钥时先刷新，刷新失败则不上报
        val canNotify =
            if (resp != null && resp.shouldReGen()) CryptManager.getInstance().refreshKey() else true
        val rep = ApmResp()
        if (canNotify) {
            val call =
                ApmApi.postApmSync(body, true, CryptManager.getInstance().serverSeconds(), 0)
            try {
                val response = call.execute()
                if (response.isSuccessful() && response.body() != null) {
                    return response.body()!!
                }
            } catch (ioError: IOException) {
                ioError.printStackTrace()
                rep.setEid(NetworkErrorUtil.toEid(ioError))
            }
        }
        return rep
    }

    /**
     * Copies the entity params so the original map is untouched. Kgsign concatenates type, state,
     * 133 and "key" from the original params; a missing entry contributes the text null.
     */
    private fun buildParams(params: Map<String, String>): HashMap<String, String> {
        val result = HashMap(params)
        result["platform"] = AppInfo.getPlatformCode()
        result["net"] = getNetwork().toString()
        result["sdk"] = SystemUtil.SDK_INT.toString()
        result["sys"] = UrlEncoderUtil.encode(Build.VERSION.RELEASE)
        result["ver"] = 133.toString()
        result["os"] = AppInfo.getAppId()
        result["mod"] = UrlEncoderUtil.encode(Build.MODEL)
        result["imei"] = UltimateTv.getDeviceId()
        result["uuid"] = UltimateTv.getDeviceId()
        // Sends 0 when no user is logged in.
        result["uid"] = (UltimateTv.getInstance().loginUser?.userId ?: 0).toString()
        result["channelid"] = AppInfo.getPid()
        result["gitversion"] = AppInfo.buildTag
        result["md5"] = MD5Util.getStrMD5("MD5_KEY_PLACEHOLDER")
        result["Kgsign"] = MD5Util.getStrMD5(
            params["type"] + params["state"] + 133 + result["key"],
            "utf-8"
        )
        result["state_1"] = AppInfo.getPid()
        return result
    }

    private fun enqueueEntity(entity: ApmEntity) {
        startThread()
        // Drops any scheduled flush because addEntity runs flush again and reschedules as needed.
        workerHandler?.removeMessages(MSG_FLUSH)
        workerHandler?.obtainMessage(MSG_ADD_ENTITY, entity)?.sendToTarget()
    }

    private fun addEntity(entity: ApmEntity) {
        // A new entity keeps the worker alive by cancelling the pending quit.
        uiHandler.removeMessages(MSG_RELEASE)
        if (pendingEntities.isEmpty()) {
            batchStartTime = System.currentTimeMillis()
        }
        pendingEntities.add(entity)
        flush()
    }

    /**
     * Example: 3 pending, first added 20 000 ms ago. The range is below 60 000, so a flush is
     * scheduled in 40 001 ms. When it fires, the range is at least 60 000 and the batch is sent. A
     * tenth entity sends at once.
     */
    private fun flush() {
        val now = System.currentTimeMillis()
        val range = now - batchStartTime
        if (pendingEntities.size >= 10 || range >= BATCH_TIMEOUT) {
            // Copied out before resetBatch clears the pending list.
            batchEntities.addAll(pendingEntities)
            resetBatch()
            val packets = ArrayList<ReportPacket>()
            for (i in batchEntities.indices) {
                val apmEntity = batchEntities[i]
                packets.add(
                    ReportPacket(
                        apmEntity.getParams()
                    )
                )
            }
            // The network call blocks the worker, so entities posted meanwhile queue as messages
            // until it returns.
            lastResp = sendRequest(packets, lastResp)
            batchEntities.clear()
        } else {
            //下次等待时间
            val waitTime = BATCH_TIMEOUT - range + 1
            workerHandler?.removeMessages(MSG_FLUSH)
            workerHandler?.sendEmptyMessageDelayed(MSG_FLUSH, waitTime)
        }
    }

    private fun resetBatch() {
        pendingEntities.clear()
        lastFlushTime = System.currentTimeMillis()
        uiHandler.removeMessages(MSG_RELEASE)
        // Arms the 60 s idle timer that quits the worker thread.
        uiHandler.sendEmptyMessageDelayed(MSG_RELEASE, FLUSH_DELAY)
    }

    /**
     * Called on the main thread. thread.looper waits until the started thread has its looper, and
     * `this` becomes the worker's callback.
     */
    fun startThread() {
        if (!threadStarted) {
            threadIndex++
            val thread = HandlerThread("apm:$TAG$threadIndex")
            workerThread = thread
            thread.start()
            workerHandler = Handler(thread.looper, this)
            threadStarted = true
        }
    }

    /**
     * Moves the entity onto the main thread, from where it reaches the worker.
     */
    fun post(apmEntity: ApmEntity) {
        uiHandler.obtainMessage(MSG_POST_ENTITY, apmEntity).sendToTarget()
    }

    fun stopThread() {
        threadStarted = false
        // workerHandler keeps its old value until the next startThread replaces it.
        ThreadUtil.quitHandlerThread(workerThread)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_ADD_ENTITY -> addEntity(msg.obj as ApmEntity)
            MSG_FLUSH -> flush()
        }
        return true
    }

    /**
     * Fire-and-forget startup report on the io scheduler, independent of batching; errors are only
     * printed.
     */
    fun report() {
        val rae = KgDataApi.sendStartUp()
        rae.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
    }
}
