/*
 * Base activity for screens built on BaseVmDbActivity with a view model and data binding. onCreate
 * calls the superclass first, then switches the status bar to light mode, then calls initData, so
 * initData always runs after the superclass setup. attachBaseContext swaps the incoming context
 * for one whose font scale is fixed at 1.0, so text sizes ignore the system font-size setting. The
 * loading and observer hooks are left empty.
 */
package com.example.lib_base.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.ui.LayoutParamsUtils
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {
    abstract override fun initView(savedInstanceState: Bundle?)
    open fun initData() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initData()
    }
    
    override fun showLoading(message: String) {
    }
    
    override fun dismissLoading() {
    }
    
    override fun createObserver() {
    
    }
    
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }
    
    // keeps the font scale fixed regardless of the system setting
    private fun getConfigurationContext(context: Context?): Context? {
        context?.let {
            // A null context skips this block and yields null, which is handed on to
            // super.attachBaseContext as it is.
            var configuration: Configuration = it.resources.configuration
            configuration.fontScale = 1.0f
            return it.createConfigurationContext(configuration)
        }?:return null
    }
    
    open fun setTranslucent(view: View) {
        // Sets the view's height to the status bar height so that content placed below it clears a
        // translucent status bar.
        LayoutParamsUtils.setHeight(view, QMUIStatusBarHelper.getStatusbarHeight(this))
    }
    
    
}
