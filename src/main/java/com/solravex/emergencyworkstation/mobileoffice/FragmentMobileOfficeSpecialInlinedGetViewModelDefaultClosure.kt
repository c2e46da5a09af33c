/*
 * Wraps a FileViewModel lookup in a no-argument function so it can run later. Each invoke passes
 * the captured fragment, lifecycle owner, optional factory and initializer to
 * fragment.getViewModelFast, along with FileViewModel::class.java.
 */
package com.solravex.emergencyworkstation.mobileoffice

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvenor.base.BaseFragment
import com.solravex.emergencyworkstation.FileViewModel

class FragmentMobileOfficeSpecialInlinedGetViewModelDefaultClosure(
    private val fragment: BaseFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val factory: ViewModelProvider.Factory?,
    private val initializer: FileViewModel.(LifecycleOwner) -> Unit
) : Function0<FileViewModel> {
    override fun invoke(): FileViewModel {
        // The fragment is both the receiver and the first argument. Nothing is cached here, so
        // every invoke repeats the call.
        return fragment.getViewModelFast<FileViewModel>(
            fragment,
            lifecycleOwner,
            FileViewModel::class.java,
            factory,
            initializer
        )
    }
}
