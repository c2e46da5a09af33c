/*
 * Produces a FragmentTalkBinding on demand by finding the binding class's inflate(LayoutInflater)
 * method through reflection and calling it with the fragment's inflater.
 */
package com.solravex.emergencyworkstation.taotao

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvenor.base.AppBaseFragment
import com.solravex.emergencyworkstation.databinding.FragmentTalkBinding

class FragmentTalkSpecialInlinedGetBindClosure(private val fragment: AppBaseFragment) :
    Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        FragmentTalkBinding::class.java.let { clazz ->
            val inflateMethod = clazz.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            // The receiver is null because inflate is static, and the result is cast to the
            // concrete binding type.
            return inflateMethod.invoke(null, fragment.layoutInflater) as FragmentTalkBinding
        }
    }
}
