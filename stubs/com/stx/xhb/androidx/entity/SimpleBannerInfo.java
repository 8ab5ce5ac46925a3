// Stand-in for XBanner's com.stx.xhb.androidx.entity.SimpleBannerInfo (library not served): a banner entry that
// gives its picture (any form Glide takes) and an optional caption.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
