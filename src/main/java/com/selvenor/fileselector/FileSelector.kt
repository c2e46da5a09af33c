/*
 * Builds and launches the file-browser screen from a fragment, so the chosen paths come back to
 * that fragment's onActivityResult under the given request code. from creates the builder, the
 * setters return the same instance for chaining, and start must come last because it reads both
 * values into the intent.
 */
package com.selvenor.fileselector

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Description: 本地文件选择，结果为 Intent 中 extra_result_selection 的路径列表
 */
class FileSelector private constructor(private val fragment: Fragment) {

    /**
     * Defaults to 1, the same fallback the browser uses when the extra is absent.
     */
    private var maxCount = 1
    private var requestCode = 0

    fun setMaxCount(maxCount: Int): FileSelector {
        this.maxCount = maxCount
        return this
    }

    fun requestCode(requestCode: Int): FileSelector {
        this.requestCode = requestCode
        return this
    }

    fun start() {
        val intent = Intent(fragment.requireContext(), SelectFileByBrowserActivity::class.java)
        intent.putExtra(SelectFileByBrowserActivity.EXTRA_MAX_COUNT, maxCount)
        fragment.startActivityForResult(intent, requestCode)
    }

    companion object {
        fun from(fragment: Fragment): FileSelector = FileSelector(fragment)
    }
}
