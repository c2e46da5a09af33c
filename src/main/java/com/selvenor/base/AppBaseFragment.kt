/*
 * Base fragment whose view is the subclass's binding root; once the view exists it calls initView
 * and then setListener, and on the first resume it calls lazyLoad. Binding and view-model helpers
 * are lazy, and one getViewModel overload takes an explicit store owner.
 */
package com.selvenor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

/**
 * Description: Fragment基类，懒加载
 */
abstract class AppBaseFragment : BaseFragment() {

    abstract val bind: ViewBinding

    /**
     * Set on the first onResume and never cleared, so lazyLoad runs once per fragment instance
     * although onResume repeats.
     */
    private var isLoaded = false

    abstract fun initView()

    abstract fun setListener()

    /**
     * 首次显示时加载数据
     */
    open fun lazyLoad() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is ignored and the binding's root is returned as is.
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    inline fun <reified VB : ViewBinding> getBind(): Lazy<VB> = inflater(VB::class.java)

    fun <VB : ViewBinding> inflater(clazz: Class<VB>): Lazy<VB> = lazy {
        @Suppress("UNCHECKED_CAST")
        clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    inline fun <reified VM : ViewModel> getViewModel(noinline initializer: (VM.(LifecycleOwner) -> Unit)? = null): Lazy<VM> = lazy {
        getViewModelFast(this, this, VM::class.java, null, initializer)
    }

    /**
     * Passes the given owner as the store and this fragment as the lifecycle owner, where the
     * overload above passes this fragment for both.
     */
    inline fun <reified VM : ViewModel> getViewModel(owner: ViewModelStoreOwner, noinline initializer: (VM.(LifecycleOwner) -> Unit)? = null): Lazy<VM> = lazy {
        getViewModelFast(owner, this, VM::class.java, null, initializer)
    }
}
