/*
 * A detail form for creating or editing a flood event question. loadData fills the fields from an
 * existing record, or starts a blank one with an id from ResourceUtils.getUuiD32. Save validates
 * the form, copies it into problemData and uploads the images through FileViewModel. Only when the
 * upload callback fires is the record posted as JSON through QuestionViewModel, and that response
 * closes the panel on the parent with true. loadData and saving both need initView to have created
 * mediaUtils first.
 */
package com.solravex.emergencyworkstation.problem

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.FileViewModel
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean.FloodEventQuestion
import com.solravex.emergencyworkstation.databinding.FragmentProblemDetailsBinding
import com.solravex.emergencyworkstation.utils.AppDialogUtils
import com.solravex.emergencyworkstation.utils.MuliteAttiahViewUtils

class FragmentProblemDetails : AppBaseFragment() {

    /**
     * Assigned in initView; touching it earlier throws because it is lateinit.
     */
    private lateinit var mediaUtils: MuliteAttiahViewUtils
    //主界面实例
    private var mainFragment: Fragment? = null
    /**
     * Set only by loadData; initProblemData dereferences it with !!, so saving before loadData
     * throws.
     */
    private var problemData: FloodEventQuestion? = null

    /**
     * Coordinates from loadData; they reach the record only when lat is above zero, so passing 0.0
     * keeps the record's existing location.
     */
    private var lat = 0.0
    private var lng = 0.0

    override val bind by getBind<FragmentProblemDetailsBinding>()

    private val questionViewModel by getViewModel<QuestionViewModel> {
        // Any value emitted by the submit call counts as success and closes the panel with true;
        // nothing happens unless mainFragment is a FragmentComprehensivDisplay.
        stringData.observe(this@FragmentProblemDetails) { mainFragment?.let { if (it is FragmentComprehensivDisplay) it.dismissProblemDetails(true) } }
    }

    /**
     * The upload callback ignores its payload and serializes problemData as it stands then, which
     * is why the save handler runs initProblemData before uploadSysFile.
     */
    private val fileViewModel by getViewModel<FileViewModel> {
        // A null or empty result leaves the image list as loadData cleared it.
        fileDatas.observe(this@FragmentProblemDetails) { datas -> if (!datas.isNullOrEmpty()) mediaUtils.setDatas(bind.problemDetailsRecy, datas) }
        //监听文件上传回调
        fileUploadDatas.observe(this@FragmentProblemDetails) { questionViewModel.addPreFireAlarmEventManage(GsonUtils.toJsonString(problemData)) }
    }

    override fun lazyLoad() {
    }

    override fun initView(){
        mediaUtils = MuliteAttiahViewUtils(this, MuliteAttiahViewUtils.MULITE_TYPE_IMAGE, bind.problemDetailsRecy)
        setListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result reaches mediaUtils 500 ms later, posted on the state view, not immediately.
        bind.problemDetailsState.postDelayed({ mediaUtils.onActivityResult(requestCode, resultCode, data) }, 500)
    }

    override fun setListener() {
        // The picked label is written back into the field; these labels must match the strings
        // compared in loadData and initProblemData.
        bind.problemDetailsState.setOnClickListener { AppDialogUtils.showListDialogForViewByBottom(requireActivity(), bind.problemDetailsState, bind.problemDetailsState.getValue(), ArrayList<String>().apply { add("未处置"); add("已处置") }, object : BaseDialogUtils.DialogCallBack { override fun positionBtnClick(value: String) { bind.problemDetailsState.setValue(value) } }) }
        bind.problemDetailsType.setOnClickListener { AppDialogUtils.showListDialogForViewByBottom(requireActivity(), bind.problemDetailsType, bind.problemDetailsType.getValue(), ArrayList<String>().apply { add("事件预警"); add("问题事件") }, object : BaseDialogUtils.DialogCallBack { override fun positionBtnClick(value: String) { bind.problemDetailsType.setValue(value) } }) }

        bind.problemDetailsSave.setOnClickListener {
            // Checks run in order and only the first failing one shows a toast, so at least one
            // image is required.
            if (TextUtils.isEmpty(BaseViewUtils.getEdValue(bind.problemDetailsTitle)))ToastUtil.show("标题不能为空")
            else if (TextUtils.isEmpty(bind.problemDetailsType.getValue()))
                ToastUtil.show("问题类型不能为空")
            else if (TextUtils.isEmpty(bind.problemDetailsState.getValue()))
                ToastUtil.show("处置状态不能为空")
            else if (mediaUtils.getDatas(bind.problemDetailsRecy).isEmpty())
                ToastUtil.show("图片不能为空")
            else {
                initProblemData()
                // Processing continues in the fileUploadDatas observer once the upload reports
                // back.
                fileViewModel.uploadSysFile(mediaUtils.getDatas(bind.problemDetailsRecy))
            }
        }

        bind.problemDetailsCanle.setOnClickListener{ mainFragment?.let { if (it is FragmentComprehensivDisplay)it.dismissProblemDetails(false) } }
    }

    private fun initProblemData(): FloodEventQuestion {
        if (lat > 0) {
            problemData!!.latitude = lat
            problemData!!.longitude = lng
        }
        problemData!!.title = bind.problemDetailsTitle.text.toString()
        // Any type other than the warning label becomes 1, and any state other than the unhandled
        // label becomes 2.
        if ("事件预警" == bind.problemDetailsType.getValue()) problemData!!.type = 0 else problemData!!.type = 1
        if ("未处置" == bind.problemDetailsState.getValue()) problemData!!.disposalStatus = 1 else problemData!!.disposalStatus = 2
        // A blank note leaves the record's previous note unchanged instead of clearing it.
        if (!TextUtils.isEmpty(BaseViewUtils.getEdValue(bind.problemDetailsNote))) problemData!!.note = BaseViewUtils.getEdValue(bind.problemDetailsNote)

        return problemData!!
    }

    fun loadData(data: FloodEventQuestion?, lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng
        if (data != null) {
            problemData = data
            bind.problemDetailsTitle.setText(data.title)
            if (data.disposalStatus == 2) bind.problemDetailsState.setValue("已处置") else bind.problemDetailsState.setValue("未处置")
            if (data.type == 0) bind.problemDetailsType.setValue("事件预警") else bind.problemDetailsType.setValue("问题事件")
            if (data.note != null) bind.problemDetailsNote.setText(data.note)
            // The list is cleared before the asynchronous fetch so the previous record's images do
            // not linger.
            mediaUtils.setDatas(bind.problemDetailsRecy, emptyList())
            fileViewModel.getSysFileByOwnerId(data.id)
        } else {
            problemData = FloodEventQuestion(true)
            problemData!!.id = ResourceUtils.getUuiD32()
            bind.problemDetailsTitle.setText("")
            bind.problemDetailsState.setValue("")
            bind.problemDetailsType.setValue("")
            bind.problemDetailsNote.setText("")
            mediaUtils.setDatas(bind.problemDetailsRecy, emptyList())
        }
        // The record id is passed to mediaUtils for both of its id parameters.
        mediaUtils.setIds(problemData!!.id, problemData!!.id)
    }


    companion object {

        /**
         * The only place mainFragment is set; close calls do nothing unless it is a
         * FragmentComprehensivDisplay.
         */
        fun newInstance(fragment1: Fragment): FragmentProblemDetails =
            FragmentProblemDetails().also { it.mainFragment = fragment1 }

    }
}
