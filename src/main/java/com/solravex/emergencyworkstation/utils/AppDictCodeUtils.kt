/*
 * Looks up coded dictionary entries by key through DaoUtils and turns them into display text or
 * bottom-sheet pickers. Every lookup is asynchronous: getInfoLstByKey hands the entries for a key
 * to a lambda, and only inside that lambda is a dialog shown or a view filled. For the view-based
 * helpers, the view's tag holds the raw value or comma-joined values and its visible text holds
 * the matching names. The multi-select pickers return a comma-joined value string, which the
 * callers then resolve to names. The constants are the dictionary keys passed in as key.
 */
package com.solravex.emergencyworkstation.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.UserInfoDb
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.view.GisItemTextView
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.adapter.DictCodeAdapter
import com.privevio.DaoUtils
import com.privevio.entity.DictCodeTable

object AppDictCodeUtils {

    const val ALARM_TYPE = "alarm_fire_type"
    const val CAN_DIS = "alarm_event_manage_type"
    const val CAN_DIS_ED = "event_type_0"
    const val CAN_DIS_TASK = "can_dis"
    const val CAN_DIS_UN = "event_type_2"
    const val FIRE_TYPE = "feedback"
    const val POLICE_HQDJ = "fire_level"
    const val POLICE_HQLX = "fire_type"
    const val POLICE_YPJG = "judge_result"
    const val QUESTION_TYPE = "question_type"
    const val XF_FIRE_TYPE = "xf_fire_type"

    val HGYQ_YQRDQK = "hgyq_yqrdqk"

    //医疗卫生机构 begin
    val MEDICAL_BIG_TYPE = "medical_big_type"
    val MEDICAL_MIDDLE_TYPE = "medical_middle_type"
    val MEDICAL_TYPE = "medical_type"
    val MEDICAL_GRADE = "medical_grade"
    val YLJG_XZ = "yljg_xz"
    //医疗卫生机构 END

    val GYM_TYPE = "gym_type"
    val GYM_MODE = "gym_mode"
    val GYM_ACCEPT = "gym_accept"
    val RELLIGION_PROTECT_GRADE = "relligion_protect_grade"

    val SY_TYPE = "sy_type"
    val WXHGGY_TYPE = "wxhggy_type"

    val QYJCXX_AQDG = "qyjcxx_aqdg"
    val QYJCXX_KZLD = "qyjcxx_kzld"
    val QYJCXX_ZQLY = "qyjcxx_zqly"
    const val QYJCXX_FHBZ = "qyjcxx_fhbz"

    val JYJQJQZ_DJHF = "jyjqjqz_djhf"
    val JYJQJQZ_AQSCDJHF = "jyjqjqz_aqscdjhf"
    val JYJQJQZ_ZRJ = "jyjqjqz_zrj"
    val JYJQJQZ_CGLX = "jyjqjqz_cglx"
    val KZ = "kz"

    val KS_SCZT = "ks_sczt"
    val KS_AQSCXKZ = "ks_aqscxkz"
    val KS_DZLD = "ks_dzld"
    val KS_HPZHYFCS = "ks_hpzhyfcs"
    val KS_BTZHYFCS = "ks_btzhyfcs"
    val KS_NSLZHYFCS = "ks_nslzhyfcs"
    val KS_ZYJZWKZLD = "ks_zyjzwkzld"

    val YQ_ZYYWLY = "yq_zyywly"
    val BNS_CSFJ = "bns_csfj"
    val BNS_TFSJLXFL = "bns_tfsjlxfl"
    val BNS_ZTGNDWFL = "bns_ztgndwfl"
    val ZGDEPARTMENT_TYPE = "zgdepartment_type"
    val JTJZ_SJYCD = "jtjz_sjycd"
    val SCHOOL_BIG_TYPE = "school_big_type"
    val SCHOOL_MIDDLE_TYPE = "school_middle_type"
    val HOLD_USER = "hold_user"
    val ANYEMERGENCY = "anyemergency"
    val JTJZ_SDZHYX = "jtjz_sdzhyx"
    val JTJZ_GMBX = "jtjz_gmbx"
    val DAY_TYPE = "day_type"
    val JTJZ_SDYJXX = "jtjz_sdyjxx"
    val JTJZ_LJZRZH = "jtjz_ljzrzh"
    val JTJZ_LJLX = "jtjz_ljlx"
    val JTJZ_JSNCJJCYJYL = "jtjz_jsncjjcyjyl"
    val SAVE_METHODS = "save_methods"

    val POWER_SUPPLY = "power_supply"
    val SUPPLY_WATER = "supply_water"
    val SUPPLY_WARM = "supply_warm"
    val SIGNAL_COMMUNICATION = "signal_communication"
    val EVER_DISASTERS_TYPE="ever_disasters_type"

    val DISASTER_PLAN = "disaster_plan"
    val SERVICE_ORG_TYPE = "service_org_type"
    val REGISTER_TYPE = "register_type"
    val PUBLIC_PLACE_TYPE = "public_place_type"
    val SCENIC_NATURE = "scenic_nature"
    val SCENIC_MODE = "scenic_mode"

    val SCENIC_TYPE = "scenic_type"
    val SCENIC_LEVEL = "scenic_level"
    val SCENIC_OPENING_TIME = "scenic_opening_time"
    val HOTEL_GRADE = "hotel_grade"
    val OTHEREQUIP = "otherequip"
    val OPENING_SITUATION = "opening_situation"
    val YEAR_OPENING_DAY = "year_opening_day"
    val RELIGION_TYPE = "religion_type"
    val FACTION_TYPE = "faction_type"
    val SITE_CATEGORY_TYPE = "site_category_type"

    val BAZAAR_BIG_TYPE = "bazaar_big_type"
    val BAZAAR_MIDDLE_TYPE = "bazaar_middle_type"

    val NSLFXJB = "nslfxjb"
    val DEVELOPMENT_STATUS = "development_status"
    val COMPANY_TYPE = "company_type"

    val MINE_RESCUE_TEAM_TYPE = "mine_rescue_team_type"
    val JHD_GM = "jhd_gm"
    val HOTEL_NATURE = "hotel_nature"

    val UNIT_GRADE = "unit_grade"

    val DISASTER_MANAGE_FIELD = "disaster_manage_field"
    val BRIGADE_TYPE = "brigade_type"
    /**
     * This holds the same key string as POLICE_HQLX, so both constants load the same dictionary
     * entries.
     */
    val ZFZ_TYPE = "fire_type"
    val FOREST_FIRE_TYPE = "forest_fire_type"
    val AIR_TYPE = "air_type"
    val MIME_BUSINESS_SPACE = "mime_business_space"
    val HAVEN_BUSINESS_AREAS = "haven_business_areas"
    val DEPARTMENT_TYPE = "department_type"
    val STORAGE_TYPE = "storage_type"
    val STORAGE_LX = "storage_lx"
    val AVO_DIS_TYPE = "avo_dis_type"
    val CONSTRUCTION_TYPE = "construction_type"
    val SHELTER_TIME = "shelter_time"
    val MATERIALS_RESERVES = "materials_reserves"
    val EMERGENCY_FACILITIES = "emergency_facilities"
    val DEPARTMENT = "department"
    val DPOJ = "dpoj"
    val PLANNING = "planning"
    val OPERATIONAL_UNITS = "operational_units"
    val OPERATIONS_IN = "operations_in"
    val OPERATIONS_IN_CHANNELS = "operations_in_channels"
    val BUSINESS_INSURANCE = "business_insurance"
    val PROPERTY_INSURANCE = "property_insurance"
    val COVERAGE_TYPE = "coverage_type"
    val ORG_TYPE = "org_type"
    val ORG_GRADE = "org_grade"
    val REGISTER_OFFICE = "register_office"
    val ORG_BUSINESS_DIRECTION = "org_business_direction"
    val RESCUE_TECHNOLOGY = "rescue_technology"
    val DISASTER_RELIEF_TECHNOLOGY = "disaster_relief_technology"
    val SEX = "sex"
    val PREVIOUSYEARINCOME = "previousyearincome"
    val MAINSOURCEREVENUE = "mainsourcerevenue"
    val WHICHNATURALDISASTERS = "whichnaturaldisasters"
    val YXXZDZYZHLX = "yxxzdzyzhlx"

    val SQRECEIVINGMODE = "sqreceivingmode"
    val SQSENDMODE = "sqsendmode"
    val SQREPORTINGMETHOD = "sqreportingmethod"
    val FUNDGUARANTEEMODE = "fundguaranteemode"
    val YJWZCBFS = "yjwzcbfs"


    /**
     * Opens a single-choice picker for the key's entries and reports the tapped entry to
     * checkedCallBack. If the lookup yields null or no entries, no dialog appears and the callback
     * is never called.
     */
    fun getDictCode(context: Context, title:String, key:String,checkedCallBack:DictCodeCallBack){
        DaoUtils.getDictCodeUtils().getInfoLstByKey(key){
            if(it!=null&&it.isNotEmpty()){
                showDictCodeListDialogForBottom(context,title,it,checkedCallBack)
            }
        }
    }

    /**
     * Collects the departName of every department in the current user's departBeans whose orgCode
     * equals sysOrgCode, joined by commas. For example, two matches named A and B give "A,B". With
     * no match, or no departments, it returns "".
     */
    fun getSysOrgName(sysOrgCode:String):String{
        val departLst = UserInfoDb.userBean.departBeans
        var orgName = ""
        if(!departLst.isNullOrEmpty()) {
            for (depart in departLst) {
                if (depart.orgCode != null) {
                    if (!TextUtils.isEmpty(depart.orgCode)) {
                        if (sysOrgCode == depart.orgCode) {
                            orgName = orgName + depart.departName + ","
                        }
                    }
                }
            }
            // A comma exists only if at least one name was appended, so this removes only the
            // trailing separator.
            if (orgName.indexOf(",") > -1) {
                orgName = orgName.substring(0, orgName.length - 1)
            }
        }
        return  orgName
    }

    /**
     * Passes the raw entry list for key to the callback. A null key skips the lookup and calls
     * back at once with an empty list.
     */
    fun getDictCode(key:String?, checkedCallBack:DictCodeCallBackByList){
        if(key!=null) {
            DaoUtils.getDictCodeUtils().getInfoLstByKey(key) {
                checkedCallBack.callBackChecked(it)
            }
        }else{
            checkedCallBack.callBackChecked(ArrayList())
        }
    }


    /**
     * Shows the names for one or more comma-separated values on the view. The tag is set to the
     * raw values before the asynchronous lookup, so it is current even before the text arrives.
     * Null or empty values clear the tag but leave the displayed text as it was.
     */
    fun getDictCodeName(key:String?,values:String?,gisitemTextView: GisItemTextView){
        if(key!=null&&values!=null&&!TextUtils.isEmpty(values)) {
            gisitemTextView.tag = values
            DaoUtils.getDictCodeUtils().getInfoLstByKey(key) {
                // Multi-value path: values are matched in the order given, so "2,1" against
                // entries 1→A and 2→B yields "B,A". Values with no matching entry are dropped
                // without notice, and spaces around each value are trimmed before comparing.
                if (values!!.contains(",")) {
                    var name = ""
                    val split = values!!.split(",")
                    for (va in split) {
                        it.forEach {
                            if (it.value == va.trim()) {
                                name = name + it.text + ","
                            }
                        }
                    }
                    if (name.contains(",")) {
                        name = name.substring(0, name.length - 1)
                    }
                    gisitemTextView.setValue(name)
                } else {
                    // Single-value path: the list loaded above is not used here. A second lookup
                    // by key and value runs instead, and a null result leaves the view's text
                    // unchanged.
                    DaoUtils.getDictCodeUtils().getInfoLstByValue(key, values) {
                        if (it != null) {
                            gisitemTextView.setValue(it.text)
                        }
                    }
                }
            }
        }else{
            gisitemTextView.tag = ""
        }
    }
    /**
     * Receives the raw value string together with the comma-joined names that were resolved for
     * it.
     */
    interface MuliteBack{
        fun back(values:String,texts:String)
    }

    /**
     * Resolves names like the view variant, but reports them through back. Null or empty input
     * reports ("",""). A single value with no matching entry never calls back, so callers must not
     * wait on it.
     */
    fun getDictCodeName(key:String?,values:String?,back:MuliteBack){
        if(key!=null&&values!=null&&!TextUtils.isEmpty(values)) {
            DaoUtils.getDictCodeUtils().getInfoLstByKey(key) {
                if (values!!.contains(",")) {
                    var name = ""
                    val split = values!!.split(",")
                    for (va in split) {
                        it.forEach {
                            if (it.value == va.trim()) {
                                name = name + it.text + ","
                            }
                        }
                    }
                    if (name.contains(",")) {
                        name = name.substring(0, name.length - 1)
                    }
                    back.back(values,name)
                } else {
                    DaoUtils.getDictCodeUtils().getInfoLstByValue(key, values) {
                        if (it != null) {
                            val name = it.text
                            back.back(values,name)
                        }
                    }
                }
            }
        }else{
            back.back("","")
        }
    }



    /**
     * TextView counterpart of the GisItemTextView variant. Here key must be non-null, so only
     * values is checked before the lookup.
     */
    fun getDictCodeName(key:String,values:String?,gisitemTextView: TextView){
        if(values!=null&&!TextUtils.isEmpty(values)) {
            gisitemTextView.tag = values
            DaoUtils.getDictCodeUtils().getInfoLstByKey(key) {
                if (values!!.contains(",")) {
                    var name = ""
                    val split = values!!.split(",")
                    for (va in split) {
                        it.forEach {
                            if (it.value == va.trim()) {
                                name = name + it.text + ","
                            }
                        }
                    }
                    if (name.contains(",")) {
                        name = name.substring(0, name.length - 1)
                    }
                    gisitemTextView.setText(name)
                } else {
                    DaoUtils.getDictCodeUtils().getInfoLstByValue(key, values) {
                        if (it != null) {
                            gisitemTextView.setText(it.text)
                        }
                    }
                }
            }
        }else{
            gisitemTextView.tag = ""
        }
    }

    /**
     * Opens the single-choice picker bound to the view. The view's current tag preselects an
     * entry, and a tap writes both text and tag.
     */
    fun getDictCode(context: Context, title:String, key:String, gisitemTextView:GisItemTextView){
        DaoUtils.getDictCodeUtils().getInfoLstByKey(key){
            if(it!=null&&it.isNotEmpty()){
                showDictCodeListDialogForBottom(context,title,key,it,gisitemTextView)
            }
        }
    }
    /**
     * Same as the overload above, but uses the view's own getTitle() as the dialog title.
     */
    fun getDictCode(context: Context, key:String, gisitemTextView:GisItemTextView){
        DaoUtils.getDictCodeUtils().getInfoLstByKey(key){
            if(it!=null&&it.isNotEmpty()){
                showDictCodeListDialogForBottom(context,gisitemTextView.getTitle(),key,it,gisitemTextView)
            }
        }
    }
    /**
     * Opens the multi-choice picker with values preselected and reports the confirmed selection
     * through back. In callBackChecked, the outer it is the list loaded for key, while the inner
     * forEach it is a single entry.
     */
    fun getMuliteDictCode(context: Context, title: String, key: String, values: String?, back:MuliteBack){
        DaoUtils.getDictCodeUtils().getInfoLstByKey(key){
            if(it!=null&&it.isNotEmpty()){
                showDictCodeListDialogForBottom(context,title,values, it,object :DictCodeMuliteCheckCallBack{
                    override fun callBackChecked(values: String) {
                        // An empty confirmation reaches here when the user saved with nothing
                        // checked.
                        if(TextUtils.isEmpty(values)){
                            back.back("","")
                        }else {
                            if (values.contains(",")) {
                                var name = ""
                                val split = values!!.split(",")
                                for (va in split) {
                                    it.forEach {
                                        if (it.value == va.trim()) {
                                            name = name + it.text + ","
                                        }
                                    }
                                }
                                if (name.contains(",")) {
                                    name = name.substring(0, name.length - 1)
                                }
                                back.back(values, name)
                            } else {
                                // With a single value, names are not read from the list already in
                                // hand; a fresh lookup runs through getDictCodeName, which calls
                                // back asynchronously.
                                getDictCodeName(key, values, back)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Multi-choice picker bound to the view. Its tag string seeds the preselection, and after
     * saving the tag holds the comma-joined values while the text shows the names.
     */
    fun getMuliteDictCode(context: Context, title:String, key:String, gisitemTextView:GisItemTextView){
        DaoUtils.getDictCodeUtils().getInfoLstByKey(key){
            if(it!=null&&it.isNotEmpty()){
                showDictCodeListDialogForBottom(context,title,gisitemTextView.tag.toString(), it,object :DictCodeMuliteCheckCallBack{
                    override fun callBackChecked(values: String) {
                        // Clearing both text and tag keeps the next dialog from preselecting old
                        // values.
                        if(TextUtils.isEmpty(values)){
                            gisitemTextView.setValue("")
                            gisitemTextView.tag = values
                        }else {
                            if (values!!.contains(",")) {
                                var name = ""
                                val split = values!!.split(",")
                                for (va in split) {
                                    it.forEach {
                                        if (it.value == va.trim()) {
                                            name = name + it.text + ","
                                        }
                                    }
                                }
                                if (name.contains(",")) {
                                    name = name.substring(0, name.length - 1)
                                }
                                gisitemTextView.setValue(name)
                                gisitemTextView.tag = values
                            } else {
                                // Single selection is delegated to getDictCodeName, which sets the
                                // tag and then the text once its lookup finishes.
                                getDictCodeName(key, values, gisitemTextView)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Single-choice bottom sheet. Tapping an item reports it, then dismisses the dialog. Cancel
     * only dismisses and never calls the callback; a null callback just closes the dialog on tap.
     */
    fun showDictCodeListDialogForBottom(context: Context, title: String,  list: List<DictCodeTable>,dialogCallBack:DictCodeCallBack?){
        val contentView :View
        // The layout is chosen by entry count: six or more entries use dialog_recyclerview_200,
        // and five or fewer use dialog_recyclerview.
        if(list.size>=6){
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_200,null)
        }else{
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview,null)
        }
        val recycler = contentView.findViewById<RecyclerView>(R.id.recycler)
        val adapter = DictCodeAdapter()
        adapter.setNewData(list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        val dialog = BaseDialogUtils.getTopOrBottomDialog(context, contentView, Gravity.BOTTOM)
        contentView.findViewById<TextView>(R.id.title).text = title
        contentView.findViewById<TextView>(R.id.cancle).setOnClickListener {
            dialog.dismiss()
        }

        adapter.setOnItemClickListener{adapter,view,position ->
            val item = adapter.getItem(position) as DictCodeTable
            dialogCallBack?.callBackChecked(item)
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Single-choice bottom sheet that writes straight into gisItemTextView: the chosen text is
     * displayed and the chosen value is stored in the tag.
     */
    fun showDictCodeListDialogForBottom(context: Context, title: String,key: String,  list: List<DictCodeTable>,gisItemTextView:GisItemTextView){
        val contentView :View
        if(list.size>=6){
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_200,null)
        }else{
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview,null)
        }
        val recycler = contentView.findViewById<RecyclerView>(R.id.recycler)
        val mAdapter = DictCodeAdapter()
        // The current tag is handed to the adapter as the checked value, so the existing choice
        // appears marked. With no tag, nothing is marked.
        if(gisItemTextView.tag!=null){
            mAdapter.setCheckData(gisItemTextView.tag.toString())
        }

        mAdapter.setNewData(list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = mAdapter

        val dialog = BaseDialogUtils.getTopOrBottomDialog(context, contentView, Gravity.BOTTOM)


        val titleTv = contentView.findViewById<TextView>(R.id.title)
        val titleEd = contentView.findViewById<EditText>(R.id.title_ed)
        // Lists of more than 15 entries swap the fixed title for an editable field that shows the
        // title as a hint. That field gets a text watcher built from this adapter, the full list
        // and the key. Lists of 15 or fewer show the plain title with no text field.
        if(list.size>15){
            titleEd.hint = title
            titleTv.visibility = View.GONE
            titleEd.visibility = View.VISIBLE
            val watcher: TextWatcher = AppDictCodeUtilsShowDictCodeListDialogForBottomInlinedAddTextChangedListenerDefaultClosure(mAdapter,list,key)
            titleEd.addTextChangedListener(watcher)
        }else{
            titleTv.text = title
            titleTv.visibility = View.VISIBLE
            titleEd.visibility = View.GONE
        }

        contentView.findViewById<TextView>(R.id.cancle).setOnClickListener {
            dialog.dismiss()
        }
        // The item is taken from the adapter passed to the listener, not from list, so the tap
        // resolves against whatever data the adapter currently holds.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DictCodeTable
            gisItemTextView.setValue(item.text)
            gisItemTextView.tag = item.value
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Multi-choice bottom sheet. Taps toggle values in checkedLst, which lives only as long as
     * this dialog. Save reports the joined values; Cancel discards the toggles without calling
     * back.
     */
    fun showDictCodeListDialogForBottom(context: Context, title: String, values:String?,  list: List<DictCodeTable>, dialogCallBack:DictCodeMuliteCheckCallBack?){
        val contentView :View
        if(list.size>=6){
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_200,null)
        }else{
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview,null)
        }
        val recycler = contentView.findViewById<RecyclerView>(R.id.recycler)
        // Seeded from values split on commas. Each part is trimmed and added once, so "1, 1,2"
        // gives [1, 2].
        val checkedLst = ArrayList<String>()
        if(values!=null&&!TextUtils.isEmpty(values)) {
            if (values!!.contains(",")) {
                values!!.split(",").forEach {
                    if (!checkedLst.contains(it.trim())) {
                        checkedLst.add(it.trim())
                    }
                }
            } else {
                if (!TextUtils.isEmpty(values)) {
                    if (!checkedLst.contains(values.trim())) {
                        checkedLst.add(values)
                    }
                }
            }
        }
        val mAdapter = DictCodeAdapter()
        // The raw values string is passed so the adapter can mark entries that are already
        // selected when the dialog opens.
        mAdapter.setCheckData(values)
        mAdapter.setNewData(list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = mAdapter
        val dialog = BaseDialogUtils.getTopOrBottomDialog(context, contentView, Gravity.BOTTOM)
        contentView.findViewById<TextView>(R.id.title).text = title
        val sureView = contentView.findViewById<TextView>(R.id.save)
        sureView.visibility = View.VISIBLE
        // Joins checkedLst in the order items were selected: ["3","1"] becomes "3,1," and then
        // "3,1" once the trailing comma is cut. With nothing checked, it reports "".
        sureView.setOnClickListener {
            if(!checkedLst.isEmpty()) {
                var lastValue = ""
                for (it in checkedLst) {
                    lastValue = lastValue + it + ","
                }
                val newValue = lastValue.substring(0, lastValue.length - 1)
                dialogCallBack!!.callBackChecked(newValue)
            }else{
                dialogCallBack!!.callBackChecked("")
            }
            dialog.dismiss()
        }
        contentView.findViewById<TextView>(R.id.cancle).setOnClickListener {
            dialog.dismiss()
        }

        // Tapping toggles membership: a value already in checkedLst is removed, otherwise it is
        // appended to the end.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DictCodeTable
            if(checkedLst.contains(item.value.trim())){
                checkedLst.remove(item.value)
            }else{
                checkedLst.add(item.value)
            }

            // The adapter is refreshed with the list's string form, for example "[3, 1]", rather
            // than a comma-joined value string.
            mAdapter.setCheckData(checkedLst.toString())
        }
        dialog.show()
    }

    /**
     * Delivers the single entry tapped in the single-choice picker.
     */
    interface DictCodeCallBack{
        fun callBackChecked(item:DictCodeTable)
    }

    /**
     * Delivers the full entry list loaded for a key, which is empty when the key was null.
     */
    interface DictCodeCallBackByList{
        fun callBackChecked(list:List<DictCodeTable>)
    }

    /**
     * Delivers the confirmed multi-choice selection as comma-joined values, or "" when nothing was
     * checked.
     */
    interface DictCodeMuliteCheckCallBack{
        fun callBackChecked(values:String)
    }
}
