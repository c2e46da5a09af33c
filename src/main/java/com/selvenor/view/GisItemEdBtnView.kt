/*
 * Shows a labelled input row built from R.layout.gist_item_edbtnview: a title, a gis_zd marker, an
 * EditText and an IconTextView button on the right. initView reads the gis_itemtextview attributes
 * into these views: title text, colour and size, right-button label, marker visibility, value
 * colour, size and hint. It then attaches the inflated root to this layout. After construction,
 * callers fill and read the field through setValue and getValue, and relabel or wire the right
 * button. They can also reach the EditText directly through getValueView.
 */
package com.selvenor.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.selvenor.R
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.widget.IconTextView

class GisItemEdBtnView : RelativeLayout {
    constructor(paramContext: Context, paramAttributeSet: AttributeSet) : super(paramContext, paramAttributeSet) {
        // Inflated without a parent; it only joins this layout when initView calls addView.
        this.viewTitleBar = LayoutInflater.from(paramContext).inflate(R.layout.gist_item_edbtnview, null)
        initView(paramContext, paramAttributeSet)
    }

    private lateinit var titleTv: TextView
    private lateinit var iszd: TextView
    private lateinit var gis_ed: EditText
    private lateinit var viewTitleBar: View
    private lateinit var right_tv: IconTextView

    private fun initView(paramContext: Context, paramAttributeSet: AttributeSet?) {
        this.titleTv = this.viewTitleBar.findViewById(R.id.gis_title)
        this.right_tv = this.viewTitleBar.findViewById(R.id.right_tv)
        this.gis_ed = this.viewTitleBar.findViewById(R.id.gis_ed)
        this.iszd = this.viewTitleBar.findViewById(R.id.gis_zd)
        if (paramAttributeSet != null) {
            val styleable = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.gis_itemtextview)
            this.titleTv.text = styleable.getString(R.styleable.gis_itemtextview_gis_title)
            val rightText = styleable.getString(R.styleable.gis_itemtextview_gis_right_text)
            // A missing or empty gis_right_text keeps whatever text right_tv already has, but the
            // button is made visible in either case.
            if (!TextUtils.isEmpty(rightText)) {
                this.right_tv.text = rightText
            }
            this.right_tv.visibility = View.VISIBLE

            this.titleTv.setTextColor(styleable.getColor(R.styleable.gis_itemtextview_gis_titleColor, this.viewTitleBar.context.resources.getColor(R.color.color_font3)))
            // gis_iszd defaults to false, so the gis_zd view is GONE unless the attribute is true.
            val bool = styleable.getBoolean(R.styleable.gis_itemtextview_gis_iszd, false)
            if (bool) {
                this.iszd.visibility = View.VISIBLE
            } else {
                this.iszd.visibility = View.GONE
            }
            // getDimension returns pixels, hence COMPLEX_UNIT_PX below. A result of 0 means the
            // attribute is unset and the layout's size is kept. For example, 16sp at scaled
            // density 2 arrives as 32.0 and sets 32px.
            val titleSize = styleable.getDimension( R.styleable.gis_itemtextview_gis_titleSize, 0.0f)
            if (titleSize > 0.0F)
                this.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            val valueSize = styleable.getDimension(R.styleable.gis_itemtextview_gis_valueSize, 0.0f)
            // The value colour falls back to color_font3, the same default as the title.
            this.gis_ed.setTextColor(styleable.getColor(R.styleable.gis_itemtextview_gis_valueColor, this.viewTitleBar.context.resources.getColor(R.color.color_font3)))
            this.gis_ed.hint= styleable.getString(R.styleable.gis_itemtextview_gis_hint)
            if (valueSize > 0.0F)
                this.gis_ed.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
            styleable.recycle()
            // Full width, with height wrapping the inflated content.
            val relativeLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            addView(this.viewTitleBar, relativeLayout)
        }
    }

    /**
     * Replaces any listener set earlier on right_tv.
     */
    fun setRightButtonClickListener(clicklistener: OnClickListener){
        this.right_tv.setOnClickListener(clicklistener)
    }

    /**
     * Also forces the button visible, even if it was hidden.
     */
    fun setrightText(value: String) {
        this.right_tv.visibility = View.VISIBLE
        this.right_tv.text = value
    }

    fun getRightText(): String {
        var str = ""
        if (this.right_tv.text != null) {
            str = this.right_tv.text.toString()
        }
        return str
    }

    /**
     * Returns an empty string when BaseViewUtils reports the field empty; otherwise returns what
     * BaseViewUtils.getEdValue extracts.
     */
    fun getValue(): String {
        var str = ""
        if (!BaseViewUtils.isEdValueEmpty(this.gis_ed)) {
            str = BaseViewUtils.getEdValue(this.gis_ed)
        }
        return str
    }

    fun setTitle(paramInt: Int) {
        this.titleTv.text = ResourceUtils.getString(paramInt)
    }

    fun setTitle(paramCharSequence: CharSequence) {
        this.titleTv.text = paramCharSequence
    }

    fun setValue(paramInt: Int) {
        this.gis_ed.setText(ResourceUtils.getString(paramInt))
    }

    fun setValue(value: String?) {
        // Both null and empty input clear the field to empty text.
        if (!TextUtils.isEmpty(value)) {
            this.gis_ed.setText(value)
        } else {
            this.gis_ed.setText("")
        }
    }

    /**
     * Gives callers the EditText for listeners or focus; text changed through it is what getValue
     * reads.
     */
    fun getValueView(): EditText {
        return this.gis_ed
    }

    /**
     * Takes android.text.InputType flags, for example TYPE_CLASS_NUMBER to limit the field to
     * digits.
     */
    fun setInputType(inputType: Int){
        gis_ed.inputType = inputType
    }
}
