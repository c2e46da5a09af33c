/*
 * Lets the user walk local storage and tick files, then returns the ticked absolute paths in the
 * result intent. loadFiles is the single entry for changing folder: it lists the folder, marks
 * entries already in selectedPaths and rebuilds the breadcrumb trail from the storage root down.
 * The click listeners, the storage button and back handling all go through it, and the confirm
 * button sends selectedPaths back. Selections survive moving between folders because selectedPaths
 * lives on the activity, not on the list items.
 */
package com.selvenor.fileselector

import android.content.Intent
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvenor.R
import com.selvenor.base.AppBaseActivity
import com.selvenor.conf.Constants
import com.selvenor.databinding.ActivitySelectFileBinding
import com.selvenor.fileselector.bean.EssFile
import com.selvenor.utils.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.io.File

/**
 * Description: 浏览本地存储选择文件，点文件夹进入，点文件勾选，右上角确定返回
 */
class SelectFileByBrowserActivity : AppBaseActivity() {

    override val bind by getBind<ActivitySelectFileBinding>()

    /**
     * Upper bound for navigation: breadcrumbs stop here and back at this path closes the screen.
     */
    private val rootPath: String = Environment.getExternalStorageDirectory().absolutePath
    private var currentPath = rootPath
    /**
     * Holds the picked absolute paths across folders; its order is the order of ticking, and it is
     * what the result carries.
     */
    private val selectedPaths = arrayListOf<String>()
    private val fileAdapter = EssFileAdapter()
    private val breadcrumbsAdapter = BreadcrumbsAdapter()

    override fun initTitleBar() = true

    override fun initView() {
        setTitleText("选择文件")
        bind.rcvFileList.layoutManager = LinearLayoutManager(this)
        bind.rcvFileList.adapter = fileAdapter
        bind.breadcrumbsView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bind.breadcrumbsView.adapter = breadcrumbsAdapter
        findViewById<android.widget.TextView>(R.id.icon_right)?.text = "确定"
        loadFiles(rootPath)
    }

    override fun setListener() {
        // Read from the extra written by FileSelector; without it the user may pick only one file.
        val maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1)
        fileAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as EssFile
            if (item.isDirectory) {
                loadFiles(item.absolutePath)
            } else if (item.isChecked) {
                item.isChecked = false
                selectedPaths.remove(item.absolutePath)
                adapter.notifyItemChanged(position)
            } else if (selectedPaths.size >= maxCount) {
                ToastUtil.show("最多选择${maxCount}个文件")
            } else {
                item.isChecked = true
                selectedPaths.add(item.absolutePath)
                adapter.notifyItemChanged(position)
            }
        }
        breadcrumbsAdapter.setOnItemClickListener { adapter, _, position ->
            loadFiles(adapter.getItem(position) as String)
        }
        bind.imbSelectSdcard.setOnClickListener { loadFiles(rootPath) }
        findViewById<android.view.View>(R.id.icon_right)?.setOnClickListener {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(Constants.EXTRA_RESULT_SELECTION, selectedPaths))
            finish()
        }
    }

    private fun loadFiles(path: String) {
        currentPath = path
        // listFiles gives null for an unreadable path or a non-directory, which ends up as an
        // empty list. Hidden entries are dropped.
        val files = File(path).listFiles()?.filter { !it.isHidden }
            ?.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })) ?: emptyList()
        // Rebuilds the check marks from selectedPaths, so returning to a folder shows earlier
        // picks still ticked.
        fileAdapter.setNewData(files.map { file -> EssFile(file).also { it.isChecked = selectedPaths.contains(it.absolutePath) } })
        val crumbs = mutableListOf<String>()
        var file: File? = File(path)
        // Walks up through parents while still under the root. For root/Download/a the list
        // becomes root, root/Download, root/Download/a, since each step inserts at the front.
        while (file != null && file.absolutePath.startsWith(rootPath)) {
            crumbs.add(0, file.absolutePath)
            file = file.parentFile
        }
        breadcrumbsAdapter.setNewData(crumbs)
    }

    override fun onBackPressed() {
        // Moves up one folder until the root, then falls back to closing the screen.
        if (currentPath != rootPath && File(currentPath).parentFile != null) {
            loadFiles(File(currentPath).parent!!)
        } else {
            super.onBackPressed()
        }
    }

    private class EssFileAdapter : BaseQuickAdapter<EssFile, BaseViewHolder>(R.layout.item_textview_right) {
        override fun convert(helper: BaseViewHolder, item: EssFile) {
            // Folders show no check mark because tapping them navigates instead of selecting.
            val mark = if (item.isDirectory) "📁 " else if (item.isChecked) "☑ " else "☐ "
            helper.setText(R.id.item_title, mark + item.name)
        }
    }

    private class BreadcrumbsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview_right) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.item_title, File(item).name + " >")
        }
    }

    companion object {
        const val EXTRA_MAX_COUNT = "extra_max_count"
    }
}
