/*
 * Reports MV playback performance. report gates on isEnabled with the MV player type's timeout,
 * then buildEntity maps the trace's load, URL and prepare times, an outcome and per-video params
 * into an ApmEntity that is posted to ApmManager. Failures are split into load errors and playback
 * errors, each with its own error type and category. The tracer is reached through the lazily
 * created companion instance.
 */
package com.zaltatro.ultimatetv.apm.tracer

import androidx.annotation.Keep
import com.zaltatro.ultimatetv.apm.type.ApmType
import com.zaltatro.ultimatetv.apm.ApmEntity
import com.zaltatro.ultimatetv.apm.ApmManager
import com.zaltatro.ultimatetv.entity.MvTraceData
import kotlin.LazyThreadSafetyMode
import com.google.gson.Gson
import shared.singleton.SingletonHolder
import shared.tracer.BaseTracer

class IxdeTroTracer private constructor() : BaseTracer() {

    private fun buildEntity(data: MvTraceData): ApmEntity {
        val entity = ApmEntity()
        entity.type = ApmType.APM_MV_PLAYER.code

        //核心指标存在time原始字段中
        entity.time1 = data.loadDataSourceTime
        entity.time2 = data.loadUrlTime
        entity.time3 = data.prepareTime
        // The load-error check runs first, so a trace that is both a load error and in play state
        // 7 reports E1 with only errorCodeWhat, not E4.
        if (data.isLoadError) {
            //错误
            entity.status = 0
            entity.errorType = "E1"
            entity.errorCategory = "01"
            entity.errorDetail = data.errorCodeWhat.toString()
        } else if (data.playState == 7) {
            //播放状态7：播放出错
            entity.status = 0
            entity.errorType = "E4"
            entity.errorCategory = "02"
            entity.errorDetail = data.errorCodeWhat.toString() + data.errorCodeExtra
        } else {
            //成功
            entity.status = 1
        }

        //细分指标序列化后存在extras字段中
        val subMap: MutableMap<Int, Long?> = LinkedHashMap()
        subMap[0] = data.loadUrlTime.toLong() //url获取耗时
        subMap[1] = data.prepareTime.toLong() //准备耗时
        // Serialized as {"0":loadUrlTime,"1":prepareTime}, and both values also sit in time2 and
        // time3.
        entity.extras = Gson().toJson(subMap)

        val jsonMap = entity.params
        jsonMap.put("buf_cnt", data.bufferingCount.toString())
        jsonMap.put("quality", data.quality.toString()) //视频画质
        jsonMap.put("playablecode", data.playableCode.toString()) //可播放code
        jsonMap.put("ss", data.fileSize.toString()) //视频大小
        jsonMap.put("format", data.format) //视频格式
        jsonMap.put("decode_type", data.decodeType.toString()) //解码类型
        jsonMap.put("extractor_type", data.extractorType.toString()) //解封装器类型
        jsonMap.put("render_time", data.renderTime.toString()) //视频渲染耗时
        jsonMap.put("duration", data.duration.toString()) //时长
        jsonMap.put("actual_play_time", data.actualPlayTime.toString()) //实际播放时长
        return entity
    }

    fun report(mvTraceData: MvTraceData) {
        if (!isEnabled(ApmType.APM_MV_PLAYER.timeout)) {
            return
        }
        val entity = buildEntity(mvTraceData)
        ApmManager.instance.post(entity)
    }


    @Keep
    companion object : SingletonHolder<IxdeTroTracer>(::IxdeTroTracer) {
        const val TAG = "IxdeTroTracer"

        @JvmStatic
        val instance: IxdeTroTracer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IxdeTroTracer() }
    }
}
