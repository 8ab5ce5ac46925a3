package com.example.lib_base.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.ui.LayoutParamsUtils
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {
    abstract override fun initView(savedInstanceState: Bundle?)
    open fun initData() {}
    private var isFirstResume = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstResume = true
    }

    override fun onResume() {
        super.onResume()
        // initData runs once for each view, when the page is first shown (after initView and createObserver).
        if (isFirstResume) {
            isFirstResume = false
            initData()
        }
    }

    override fun createObserver() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    /**
     * True once the fragment has left its activity or its view is gone, so callbacks that arrive
     * late can skip touching views.
     */
    fun isFragmentDestroy(): Boolean {
        val act = activity
        return !isAdded || view == null || act == null || act.isFinishing || act.isDestroyed
    }

    open fun setTranslucent(view: View) {
        // Gives the view the status bar height, for use as a spacer under a translucent bar.
        LayoutParamsUtils.setHeight(view, QMUIStatusBarHelper.getStatusbarHeight(mActivity))
    }
}
