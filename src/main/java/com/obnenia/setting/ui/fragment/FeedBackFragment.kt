/*
 * Runs the feedback form screen: it shows the picked images as a grid, lets the user add more from
 * the gallery, and sends text, phone and image paths to the view model. initView wires the
 * binding, the title bar and the adapter, and initData asks the view model to build the image
 * list. createObserver renders that list and reacts to a submit result. Each added image goes
 * through toGallery, then compressedPic, then upLoadPic on the view model, which is expected to
 * update feedBackList.
 */
package com.obnenia.setting.ui.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.example.lib_base.base.BaseFragment
import com.example.lib_base.camera.CompressedUtils
import com.example.lib_base.camera.PictureSelectorUtils
import com.example.lib_base.ext.init
import com.example.lib_base.utils.calculate.RegexUtils
import com.example.lib_base.utils.click.ClickUtil
import com.example.lib_base.utils.permission.PermissionUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.obnenia.setting.R
import com.obnenia.setting.databinding.FragmentFeedBackBinding
import com.obnenia.setting.ui.adapter.FeedBackAdapter
import com.obnenia.setting.viewmodel.FeedBackViewModel

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class FeedBackFragment : BaseFragment<FeedBackViewModel, FragmentFeedBackBinding>() {
    private val feedBackAdapter: FeedBackAdapter by lazy { FeedBackAdapter() }
    /**
     * The default title stays unless the arguments carry a "TITLE" string.
     */
    private var title: String = "意见反馈"
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        setTranslucent(mDatabind.flTranslucent)

        // The null check keeps requireArguments from throwing when no bundle was passed; a bundle
        // without the key still yields the default.
        if (arguments != null){
            title = requireArguments().getString("TITLE","意见反馈")
        }

        mDatabind.titleBar.setTitle(title)
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
            // The right title-bar button opens the feedback history screen.
            override fun onRightClick(titleBar: TitleBar?) {
                nav().navigateAction(R.id.action_feed_back_to_history)
            }
        })
        initAdapter()

    }

    override fun initData() {
        mViewModel.initFeedBackList()
    }

    private fun initAdapter(){
        // The images are laid out in four columns.
        mDatabind.rvImage.init(GridLayoutManager(context,4),feedBackAdapter,false)
        feedBackAdapter.apply {
            setOnItemClickListener { _, _, position ->

                val selectModel = getItem(position) ?: return@setOnItemClickListener

                // Only the add tile reacts to a tap; tapping an already picked image does nothing.
                if(selectModel.isAdd){
                    toGallery()
                }

            }
        }
    }

    override fun createObserver() {
        mViewModel.feedBackList.observe(viewLifecycleOwner, Observer {
            // asReversed gives a reversed view, so the adapter shows items in the opposite order
            // to the view model's list, and click positions index that reversed order.
            feedBackAdapter.submitList(it.asReversed())
        })
        // Any value emitted here counts as a successful submit: a toast is shown and the screen
        // closes.
        mViewModel.feedBackModel.observe(viewLifecycleOwner, Observer {
            Toaster.show("反馈成功")
            nav().navigateUp()
        })
    }


    /**
     * 跳转到相册
     */
    fun toGallery(){
        // The picker is opened only after the read-file permission callback reports true.
        PermissionUtils.readFile(mActivity) {
            if (it) {
                PictureSelectorUtils.getSingle(mActivity) {
                    compressedPic(it)
                }
            } else {
                Toaster.show(getString(R.string.main_scan_permissions_fail))
            }
        }
    }

    /**
     * 压缩文件并上传图片
     */
    fun compressedPic(uri: String){

        // The picked image is turned into a bitmap, saved to a file and compressed; a null
        // compression result means nothing is uploaded.
        val bitmap = CompressedUtils.uriToBitmap(mActivity,uri)
        val file = CompressedUtils.saveBitmapFile(bitmap)
        CompressedUtils.luBan(mActivity,file) {
            if (it != null) {
                mViewModel.upLoadPic(it.absolutePath)
            }
        }
    }

    inner class ProxyClick {
        fun toGo(){
            // Returns at once on clicks that ClickUtil rejects, so rapid repeats do not submit
            // twice.
            if (!ClickUtil.enableClick()) { return }

            val contentStr = mDatabind.etFeedBack.text.toString()

            val phone = mDatabind.etPhone.text.toString()

            if (TextUtils.isEmpty(contentStr)){
                Toaster.show("请填写反馈内容")
                return
            }

            if (TextUtils.isEmpty(phone)){
                Toaster.show("请填写联系方式")
                return
            }

            // The checks run in order (empty content, empty phone, phone format), and the first
            // failure shows its toast and stops.
            if (!RegexUtils.isChinaPhone(phone)){
                Toaster.show("请输入正确的手机号")
                return

            }

            val pictureStr = StringBuilder()
            val data = mViewModel.feedBackList.value
            // Image paths are gathered only when the list has at least two entries, skipping the
            // add tile; for [add, a.jpg, b.jpg] this builds "a.jpg,b.jpg,".
            if (data != null && data.size >= 2){
                for(i in 0 until data.size){
                    if (!data[i].isAdd){
                        pictureStr.append("${data[i].pic},")
                    }
                }
            }
            var pic = pictureStr.toString()
            // This drops the trailing comma, so "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; with no
            // images the string stays empty.
            if(!TextUtils.isEmpty(pic)){
                pic = pictureStr.substring(0,pictureStr.length - 1)
            }
            mViewModel.requestFeedBack("2",contentStr,phone,pic)
        }
    }
}
