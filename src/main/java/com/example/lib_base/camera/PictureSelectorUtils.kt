/*
 * Builds PictureSelector gallery launches that let the user pick one image and hand its path to a
 * caller's callback. Both entry points apply the same setup: images only, no camera tile, single
 * selection with direct return, and a shared style object made of main, title bar and bottom bar
 * styles. getSingle starts the picker through forResult, while getSingleBindView starts it through
 * buildLaunch with a container view id. Each style is built lazily on first use and then reused by
 * every later launch.
 */
package com.example.lib_base.camera

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import java.util.ArrayList

//照片选择工具类
object PictureSelectorUtils {

    /**
     * Built once on first access and reused by selectorStyle; isDarkStatusBarBlack asks for dark
     * status bar icons over the status bar color set here.
     */
    private val mainStyle: SelectMainStyle by lazy {
        SelectMainStyle().apply {
            statusBarColor = Color.parseColor("#FFFFFF")
            isDarkStatusBarBlack = true
            mainListBackgroundColor = Color.parseColor("#FFFFFF")
        }
    }
    /**
     * Uses drawables from this module's resources for the title arrow and back button, and turns
     * on the line under the title bar.
     */
    private val whiteTitleBarStyle: TitleBarStyle by lazy {
        TitleBarStyle().apply {
            titleBackgroundColor = Color.parseColor("#FFFFFF")
            titleDrawableRightResource = R.drawable.ic_orange_arrow_down
            titleLeftBackResource = R.drawable.ps_ic_black_back
            titleTextColor = Color.parseColor("#000000")
            titleCancelTextColor = Color.parseColor("#53575e")
            isDisplayTitleBarLine = true
        }
    }
    private val whiteBottomNavBarStyle: BottomNavBarStyle by lazy {
        BottomNavBarStyle().apply {
            bottomNarBarBackgroundColor = Color.parseColor("#EEEEEE")
            bottomPreviewSelectTextColor = Color.parseColor("#53575e")
        }
    }

    /**
     * Links the three lazy styles together, so the first access here also builds mainStyle,
     * whiteTitleBarStyle and whiteBottomNavBarStyle.
     */
    private val selectorStyle: PictureSelectorStyle by lazy {
        PictureSelectorStyle().apply {
            selectMainStyle = mainStyle
            titleBarStyle = whiteTitleBarStyle
            bottomBarStyle = whiteBottomNavBarStyle
        }
    }

    /**
     *
     * @param activity FragmentActivity
     */
    @SuppressLint("WrongConstant")
    fun getSingle(
        activity: FragmentActivity,
        picPath: (String) -> Unit //选中图片的路径回调
    ): PictureSelector {
        // 相册功能入口
        val selector = PictureSelector.create(activity)
        // Shows images only, with no camera tile. Selection mode SINGLE is single pick, and direct
        // return ends the pick as soon as one image is chosen.
        selector
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectorStyle)
            // 单选
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Single selection with direct return means result carries the one image the user
                // chose.
                @SuppressLint("WrongConstant")
                override fun onResult(result: ArrayList<LocalMedia>) {
                    picPath.invoke(result[0].path)
                }

                // Cancel is ignored, so picPath is not called when the user leaves without
                // choosing.
                override fun onCancel() {}
            })
        // forResult has already started the launch; the caller gets back the same PictureSelector
        // instance created above.
        return selector
    }

    /**
     * Same picker setup as getSingle, but buildLaunch takes flContainerID, the id of a view
     * container in activity, along with the result listener.
     */
    fun getSingleBindView(
        activity: FragmentActivity,
        flContainerID: Int,
        picPath: (String) -> Unit
    ): PictureSelector {
        // 相册功能入口
        val selector = PictureSelector.create(activity)
        selector
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectorStyle)
            // 单选
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .buildLaunch(flContainerID, object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("WrongConstant")
                override fun onResult(result: ArrayList<LocalMedia>) {
                    picPath.invoke(result[0].path)
                }

                // As in getSingle, backing out triggers no callback.
                override fun onCancel() {}
            })
        return selector
    }

}
