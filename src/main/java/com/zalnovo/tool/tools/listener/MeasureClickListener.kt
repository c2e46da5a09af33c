/*
 * MeasureToolView calls these after its buttons; clear and end receive the result from before
 * clearing, or null.
 */
package com.zalnovo.tool.tools.listener

import com.zalnovo.tool.tools.entity.DrawEntity

interface MeasureClickListener {
    fun prevClick(hasPrev: Boolean)
    fun nextClick(hasNext: Boolean)
    fun lengthClick()
    fun areaClick()
    fun clearClick(draw: DrawEntity?)
    fun endClick(draw: DrawEntity?)
}
