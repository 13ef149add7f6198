/*
 * Reports karaoke playback performance, covering accompaniment loading and the accompanying MV.
 * report first gates on isEnabled with the KTV player type's timeout and drops load errors whose
 * errorCodeWhat is -4. Then buildEntity fills the times, the status, a three-entry extras JSON and
 * many string params before the entity is posted through ApmManager. Errors are classified as in
 * the MV tracer: load errors first, then play state 7, otherwise success.
 */
package com.zaltatro.ultimatetv.apm.tracer

import androidx.annotation.Keep
import com.zaltatro.ultimatetv.apm.type.ApmType
import com.zaltatro.ultimatetv.apm.ApmEntity
import com.zaltatro.ultimatetv.apm.ApmManager
import com.zaltatro.ultimatetv.entity.KtvTraceData
import kotlin.LazyThreadSafetyMode
import com.google.gson.Gson
import shared.singleton.SingletonHolder
import shared.tracer.BaseTracer

class KtvPlayerTracer private constructor() : BaseTracer() {

    private fun buildEntity(data: KtvTraceData): ApmEntity {
        val entity = ApmEntity()
        entity.type = ApmType.APM_KTV_PLAYER.code

        //核心指标存在time原始字段中
        entity.time1 = data.loadDataSourceTime
        entity.time2 = data.loadAccTime
        entity.time3 = data.prepareTime
        // A load error takes precedence over play state 7. For a play error, errorDetail is
        // errorCodeWhat followed by errorCodeExtra as text, so what -38 with extra 0 gives "-380".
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
        subMap[0] = data.loadAccTime.toLong() //伴奏加载耗时
        subMap[1] = data.downloadAccTime.toLong() //伴奏下载耗时
        subMap[2] = data.prepareTime.toLong() //准备耗时
        // Three keys here, e.g. {"0":120,"1":800,"2":60}, and downloadAccTime appears only in
        // extras, not in any time field.
        entity.extras = Gson().toJson(subMap)

        // Every param is stored as text, and format and mv_format are put as they are, without
        // toString.
        val jsonMap = entity.params
        jsonMap.put("quality", if (data.isHQAcc) "1" else "0") //音质
        jsonMap.put("playablecode", data.playableCode.toString()) //可播放code
        jsonMap.put("ss", data.fileSize.toString()) //音频大小
        jsonMap.put("format", data.format) //格式
        jsonMap.put("duration", data.duration.toString()) //时长
        jsonMap.put("actual_play_time", data.actualPlayTime.toString()) //实际播放时长
        jsonMap.put("record_mode", data.recordMode.toString()) //录制模式
        jsonMap.put("record_type", data.recordType.toString()) //录制类型
        jsonMap.put("mv_quality", data.mvQuality.toString()) //视频画质
        jsonMap.put("mvbuf_cnt", data.mvBufferingCount.toString()) //视频缓冲次数
        jsonMap.put("mvbuf_time", data.mvBufferingTime.toString()) //视频缓冲时间
        jsonMap.put("decode_type", data.decodeType.toString()) //解码类型
        jsonMap.put("extractor_type", data.extractorType.toString()) //解封装器类型
        jsonMap.put("render_time", data.renderTime.toString()) //视频渲染耗时
        jsonMap.put("mvsync_cnt", data.mvSyncCount.toString()) //mv音视频同步次数
        jsonMap.put("mv_ss", data.mvFileSize.toString()) //mv大小
        jsonMap.put("mv_format", data.mvFormat) //mv格式
        return entity
    }

    fun report(ktvTraceData: KtvTraceData) {
        if (!isEnabled(ApmType.APM_KTV_PLAYER.timeout)) {
            return
        }
        //加载错误码为-4时不上报
        if (ktvTraceData.isLoadError && ktvTraceData.errorCodeWhat == -4) {
            return
        }
        val entity = buildEntity(ktvTraceData)
        ApmManager.instance.post(entity)
    }


    @Keep
    companion object : SingletonHolder<KtvPlayerTracer>(::KtvPlayerTracer) {
        const val TAG = "KtvPlayerTracer"

        @JvmStatic
        val instance: KtvPlayerTracer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KtvPlayerTracer() }
    }
}
