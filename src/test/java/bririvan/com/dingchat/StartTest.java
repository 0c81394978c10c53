/*
 * Walks the start flow of a fresh install. StartActivity opens WelcomActivity, which after a delay
 * opens the guide on the first run and LoginActivity once the guide has been finished. The other
 * tests check the location the start screen keeps in SPUtils, and the update dialog fed by
 * AppServer.setUpdate.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.Slide_Activity;
import bririvan.com.dingchat.Ui.activity.StartActivity;
import bririvan.com.dingchat.Ui.activity.WebActivity;
import bririvan.com.dingchat.Ui.activity.WelcomActivity;
import bririvan.com.dingchat.Util.SPUtils;
import bririvan.com.dingchat.server.AppServer;

public class StartTest extends AppTestCase {

    @Test
    public void launcherReachesGuideOnFirstRunAndLoginAfterIt() {
        StartActivity start = launch(StartActivity.class, null);
        WelcomActivity welcome = follow(start, WelcomActivity.class);
        // Advancing the main looper 2 s lets the welcome screen's delayed start of the next screen
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Slide_Activity guide = follow(welcome, Slide_Activity.class);

        ViewPager pager = guide.findViewById(R.id.viewpager);
        View button = guide.findViewById(R.id.btn);
        // The guide has three pages and its button shows only on the last one, index 2, so moving
        // to page 1 still leaves it hidden.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        follow(guide, LoginActivity.class);

        // A second welcome screen goes straight to login, which shows the finished guide is
        // remembered across launches.
        WelcomActivity again = launch(WelcomActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(again, LoginActivity.class);
    }

    @Test
    public void startSavesTheLocationOnceAndGoesOn() {
        follow(launch(StartActivity.class, null), WelcomActivity.class);
        assertEquals("中国", SPUtils.getInstance().getString("country", ""));
        assertEquals("深圳市", SPUtils.getInstance().getString("city", ""));
        assertEquals("广东省", SPUtils.getInstance().getString("province", ""));
        // Changing the saved city between two starts and finding it kept shows that the second
        // start leaves an existing location as it is.
        SPUtils.put(RuntimeEnvironment.getApplication(), "city", "广州市");
        follow(launch(StartActivity.class, null), WelcomActivity.class);
        assertEquals("广州市", SPUtils.getInstance().getString("city", ""));
    }

    @Test
    public void anUpdateShowsItsRemarkAndOpensItsLink() {
        AppServer.setUpdate(1, "新版本修复了问题", "http://127.0.0.1/apk", 1);
        StartActivity start = launch(StartActivity.class, null);
        // The update check answers asynchronously, so the dialog is waited for rather than read
        // right after launch.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        cn.pedant.SweetAlert.SweetAlertDialog dialog = (cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本修复了问题", ((android.widget.TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // Confirming the update opens WebActivity with the link given to setUpdate in its "url"
        // extra.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        WebActivity web = follow(start, WebActivity.class);
        assertEquals("http://127.0.0.1/apk", web.getIntent().getStringExtra("url"));
    }
}
