/*
 * Shows one attachment record passed in through the intent: image types are drawn inline, and
 * other types show a type icon plus a button that either opens a local file or downloads it.
 * initView reads the FileTable extra, picks the button label, chooses the preview by fileType,
 * then wires the button. startDwon is reached only from that button. On success it rewrites
 * data.fileUrl and data.id, so the next tap opens the downloaded file. luanchActivity is the entry
 * point that stores the record under the "data" key that initView requires.
 */
package com.solravex.emergencyworkstation

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.selvenor.BaseLibraryApplication
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseActivity
import com.selvenor.utils.FileUtils
import com.selvenor.utils.ImageUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.glide.GlideUtils
import com.solravex.emergencyworkstation.databinding.ActivityTheAttachmentBinding
import com.solravex.emergencyworkstation.http.down.DownloadUtil
import com.privevio.entity.FileTable
import java.io.File

class ActivityTheAttachment : AppBaseActivity() {
    override val bind: ActivityTheAttachmentBinding by lazy {
        ActivityTheAttachmentBinding.inflate(
            layoutInflater
        )
    }

    override fun initTitleBar(): Boolean {
        return true
    }

    /**
     * Set once in initView from the intent, then changed by the download callback, so later taps
     * see the local path instead of the remote source.
     */
    private lateinit var data: FileTable

    override fun initView() {
        // The !! throws if the activity was started without a "data" extra; luanchActivity always
        // supplies one.
        data = intent.getParcelableExtra("data")!!
        setTitleText(data.fileName)
        // Created before the existence check below because hasFile is consulted there; startDwon
        // also dereferences this field with !!.
        downLoadUtils = DownloadUtil()
        // The label reads "start download" only when neither fileUrl nor the path that hasFile
        // gives for the file name exists; otherwise it reads "open file".
        if (!File(data.fileUrl).exists() && !File(downLoadUtils!!.hasFile(data.fileName)).exists()) {
            bind.fileDown.text = "开始下载"
        } else {
            bind.fileDown.text = "打开文件"
        }

        // Matching is exact and case-sensitive, so "JPG" falls to the else branch and gets an
        // icon; the three image branches are identical.
        when (data.fileType) {
            "jpg" -> {
                bind.itemImg.visibility = View.GONE
                bind.fileDown.visibility = View.GONE
                bind.fileBar.visibility = View.GONE
                bind.imageView.visibility = View.VISIBLE
                // Source order: a fileUrl containing "http" is loaded by Glide with error_fang as
                // placeholder; otherwise a non-empty id is turned into a URL by initUrl; otherwise
                // fileUrl is resolved to a path by getPathByUri and decoded straight into a
                // bitmap.
                if (data.fileUrl.contains("http")) {
                    GlideUtils.showImgForPlaceHolder(
                        this,
                        data.fileUrl,
                        bind.imageView,
                        R.drawable.error_fang
                    )
                } else if (!TextUtils.isEmpty(data.id)) {
                    GlideUtils.showImg(
                        this,
                        GlideUtils.initUrl(data.id),
                        bind.imageView
                    )
                } else {
                    val bitmap = ImageUtils.readBitMap(FileUtils.getPathByUri(data.fileUrl))
                    bind.imageView.setImageBitmap(bitmap)
                }
            }
            "png" -> {
                bind.itemImg.visibility = View.GONE
                bind.fileDown.visibility = View.GONE
                bind.fileBar.visibility = View.GONE
                bind.imageView.visibility = View.VISIBLE
                if (data.fileUrl.contains("http")) {
                    GlideUtils.showImgForPlaceHolder(
                        this,
                        data.fileUrl,
                        bind.imageView,
                        R.drawable.error_fang
                    )
                } else if (!TextUtils.isEmpty(data.id)) {
                    GlideUtils.showImg(
                        this,
                        GlideUtils.initUrl(data.id),
                        bind.imageView
                    )
                } else {
                    val bitmap = ImageUtils.readBitMap(FileUtils.getPathByUri(data.fileUrl))
                    bind.imageView.setImageBitmap(bitmap)
                }
            }
            "jpeg" -> {
                bind.itemImg.visibility = View.GONE
                bind.fileDown.visibility = View.GONE
                bind.fileBar.visibility = View.GONE
                bind.imageView.visibility = View.VISIBLE
                if (data.fileUrl.contains("http")) {
                    GlideUtils.showImgForPlaceHolder(
                        this,
                        data.fileUrl,
                        bind.imageView,
                        R.drawable.error_fang
                    )
                } else if (!TextUtils.isEmpty(data.id)) {
                    GlideUtils.showImg(
                        this,
                        GlideUtils.initUrl(data.id),
                        bind.imageView
                    )
                } else {
                    val bitmap = ImageUtils.readBitMap(FileUtils.getPathByUri(data.fileUrl))
                    bind.imageView.setImageBitmap(bitmap)
                }
            }
            else -> {
                // Non-image types hide the image view and show the icon and button; fileBar is not
                // touched here but is set by the block after this when.
                bind.itemImg.visibility = View.VISIBLE
                bind.imageView.visibility = View.GONE
                bind.fileDown.visibility = View.VISIBLE
                // Extensions not listed, such as "docx" or "pptx", get the fj_icon_weizhi icon.
                when (data.fileType) {
                    "xlsx" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_excel))
                    }
                    "pdf" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_pdf))
                    }
                    "ppt" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_ppt))
                    }
                    "zip" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_zip))
                    }
                    "doc" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_word))
                    }
                    "mp4" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_video))
                    }
                    "mp3" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_mp))
                    }
                    "txt" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_text))
                    }
                    "xml" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_xml))
                    }
                    "db" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_data))
                    }
                    "chm" -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_chm))
                    }
                    else -> {
                        bind.itemImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.fj_icon_weizhi))
                    }
                }
            }
        }

        // An empty id forces the label to "open file", overriding the choice made from the
        // existence check above. Both branches of the else also hide fileBar, so fileBar ends
        // hidden in every case.
        if (TextUtils.isEmpty(data.id)) {
            bind.fileDown.text = "打开文件"
            bind.fileBar.visibility = View.GONE
        } else {
            if (data.fileType == "jpg" || data.fileType == "png" || data.fileType == "jpeg") {
                bind.fileBar.visibility = View.GONE
            } else {
                bind.fileBar.visibility = View.GONE
            }
        }

        // Only fileUrl is checked here, not the hasFile path, so a file found only through hasFile
        // still goes to startDwon. After a successful download, fileUrl names the saved file and
        // this branch opens it.
        bind.fileDown.setOnClickListener {
            if (File(data.fileUrl).exists()) {
                val path = File(data.fileUrl)
                if (!path.exists()) {
                    ToastUtil.show("找不到该文件")
                    return@setOnClickListener
                }
                // The content URI and the raw path both go to FileUtils.openFile, whose returned
                // intent is launched directly.
                val uri = FileUtils.getUriForFile(
                    this,
                    path
                )
                val intent =
                    FileUtils.openFile(
                        data.fileUrl,
                        uri
                    )
                startActivity(intent)
            } else {
                startDwon()
            }
        }

    }

    companion object {
        /**
         * Stores the record under "data", the key initView reads with getParcelableExtra, so
         * FileTable has to be Parcelable.
         */
        fun luanchActivity(activity: Context, data: FileTable) {
            val intent = Intent(activity, ActivityTheAttachment::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }

    override fun setListener() {
    }

    /**
     * Assigned in initView; startDwon uses it with !!, which holds because only the button set up
     * after that assignment calls startDwon.
     */
    private var downLoadUtils: DownloadUtil? = null

    private fun startDwon() {
        // The default URL is the server base from UserInfoDb plus the download-by-id path; with
        // base B and id 42 it becomes B + "sysfile/sysFile/downLoadById?id=42".
        var url =
            UserInfoDb.getHttpUrl(BaseLibraryApplication.getInstance()) + "sysfile/sysFile/downLoadById?id=" + data.id
        // Any fileUrl containing "http" replaces the id-based URL entirely.
        if (data.fileUrl.contains("http")) {
            url = data.fileUrl
        }
        // The file is saved under data.fileName; every UI change from the callbacks is posted with
        // runOnUiThread.
        downLoadUtils!!.downloadFile(
            data.fileName,
            url,
            object : DownloadUtil.DownloadListener {
                override fun onStart() {
                    runOnUiThread { bind.fileBar.visibility = View.GONE }
                }

                // Progress is ignored, so fileBar only changes when onFinish sets it to 100.
                override fun onProgress(currentLength: Int) {
                }

                override fun onFinish(localPath: String) {
                    // 下载完成
                    LogUtils.d("json_down_下载结束$localPath")
                    // Pointing fileUrl at localPath and clearing id makes the next tap take the
                    // open branch, since that path now exists.
                    runOnUiThread {
                        bind.fileBar.progress = 100
                        data.fileUrl = localPath
                        data.id = ""
                        bind.fileDown.text = "打开文件"
                    }
                }

                // Only the label changes, to "download failed". fileUrl is untouched, so another
                // tap calls startDwon again with the same URL.
                override fun onFailure(erroInfo: String) {
                    // 下载异常进行相关提示操作
                    runOnUiThread { bind.fileDown.text = "下载失败" }
                }
            })
    }

}
