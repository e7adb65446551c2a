package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share / sign-in SDK's platform names (sign-in and share service; not served).
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
