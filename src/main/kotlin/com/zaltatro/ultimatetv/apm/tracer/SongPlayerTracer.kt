package com.zaltatro.ultimatetv.apm.tracer

import androidx.annotation.Keep
import com.zaltatro.ultimatetv.apm.type.ApmType
import com.zaltatro.ultimatetv.apm.ApmEntity
import com.zaltatro.ultimatetv.apm.ApmManager
import com.zaltatro.ultimatetv.entity.SongTraceData
import kotlin.LazyThreadSafetyMode
import com.google.gson.Gson
import shared.singleton.SingletonHolder
import shared.tracer.BaseTracer

/**
 * 歌曲播放监控器：one APM record per played song, built from its SongTraceData the way the
 * MV and KTV tracers build theirs.
 */
class SongPlayerTracer private constructor() : BaseTracer() {

    private fun buildEntity(data: SongTraceData): ApmEntity {
        val entity = ApmEntity()
        entity.type = ApmType.APM_SONG_PLAYER.code

        //核心指标存在time原始字段中
        entity.time1 = data.loadDataSourceTime
        entity.time2 = data.loadUrlTime
        entity.time3 = data.prepareTime
        // An error before the song was ever prepared is a load error (E1); playState 7 after that
        // is a playback error (E4).
        if (!data.preparedEver && data.errorCodeWhat != 0) {
            entity.status = 0
            entity.errorType = "E1"
            entity.errorCategory = "01"
            entity.errorDetail = data.errorCodeWhat.toString()
        } else if (data.playState == 7) {
            entity.status = 0
            entity.errorType = "E4"
            entity.errorCategory = "02"
            entity.errorDetail = data.errorCodeWhat.toString() + data.errorCodeExtra
        } else {
            entity.status = 1
        }

        //细分指标序列化后存在extras字段中
        val subMap: MutableMap<Int, Long?> = LinkedHashMap()
        subMap[0] = data.loadUrlTime.toLong() //url获取耗时
        subMap[1] = data.prepareTime.toLong() //准备耗时
        entity.extras = Gson().toJson(subMap)

        val jsonMap = entity.params
        jsonMap.put("buf_cnt", data.bufferingCount.toString())
        jsonMap.put("buf_time", data.bufferingTime.toString())
        jsonMap.put("quality", data.quality.toString()) //音质
        jsonMap.put("ss", data.fileSize.toString()) //音频大小
        jsonMap.put("format", data.format) //格式
        jsonMap.put("duration", data.duration.toString()) //时长
        jsonMap.put("actual_play_time", data.actualPlayTime.toString()) //实际播放时长
        return entity
    }

    fun report(songTraceData: SongTraceData) {
        if (!isEnabled(ApmType.APM_SONG_PLAYER.timeout)) {
            return
        }
        val entity = buildEntity(songTraceData)
        ApmManager.instance.post(entity)
    }


    @Keep
    companion object : SingletonHolder<SongPlayerTracer>(::SongPlayerTracer) {
        const val TAG = "SongPlayerTracer"

        @JvmStatic
        val instance: SongPlayerTracer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SongPlayerTracer() }
    }
}
