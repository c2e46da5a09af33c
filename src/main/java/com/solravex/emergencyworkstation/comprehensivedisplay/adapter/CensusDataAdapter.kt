/*
 * Binds each CensusDataBean to an item_census_txt row, showing one of three layouts: a single
 * GisItemEditView field, a nested list of plan entries, or a GisAttachView of files. The shared
 * isEnable flag, changed through setIsEnable, decides which rows can be edited, which listeners
 * are attached and which add and check buttons show. Edits, picker choices and attachment removals
 * go to dataBack.back with the row's current layout position and a string value, so the caller
 * stores the data. For each row, isVis is checked first, then a positive clickType, then the
 * title.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.adapter

import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.utils.AppUtils
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.view.GisItemEditView
import com.selvenor.view.GisItemTvEditView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean
import com.solravex.emergencyworkstation.utils.AppDictCodeUtils
import com.solravex.emergencyworkstation.view.GisAttachView
import com.privevio.entity.DictCodeTable
import com.privevio.entity.FileTable
import com.privevio.entity.census.InvestigationGmPlan
import com.privevio.entity.census.InvestigationGmYa
import java.util.Calendar

/**
 * activity hosts the date, dictionary and bottom-list dialogs; dataBack receives every value that
 * a row produces.
 */
class CensusDataAdapter(public val activity: FragmentActivity, public val dataBack: CheckedItemValueBack) : BaseQuickAdapter<CensusDataBean, BaseViewHolder>(R.layout.item_census_txt) {

    /**
     * Edit mode. It is read on each bind and inside the click handlers, so a dialog opens only
     * while editing is on.
     */
    private var isEnable: Boolean = false
    private val sfLst: MutableList<String>
    /**
     * Created lazily on the first date click and then reused, so the picker opens on the date from
     * that first creation, not on the item's stored value.
     */
    private var calendar: Calendar? = null
    private var isCreate = false

    /**
     * Gets the row position and the new string: a date, a dictionary text, "1" or "0" for the
     * yes/no rows, typed text, or a JSON list of the remaining attachments.
     */
    interface CheckedItemValueBack {
        fun back(position: Int, value: String)
    }

    /**
     * Called only by the "经度" row's edit action, when that row's dataType is "FloodData" and
     * editing is on.
     */
    interface OnClickBack{
        fun clickBack()
    }

    /**
     * notifyDataSetChanged rebinds every row, so visibility, enabled state and listeners follow
     * the new mode.
     */
    fun setIsEnable(isEnable: Boolean, isCreate: Boolean) {
        this.isEnable = isEnable
        this.isCreate = isCreate
        notifyDataSetChanged()
    }

    private var clickBack:OnClickBack? = null

    fun setOnClickBack(clickBack:OnClickBack){
        this.clickBack = clickBack
    }


    /**
     * The two-entry yes/no list for clickType 3. Its chosen text is mapped back to "1" or "0"
     * before it is reported.
     */
    init {
        sfLst = ArrayList()
        sfLst.add("是")
        sfLst.add("否")
    }

    override fun convert(helper: com.chad.library.adapter.base.BaseViewHolder, item: CensusDataBean) {
        // Stops RecyclerView from giving this holder to another position, because the listeners
        // and text watchers added below are tied to the current item.
        helper.setIsRecyclable(false)
        val view = helper.getView<GisItemEditView>(R.id.view2)
        val recyclerLayout = helper.getView<LinearLayout>(R.id.gh_layout)
        val attach_layout = helper.getView<LinearLayout>(R.id.attach_layout)
        // With BaseViewHolder.setGone, true means visible and false means gone, so the add and
        // attachment-check buttons appear only in edit mode.
        if (isEnable) {
            helper.setGone(R.id.gh_add, true)
            helper.setGone(R.id.attach_check, true)
        } else {
            helper.setGone(R.id.gh_add, false)
            helper.setGone(R.id.attach_check, false)
        }
        // Only inputTypeValue 6 (whole digits) and 7 (digits and a dot) change the field's input
        // rules; any other value leaves them as they were.
        if (item.inputTypeValue == 6) {
            view.setInputByValue("0123456789")
            view.getValueView().inputType = InputType.TYPE_CLASS_NUMBER
        } else if (item.inputTypeValue == 7) {
            view.setInputByValue("0123456789.")
            view.getValueView().inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }
        if (item.isVis) {
            helper.itemView.visibility = View.VISIBLE
            // A positive clickType always uses the single-field layout, so the nested list and
            // attachment layouts are hidden first.
            if (item.clickType > 0) {
                recyclerLayout.visibility = View.GONE
                attach_layout.visibility = View.GONE
                when (item.clickType) {
                    1 -> {
                        view.setViewData(item.title, item.value, isEnable, true)
                        // The listener is always set but does nothing unless editing is on at
                        // click time.
                        view.setOnClickListener { v ->
                            if (isEnable) {
                                if (calendar == null) {
                                    calendar = Calendar.getInstance()
                                }
                                DatePickerDialog(activity, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                                    if (v is GisItemTvEditView) {
                                        (v as GisItemTvEditView).setValue(year.toString() + "-" + (month + 1) + "-" + dayOfMonth)
                                        // DatePicker months are zero-based, hence month + 1, and
                                        // nothing is zero-padded: month index 2 and day 5 give
                                        // "-3-5" after the year.
                                        dataBack.back(helper.getLayoutPosition(),year.toString() + "-" + (month + 1) + "-" + dayOfMonth)
                                    }
                                }, calendar!!.get(Calendar.YEAR), calendar!!.get(Calendar.MONTH), calendar!!.get(Calendar.DAY_OF_MONTH)).show()
                            }
                        }
                    }
                    2 -> {
                        view.setViewData(item.title, item.value, isEnable, true)
                        // Dictionary rows get a click listener only when bound in edit mode; a
                        // read-only bind attaches none.
                        if (isEnable) {
                            view.setOnClickListener {
                                AppDictCodeUtils.getDictCode(activity, "请选择", item.dictCodeKey, object : AppDictCodeUtils.DictCodeCallBack{
                                    override fun callBackChecked(item: DictCodeTable) {
                                        view.setValue(item.text)
                                        dataBack.back(helper.getLayoutPosition(),item.text)
                                    }
                                })
                            }
                        }
                    }
                    3 -> {
                        // Maps the stored flag for display: "1" shows "是", while "0", null or any
                        // other value shows "否".
                        var value = "否"
                        if (item.value != null && item.value == "0") {
                            value = "否"
                        } else if (item.value != null && item.value == "1") {
                            value = "是"
                        }
                        view.setViewData(item.title, value, isEnable, true)
                        view.setOnClickListener { v ->
                            if (isEnable) {
                                BaseDialogUtils.showListDialogForBottom(activity, "请选择", sfLst, object : BaseDialogUtils.DialogCallBack{
                                    override fun positionBtnClick(value: String) {
                                        if (v is GisItemTvEditView) {
                                            v.setValue(value)
                                            // The reverse mapping: choosing "是" reports "1", and
                                            // any other choice reports "0".
                                            if (value == "是") {
                                                dataBack.back(helper.getLayoutPosition(),"1")
                                            } else {
                                                dataBack.back(helper.getLayoutPosition(),"0")
                                            }
                                        }
                                    }

                                })
                            }
                        }
                    }
                    4 -> {
                        /**多选调用**/
                        view.setViewData(item.title, item.value, isEnable, true)
                        if (isEnable) {
                            view.setOnClickListener {
                                // The current item.value goes to the multi-select dialog, and the
                                // chosen result is handled by the closure built from the item,
                                // field, adapter and holder.
                                AppDictCodeUtils.getMuliteDictCode(activity,"请选择",item.dictCodeKey,item.value,
                                    CensusDataAdapterConvertClosure6x1(item, view, this, helper))
                            }
                        }
                    }
                    5 -> {
                        // In read-only mode a phone-number row gets a phone icon, and tapping it
                        // dials only when the value is non-empty.
                        if(!isEnable){
                            view.setViewData(item.title, item.value, isEnable)
                            view.setRightIconText(R.string.icon_text_phone,R.color.gis_blue_color,ResourceUtils.getDimensionBysp(R.dimen.sp_8))
                            view.setOnClickListener {
                                if (item.value != null && !TextUtils.isEmpty(item.value)){
                                    AppUtils.callPhone(activity,item.value)
                                }
                            }
                        }else{
                            view.setViewData(item.title, item.value, isEnable)
                            var now = ""
                            // Every change to the text reports the field's full current value, so
                            // the caller receives each keystroke, not just the final text.
                            view.getValueView().addTextChangedListener(object : TextWatcher{
                                override fun afterTextChanged(s: Editable?) {
                                    now = view.value
                                    dataBack.back(helper.getLayoutPosition(),now)
                                }

                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                }

                            })
                        }
                    }
                }
            } else if (item.title != "附件" && item.title != "图片" && item.title != "视频" && item.title != "一点一案") {
                // Each named branch below returns early, so it registers the gh_add and
                // census_check clicks itself, because the call at the end of convert is skipped.
                when (item.title) {
                    "纬度" -> {
                        attach_layout.visibility = View.GONE
                        recyclerLayout.visibility = View.GONE
                        // Latitude is always shown read-only, whatever the mode.
                        view.setViewData(item.title, item.value, false)
                        helper.addOnClickListener(R.id.gh_add, R.id.census_check)
                        return
                    }
                    "经度" -> {
                        attach_layout.visibility = View.GONE
                        recyclerLayout.visibility = View.GONE
                        view.setViewData(item.title, item.value, false)
                        // Longitude stays read-only as well, but FloodData rows in edit mode get
                        // an "编辑" action that goes through clickBack. If no OnClickBack was set,
                        // nothing happens.
                        if (item.dataType == "FloodData" && isEnable) {
                            view.setrightText("编辑")
                            view.setOnClickListener { v ->
                               clickBack?.run {
                                   clickBack()
                               }
                            }
                        }
                        helper.addOnClickListener(R.id.gh_add, R.id.census_check)
                        return
                    }
                    "政府减灾能力规划" -> {
                        attach_layout.visibility = View.GONE
                        recyclerLayout.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        val recycler = helper.getView<RecyclerView>(R.id.recycler)
                        // Each bind builds a new nested adapter and layout manager, so the plan
                        // list is rebuilt from item.value every time.
                        recycler.layoutManager = LinearLayoutManager(mContext)
                        val adapter = GmPlanAdapter()
                        adapter.setEnable(isEnable)
                        recycler.adapter = adapter

                        LogUtils.d("json___" + item.value)
                        // item.value holds a JSON array of InvestigationGmPlan. If parsing returns
                        // null, the nested list stays empty.
                        val list = GsonUtils.parseList<InvestigationGmPlan>(item.value, InvestigationGmPlan::class.java)
                        if (list != null) {
                            adapter.setNewData(list)
                        }
                        // Edits in the nested list are passed back through a closure that holds
                        // this adapter and the holder.
                        adapter.setEditBackItem(CensusDataAdapterConvertClosure9(adapter, this, helper))


                        helper.addOnClickListener(R.id.gh_add, R.id.census_check)
                        return
                    }
                    "政府减灾能力预案" -> {
                        attach_layout.visibility = View.GONE
                        recyclerLayout.visibility = View.VISIBLE
                        view.visibility = View.GONE
                        val recycler = helper.getView<RecyclerView>(R.id.recycler)
                        recycler.layoutManager = LinearLayoutManager(mContext)
                        val adapter = GmYaAdapter()
                        recycler.adapter = adapter
                        adapter.setEnable(isEnable)
                        // Same as the plan branch, but for an InvestigationGmYa JSON array.
                        val list = GsonUtils.parseList<InvestigationGmYa>(item.value, InvestigationGmYa::class.java)
                        if (list != null) {
                            adapter.setNewData(list)
                        }
                        adapter.setEditBackItem(CensusDataAdapterConvertClosure8(adapter, this, helper))

                        helper.addOnClickListener(R.id.gh_add, R.id.census_check)
                        return
                    }
                    else -> {
                        attach_layout.visibility = View.GONE
                        recyclerLayout.visibility = View.GONE
                        // Only fields with a non-empty key are editable and report changes. Fields
                        // without a key are always bound read-only, with their unit.
                        if (item.key != null && !TextUtils.isEmpty(item.key)) {
                            view.setViewData(item.title, item.value, isEnable, item.unit)
                            var now = ""
                            view.getValueView().addTextChangedListener(object : TextWatcher{
                                override fun afterTextChanged(s: Editable?) {
                                    now = view.value
                                    dataBack.back(helper.getLayoutPosition(),now)
                                }

                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                }

                            })

                        } else {
                            view.setViewData(item.title, item.value, false, item.unit)
                        }
                    }
                }
            } else {
                // The attachment titles ("附件", "图片", "视频", "一点一案") show the file list instead of
                // the single field.
                recyclerLayout.visibility = View.GONE
                attach_layout.visibility = View.VISIBLE
                view.visibility = View.GONE
                val attach_view = helper.getView<GisAttachView>(R.id.attach_view)
                attach_view.setTitleLayout(View.GONE)
                helper.setText(R.id.census_title,item.title)
                // Checking recyclerInitState keeps the attachment recycler from being set up again
                // on later binds of the same view.
                if(!attach_view.recyclerInitState){
                    attach_view.initRecycler(mContext)
                }
                // The check button follows edit mode, using the same true-means-visible rule as
                // above.
                helper.setGone(R.id.census_check,isEnable)
                // item.value is parsed as a JSON FileTable array only when it is non-empty;
                // otherwise the view keeps whatever data it already had.
                if (item.value != null && !TextUtils.isEmpty(item.value)) {
                    val attachLst = GsonUtils.parseList<FileTable>(item.value, FileTable::class.java)
                    if (attachLst != null) {
                        attach_view.setNewDatas(attachLst)
                    }
                }
                attach_view.setRemoveBack(object : GisAttachView.RemoveBack{
                    override fun back() {
                       // After a removal, the attachment adapter's remaining data is turned back
                       // into JSON and reported as the row's new value.
                       dataBack.back(helper.getLayoutPosition(), GsonUtils.toJsonString(attach_view.getAdapter().data))
                    }

                })
            }
        } else {
            // Rows with isVis false have all their parts hidden.
            helper.convertView.visibility = View.GONE
            view.visibility = View.GONE
            recyclerLayout.visibility = View.GONE
            attach_layout.visibility = View.GONE
        }
        // Reached by every path that does not return early, so row clicks on gh_add and
        // census_check go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.gh_add, R.id.census_check)
    }
}
