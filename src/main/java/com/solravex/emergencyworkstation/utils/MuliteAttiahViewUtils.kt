/*
 * Connects a GisAttachView to the picture selector and turns picked images into FileTable rows
 * added to that view. Construction initializes the view's list if needed and wires its add button
 * to a multi-select of up to nine images. The host must forward its onActivityResult here. setIds
 * should run before picking, because each new row copies the current ownerId.
 */
package com.solravex.emergencyworkstation.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.privevio.entity.FileTable
import com.selvenor.utils.PictureSelectorUtils
import com.solravex.emergencyworkstation.view.GisAttachView
import java.io.File

/**
 * 多媒体附件:附件控件上从相册选择图片,记录附件归属,取出待上传(本地新增)的附件
 */
class MuliteAttiahViewUtils(
    private val fragment: Fragment,
    private val type: Int,
    private val attachView: GisAttachView
) {
    private var ownerId = ""
    private var fileId = ""

    companion object {
        const val MULITE_TYPE_IMAGE = 1
    }

    init {
        // The view's list is initialized only once, even when several helpers wrap the same view.
        if (!attachView.recyclerInitState) attachView.initRecycler(fragment.requireContext())
        attachView.setAttachCheckListener {
            PictureSelectorUtils.getInstance().openMultiSelectImage(fragment.requireContext(), fragment, 9, mutableListOf())
        }
    }

    fun setIds(ownerId: String, fileId: String) {
        this.ownerId = ownerId
        this.fileId = fileId
    }

    fun setDatas(view: GisAttachView, datas: List<FileTable>) {
        view.setNewDatas(datas.toMutableList())
    }

    // 本地新增、尚未上传的附件
    fun getDatas(view: GisAttachView): List<FileTable> {
        // Reads the adapter's current rows and keeps only those whose location_add is 1.
        return view.getAdapter().data.filter { it.location_add == 1 }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores any result that is not an OK selector result carrying data.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST || data == null) return
        PictureSelector.obtainMultipleResult(data).forEach {
            // Prefers realPath and falls back to path when realPath is null or empty; the file
            // name is the last segment of that path.
            val path = if (it.realPath.isNullOrEmpty()) it.path else it.realPath
            val file = FileTable()
            file.fileName = File(path).name
            file.fileUrl = path
            file.fileType = it.mimeType
            file.ownerId = ownerId
            // Type 1 marks rows as image; any other type value marks them as video.
            file.ownerType = if (type == MULITE_TYPE_IMAGE) "image" else "video"
            attachView.setData(file)
        }
    }
}
