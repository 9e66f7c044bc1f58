package com.umeng.socialize.bean;

/** Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean): the platforms the app names. */
public enum SHARE_MEDIA {
    /**
     * Holds only these seven platforms; Umeng's own enum lists many more.
     */
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, MORE
}
