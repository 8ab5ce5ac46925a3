/*
 * Shows the crash screen from the crash intent's config: an optional error image, the full error
 * details bound to the layout, and restart, details and close buttons whose visibility follows the
 * config.
 */
package com.example.baseapp.ui.activity

import android.os.Bundle
import android.view.View
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.example.baseapp.databinding.ActivityCustomErrorBinding
import com.example.baseapp.viewmodel.CustomErrorViewModel
import com.example.lib_base.base.BaseActivity

/**
 * 描述　: 崩溃页面（CustomActivityOnCrash 的 errorActivity）：重新启动 / 错误详情 / 关闭
 */
class CustomErrorActivity : BaseActivity<CustomErrorViewModel, ActivityCustomErrorBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Opened without a crash intent there is nothing to show.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        if (config == null) {
            finish()
            return
        }
        // Without an errorDrawable, the layout's own image stays.
        config.errorDrawable?.let { mDatabind.ivError.setImageResource(it) }
        mDatabind.errorDescription = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent)

        // Restart needs both the config flag and a restart class; if either is missing, the button
        // is hidden.
        mDatabind.btnRestart.visibility =
            if (config.isShowRestartButton && config.restartActivityClass != null) View.VISIBLE else View.GONE
        mDatabind.btnRestart.setOnClickListener {
            CustomActivityOnCrash.restartApplication(this, config)
        }
        mDatabind.btnDetails.visibility = if (config.isShowErrorDetails) View.VISIBLE else View.GONE
        mDatabind.btnDetails.setOnClickListener {
            // Each tap flips the details view between shown and gone.
            mDatabind.svDetails.visibility =
                if (mDatabind.svDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Closing goes through the library with the same config.
        mDatabind.btnClose.setOnClickListener {
            CustomActivityOnCrash.closeApplication(this, config)
        }
    }
}
