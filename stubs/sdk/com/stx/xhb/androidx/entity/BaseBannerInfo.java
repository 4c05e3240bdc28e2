// Stand-in for the XBanner library's banner item type (com.stx.xhb.androidx.entity.BaseBannerInfo),
// which no registry serves: the two members bean.NativeAdBean overrides.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    String getXBannerUrl();

    String getXBannerTitle();
}
