/*
 * Works like the FileViewModel closure but yields an AddressBookViewModel. Calling invoke passes
 * the captured fragment, owner, nullable factory and initializer to fragment.getViewModelFast with
 * AddressBookViewModel::class.java.
 */
package com.solravex.emergencyworkstation.mobileoffice

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvenor.base.BaseFragment

class FragmentMobileOfficeSpecialInlinedGetViewModelDefaultClosure2(
    private val fragment: BaseFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val factory: ViewModelProvider.Factory?,
    private val initializer: AddressBookViewModel.(LifecycleOwner) -> Unit
) : Function0<AddressBookViewModel> {
    override fun invoke(): AddressBookViewModel {
        // The initializer runs with AddressBookViewModel as its receiver and gets the lifecycle
        // owner. The result is not stored here.
        return fragment.getViewModelFast<AddressBookViewModel>(
            fragment,
            lifecycleOwner,
            AddressBookViewModel::class.java,
            factory,
            initializer
        )
    }

}
