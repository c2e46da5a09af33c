/*
 * Produces the view binding for a fragment without a compile-time call to inflate.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import android.view.LayoutInflater

import com.selvenor.base.AppBaseFragment
import com.solravex.emergencyworkstation.databinding.FragmentMapDetailsBinding

/**
 * Inflates the fragment's binding reflectively through its static inflate(LayoutInflater).
 */
class FragmentMapDetailsSpecialInlinedGetBindClosure(private val fragment: AppBaseFragment):() -> FragmentMapDetailsBinding{
    /**
     * inflate is static, so the receiver is null. The binding is created without a parent view,
     * and a missing method throws.
     */
    override fun invoke(): FragmentMapDetailsBinding {
        return FragmentMapDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, fragment.layoutInflater) as FragmentMapDetailsBinding
    }
}
