// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;

/** The one-to-one chat of the intent's "account": opens the app's own chat screen for it. */
public class P2PMessageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NimUIKit.startP2PSession(this, getIntent().getStringExtra("account"));
        finish();
    }
}
