/*
 * Produces a fragment's FragmentMobileOfficeBinding when called. It finds the static
 * inflate(LayoutInflater) method by reflection and runs it with the fragment's layoutInflater.
 */
package com.solravex.emergencyworkstation.mobileoffice

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvenor.base.AppBaseFragment
import com.solravex.emergencyworkstation.databinding.FragmentMobileOfficeBinding

class FragmentMobileOfficeSpecialInlinedGetBindClosure(private val fragment: AppBaseFragment) : () -> FragmentMobileOfficeBinding {

    override fun invoke(): FragmentMobileOfficeBinding {
        val method =
            FragmentMobileOfficeBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static. The result is cast straight to the
        // binding type.
        return method.invoke(null, fragment.layoutInflater) as FragmentMobileOfficeBinding
    }
}
