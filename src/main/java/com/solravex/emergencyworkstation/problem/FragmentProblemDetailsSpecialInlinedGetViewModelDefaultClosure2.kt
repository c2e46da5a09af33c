/*
 * Supplies a FileViewModel on demand by acting as a no-argument function: invoking it passes the
 * stored fragment, lifecycle owner, optional factory and optional initializer to
 * BaseFragment.getViewModelFast.
 */
package com.solravex.emergencyworkstation.problem

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvenor.base.BaseFragment
import com.solravex.emergencyworkstation.FileViewModel

/** Lazily resolves the [FileViewModel] for the problem details fragment. */
class FragmentProblemDetailsSpecialInlinedGetViewModelDefaultClosure2(
    private val fragment: BaseFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val factory: ViewModelProvider.Factory?,
    private val initializer: (FileViewModel.(LifecycleOwner) -> Unit)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The fragment serves as both receiver and first argument, and FileViewModel::class.java
        // fixes the requested type.
        return fragment.getViewModelFast(
            fragment, lifecycleOwner, FileViewModel::class.java, factory, initializer
        )
    }
}
