package com.umeng.socialize;

/** Stand-in for Umeng share's UMShareConfig (com.umeng.socialize): keeps the option it is given. */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
