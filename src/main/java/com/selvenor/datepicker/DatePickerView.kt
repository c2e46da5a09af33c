/*
 * Wheel that draws a list of strings with the selected one in the middle and up to three
 * neighbours above and below, changing the selection as the user drags vertically. Drag distance
 * builds up in moveLen, which shifts the drawn rows and steps currentSelected every half row; on
 * release the offset resets and the listener gets the selected text. With isLoop the list wraps at
 * both ends.
 */
package com.selvenor.datepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Description: 滚轮选择控件，上下滑动切换选中项
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSelectListener {
        fun onSelect(text: String)
    }

    private val dataList = mutableListOf<String>()
    private var currentSelected = 0
    private var isLoop = true
    private var lastDownY = 0f
    private var moveLen = 0f
    private var selectListener: OnSelectListener? = null

    private val density = context.resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        textSize = 18 * density
    }
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
        textSize = 14 * density
    }

    private val itemHeight: Float
        get() = 30 * density

    fun setOnSelectListener(listener: OnSelectListener?) {
        selectListener = listener
    }

    fun setData(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        // Keeps the old index if it still fits, otherwise moves to the last item, or to 0 for an
        // empty list.
        if (currentSelected >= dataList.size) currentSelected = (dataList.size - 1).coerceAtLeast(0)
        invalidate()
    }

    fun setSelected(selected: Int) {
        if (selected in dataList.indices) {
            currentSelected = selected
            invalidate()
        }
    }

    fun setIsLoop(isLoop: Boolean) {
        this.isLoop = isLoop
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList.isEmpty()) return
        val x = width / 2f
        val centerY = height / 2f + moveLen
        for (offset in -3..3) {
            var index = currentSelected + offset
            // Double modulo handles negatives: with 12 items, index -1 gives (-1 % 12 + 12) % 12 =
            // 11.
            if (isLoop) index = (index % dataList.size + dataList.size) % dataList.size
            if (index !in dataList.indices) continue
            val paint = if (offset == 0) selectedPaint else normalPaint
            // Subtracting half of descent plus ascent moves the baseline so the text is vertically
            // centred on its row.
            val y = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(dataList[index], x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (dataList.isEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastDownY = event.y
            MotionEvent.ACTION_MOVE -> {
                moveLen += event.y - lastDownY
                lastDownY = event.y
                // Dragging down past half a row selects the previous item and takes one row off
                // the offset: with density 2 a row is 60px, so a 35px drag leaves moveLen at -25
                // and moves the selection up one; without looping it stops at the ends.
                while (moveLen > itemHeight / 2 && (isLoop || currentSelected > 0)) {
                    moveLen -= itemHeight
                    currentSelected = (currentSelected - 1 + dataList.size) % dataList.size
                }
                while (moveLen < -itemHeight / 2 && (isLoop || currentSelected < dataList.size - 1)) {
                    moveLen += itemHeight
                    currentSelected = (currentSelected + 1) % dataList.size
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveLen = 0f
                invalidate()
                // A tap without a drag also reports the current item.
                selectListener?.onSelect(dataList[currentSelected])
            }
        }
        // Returning true claims the gesture so MOVE and UP events keep arriving.
        return true
    }
}
