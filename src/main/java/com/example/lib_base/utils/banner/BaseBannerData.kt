/*
 * Banner item for the XBanner view: the image string is served as the banner URL and the title as
 * its caption.
 */
package com.example.lib_base.utils.banner

import com.stx.xhb.androidx.entity.SimpleBannerInfo

class BaseBannerData : SimpleBannerInfo() {
    var image: String = ""
    var url: String = ""
    var title: String = ""

    override fun getXBannerUrl(): Any = image

    override fun getXBannerTitle(): String? = title
}
