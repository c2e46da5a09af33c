/*
 * Sets grid item offsets so spanCount columns share space evenly and every row after the first
 * gets space above it.
 */
package com.selvenor.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 网格列表的间距
 * @param space 间距(px)
 * @param spanCount 列数
 */
class SpaceItemDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Each column takes a share so every gap between neighbours totals space, e.g. space 30,
        // spanCount 3, column 1: left 10, right 30-20=10, and column 0's right of 20 plus 10 gives
        // 30.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
