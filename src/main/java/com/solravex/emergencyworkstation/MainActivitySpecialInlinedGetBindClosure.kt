/*
 * Builds ActivityMainBinding by calling its static inflate(LayoutInflater) through reflection,
 * using the given activity's layoutInflater.
 */
package com.solravex.emergencyworkstation

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvenor.base.AppBaseActivity
import com.solravex.emergencyworkstation.databinding.ActivityMainBinding

class MainActivitySpecialInlinedGetBindClosure(private val activity: AppBaseActivity) : () -> ActivityMainBinding {
    override fun invoke(): ActivityMainBinding {
        // getMethod finds only a public inflate that takes exactly one LayoutInflater parameter.
        val method = ActivityMainBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        // The receiver is null because inflate is static.
        return method.invoke(null, activity.layoutInflater) as ActivityMainBinding
    }
}
