/*
 * Function0 that produces a CommandViewModel by forwarding the fragment, its lifecycle owner, an
 * optional factory and an optional initializer to BaseFragment.getViewModelFast.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selvenor.base.BaseFragment
import com.solravex.emergencyworkstation.command.CommandViewModel

class FragmentEditImageSpecialInlinedGetViewModelDefaultClosure(private val fragment: BaseFragment, private val lifecycleOwner: LifecycleOwner,
                                           private val factory: ViewModelProvider.Factory?, private val initializer: (CommandViewModel.(LifecycleOwner) -> Unit)?
) : Function0<CommandViewModel> {
    override fun invoke(): CommandViewModel {
        return fragment.getViewModelFast(
            fragment as ViewModelStoreOwner,
            lifecycleOwner,
            CommandViewModel::class.java,
            factory,
            initializer
        )
    }
}
