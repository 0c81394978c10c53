// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api.model.session;

/** Customization of a chat screen; this app uses the default one. */
public class SessionCustomization implements java.io.Serializable {
}
