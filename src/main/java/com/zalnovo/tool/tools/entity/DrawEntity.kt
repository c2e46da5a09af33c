package com.zalnovo.tool.tools.entity

import com.esri.arcgisruntime.geometry.Geometry
import com.zalnovo.tool.tools.commom.Variable

/**
 * 测量结果：测量的图形、数值及单位
 */
class DrawEntity(val geometry: Geometry, val value: Double, val unit: Variable.Measure)
