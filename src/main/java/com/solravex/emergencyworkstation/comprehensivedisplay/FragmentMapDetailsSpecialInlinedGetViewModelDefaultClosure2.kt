/*
 * Same lookup as the FileViewModel closure, but for BathPlaceViewModel. Every invoke calls
 * getViewModelFast again with the stored fragment, owner, factory and initializer, so whether a
 * cached instance is returned depends on that method.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.selvenor.base.BaseFragment

class FragmentMapDetailsSpecialInlinedGetViewModelDefaultClosure2(
    private val fragment: BaseFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val factory: ViewModelProvider.Factory?,
    private val initializer: (BathPlaceViewModel.(LifecycleOwner) -> Unit)?
) : Function0<BathPlaceViewModel> {
    override fun invoke(): BathPlaceViewModel {
        return fragment.getViewModelFast(
            fragment,
            lifecycleOwner,
            BathPlaceViewModel::class.java,
            factory,
            initializer
        )
    }

}
