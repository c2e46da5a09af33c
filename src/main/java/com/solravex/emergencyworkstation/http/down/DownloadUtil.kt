/*
 * Downloads a file through Retrofit into the app's cache directory. The response body is streamed
 * to disk in 8 KB chunks, with percentage progress reported through a listener. The Retrofit
 * service is built lazily on first use, from the shared OkHttp client and the build-configured
 * host. The download runs on a newly started plain Thread for each call.
 */
package com.solravex.emergencyworkstation.http.down

import com.selvenor.conf.Constants
import com.solravex.emergencyworkstation.BuildConfig
import com.solravex.emergencyworkstation.http.AppRemoteDataSource
import com.solravex.emergencyworkstation.http.AppService
import java.io.File
import java.io.FileOutputStream
import retrofit2.Retrofit

/**
 * Description: 文件下载工具（后台线程下载，回调不在主线程）
 */
class DownloadUtil {

    private val appService: AppService by lazy {
        Retrofit.Builder()
            .client(AppRemoteDataSource.createOkHttpClient())
            .baseUrl(BuildConfig.APP_URL_HOST)
            .build()
            .create(AppService::class.java)
    }

    /**
     * 本地文件路径
     */
    fun hasFile(fileName: String): String {
        // Only builds the target path under the cache directory. It does not check whether the
        // file exists.
        return File(Constants.APP_SDCARD_CACHE_FILE, fileName).absolutePath
    }

    fun downloadFile(fileName: String, url: String, listener: DownloadListener) {
        Thread {
            listener.onStart()
            try {
                val response = appService.downloadFile(url).execute()
                val body = response.body()
                // A non-2xx response or a missing body reports the HTTP code and ends the thread
                // without writing anything to disk.
                if (!response.isSuccessful || body == null) {
                    listener.onFailure("下载失败：" + response.code())
                    return@Thread
                }
                val file = File(hasFile(fileName))
                // Creates any missing parent folders. An existing file with the same name is
                // overwritten by the output stream.
                file.parentFile?.mkdirs()
                val total = body.contentLength()
                var current = 0L
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        var len = input.read(buffer)
                        while (len != -1) {
                            output.write(buffer, 0, len)
                            current += len
                            // Progress is a whole percentage; for example, 4096 of 16384 bytes
                            // gives 25. When the length is unknown, contentLength is not positive,
                            // so no progress is reported.
                            if (total > 0) listener.onProgress((current * 100 / total).toInt())
                            len = input.read(buffer)
                        }
                    }
                }
                listener.onFinish(file.absolutePath)
            } catch (e: Exception) {
                // Network, I/O and listener exceptions all land here. Any partially written file
                // is left in place.
                listener.onFailure(e.message ?: "下载失败")
            }
        }.start()
    }

    /**
     * Call order is onStart first, then zero or more onProgress percentages, then onFinish with
     * the absolute path or onFailure with a message.
     */
    interface DownloadListener {
        fun onStart()
        fun onProgress(currentLength: Int)
        fun onFinish(localPath: String)
        fun onFailure(erroInfo: String)
    }
}
