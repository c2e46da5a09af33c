/*
 * Draws grid dividers in one colour: each item gets dividerSize of extra room on its right and
 * bottom, and onDraw paints that room before the items are drawn.
 */
package com.selvenor.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 网格列表的分割线
 * @param dividerSize 分割线宽度(px)
 * @param color 分割线颜色
 */
class GridDividerItemDecoration(private val dividerSize: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only right and bottom offsets are set, so the first row and first column get no divider
        // above them or to their left.
        outRect.set(0, 0, dividerSize, dividerSize)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The right strip runs down to bottom + dividerSize, so it also fills the corner where
            // the two strips meet.
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + dividerSize).toFloat(), (child.bottom + dividerSize).toFloat(), paint)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + dividerSize).toFloat(), paint)
        }
    }
}
