/*
 * Turns one finished file download's timings and outcome into an APM record and hands it to
 * ApmManager when the download type is enabled. report is the only public entry: it checks
 * isEnabled with the type's timeout, then buildEntity fills the core times, the status, a JSON
 * extras map and the string params. A single instance is created lazily through the companion.
 */
package com.zaltatro.ultimatetv.apm.tracer

import androidx.annotation.Keep
import com.zaltatro.ultimatetv.apm.type.ApmType
import com.zaltatro.ultimatetv.apm.ApmEntity
import com.zaltatro.ultimatetv.apm.ApmManager
import com.zaltatro.ultimatetv.entity.DownloadTraceData
import kotlin.LazyThreadSafetyMode
import com.google.gson.Gson
import shared.singleton.SingletonHolder
import shared.tracer.BaseTracer

class DownloadTracer private constructor() : BaseTracer() {
    private fun buildEntity(data: DownloadTraceData): ApmEntity {
        val entity = ApmEntity()
        entity.type = ApmType.APM_FILE_DOWNLOAD.code

        //核心指标存在time原始字段中
        entity.time1 = data.downloadTime
        entity.time2 = data.connectTime
        entity.time3 = data.pendingTime
        // Any nonzero errorCode counts as failure, and errorDetail joins the code and
        // errorCodeExtra as text, so code 5 with extra 12 gives "512".
        if (data.errorCode != 0) {
            //失败
            entity.status = 0
            entity.errorType = "E1"
            entity.errorCategory = "01"
            entity.errorDetail = data.errorCode.toString() + data.errorCodeExtra
        } else {
            //成功
            entity.status = 1
        }

        //细分指标序列化后存在extras字段中
        val subMap: MutableMap<Int, Long> = LinkedHashMap()
        subMap[0] = data.pendingTime.toLong() //等待时间
        subMap[1] = data.downloadTime.toLong() //下载时间
        // Gson writes the integer keys as strings in insertion order, e.g. {"0":30,"1":200}.
        entity.extras = Gson().toJson(subMap)

        val jsonMap = entity.params
        jsonMap.put("ss", data.fileSize.toString())
        jsonMap.put("file_type", data.type.toString())
        jsonMap.put("server_ip", data.serverIP)
        jsonMap.put("avg_speed", data.avgSpeed.toString())

        return entity
    }


    fun report(downloadTraceData: DownloadTraceData) {
        if (!isEnabled(ApmType.APM_FILE_DOWNLOAD.timeout)) {
            return
        }
        val entity = buildEntity(downloadTraceData)
        ApmManager.instance.post(entity)
    }


    @Keep
    companion object : SingletonHolder<DownloadTracer>(::DownloadTracer) {
        const val TAG = "DownloadTracer"

        @JvmStatic
        val instance: DownloadTracer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadTracer() }
    }
}
