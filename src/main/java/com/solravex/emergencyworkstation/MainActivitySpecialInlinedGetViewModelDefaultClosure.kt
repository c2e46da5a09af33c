/*
 * Supplies MainViewModel on invoke by passing the activity, the optional factory and the optional
 * initializer to getViewModelFast.
 */
package com.solravex.emergencyworkstation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvenor.base.BaseActivity

class MainActivitySpecialInlinedGetViewModelDefaultClosure(
    private val activity: BaseActivity,
    private val factory: ViewModelProvider.Factory?,
    private val initializer: (MainViewModel.(LifecycleOwner) -> Unit)?
) : () -> MainViewModel {
    override fun invoke(): MainViewModel {
        // The same activity is passed for both of the first two arguments, and a null factory or
        // initializer is passed through unchanged.
        return activity.getViewModelFast(
            activity, activity, MainViewModel::class.java, factory, initializer
        )
    }
}
