/*
 * Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves: a banner item shown from
 * a drawable resource.
 */
package com.stx.xhb.androidx.entity;

/**
 * A banner item whose image is a local resource; the resource id is its URL.
 */
public class LocalImageInfo implements BaseBannerInfo {

    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public Integer getXBannerUrl() {
        return bannerRes;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
