/*
 * Adapts an image URL and a caption to XBanner's BaseBannerInfo. The URL is given as the banner
 * URL and the caption as its title.
 */
package com.lordefen.device.ui.device;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerBase implements BaseBannerInfo {

    private String imageUrl = "";
    private String describe = "";

    public BannerBase(String imageUrl, String describe){
        this.imageUrl = imageUrl;
        this.describe = describe;

    }
    @Override
    public Object getXBannerUrl() {
        return this.imageUrl;
    }

    @Override
    public String getXBannerTitle() {
        return describe;
    }
}
