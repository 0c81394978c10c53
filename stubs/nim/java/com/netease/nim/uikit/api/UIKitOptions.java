// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Directory for the app's cached files; NimUIKit.init fills in a default and creates it. */
    public String appCacheDir;
}
