package com.solravex.emergencyworkstation.comprehensivedisplay

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.selvenor.base.AppBaseFragment
import com.solravex.emergencyworkstation.databinding.FragmentMapDetailsBinding

/**
 * Inflates the fragment's binding reflectively through its static inflate(LayoutInflater).
 */
class FragmentMapDetailsSpecialInlinedGetBindClosure(private val fragment: AppBaseFragment<out ViewBinding,*,*>):() -> ViewBinding{
    override fun invoke(): ViewBinding {
        return FragmentMapDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, fragment.layoutInflater) as FragmentMapDetailsBinding
    }
}
