/*
 * Lazily supplies FragmentComprehensivDisplayBinding by reflectively calling the binding class's
 * static inflate(LayoutInflater) with the fragment's layoutInflater.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvenor.base.AppBaseFragment
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

class FragmentComprehensivDisplaySpecialInlinedGetBindClosure(private val fragment: AppBaseFragment) :
    Function0<FragmentComprehensivDisplayBinding> {
    override fun invoke(): FragmentComprehensivDisplayBinding {
        val method =
            FragmentComprehensivDisplayBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java
            )
        // The receiver is null because inflate is static. getMethod throws NoSuchMethodException
        // if that public one-argument overload is absent.
        val invoke = method.invoke(null, fragment.layoutInflater)
        return (invoke as FragmentComprehensivDisplayBinding)
    }
}
