/*
 * Base for screens whose content comes from a view binding, optionally wrapped in a shared app bar
 * with back button and title. onCreate sets the layout first and then calls initView and
 * setListener in that order, so both run with the views already attached. getBind and getViewModel
 * give lazy bindings and view models wired to BaseActivity's loading dialog.
 */
package com.selvenor.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.selvenor.databinding.ActivityAppbarBinding

/**
 * Description: 带标题栏的Activity基类
 */
abstract class AppBaseActivity : BaseActivity() {

    abstract val bind: ViewBinding

    private var appbarBind: ActivityAppbarBinding? = null

    open fun getBind_2(): ViewBinding = bind

    /**
     * 是否显示标题栏
     */
    abstract fun initTitleBar(): Boolean

    abstract fun initView()

    abstract fun setListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (initTitleBar()) {
            val appbar = ActivityAppbarBinding.inflate(layoutInflater)
            // The binding root is added to the app bar's content container, so it must not already
            // have a parent.
            appbar.content.addView(getBind_2().root)
            appbar.iconBack.setOnClickListener { onBackPressed() }
            appbarBind = appbar
            setContentView(appbar.root)
        } else {
            setContentView(getBind_2().root)
        }
        initView()
        setListener()
    }

    fun setTitleText(title: String?) {
        // Does nothing when initTitleBar returned false, because no app bar was inflated.
        appbarBind?.title?.text = title
    }

    inline fun <reified VB : ViewBinding> getBind(): Lazy<VB> = lazy {
        // Calls the binding class's static inflate(LayoutInflater) by reflection on first access,
        // so the binding is not inflated until onCreate or other code first reads it.
        VB::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    inline fun <reified VM : ViewModel> getViewModel(noinline initializer: (VM.(LifecycleOwner) -> Unit)? = null): Lazy<VM> = lazy {
        getViewModelFast(this, this, VM::class.java, null, initializer)
    }
}
