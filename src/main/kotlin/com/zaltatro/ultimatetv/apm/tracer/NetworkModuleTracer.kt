/*
 * Reports one API call's network performance, including retries. report skips disabled types and
 * traces with finalStatus 3. buildEntity then puts the total cost in time1, derives the status
 * from finalStatus and flattens each attempt in callInfoList into numbered extras entries before
 * ApmManager posts the entity.
 */
package com.zaltatro.ultimatetv.apm.tracer

import androidx.annotation.Keep
import com.zaltatro.ultimatetv.apm.type.ApmType
import com.zaltatro.ultimatetv.api.trace.NetworkTraceData
import com.zaltatro.ultimatetv.apm.ApmEntity
import com.zaltatro.ultimatetv.apm.ApmManager
import kotlin.LazyThreadSafetyMode
import com.google.gson.Gson
import shared.singleton.SingletonHolder
import shared.tracer.BaseTracer

/**
 * 网络监控器：
 * host、url path、signature
 * 请求总耗时、最终状态
 * ack补偿次数，每次请求各阶段的耗时
 * 异常类型、异常响应码
 */
class NetworkModuleTracer private constructor() : BaseTracer() {

    private fun buildEntity(data: NetworkTraceData): ApmEntity {
        val entity = ApmEntity()
        entity.type = ApmType.APM_NETWORK_API.code

        //核心指标存在time原始字段中
        entity.time1 = data.cost
        // Only finalStatus 1 is success, and every other value except 3, which report drops,
        // becomes an E1 error.
        if (data.finalStatus == 1) {
            //成功
            entity.status = 1
        } else {
            //错误
            entity.status = 0
            entity.errorType = "E1"
            // The category is the last call's status as text, and with no last call the ?. call
            // yields null and toString gives "null".
            entity.errorCategory = data.lastCallInfo()?.status.toString()
            entity.errorDetail = data.exceptionType.toString() + data.responseCode
        }

        //细分指标序列化后存在extras字段中，每次请求占10个key
        val subMap: MutableMap<Long, Long?> = LinkedHashMap()
        // Each attempt gets a block of ten keys, of which offsets 0 to 4 are used, so the second
        // attempt writes keys 10 to 14. A missing phase info records -1, and an empty list gives
        // "{}".
        data.callInfoList.forEachIndexed { index, callInfo ->
            subMap[index * 10L] = callInfo.dnsInfo?.duration ?: -1L // lookup
            subMap[index * 10L + 1] = callInfo.requestInfo?.duration ?: -1L // request
            subMap[index * 10L + 2] = callInfo.responseInfo?.duration ?: -1L // response
            subMap[index * 10L + 3] = callInfo.connectInfo?.duration ?: -1L // wait
            subMap[index * 10L + 4] = callInfo.callDuration // cost
        }
        entity.extras = Gson().toJson(subMap)

        val jsonMap = entity.params
        jsonMap.put("ack", data.ackRetryCount.toString())
        jsonMap.put("host", data.host)
        jsonMap.put("url_path", data.urlPath)
        jsonMap.put("signature", data.signature)

        return entity
    }

    fun report(networkTraceData: NetworkTraceData) {
        if (!isEnabled(ApmType.APM_NETWORK_API.timeout)) {
            return
        }
        //最终状态为3时不上报
        if (networkTraceData.finalStatus == 3) {
            return
        }
        val entity = buildEntity(networkTraceData)
        ApmManager.instance.post(entity)
    }


    @Keep
    companion object : SingletonHolder<NetworkModuleTracer>(::NetworkModuleTracer) {
        const val TAG = "NetworkModuleTracer"

        @JvmStatic
        val instance: NetworkModuleTracer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkModuleTracer() }
    }
}
