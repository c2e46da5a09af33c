/*
 * Collects the string constants used as file type tags. Three of them begin with an underscore,
 * while the rest are complete words or upper-case codes, so they cannot all be used the same way.
 */
package com.solravex.emergencyworkstation.http

/**
 * Description: 文件的类型
 */
object FileType {
    /**   防汛指挥图相关图片 */
    const val TYPE_ZZZHT: String = "flood_command_graphic_img"

    /** 视频 */
    const val TYPE_FXSP: String = "_video"

    /** 图片 */
    const val TYPE_FXTP: String = "_img"

    const val TYPE_FXYDYA: String = "_point_case"


    const val TYPE_HQFK: String = "HQFK"

    const val TYPE_HQSB: String = "HQSB"

    const val TYPE_HQZP: String = "HQZP"

    const val TYPE_HQCZ: String = "HQCZ"


    const val TYPE_FXWTFJ: String = "FXWTFJ"
    const val TYPE_XCWTZP: String = "XCWTZP"
    const val TYPE_YHTX: String = "YHTX"

    const val TYPE_PCFJ = "PCFJ"

}
