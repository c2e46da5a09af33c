/*
 * Groups shared constants; here it holds only the measurement unit enum.
 */
package com.zalnovo.tool.tools.commom

object Variable {
    /**
     * 测量单位：名称与对应的米/平方米数
     */
    enum class Measure(val unitName: String, val meters: Double) {
        KM("千米", 1000.0),
        HM2("公顷", 10000.0)
    }
}
