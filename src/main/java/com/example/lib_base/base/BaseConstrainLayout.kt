/*
 * ConstraintLayout base that inflates the data-binding layout named by getLayoutId and adds its
 * root to fill the whole view. Every constructor funnels into baseInit, so getLayoutId and init
 * run while the subclass is still being constructed. They therefore run before the subclass's own
 * property initialisers and must not depend on them.
 */
package com.example.lib_base.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseConstrainLayout<V : ViewDataBinding> : ConstraintLayout {
    abstract fun init(context: Context,attrs: AttributeSet?)
    lateinit var mDatabind : V
    abstract fun getLayoutId() : Int
    constructor(context: Context) : super(context) {
        baseInit(context,null)
    }
    
    constructor(context: Context,attrs: AttributeSet?) :super(context,attrs){
        baseInit(context,attrs)
    }
    constructor(context: Context,attrs: AttributeSet?,defStyle:Int)
            :super(context,attrs,defStyle){
        baseInit(context,attrs)
    }
    
    private fun baseInit(context: Context,attrs: AttributeSet?){
       // The layout is inflated with no parent and is not attached, then added here at
       // match-parent size; mDatabind is set before init, so init can use it.
       mDatabind =  DataBindingUtil.inflate(LayoutInflater.from(this.context),getLayoutId(), null, false)
        addView(mDatabind.root,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        init(context,attrs)
    }
}
