package com.youth.banner.listener;

/** Stand-in for Banner 1.x's (com.youth.banner) click callback; position is the image's index. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
