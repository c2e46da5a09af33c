/*
 * Runs a form for creating or editing a flood-event question: title, a disposal state picked from
 * a two-item bottom dialog, a note and attached media. loadData fills the form from an existing
 * question, or clears it for null, and records coordinates. Save checks title and state, then
 * takes the add path when problemData is null and the update path otherwise. Both paths call
 * initProblemData to copy the form into a FloodEventQuestion. problemData is the shared state:
 * null means new, non-null means editing.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.selvenor.base.AppBaseFragment
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean.FloodEventQuestion
import com.solravex.emergencyworkstation.databinding.FragmentWaterDetailsBinding
import com.solravex.emergencyworkstation.utils.AppDialogUtils
import com.luck.picture.lib.entity.LocalMedia

class FragmentWaterDetails : AppBaseFragment() {

    override val bind: FragmentWaterDetailsBinding by lazy { FragmentWaterDetailsBinding.inflate(layoutInflater) }
    private var problemData: FloodEventQuestion? = null
    private var lat = 0.0
    private var lng = 0.0
    private var mainFragment: Fragment? = null

    companion object {
        fun newInstance(fragment1: Fragment): FragmentWaterDetails {
            val fragment2 = FragmentWaterDetails()
            fragment2.mainFragment = fragment1
            return fragment2
        }
    }
    override fun initView() {
        // Listeners are attached during initView.
        setListener()
    }

    override fun lazyLoad() {

    }

    override fun setListener() {
        bind.problemDetailsState.setOnClickListener {
            // These two labels encode disposal status. The first maps to 1 and any other value to
            // 2, both here on save and in loadData.
            val list = ArrayList<String>()
            list.add("未处置")
            list.add("已处置")
            AppDialogUtils.showListDialogForViewByBottom(
                requireActivity(),
                bind.problemDetailsState,
                bind.problemDetailsState.value,
                list,
                object :
                    BaseDialogUtils.DialogCallBack {
                    // The chosen label is written back into the field, which the save check and
                    // initProblemData later read.
                    override fun positionBtnClick(value: String) {
                        bind.problemDetailsState.setValue(value)
                    }
                })
        }
        bind.problemDetailsSave.setOnClickListener {
            if (TextUtils.isEmpty(bind.problemDetailsTitle.value)) {
                ToastUtil.show("标题不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(bind.problemDetailsState.value)) {
                ToastUtil.show("处置状态不能为空")
                return@setOnClickListener
            }
            // problemData is null after loadData(null, ...) or before any load, so the form is
            // treated as a new question.
            if (problemData == null) {
                addFloodEventQuestion()
            } else {
                updFloodEventQuestion()
            }
        }
        bind.problemDetailsCanle.setOnClickListener {
            // Only a FragmentComprehensivDisplay host is told to dismiss the panel. Any other host
            // gets no call.
            if(mainFragment is FragmentComprehensivDisplay) {
                (mainFragment as FragmentComprehensivDisplay).dismissProblemDetails(false)
            }
        }
    }

    //根据表单内容初始化问题数据
    fun initProblemData(): FloodEventQuestion {
        // The question is created lazily and kept in problemData. After one save from a new form,
        // a second save takes the update branch.
        if (problemData == null) {
            problemData = FloodEventQuestion()
        }
        // Coordinates are copied only when lat is above zero. A lat of 0 or below leaves any
        // existing latitude and longitude unchanged, and lng is never copied on its own.
        if (lat > 0.0f) {
            problemData!!.latitude = lat
            problemData!!.longitude = lng
        }
        problemData!!.title = bind.problemDetailsTitle.value
        // Any state other than the first label becomes 2. Save rejects an empty state before this
        // runs.
        if (bind.problemDetailsState.value == "未处置") {
            problemData!!.setDisposalStatus(1)
        } else {
            problemData!!.setDisposalStatus(2)
        }
        // An empty note does not overwrite an existing one, so clearing the note field keeps the
        // previous note.
        if (!TextUtils.isEmpty(BaseViewUtils.getEdValue(bind.problemDetailsNote))) {
            problemData!!.note = BaseViewUtils.getEdValue(bind.problemDetailsNote)
        }
        return problemData!!
    }

    private fun addFloodEventQuestion() {
        val data = HashMap<String, Any?>()
        initProblemData()
    }

    private fun updFloodEventQuestion() {
        val data = HashMap<String, Any?>()
        initProblemData()
    }

    fun loadData(data: FloodEventQuestion?, lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng
        if (data != null) {
            problemData = data
            bind.problemDetailsTitle.setValue(data.title)
            // Any status other than 1, including unexpected values, is shown as the second label.
            if (data.disposalStatus == 1) {
                bind.problemDetailsState.setValue("未处置")
            } else {
                bind.problemDetailsState.setValue("已处置")
            }
            if (data.note != null) {
                bind.problemDetailsNote.setText(data.note)
            }
            // Each file becomes a LocalMedia that uses fileUrl as its compressed, plain and real
            // path, with a fixed MIME type. A file whose ownerType is neither "image" nor "video"
            // still adds a LocalMedia with none of these fields set.
            if (data.files != null && data.files.isNotEmpty()) {
                val mediaLst = ArrayList<LocalMedia>()
                var i = 0
                val size = data.files.size
                while (i < size) {
                    val itemData = data.files[i]
                    val media = LocalMedia()
                    if (itemData.ownerType == "image") {
                        media.isCompressed = true
                        media.compressPath = itemData.fileUrl
                        media.path = itemData.fileUrl
                        media.realPath = itemData.fileUrl
                        media.mimeType = "image/jpeg"
                    } else if (itemData.ownerType == "video") {
                        media.isCompressed = true
                        media.compressPath = itemData.fileUrl
                        media.path = itemData.fileUrl
                        media.realPath = itemData.fileUrl
                        media.mimeType = "video/mp4"
                    }
                    mediaLst.add(media)
                    i++
                }
                if (mediaLst.isNotEmpty()) {
                }
            }
        } else {
            // Resetting problemData means the next save takes the add branch. lat and lng are
            // still stored above for the new question.
            problemData = null
            bind.problemDetailsTitle.setValue("")
            bind.problemDetailsState.setValue("")
            bind.problemDetailsNote.setText("")
        }
    }

}
