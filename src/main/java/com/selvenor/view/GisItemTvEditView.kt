/*
 * Renders one labeled form row that shows a value either in an editable field or as read-only
 * text, with an optional unit label or icon at the right. Construction inflates the row layout,
 * applies the styled attributes and attaches the layout. Callers then fill the row through a
 * setViewData overload. Each overload makes the row visible, writes the same text into both the
 * editor and the text view, and ends in setIsEnable. setIsEnable decides which of the two views is
 * visible and what sits at the right, and value and its parsed variants read from whichever view
 * is visible. The one-argument setIsEnable reads back the icon's visibility and the unit label's
 * text, so setRightIconText or setrightText must run before it.
 */
package com.selvenor.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.selvenor.R
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.IconTextUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.widget.IconTextView

/**
 * Takes a non-null AttributeSet, so the attribute branch in initView always runs and attaches the
 * inflated row.
 */
class GisItemTvEditView(paramContext: Context, paramAttributeSet: AttributeSet) : RelativeLayout(paramContext, paramAttributeSet) {
    /**
     * Root of the inflated row layout. Every child view is looked up in it, and its context is
     * used to resolve icon text.
     */
    private var viewTitleBar: View? = null
    private var titleTv: TextView? = null
    /**
     * Unit label at the right. Its text also serves as the unit flag that the one-argument
     * setIsEnable reads back.
     */
    private var right_tv: TextView? = null
    /**
     * Editor shown in editable mode. Every setter writes the same text here and into gis_tv, so
     * either view can supply the value.
     */
    private var gis_ed: EditText? = null
    private var gis_tv: TextView? = null
    /**
     * Shown or hidden only from the gis_iszd attribute at construction; no other code here changes
     * it.
     */
    private var iszd: TextView? = null
    /**
     * Right-hand icon. The one-argument setIsEnable reads its VISIBLE or GONE state as the icon
     * flag.
     */
    private var gis_icon_right: IconTextView? = null


    init {
        // Inflated with a null parent, so the root's own XML layout params are dropped and
        // replaced by the MATCH_PARENT/WRAP_CONTENT params passed to addView in initView.
        viewTitleBar =
            LayoutInflater.from(paramContext).inflate(com.selvenor.R.layout.gist_item_tveditview, null)
        initView(paramContext, paramAttributeSet)
    }

    /**
     * 设置数据
     *
     * @param title
     * @param value
     * @param isEnable 可编辑
     * @param unit 单位
     */
    @SuppressLint("SetTextI18n")
    fun setViewData(title: String, value: String?, isEnable: Boolean, unit: String) {
        visibility = VISIBLE
        titleTv!!.text = "$title:"
        // Null, empty, and a trimmed "0" or "0.0" all show as blank. For example, " 0 " clears
        // both views, while "0.00" or "-0" is shown as given.
        if (value != null && !TextUtils.isEmpty(value) && value.trim() != "0.0" && value.trim() != "0"
        ) {
            gis_ed!!.setText(value)
            gis_tv!!.text = value
        } else {
            gis_ed!!.setText("")
            gis_tv!!.text = ""
        }
        //根据是否可用确定显隐
        setIsEnable(isEnable, false, unit)
    }


    /**
     * 设置数据
     *
     * @param title
     * @param value
     * @param isEnable 可编辑
     * @param unit 单位
     */
    @SuppressLint("SetTextI18n")
    fun setViewData(title: String, value: Int, isEnable: Boolean, unit: String) {
        visibility = VISIBLE
        titleTv!!.text = "$title:"
        // Unlike the String overload, zero is not blanked: a value of 0 shows as "0".
        gis_ed!!.setText(value.toString() + "")
        gis_tv!!.text = value.toString()
        //根据是否可用确定显隐
        setIsEnable(isEnable, false, unit)
    }

    /**
     * 设置数据
     *
     * @param title
     * @param value
     * @param isEnable 可编辑
     * @param unit 单位
     */
    @SuppressLint("SetTextI18n")
    fun setViewData(title: String, value: Double, isEnable: Boolean, unit: String) {
        visibility = VISIBLE
        titleTv!!.text = "$title:"
        // Double.toString is used unformatted, so 0.0 shows as "0.0" and 12345678.0 as
        // "1.2345678E7".
        gis_ed!!.setText(value.toString() + "")
        gis_tv!!.text = value.toString()
        //根据是否可用确定显隐
        setIsEnable(isEnable, false, unit)
    }

    /**
     * 设置数据
     *
     * @param title
     * @param value
     * @param isEnable 可编辑
     * @param showRightIcon 是否显示右边的icon
     */
    fun setViewData(title: String, value: String?, isEnable: Boolean, showRightIcon: Boolean) {
        // Told apart from the unit overload only by its Boolean last argument. It passes an empty
        // unit, so the right side ends up showing the icon or nothing.
        visibility = VISIBLE
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value ?: "")
        gis_tv!!.text = value ?: ""
        //根据是否可用确定显隐
        setIsEnable(isEnable, showRightIcon, "")
    }

    /**
     * 设置数据
     *
     * @param title
     * @param value     String
     * @param isEnable  是否可编辑
     */
    fun setViewData(title: String, value: String?, isEnable: Boolean) {
        visibility = VISIBLE
        titleTv!!.text = "$title:"
        // Null shows blank and zero is not blanked. The right side always ends up hidden, because
        // setIsEnable gets no icon flag and no unit.
        gis_ed!!.setText(value ?: "")
        gis_tv!!.text = value ?: ""
        //根据是否可用确定显隐
        setIsEnable(isEnable, false, "")
    }

    /**
     * 设置数据
     *
     * @param title
     * @param value     Double
     * @param isEnable  是否可编辑
     */
    fun setViewData(title: String, value: Double?, isEnable: Boolean) {
        visibility = VISIBLE
        titleTv!!.text = "$title:"
        // A null value shows blank, but 0.0 shows as "0.0".
        gis_ed!!.setText(value?.toString() ?: "")
        gis_tv!!.text = value?.toString() ?: ""
        //根据是否可用确定显隐
        setIsEnable(isEnable, false, "")
    }

    /**
     * 设置数据
     *
     * @param title
     * @param value     Int
     * @param isEnable  是否可编辑
     */
    fun setViewData(title: String, value: Int?, isEnable: Boolean) {
        visibility = VISIBLE
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value?.toString() ?: "")
        gis_tv!!.text = value?.toString() ?: ""
        //根据是否可用确定显隐
        setIsEnable(isEnable, false, "")
    }

    /**
     * 设置右边出现的icon
     * @param textId 文字id
     * @param textColor 颜色
     * @param size 大小
     */
    fun setRightIconText(textId: Int, textColor: Int, size: Float) {
        // A later setViewData overload without an icon flag sets this icon back to GONE through
        // setIsEnable. So call this after setViewData, or use the showRightIcon overload.
        gis_icon_right!!.visibility = VISIBLE
        // The glyph is resolved by IconTextUtils from textId, and the colour through ResourceUtils
        // from textColor.
        gis_icon_right!!.text = IconTextUtils.getText(viewTitleBar!!.context, textId)
        gis_icon_right!!.setTextColor(ResourceUtils.getColor(textColor))
        // The textSize property is in scaled sp units, unlike the pixel sizes that initView
        // applies from attributes.
        gis_icon_right!!.textSize = size
        //隐藏文字
        right_tv!!.visibility = GONE
        //显示图标
        gis_icon_right!!.visibility = VISIBLE
    }

    /**
     * 设置显隐
     *
     * @param bol Boolean  是否可编辑
     */
    fun setIsEnable(bol: Boolean, showRightIcon: Boolean, unit: String) {
        // The editor and the text view always end up in opposite states. The right side follows a
        // fixed priority: icon first, then a non-empty unit, otherwise nothing. With the icon,
        // even an editable row hides the editor and shows gis_tv, so typing is off and value reads
        // gis_tv.
        if (bol) {
            /////可编辑状态////////////可编辑状态////////////可编辑状态////////////可编辑状态//////
            if (showRightIcon) {
                //显示图标
                gis_icon_right!!.visibility = VISIBLE
                //隐藏文字
                right_tv!!.visibility = GONE
                //隐藏输入框
                gis_ed!!.visibility = GONE
                //显示文字
                gis_tv!!.visibility = VISIBLE
            } else if (!showRightIcon && !TextUtils.isEmpty(unit)) {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //显示文字
                right_tv!!.text = unit
                // Writing the unit into right_tv here is what lets the one-argument setIsEnable
                // recover it later.
                right_tv!!.visibility = VISIBLE
                //显示输入框
                gis_ed!!.visibility = VISIBLE
                //隐藏文字
                gis_tv!!.visibility = GONE
            } else {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //隐藏文字
                right_tv!!.visibility = GONE
                //显示输入框
                gis_ed!!.visibility = VISIBLE
                //隐藏文字
                gis_tv!!.visibility = GONE
            }
        } else {
            /////不可编辑状态////////////不可编辑状态////////////不可编辑状态////////////不可编辑状态//////
            //隐藏输入框
            gis_ed!!.visibility = GONE
            //显示文字
            gis_tv!!.visibility = VISIBLE
            // In read-only mode only the right side varies, and it follows the same priority as
            // the editable branch.
            if (showRightIcon) {
                //显示图标
                gis_icon_right!!.visibility = VISIBLE
                //隐藏文字
                right_tv!!.visibility = GONE
            } else if (!showRightIcon && !TextUtils.isEmpty(unit)) {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //显示文字
                right_tv!!.text = unit
                right_tv!!.visibility = VISIBLE
            } else {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //隐藏文字
                right_tv!!.visibility = GONE
            }
        }
    }

    /**
     * 设置显隐
     *
     * @param bol Boolean  是否可编辑
     */
    fun setIsEnable(bol: Boolean) {
        // Same rules as the three-argument version, but the flags come from current state: a
        // VISIBLE icon counts as showRightIcon, and non-empty right_tv text counts as a unit. An
        // INVISIBLE icon matches neither test and falls to the last branch, which sets it GONE.
        // Example: with the icon GONE, setrightText("m") followed by setIsEnable(true) shows the
        // editor with "m" beside it.
        if (bol) {
            /////可编辑状态////////////可编辑状态////////////可编辑状态////////////可编辑状态//////
            //有没有图标A
            if (gis_icon_right!!.visibility == VISIBLE) {
                //显示图标
                gis_icon_right!!.visibility = VISIBLE
                //隐藏文字
                right_tv!!.visibility = GONE
                //隐藏输入框
                gis_ed!!.visibility = GONE
                //显示文字
                gis_tv!!.visibility = VISIBLE
                //有没有图标B，有没有文字
            } else if (gis_icon_right!!.visibility == GONE
                && !TextUtils.isEmpty(BaseViewUtils.getTvValue(right_tv!!))
            ) {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //显示文字
                right_tv!!.visibility = VISIBLE
                //显示输入框
                gis_ed!!.visibility = VISIBLE
                //隐藏文字
                gis_tv!!.visibility = GONE
            } else {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //隐藏文字
                right_tv!!.visibility = GONE
                //显示输入框
                gis_ed!!.visibility = VISIBLE
                //隐藏文字
                gis_tv!!.visibility = GONE
            }
        } else {
            /////不可编辑状态////////////不可编辑状态////////////不可编辑状态////////////不可编辑状态//////
            //隐藏输入框
            gis_ed!!.visibility = GONE
            //显示文字
            gis_tv!!.visibility = VISIBLE
            //有没有图标A
            if (gis_icon_right!!.visibility == VISIBLE) {
                //显示图标
                gis_icon_right!!.visibility = VISIBLE
                //隐藏文字
                right_tv!!.visibility = GONE
                //有没有图标B，有没有文字
            } else if (gis_icon_right!!.visibility == GONE
                && !TextUtils.isEmpty(BaseViewUtils.getTvValue(right_tv!!))
            ) {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //显示文字
                right_tv!!.visibility = VISIBLE
            } else {
                //隐藏图标
                gis_icon_right!!.visibility = GONE
                //隐藏文字
                right_tv!!.visibility = GONE
            }
        }
    }

    /**
     * 设置默认显隐状态
     */
    fun setInitialState() {
        //初始化文字
        right_tv!!.text = ""
        //隐藏文字
        right_tv!!.visibility = GONE
        //隐藏图标
        gis_icon_right!!.visibility = GONE
    }

    /**
     * 设置输入框可输入的字符
     */
    fun setInputByValue(value: String) {
        // Applies only while the editor is visible, so call it after setIsEnable or setViewData
        // has chosen editable mode. DigitsKeyListener accepts only characters found in value; for
        // example, "0123456789." allows unsigned decimals.
        if (gis_ed!!.visibility == VISIBLE) {
            // Setting a key listener also changes the editor's input type, and setInputType
            // replaces the key listener, so whichever of the two runs last wins.
            gis_ed!!.keyListener = DigitsKeyListener.getInstance(value)
        }
    }

    /**
     * Binds the child views and applies the gis_itemtextview attributes. Each colour falls back to
     * a resource colour, and each size is applied only when greater than zero.
     */
    private fun initView(paramContext: Context, attributeSet: AttributeSet?) {
        titleTv = viewTitleBar!!.findViewById<View>(com.selvenor.R.id.gis_title) as TextView
        right_tv = viewTitleBar!!.findViewById<View>(com.selvenor.R.id.right_tv) as TextView
        gis_ed = viewTitleBar!!.findViewById<View>(com.selvenor.R.id.gis_ed) as EditText
        gis_tv = viewTitleBar!!.findViewById<View>(com.selvenor.R.id.gis_tv) as TextView
        iszd = viewTitleBar!!.findViewById<View>(com.selvenor.R.id.gis_zd) as TextView
        gis_icon_right =
            viewTitleBar!!.findViewById<View>(com.selvenor.R.id.gis_icon_right) as IconTextView
        if (attributeSet != null) {
            // The TypedArray is recycled only after the last attribute below is read; reading
            // after recycle is not allowed.
            val ta = paramContext.obtainStyledAttributes(attributeSet, R.styleable.gis_itemtextview)
            //标题
            titleTv!!.text = ta.getString(R.styleable.gis_itemtextview_gis_title)
            //右边显示文字
            val rightText = ta.getString(R.styleable.gis_itemtextview_gis_right_text)
            // A right-text attribute shows the unit label from the start. Without it the label is
            // GONE, which setIsEnable(Boolean) reads as no unit.
            if (!TextUtils.isEmpty(rightText)) {
                right_tv!!.visibility = VISIBLE
                right_tv!!.text = rightText
            } else {
                right_tv!!.visibility = GONE
            }
            //标题颜色
            titleTv!!.setTextColor(
                ta.getColor(
                    R.styleable.gis_itemtextview_gis_titleColor,
                    viewTitleBar!!.context.resources.getColor(R.color.color_font6)
                )
            )
            //是否显示iszd
            val bol = ta.getBoolean(R.styleable.gis_itemtextview_gis_iszd, false)
            if (bol) {
                iszd!!.visibility = View.VISIBLE
            } else {
                iszd!!.visibility = View.GONE
            }
            // getDimension returns pixels, so sizes are applied with COMPLEX_UNIT_PX. The 0f
            // default keeps the layout's own size when the attribute is absent.
            val titleSize = ta.getDimension(R.styleable.gis_itemtextview_gis_titleSize, 0f)
            if (titleSize > 0) {
                titleTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            }
            val valueSize = ta.getDimension(R.styleable.gis_itemtextview_gis_valueSize, 0f)
            // The same value colour, and below the same value size, go to both the editor and the
            // text view, so the value looks the same in either mode.
            gis_ed!!.setTextColor(
                ta.getColor(
                    R.styleable.gis_itemtextview_gis_valueColor,
                    viewTitleBar!!.context.resources.getColor(R.color.color_font3)
                )
            )
            gis_tv!!.setTextColor(
                ta.getColor(
                    R.styleable.gis_itemtextview_gis_valueColor,
                    viewTitleBar!!.context.resources.getColor(R.color.color_font3)
                )
            )
            // The hint applies only to the editor; an empty read-only row shows blank.
            gis_ed!!.hint = ta.getString(R.styleable.gis_itemtextview_gis_hint)
            if (valueSize > 0) {
                gis_ed!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
                gis_tv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
            }
            ta.recycle()
            // Attaching happens only inside the attribute branch, which always runs with this
            // class's non-null constructor argument, once per instance.
            val localLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(viewTitleBar, localLayoutParams)
        }
    }

    /**
     * The icon is not hidden here, so icon and label can both show until a setIsEnable call
     * settles the right side.
     */
    fun setrightText(value: String) {
        right_tv!!.visibility = VISIBLE
        right_tv!!.text = value
    }

    /**
     * Returns the label text even while the label is hidden.
     */
    fun getRightText(): String {
        if (right_tv != null) {
            if (right_tv!!.text != null) {
                return right_tv!!.text.toString()
            }
        }
        return ""
    }

    /**
     * Reads whichever view is visible, so the result follows the last setIsEnable call, not the
     * view last written. An empty view gives "".
     */
    val value: String
        get() = if (gis_ed!!.visibility == VISIBLE) {
            if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) "" else BaseViewUtils.getEdValue(
                gis_ed
            )
        } else {
            if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) "" else BaseViewUtils.getTvValue(
                gis_tv
            )
        }

    val valueToDouble: Double
        get() = try {
            if (gis_ed!!.visibility == VISIBLE) {
                if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) 0.0 else BaseViewUtils.getEdValue(
                    gis_ed
                ).toDouble()
            } else {
                if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) 0.0 else BaseViewUtils.getTvValue(
                    gis_tv
                ).toDouble()
            }
        } catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            0.0
        }

    /**
     * Uses toInt, so a decimal such as "12.5" fails, shows the toast and yields 0. Text written by
     * the Double setViewData overload, like "3.0", fails the same way.
     */
    val valueToInt: Int
        get() = try {
            if (gis_ed!!.visibility == VISIBLE) {
                if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) 0 else BaseViewUtils.getEdValue(
                    gis_ed
                ).toInt()
            } else {
                if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) 0 else BaseViewUtils.getTvValue(
                    gis_tv
                ).toInt()
            }
        } catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            0
        }

    /**
     * Only text equal to "是", as returned by BaseViewUtils, gives "1"; empty or any other text
     * gives "0".
     */
    val valueToSfStr: String
        get() = try {
            if (gis_ed!!.visibility == VISIBLE) {
                if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) "0" else if (BaseViewUtils.getEdValue(
                        gis_ed
                    ) == "是"
                ) "1" else "0"
            } else {
                if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) "0" else if (BaseViewUtils.getTvValue(
                        gis_tv
                    ) == "是"
                ) "1" else "0"
            }
        } catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            "0"
        }

    /**
     * Integer form of valueToSfStr, with the same mapping.
     */
    val valueToSfInt: Int
        get() = try {
            if (gis_ed!!.visibility == VISIBLE) {
                if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) 0 else if (BaseViewUtils.getEdValue(
                        gis_ed
                    ) == "是"
                ) 1 else 0
            } else {
                if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) 0 else if (BaseViewUtils.getTvValue(
                        gis_tv
                    ) == "是"
                ) 1 else 0
            }
        } catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            0
        }

    /**
     * Always reads gis_tv, even when the editor is the visible view. No code in this class copies
     * typed edits into it.
     */
    val tvValue: String
        get() = if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) "" else BaseViewUtils.getTvValue(
            gis_tv
        )
    /**
     * Exposes the widgets directly; writes made through them skip the setters' copying of text
     * into both views.
     */
    val valueView: EditText
        get() = gis_ed!!
    val txtValueView: TextView
        get() = gis_tv!!

    /**
     * The resource title is set without the colon that setViewData adds.
     */
    fun setTitle(paramInt: Int) {
        titleTv!!.text = ResourceUtils.getString(paramInt)
    }

    fun setTitle(paramCharSequence: CharSequence) {
        titleTv!!.text = paramCharSequence
    }

    /**
     * Neither setValue overload touches visibility or the editable mode.
     */
    fun setValue(paramInt: Int) {
        gis_ed!!.setText(ResourceUtils.getString(paramInt))
        gis_tv!!.text = ResourceUtils.getString(paramInt)
    }

    fun setValue(value: String?) {
        // Null or empty clears both views; "0" is kept, unlike the blanking in the String
        // setViewData.
        if (!TextUtils.isEmpty(value)) {
            gis_ed!!.setText(value)
            gis_tv!!.text = value
        } else {
            gis_ed!!.setText("")
            gis_tv!!.text = ""
        }
    }

    /**
     * Also replaces the editor's key listener, which undoes a setInputByValue restriction if
     * called after it.
     */
    fun setInputType(inputType: Int) {
        gis_ed!!.inputType = inputType
    }


}
