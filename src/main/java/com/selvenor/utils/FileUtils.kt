/*
 * File helpers for opening local files with other apps: getUriForFile shares a file through the
 * app's FileProvider, and openFile builds a view intent whose MIME type comes from the file
 * extension. getFileType returns the extension without the dot, which is the form MimeTypeMap
 * expects.
 */
package com.selvenor.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Description: 文件工具类
 */
object FileUtils {

    /**
     * file://路径转为本地路径
     */
    fun getPathByUri(uri: String): String {
        return if (uri.startsWith("file://")) Uri.parse(uri).path ?: uri else uri
    }

    /**
     * 文件类型(后缀名，小写)
     */
    fun getFileType(path: String): String = File(path).extension.lowercase()

    /**
     * 通过FileProvider获取文件的Uri
     */
    fun getUriForFile(context: Context, file: File): Uri {
        // The authority must match a FileProvider declared with this package name plus
        // ".fileprovider", and the file must lie under one of its configured paths, or this
        // throws.
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /**
     * 打开文件的Intent
     */
    fun openFile(path: String, uri: Uri): Intent {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(path)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the receiving app read the content URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, mimeType)
        return intent
    }
}
