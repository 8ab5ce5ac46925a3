/*
 * Shows a titled web page inside an AgentWeb view that fills the llWeb container. start packs a
 * title and URL into the launching Intent, and initView reads them back, sets the title bar and
 * then builds the web view. The activity's pause, resume and destroy calls, plus key presses, are
 * forwarded to AgentWeb, and any emission of the shared isAppOnResume state closes the page.
 */
package com.example.lib_base.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseActivity
import com.example.lib_base.databinding.ActivityWebBinding
import com.example.lib_base.utils.log.LogUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {
    /**
     * This is an instance method, so a caller needs a WebActivity object to call it, and it does
     * nothing when the context is null.
     */
    fun start(context: Context?, title: String, url: String) {
        if (context == null) return
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("TITLE", title)
        intent.putExtra("URL", url)
        context.startActivity(intent)
    }

    private var title = ""
    private var webUrl = ""
    private var agentWeb: AgentWeb? = null
    override fun initView(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this) // 设置透明状态栏
        setTranslucent(mDatabind.flTranslucent)
        QMUIStatusBarHelper.setStatusBarLightMode(this) // 状态栏字体设成深色
        intent?.apply {
            // A missing extra makes getStringExtra return null, and Kotlin's toString turns that
            // into the text "null".
            title = getStringExtra("TITLE").toString()
            webUrl = getStringExtra("URL").toString()
        }
        mDatabind.include.titleBar.setTitle(title)
        mDatabind.include.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // This must run after webUrl is read, because go loads whatever URL the field holds at
        // that moment.
        initWeb()
    }

    private fun initWeb() {
        // MATCH_PARENT for both width and height, so the web view fills llWeb.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(mDatabind.llWeb, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(webUrl)

        LogUtils.d("WEB:$webUrl")
    }

    override fun createObserver() {
        //这里是全局监听 app 前后台状态
        appViewModel.apply {
            // The callback ignores the emitted value, so every emission finishes this page.
            isAppOnResume.observeInActivity(this@WebActivity, {
                finish()
            })
        }

    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }
    }


    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe calls cover the time before initWeb runs and after onDestroy clears the
        // reference.
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down before the reference is cleared and the container is emptied,
        // so nothing keeps it attached.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        mDatabind.llWeb.removeAllViews()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, for example to go back in the page history, and a null
        // agentWeb counts as not handled.
        return if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
