package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import bririvan.com.dingchat.Ui.activity.WebActivity;

public class WebTest extends AppTestCase {

    @Test
    public void loadsItsUrlAndReloadsOnRefresh() {
        WebActivity web = launch(WebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/apk"));
        WebView view = web.findViewById(R.id.web);
        assertEquals("http://127.0.0.1/apk", shadowOf(view).getLastLoadedUrl());
        web.findViewById(R.id.web_shuaxin).performClick();
        idle();
        // The shadow counts reload calls, so one click gives 1.
        assertEquals(1, shadowOf(view).getReloadInvocations());

        // A null intent makes the activity fall back to its built-in page.
        WebView plain = launch(WebActivity.class, null).findViewById(R.id.web);
        assertEquals("http://www.site.example/wx/index.html?tdsourcetag=s_pcqq_aiomsg", shadowOf(plain).getLastLoadedUrl());
    }

    @Test
    public void appLinksGoToTheSystemAndOthersStay() {
        WebActivity web = launch(WebActivity.class, null);
        WebView view = web.findViewById(R.id.web);
        WebViewClient client = shadowOf(view).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/business"));
        Intent weixin = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, weixin.getAction());
        assertEquals("weixin://dl/business", weixin.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(view, "xitong://http://127.0.0.1/page"));
        assertEquals("http://127.0.0.1/page", shadowOf(web).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(view, "http://127.0.0.1/other"));
        assertNull(shadowOf(web).getNextStartedActivity());

        // checkActivities(true) makes starting an intent that no activity resolves throw, as on a
        // device without that app; WebActivity then shows the 请先安装微信 toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(view, "weixin://dl/business");
        idle();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
