/*
 * Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves: one banner item.
 */
package com.stx.xhb.androidx.entity;

/**
 * A banner item: what its image is loaded from (a URL or a resource id) and its title.
 */
public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
