/*
 * Tests the forgot-password fragment opened from the login screen: it asks the app server for a
 * check code, reads that code back through AppServer.lastCheckCode, rejects a wrong code, accepts
 * the right one, and then only the new password signs in. A second test reuses RegisterTest's
 * harness to check that a failed code send causes no crash.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.fragment.ForgetPasswordFragment;
import bririvan.com.dingchat.server.AppServer;

import java.util.ArrayList;

public class ForgetPasswordTest extends AppTestCase {

    @Test
    public void resetWithTheCheckCodeThenOnlyTheNewPasswordLogsIn() throws InterruptedException {
        ForgetPasswordFragment forget = forgetScreen();
        type(forget, R.id.mTextPhoneNum, "13800000002");
        forget.mBtnReset.performClick();
        // Waits until the server has recorded a check code for this number before typing it back.
        waitFor("check code", () -> AppServer.lastCheckCode("13800000002") != null);
        type(forget, R.id.mTextPassword, "newpw2");
        type(forget, R.id.mTextPassword1, "newpw2");
        // Prefixing "x" makes the typed code differ from the recorded one whatever its value.
        type(forget, R.id.mTextCheckCode, "x" + AppServer.lastCheckCode("13800000002"));
        assertEquals("验证码不正确", submit(forget));
        // Keeps the two submits more than a second apart, as the login test does between its two
        // login clicks.
        Thread.sleep(1100);
        type(forget, R.id.mTextCheckCode, AppServer.lastCheckCode("13800000002"));
        assertEquals("重置成功!", submit(forget));

        LoginActivity again = loginScreen();
        typeLogin(again, "13800000002", "654321");
        assertEquals("密码错误", LoginTest.loginError(again));
        login("13800000002", "newpw2");
    }

    private static ForgetPasswordFragment forgetScreen() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.mTextForgetPassword).performClick();
        idle();
        return login.findFragment(ForgetPasswordFragment.class);
    }

    private static void type(ForgetPasswordFragment forget, int id, String text) {
        ((TextView) forget.getView().findViewById(id)).setText(text);
    }

    /** Clicks submit and returns the text of the dialog the reply shows. */
    private static String submit(ForgetPasswordFragment forget) {
        // Remembers the latest dialog so the wait ends only when a different dialog object appears
        // for this submit.
        Dialog before = ShadowDialog.getLatestDialog();
        forget.mBtnForget.performClick();
        waitFor("reset reply", () -> ShadowDialog.getLatestDialog() != before);
        return LoginTest.dialogText(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedCheckCodeSendLeavesTheAppRunning() throws InterruptedException {
        // An empty list means the send failure threw nothing.
        assertEquals(new ArrayList<Throwable>(), RegisterTest.crashesWhenTheSendFails(() -> {
            ForgetPasswordFragment forget = forgetScreen();
            type(forget, R.id.mTextPhoneNum, "13800000002");
            forget.mBtnReset.performClick();
        }));
    }
}
