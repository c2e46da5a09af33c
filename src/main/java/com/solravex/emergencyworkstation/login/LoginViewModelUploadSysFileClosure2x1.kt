/*
 * Suspending callback that stores a received list of FileTable records in the model's fileData
 * value.
 */
package com.solravex.emergencyworkstation.login

import com.privevio.entity.FileTable

internal class LoginViewModelUploadSysFileClosure2x1(val model: LoginViewModel) : suspend (List<FileTable>) -> Unit {
    override suspend operator fun invoke(it: List<FileTable>) {
        model.fileData.value = it
    }
}
