/*
 * Shows one labeled form field whose value appears either in an editable EditText (gis_ed) or a
 * read-only TextView (gis_tv), with an optional unit text (right_tv) or icon (gis_icon_right) on
 * the right. The constructor inflates the row layout, and initView binds its children and applies
 * the XML attributes. The setViewData and setValue methods write the same text into both gis_ed
 * and gis_tv, then setIsEnable decides which one is visible. The getters read from whichever child
 * is visible, so the visibility state chosen earlier determines what a caller gets back.
 */
package com.selvenor.view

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
 * Every child field is assigned in initView during construction and dereferenced with !!, so a
 * layout missing any of these ids fails at the cast in initView, not later.
 */
class GisItemEditView : RelativeLayout {

    private var gis_tv: TextView? = null
    private var gis_ed: EditText? = null
    /**
     * Shown only when the gis_iszd XML attribute is true; no other method changes it.
     */
    private var iszd: TextView? = null
    private var titleTv: TextView? = null
    private var gis_icon_right: IconTextView? = null
    private var right_tv: TextView? = null
    /**
     * Inflated without a parent, so it appears on screen only through the addView call at the end
     * of initView.
     */
    private var viewTitleBar: View? = null

    constructor(paramContext: Context, paramAttributeSet: AttributeSet) : super(paramContext, paramAttributeSet) {
        // Inflating with a null root drops the layout's own root params, and initView supplies
        // MATCH_PARENT by WRAP_CONTENT instead. initView must run after this line because it looks
        // every child up in viewTitleBar.
        this.viewTitleBar = LayoutInflater.from(paramContext).inflate(R.layout.gist_item_editview, null)
        initView(paramContext, paramAttributeSet)
    }

    /**
     * value is the set of accepted characters, for example "0123456789." allows only digits and a
     * dot. Nothing happens unless gis_ed is currently VISIBLE, so call this after setViewData or
     * setIsEnable has made the field editable.
     */
    fun setInputByValue(value: String) {
        if (gis_ed!!.visibility == View.VISIBLE)gis_ed!!.keyListener = DigitsKeyListener.getInstance(value)
    }

    /**
     * A null value leaves whatever text the row already had. The title always gets a colon
     * appended, so "Area" is shown as "Area:".
     */
    fun setViewData(title: String, value: String?, isEnable: Boolean) {
        this.visibility = View.VISIBLE
        titleTv!!.text = "$title:"
        if (value != null) {
            gis_ed!!.setText(value)
            gis_tv!!.text = value
        }
        setIsEnable(isEnable,false,"")
    }

    /**
     * Every overload taking a list appends this row to it on each call, with no duplicate check.
     * Calling it twice for the same row adds the row twice.
     */
    fun setViewData(list: MutableList<GisItemEditView>, title: String, value: String?, isEnable: Boolean, unit: String) {
        this.visibility = View.VISIBLE
        list.add(this)
        titleTv!!.text = "$title:"
        if (value != null) {
            gis_ed!!.setText(value)
            gis_tv!!.text = value
        }
        setIsEnable(isEnable,false,unit)
    }

    fun setViewData(list: MutableList<GisItemEditView>, title: String, value: Int, isEnable: Boolean, unit: String) {
        this.visibility = View.VISIBLE
        list.add(this)
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value.toString() + "")
        gis_tv!!.text = value.toString() + ""
        setIsEnable(isEnable,false,unit)
    }

    /**
     * Double.toString is used as is, so 3.0 shows "3.0" and 1.0E7 shows "1.0E7"; getValueToDouble
     * can parse both back.
     */
    fun setViewData(list: MutableList<GisItemEditView>, title: String, value: Double, isEnable: Boolean, unit: String) {
        this.visibility = View.VISIBLE
        list.add(this)
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value.toString() + "")
        gis_tv!!.text = value.toString() + ""
        setIsEnable(isEnable,false,unit)
    }

    fun setViewData(title: String, value: Double, isEnable: Boolean, unit: String) {
        this.visibility = View.VISIBLE
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value.toString() + "")
        gis_tv!!.text = value.toString() + ""
        setIsEnable(isEnable,false,unit)
    }

    /**
     * Null, empty, "0" and "0.0" all clear the field after trimming control characters and spaces,
     * so " 0 " is cleared but "0.00" is kept. Any "null" substring is removed, so "12null" becomes
     * "12".
     */
    fun setViewData(title: String, value: String?, isEnable: Boolean, unit: String) {
        this.visibility = View.VISIBLE
        titleTv!!.text = "$title:"
        if (value != null && !TextUtils.isEmpty(value) && value.trim { it <= ' ' } != "0.0" && value.trim { it <= ' ' } != "0") {
            if (value!!.contains("null")) {
                val str = value.replace("null", "")
                gis_ed!!.setText(str)
                gis_tv!!.text = str
            } else {
                gis_ed!!.setText(value)
                gis_tv!!.text = value
            }
        } else {
            gis_ed!!.setText("")
            gis_tv!!.text = ""
        }
        setIsEnable(isEnable,false,unit)
    }

    /**
     * Unlike the String overload above, 0 is shown as "0" rather than cleared.
     */
    fun setViewData(title: String, value: Int, isEnable: Boolean, unit: String) {
        this.visibility = View.VISIBLE
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value.toString() + "")
        gis_tv!!.text = value.toString() + ""
        setIsEnable(isEnable,false,unit)
    }

    /**
     * A null value clears both views here, while the overload below keeps the previous text on
     * null.
     */
    fun setViewData(list: MutableList<GisItemEditView>, title: String, value: String?, isEnable: Boolean, showRightIcon: Boolean) {
        this.visibility = View.VISIBLE
        list.add(this)
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value?:"" )
        gis_tv!!.text = value?:""
        setIsEnable(isEnable,showRightIcon,"")
    }

    fun setViewData(title: String, value: String?, isEnable: Boolean, showRightIcon: Boolean) {
        this.visibility = View.VISIBLE
        titleTv!!.text = "$title:"
        if (value != null) {
            gis_ed!!.setText(value)
            gis_tv!!.text = value
        }
        setIsEnable(isEnable,showRightIcon,"")
    }

    fun setViewData(list: MutableList<GisItemEditView>, title: String, value: String?, isEnable: Boolean) {
        this.visibility = View.VISIBLE
        list.add(this)
        titleTv!!.text = "$title:"
        if (value != null) {
            gis_ed!!.setText(value)
            gis_tv!!.text = value
        }
        setIsEnable(isEnable,false,"")
    }

    /**
     * A null number clears both views; otherwise toString gives text such as "2.5".
     */
    fun setViewData(list: MutableList<GisItemEditView>, title: String, value: Double?, isEnable: Boolean) {
        this.visibility = View.VISIBLE
        list.add(this)
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value?.toString() ?: "")
        gis_tv!!.text = value?.toString() ?: ""
        setIsEnable(isEnable,false,"")
    }

    fun setViewData(list: MutableList<GisItemEditView>, title: String, value: Int?, isEnable: Boolean) {
        this.visibility = View.VISIBLE
        list.add(this)
        titleTv!!.text = "$title:"
        gis_ed!!.setText(value?.toString() ?: "")
        gis_tv!!.text = value?.toString() ?: ""
        setIsEnable(isEnable,false,"")
    }

    /**
     * Chooses which children are visible. The icon takes priority over the unit: with
     * showRightIcon true, the unit is ignored and the value is always shown in gis_tv, even when
     * bol is true. A non-empty unit goes into right_tv next to whichever value view is showing.
     * With neither icon nor unit, the right side is hidden.
     */
    fun setIsEnable(bol: Boolean,showRightIcon: Boolean, unit: String) {
        if (bol) {
            if (showRightIcon){  //如果可以编辑是否显示右侧按钮
                gis_icon_right!!.visibility = View.VISIBLE
                right_tv!!.visibility =View.GONE
                gis_ed!!.visibility = View.GONE
                gis_tv!!.visibility = View.VISIBLE
            }else{
                // Reached only when showRightIcon is false. An empty unit falls through to the
                // plain layout with no right-side view.
                if (showRightIcon==false && !TextUtils.isEmpty(unit)){
                    gis_icon_right!!.visibility = View.GONE
                    right_tv!!.text = unit?:""
                    right_tv!!.visibility=View.VISIBLE
                    gis_ed!!.visibility = View.VISIBLE
                    gis_tv!!.visibility = View.GONE
                }else{
                    gis_icon_right!!.visibility = View.GONE
                    right_tv!!.visibility = View.GONE
                    gis_ed!!.visibility = View.VISIBLE
                    gis_tv!!.visibility = View.GONE
                }
            }
        } else {

            // When disabled, the read-only TextView always shows the value, whatever the right
            // side does.
            gis_ed!!.visibility = View.GONE
            gis_tv!!.visibility = View.VISIBLE
            if (showRightIcon){
                gis_icon_right!!.visibility = View.VISIBLE
                right_tv!!.visibility= View.GONE
            }else{
                if (showRightIcon==false && !TextUtils.isEmpty(unit)){
                    gis_icon_right!!.visibility = View.GONE
                    right_tv!!.text = unit?:""
                    right_tv!!.visibility=View.VISIBLE
                }else{
                    gis_icon_right!!.visibility = View.GONE
                    right_tv!!.visibility= View.GONE
                }
            }
        }
    }

    /**
     * Infers the current mode from the present state instead of taking arguments. A visible icon
     * means icon mode. Otherwise, non-empty right_tv text means unit mode, even if right_tv is
     * hidden. So setRightIconText or setrightText must run before this, and setInitialState makes
     * it fall back to the plain layout.
     */
    fun setIsEnable(bol: Boolean) {
        if (bol) {

            if (gis_icon_right!!.visibility== View.VISIBLE){
                gis_icon_right!!.visibility = View.VISIBLE
                right_tv!!.visibility =View.GONE
                gis_ed!!.visibility =View.GONE
                gis_tv!!.visibility = View.VISIBLE
            }else if (gis_icon_right!!.visibility == View.GONE && !TextUtils.isEmpty(BaseViewUtils.getTvValue(right_tv!!))){
                gis_icon_right!!.visibility = View.GONE
                right_tv!!.visibility=View.VISIBLE
                gis_ed!!.visibility = View.VISIBLE
                gis_tv!!.visibility = View.GONE
            }else{
                gis_icon_right!!.visibility = View.GONE
                right_tv!!.visibility= View.GONE
                gis_ed!!.visibility =View.VISIBLE
                gis_tv!!.visibility =  View.GONE
            }
        } else {

            gis_ed!!.visibility =View.GONE
            gis_tv!!.visibility =  View.VISIBLE
            if (gis_icon_right!!.visibility == View.VISIBLE){
                gis_icon_right!!.visibility =View.VISIBLE
                right_tv!!.visibility =View.GONE
            }else if (gis_icon_right!!.visibility == View.GONE && !TextUtils.isEmpty(BaseViewUtils.getTvValue(right_tv!!))){
                gis_icon_right!!.visibility=View.GONE
                right_tv!!.visibility=View.VISIBLE
            }else{
                gis_icon_right!!.visibility = View.GONE
                right_tv!!.visibility =View.GONE
            }
        }
    }

    //设置初始化状态（隐藏右侧图标，清空并隐藏右侧文本）
    fun setInitialState() {
        // Clearing the text matters, not just hiding the view: setIsEnable(Boolean) treats any
        // leftover right_tv text as unit mode.
        right_tv!!.text=""
        right_tv!!.visibility=View.GONE
        gis_icon_right!!.visibility = View.GONE
    }

    /**
     * Looks up all children first, then applies the attributes. The addView call sits inside the
     * attributeSet check; the constructor always passes a non-null set.
     */
    private fun initView(paramContext: Context, attributeSet: AttributeSet?) {
        titleTv = viewTitleBar!!.findViewById(R.id.gis_title) as TextView
        right_tv = viewTitleBar!!.findViewById(R.id.right_tv) as TextView
        gis_ed = viewTitleBar!!.findViewById(R.id.gis_ed) as EditText
        gis_tv = viewTitleBar!!.findViewById(R.id.gis_tv) as TextView
        iszd = viewTitleBar!!.findViewById(R.id.gis_zd) as TextView
        gis_icon_right = viewTitleBar!!.findViewById(R.id.gis_icon_right) as IconTextView
        if (attributeSet != null) {
            // Every attribute read below must finish before recycle() on the typed array.
            val localTypedArray = paramContext.obtainStyledAttributes(attributeSet, R.styleable.gis_itemtextview)
            titleTv!!.text = localTypedArray.getString(R.styleable.gis_itemtextview_gis_title)
            val text=localTypedArray.getString(R.styleable.gis_itemtextview_gis_right_text)
            // An empty or missing gis_right_text hides right_tv from the start.
            if (TextUtils.isEmpty(text)){  //如果右侧文本没信息就不显示
                right_tv!!.visibility=View.GONE
            }else{
                right_tv!!.visibility=View.VISIBLE
                right_tv!!.text=text?:""
            }
            titleTv!!.setTextColor(localTypedArray.getColor(R.styleable.gis_itemtextview_gis_titleColor,
                    viewTitleBar!!.context.resources.getColor(R.color.color_font6)))
            // When gis_iszd is absent, false is the default and iszd stays hidden.
            val i = localTypedArray.getBoolean(R.styleable.gis_itemtextview_gis_iszd, false)
            if (i) {
                iszd!!.visibility = View.VISIBLE
            } else {
                iszd!!.visibility = View.GONE
            }
            // getDimension returns pixels, and 0 is the default when the attribute is absent. Only
            // a positive size overrides the layout's text size, which is why COMPLEX_UNIT_PX is
            // used below.
            val titleSize = localTypedArray.getDimension(
                    R.styleable.gis_itemtextview_gis_titleSize, 0.0f)
            if (titleSize > 0.0f) {
                titleTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            }
            val valueSize = localTypedArray.getDimension(
                    R.styleable.gis_itemtextview_gis_valueSize, 0.0f)

            // Both value views get the same colour and hint, so switching between editable and
            // read-only keeps the field looking the same.
            gis_ed!!.setTextColor(localTypedArray.getColor(R.styleable.gis_itemtextview_gis_valueColor,
                    viewTitleBar!!.context.resources.getColor(R.color.color_font3)))
            gis_tv!!.setTextColor(localTypedArray.getColor(R.styleable.gis_itemtextview_gis_valueColor,
                    viewTitleBar!!.context.resources.getColor(R.color.color_font3)))
            gis_ed!!.hint = localTypedArray.getString(R.styleable.gis_itemtextview_gis_hint)
            gis_tv!!.hint = localTypedArray.getString(R.styleable.gis_itemtextview_gis_hint)
            if (valueSize > 0.0f) {
                gis_ed!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
                gis_tv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
            }
            localTypedArray.recycle()
            val localLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
            // The inflated row fills this layout's width and wraps its height.
            addView(viewTitleBar, localLayoutParams)
        }
    }

    /**
     * Shows right_tv without hiding the icon. Its non-empty text later makes setIsEnable(Boolean)
     * choose unit mode whenever the icon is hidden.
     */
    fun setrightText(value: String){
        right_tv!!.visibility = View.VISIBLE
        right_tv!!.text=value?:""
    }

    /**
     * textId is resolved through IconTextUtils and textColor through ResourceUtils, so both are
     * resource ids, not literal values. Hiding right_tv here makes icon mode win in both
     * setIsEnable methods.
     */
    fun setRightIconText(textId: Int, textColor: Int, size:Float){
        gis_icon_right!!.visibility = View.VISIBLE
        gis_icon_right!!.text = IconTextUtils.getText(viewTitleBar!!.context,textId)
        gis_icon_right!!.setTextColor(ResourceUtils.getColor(textColor))
        gis_icon_right!!.setTextSize(size)
        right_tv!!.visibility=View.GONE
        gis_icon_right!!.visibility=View.VISIBLE
    }


    /**
     * Returns right_tv's text even while it is hidden, so it may still hold a unit from an earlier
     * setrightText call.
     */
    fun getRightText():String{
        if (right_tv!=null && right_tv!!.text!=null){
            return right_tv!!.text.toString()
        }
        return ""
    }

    /**
     * The setter is renamed for the JVM because a property setter named setValue(String) would
     * clash with setValue(String?) below. The getter reads only the visible child, returning ""
     * when that child is empty. gis_ed and gis_tv are kept in step only by the setters in this
     * class.
     */
    var value: String
        @JvmName("setValueText") set(value) = setValue(value)
        get() = if (gis_ed!!.visibility == View.VISIBLE) if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) "" else BaseViewUtils.getEdValue(gis_ed!!) else if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) "" else BaseViewUtils.getTvValue(gis_tv!!)

    /**
     * An empty field gives 0.0. Text that does not parse, such as "12a", shows a toast and also
     * returns 0.0, so the caller cannot tell the two apart.
     */
    fun getValueToDouble(): Double {
        try {
            return if (gis_ed!!.visibility == View.VISIBLE) if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) 0.0 else BaseViewUtils.getEdValue(gis_ed!!).toDouble() else if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) 0.0 else BaseViewUtils.getTvValue(gis_tv!!).toDouble()
        } catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            return 0.0
        }

    }

    /**
     * toInt accepts only whole numbers in Int range. "3.5" or "3000000000" goes to the catch,
     * which shows a toast and returns 0.
     */
    fun getValueToInt():Int{
        try {
            return if (gis_ed!!.visibility == View.VISIBLE) if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) 0 else BaseViewUtils.getEdValue(gis_ed!!).toInt() else if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) 0 else BaseViewUtils.getTvValue(gis_tv!!).toInt()
        }catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            return 0
        }
    }

    /**
     * Maps the visible value to a flag string: exactly "是" gives "1", while empty or any other
     * text gives "0".
     */
    fun getValueToSfStr():String{
        try {
            return if (gis_ed!!.visibility == View.VISIBLE) if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) "0" else if (BaseViewUtils.getEdValue(gis_ed!!)=="是") "1" else "0" else if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) "0" else if (BaseViewUtils.getTvValue(gis_tv!!)=="是") "1" else "0"
        }catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            return "0"
        }
    }

    /**
     * Same mapping as getValueToSfStr, returned as an Int.
     */
    fun getValueToSfInt():Int{
        try {
            return if (gis_ed!!.visibility == View.VISIBLE) if (BaseViewUtils.isEdValueEmpty(gis_ed!!)) 0 else if (BaseViewUtils.getEdValue(gis_ed!!)=="是") 1 else 0 else if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) 0 else if (BaseViewUtils.getTvValue(gis_tv!!)=="是") 1 else 0
        }catch (e: Exception) {
            ToastUtil.show("格式转换错误")
            return 0
        }
    }

    /**
     * Always reads gis_tv, whatever its visibility, so text typed into gis_ed is not seen here.
     */
    fun getTvValue() = if (BaseViewUtils.isTvValueEmpty(gis_tv!!)) "" else BaseViewUtils.getTvValue(gis_tv!!)


    /**
     * Unlike setViewData, no colon is appended to the title.
     */
    fun setTitle(paramInt: Int) {
        titleTv!!.text = ResourceUtils.getString(paramInt)
    }

    fun setTitle(paramCharSequence: CharSequence) {
        titleTv!!.text = paramCharSequence
    }

    /**
     * paramInt is a string resource id, not a number to show. Visibility is left unchanged.
     */
    fun setValue(paramInt: Int) {
        gis_ed!!.setText(ResourceUtils.getString(paramInt))
        gis_tv!!.text = ResourceUtils.getString(paramInt)
    }

    /**
     * Null and empty both clear the two views. Visibility is not touched, so no setIsEnable call
     * follows.
     */
    fun setValue(value: String?) {
        if (!TextUtils.isEmpty(value)) {
            gis_ed!!.setText(value)
            gis_tv!!.text = value
        } else {
            gis_ed!!.setText("")
            gis_tv!!.text = ""
        }
    }

    /**
     * Returns the EditText even while it is hidden, for callers that attach listeners or filters
     * to it.
     */
    fun getValueView(): EditText {
        return gis_ed!!
    }

    fun getTxtValueView(): TextView {
        return gis_tv!!
    }

    /**
     * Setting inputType installs the EditText's own key listener, so call setInputByValue after
     * this if a digits filter should stay in effect.
     */
    fun setInputType(inputType: Int) {
        gis_ed!!.inputType = inputType
    }

}
