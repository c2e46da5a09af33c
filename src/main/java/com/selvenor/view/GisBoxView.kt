/*
 * Shows a checkbox row: the constructor inflates R.layout.gis_box, then initView finds the icon,
 * label and clickable row inside it, applies the gis_itemtextview title and colour, and attaches
 * the inflated root to this layout. The isCheck flag and the box drawable are always changed
 * together. A tap on gis_box_layout flips both and then reports the new state to the registered
 * CheckStateBakc. setIsCheck and setCheck change flag and icon the same way but never call the
 * callback.
 */
package com.selvenor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selvenor.R
import com.selvenor.utils.ResourceUtils

class GisBoxView : RelativeLayout {
    constructor(paramContext: Context, paramAttributeSet: AttributeSet) : super(paramContext, paramAttributeSet) {
        // Inflated with a null parent, so the root is not attached to this layout until initView
        // calls addView.
        this.viewTitleBar = LayoutInflater.from(paramContext).inflate(R.layout.gis_box, null)
        initView(paramContext, paramAttributeSet)
    }

    private lateinit var imageIv: ImageView
    private lateinit var nameTv: TextView
    private lateinit var viewTitleBar: View
    private lateinit var gis_box_layout: View
    /**
     * Starts false; only the click handler, setIsCheck and setCheck change it, each together with
     * the icon.
     */
    private var isCheck = false

    interface CheckStateBakc {
        fun check(bol: Boolean)
    }

    /**
     * Stays null until setListenerState is called; a tap with no callback still toggles the box.
     */
    private var checkStateBakc: CheckStateBakc? = null

    fun getIsCheck(): Boolean {
        return this.isCheck
    }

    fun setValue(value: String?) {
        // A null value clears the label instead of passing null to setText.
        this.nameTv.setText(value ?: "")
    }

    fun setTextColor(colorId: Int) {
        this.nameTv.setTextColor(ResourceUtils.getColor(colorId))
    }

    /**
     * Sets the state silently: the icon follows the flag, but checkStateBakc is not told.
     */
    fun setIsCheck(check: Boolean) {
        this.isCheck = check
        if (check) {
            this.imageIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.check_box))
            this.isCheck = true
        } else {
            this.imageIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checkbox_uncheck))
            this.isCheck = false
        }
    }

    private fun initView(paramContext: Context, paramAttributeSet: AttributeSet?) {
        this.gis_box_layout = this.viewTitleBar.findViewById(R.id.gis_box_layout)
        this.nameTv = this.viewTitleBar.findViewById(R.id.gis_name)
        this.imageIv = this.viewTitleBar.findViewById(R.id.gis_img)
        // The constructor only accepts a non-null AttributeSet, so this branch runs, and it is the
        // only place the inflated root is added.
        if (paramAttributeSet != null) {
            val styleable= paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.gis_itemtextview)
            this.nameTv.setText(styleable.getString(R.styleable.gis_itemtextview_gis_title))
            // Falls back to R.color.color_font3 when gis_titleColor is not set.
            this.nameTv.setTextColor(styleable.getColor(R.styleable.gis_itemtextview_gis_titleColor, this.viewTitleBar.getContext().getResources().getColor(R.color.color_font3)))
            // The title size attribute is read but not applied
            styleable.getDimension( R.styleable.gis_itemtextview_gis_titleSize,0.0f)
            // Returns the typed array after the last read, so it must not be read again after this
            // line.
            styleable.recycle()
            val localLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            addView(this.viewTitleBar, localLayoutParams)
        }
        // Flips the icon and the flag before calling the callback, so the callback receives the
        // new value; for example, a tap on an unchecked box passes true.
        this.gis_box_layout.setOnClickListener {
            if (!this.isCheck) {
                this.imageIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.check_box))
                this.isCheck = true
            } else {
                this.imageIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checkbox_uncheck ))
                this.isCheck = false
            }
            if (this.checkStateBakc != null) {
                this.checkStateBakc!!.check(this.isCheck)
            }
        }
    }

    fun getView(): View {
        // Returns the clickable inner row, not this RelativeLayout.
        return this.gis_box_layout
    }

    fun setListenerState(checkStateBakc: CheckStateBakc) {
        this.checkStateBakc = checkStateBakc
    }

    /**
     * Has the same effect as setIsCheck, and no callback fires.
     */
    fun setCheck(bol: Boolean) {
        if (bol) {
            this.imageIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.check_box))
            this.isCheck = true
        } else {
            this.imageIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checkbox_uncheck ))
            this.isCheck = false
        }
    }
}
