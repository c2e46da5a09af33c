/*
 * Function0 that yields the fragment's CompreViewModel through BaseFragment.getViewModelFast. It
 * passes the fragment as store owner, plus the captured lifecycle owner, an optional factory and
 * an optional initializer typed to receive the lifecycle owner.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selvenor.base.BaseFragment

class FragmentComprehensivDisplaySpecialInlinedGetViewModelDefaultClosure(
    private val fragment: BaseFragment, private val lifecycleOwner: LifecycleOwner,
    private val factory: ViewModelProvider.Factory?,
    private val initializer: (CompreViewModel.(LifecycleOwner) -> Unit)?
) : Function0<CompreViewModel> {
    override fun invoke(): CompreViewModel {
        return fragment.getViewModelFast(
            fragment as ViewModelStoreOwner,
            lifecycleOwner,
            CompreViewModel::class.java,
            factory,
            initializer
        )
    }
}
