package com.umeng.socialize.shareboard;

/** Stand-in for Umeng share's SnsPlatform (com.umeng.socialize.shareboard): one share-board button. */
public class SnsPlatform {

    public String mKeyword;
    public String mShowWord;
    public String mIcon;
    public String mGrayIcon;
}
