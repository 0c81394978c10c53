/*
 * Robolectric tests for the settings page, opened from the "me" tab through ProfileTest's helpers.
 * They cover clearing the cache, the about and blacklist pages, and logging out. tapClean taps the
 * clean button, checks the prompt and returns the confirm dialog, so each test can answer it with
 * cancel or confirm.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;

import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.fragment.AboutFragment;
import bririvan.com.dingchat.Ui.fragment.BlackListFragment;
import bririvan.com.dingchat.Ui.fragment.CleanMemoryFragment;
import bririvan.com.dingchat.Ui.fragment.SettingFragment;
import bririvan.com.dingchat.Util.SPUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class SettingsTest extends AppTestCase {
    /**
     * Set before each test by openSettings.
     */
    private SettingFragment settings;

    @Before
    public void openSettings() throws Exception {
        settings = ProfileTest.open(ProfileTest.openMine(), R.id.mBtnSetting, SettingFragment.class);
    }

    private static SweetAlertDialog tapClean(CleanMemoryFragment clean) {
        clean.getView().findViewById(R.id.mBtnCleanCache).performClick();
        idle();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否清理缓存空间", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        return dialog;
    }

    @Test
    public void cleanMemoryShowsTheCacheAndClearsItOnlyAfterConfirming() throws Exception {
        // A 1024-byte file in images and a 2048-byte file in the cache dir itself total 3072
        // bytes, shown as 3KB, so sizes are summed across subfolders. So little space rounds to
        // 0%.
        File cache = new File(NimUIKit.getOptions().appCacheDir, "images");
        cache.mkdirs();
        new RandomAccessFile(new File(cache, "a.jpg"), "rw").setLength(1024);
        new RandomAccessFile(new File(cache.getParentFile(), "b.aac"), "rw").setLength(2048);
        CleanMemoryFragment clean = ProfileTest.open(settings, R.id.mBtnClean, CleanMemoryFragment.class);
        assertEquals("缓存大小：3KB", clean.mTextCache.getText().toString());
        assertEquals("占用手机存储空间 0%", clean.mTextSpace.getText().toString());

        // Cancelling leaves the files in place.
        tapClean(clean).findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        idle();
        assertTrue(new File(cache, "a.jpg").exists());

        Thread.sleep(1000);
        SweetAlertDialog dialog = tapClean(clean);
        // Confirming turns the same dialog into a progress alert. It becomes a success alert once
        // the size reads 0B, and the cache dir is left empty, subfolder included.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        assertEquals(SweetAlertDialog.PROGRESS_TYPE, dialog.getAlerType());
        waitFor("cache cleared", () -> clean.mTextCache.getText().toString().equals("缓存大小：0B"));
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlerType());
        assertEquals(0, new File(NimUIKit.getOptions().appCacheDir).list().length);
    }

    @Test
    public void aboutAndBlacklistOpenAndLogOutReturnsToLogin() {
        AboutFragment about = ProfileTest.open(settings, R.id.mBtnAbout, AboutFragment.class);
        assertEquals("关于我们", about.mTextTitle.getText().toString());
        // mBtnLeft removes the about page. The blacklist page is then left with the system back.
        about.getView().findViewById(R.id.mBtnLeft).performClick();
        idle();
        assertFalse(about.isAdded());
        assertNotNull(ProfileTest.open(settings, R.id.mBtnBlackList, BlackListFragment.class));
        settings.getActivity().onBackPressed();
        idle();

        Activity main = settings.getActivity();
        // Logging out starts LoginActivity, finishes the host activity, and empties the stored
        // account and token.
        settings.getView().findViewById(R.id.mBtnLoginOut).performClick();
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("account"));
        assertEquals("", SPUtils.getInstance().getString("token"));
    }
}
