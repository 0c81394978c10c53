// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.contact.core.model;

public interface IContact {
    String getContactId();
}
