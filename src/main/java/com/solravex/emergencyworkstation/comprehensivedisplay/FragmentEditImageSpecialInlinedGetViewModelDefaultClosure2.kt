/*
 * Function0 that produces a FileViewModel via BaseFragment.getViewModelFast, using the fragment as
 * ViewModelStoreOwner alongside the captured lifecycle owner, factory and initializer.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selvenor.base.BaseFragment
import com.solravex.emergencyworkstation.FileViewModel

class FragmentEditImageSpecialInlinedGetViewModelDefaultClosure2(
    private val fragment: BaseFragment, private val lifecycleOwner: LifecycleOwner,
    private val factory: ViewModelProvider.Factory?,
    private val initializer: (FileViewModel.(LifecycleOwner) -> Unit)?
) : Function0<FileViewModel> {
    /**
     * Factory and initializer may both be null and are forwarded unchanged. The initializer's
     * receiver is the FileViewModel and its argument is the lifecycle owner.
     */
    override fun invoke(): FileViewModel {
        return fragment.getViewModelFast(
            fragment as ViewModelStoreOwner,
            lifecycleOwner,
            FileViewModel::class.java,
            factory,
            initializer
        )
    }
}
