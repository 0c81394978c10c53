/*
 * Tests the login screen: a seeded phone number stores the IM account and token and sets the UIKit
 * account, a wrong password shows the server's error, a malformed number shows a dialog and is
 * cleared without starting an activity, a hidden button signs in with an IM account and token, and
 * the password is not stored in the share_data preferences. loginError and dialogText are also
 * used by the forgot-password tests.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.server.ServerApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.fragment.LoginFragment;
import bririvan.com.dingchat.Util.SPUtils;

public class LoginTest extends AppTestCase {

    @Test
    public void seededAccountReachesTheMainScreen() {
        login("13800000001", "123456");
        // The phone number signs in as IM account xiaoming, and the stored token is the one
        // ServerApi issues for it.
        assertEquals("xiaoming", SPUtils.getInstance().getString("account"));
        assertEquals(ServerApi.getToken("xiaoming"), SPUtils.getInstance().getString("token"));
        assertEquals("xiaoming", NimUIKit.getAccount());
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndABadNumberIsCleared() throws InterruptedException {
        LoginActivity login = loginScreen();
        typeLogin(login, "13800000001", "000000");
        assertEquals("密码错误", loginError(login));

        // This number differs from the seeded one only in its second digit.
        LoginFragment fragment = typeLogin(login, "12800000001", "123456");
        // Waits over a second before the second login click, as the forgot-password test does
        // between submits.
        Thread.sleep(1100);
        login.findViewById(R.id.mBtnLogin).performClick();
        idle();
        assertEquals("请输入正确的手机号", dialogText(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        assertEquals("", fragment.mTextPhoneNum.getText().toString());
        // No activity is started after the bad number is rejected.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void hiddenButtonLogsInWithTheImAccountAndToken() {
        LoginActivity login = loginScreen();
        // The IM account and token go into the phone and password fields for the hidden button.
        typeLogin(login, "xiaohong", ServerApi.getToken("xiaohong"));
        login.findViewById(R.id.mBtnHide).performClick();
        follow(login, MainActivity.class);
        assertEquals("xiaohong", NimUIKit.getAccount());
    }

    /** Clicks login and returns the error the login dialog shows. */
    static String loginError(LoginActivity login) {
        // A one-slot array lets the wait lambda keep the dialog it found.
        Dialog[] dialog = new Dialog[1];
        login.findViewById(R.id.mBtnLogin).performClick();
        // Waits until a dialog exists and has non-empty message text, so an empty dialog does not
        // end the wait.
        waitFor("login error", () -> (dialog[0] = ShadowDialog.getLatestDialog()) != null
                && dialogText(dialog[0]).length() > 0);
        return dialogText(dialog[0]);
    }

    static String dialogText(Dialog dialog) {
        // Reads the message view of a SweetAlert dialog.
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    @Test
    public void thePasswordIsNotKeptInThePreferences() {
        login("13800000001", "123456");
        // Fails if any value in share_data equals the password typed at login.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).getAll().containsValue("123456"));
    }
}
