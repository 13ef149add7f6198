/*
 * Lists the APM report categories, each with a numeric code and a timeout that defaults to 100.
 * Enum constants are singletons, so the mutable fields below are shared by every user of a
 * constant.
 */
package com.zaltatro.ultimatetv.apm.type

/**
 * Description : APM 类型枚举
 */
enum class ApmType constructor(
    val code: Int,
    val timeout: Int = 100
) {
    /**
     * 网络接口请求
     */
    APM_NETWORK_API(111608, 10 * 1),

    /**
     * 歌曲播放器
     */
    APM_SONG_PLAYER(111609),

    /**
     * MV播放器
     */
    APM_MV_PLAYER(111610),

    /**
     * K歌播放器
     */
    APM_KTV_PLAYER(111611),

    /**
     * 文件下载
     */
    APM_FILE_DOWNLOAD(111615);

    /**
     * The value -1 and the empty string mark a field as unset.
     */
    var sequence: Int = -1

    var state: Int = -1

    var retries: Int = -1

    var offset: Int = -1

    var label: String = ""

    var delay: Int = -1

    var title: String = ""

    var description: String = ""

    var tag: String = ""

    var priority: Int = -1

    var limit: Int = -1

    var url: String = ""

    var maxSize: Int = -1

    val extras: HashMap<String, Any> = HashMap()
}
