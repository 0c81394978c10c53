/*
 * Robolectric tests for sign-up from the login screen. They fill the register page's fields by id,
 * ask for a check code, submit, and then check toasts, the started activity, the stored account
 * and the bundled agreement page. The code sent to a number is read back from
 * AppServer.lastCheckCode. crashesWhenTheSendFails routes RxJava errors into a list while the
 * app's socket is closed, so a failed send can be checked for crashes.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import bririvan.com.dingchat.Socket.SocketUtil;
import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.fragment.Aboutagreementfragment;
import bririvan.com.dingchat.Ui.fragment.LoginFragment;
import bririvan.com.dingchat.Ui.fragment.RegisterFragment;
import bririvan.com.dingchat.Ui.fragment.RegistersetFragment;
import bririvan.com.dingchat.Util.SPUtils;
import bririvan.com.dingchat.server.AppServer;

public class RegisterTest extends AppTestCase {

    @Test
    public void newAccountIsCreatedLoggedInAndReachesTheMainScreen() {
        LoginActivity login = loginScreen();
        RegisterFragment register = registerScreen(login);
        // An 11-digit number is accepted, and the code AppServer issued for it is typed back.
        type(register, R.id.et_number, "13900000009");
        click(register, R.id.send_code_btn);
        waitFor("check code", () -> AppServer.lastCheckCode("13900000009") != null);
        type(register, R.id.code_et, AppServer.lastCheckCode("13900000009"));
        type(register, R.id.et_password, "pass99");
        type(register, R.id.et_enterpassword, "pass99");
        click(register, R.id.btn_register);
        // Registering ends logged in on MainActivity, with the new number as both the SDK account
        // and the stored account.
        follow(login, MainActivity.class);
        assertEquals("13900000009", NimUIKit.getAccount());
        assertEquals("13900000009", SPUtils.getInstance().getString("account"));
        // A fresh login with the new credentials is expected to work too.
        login("13900000009", "pass99");
    }

    @Test
    public void badInputsGiveTheirMessagesAndTheAgreementIsBundled() throws Exception {
        LoginActivity login = loginScreen();
        RegisterFragment register = registerScreen(login);
        // A ten-digit number is refused before any code is sent.
        type(register, R.id.et_number, "1390000000");
        click(register, R.id.send_code_btn);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(AppServer.lastCheckCode("1390000000"));
        type(register, R.id.et_password, "pass99");
        // With a short number and mismatched passwords, the mismatch is reported. With matching
        // passwords the short number is reported next, so passwords are checked first.
        type(register, R.id.et_enterpassword, "pass98");
        click(register, R.id.btn_register);
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_enterpassword, "pass99");
        click(register, R.id.btn_register);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_number, "13900000008");
        // A valid number with a code that was never issued fails at the server. The failure toast
        // arrives later, and no activity starts.
        type(register, R.id.code_et, "000000");
        click(register, R.id.btn_register);
        waitFor("wrong code", () -> "注册失败,请你重新注册或验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // The agreement link opens a page loading the bundled asset, and that asset must be
        // non-empty.
        click(register, R.id.tv_agreement);
        WebView web = login.findFragment(Aboutagreementfragment.class).getView().findViewById(R.id.webview);
        assertEquals("file:///android_asset/UserProtocol.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("UserProtocol.html")) {
            assertTrue(page.available() > 0);
        }
    }

    /**
     * The register button on the login activity opens RegisterFragment, which is returned once the
     * idle has let it attach.
     */
    private static RegisterFragment registerScreen(LoginActivity login) {
        login.findViewById(R.id.mBtnRegist).performClick();
        idle();
        return login.findFragment(RegisterFragment.class);
    }

    private static void type(RegisterFragment register, int id, String text) {
        ((TextView) register.getView().findViewById(id)).setText(text);
    }

    private static void click(RegisterFragment register, int id) {
        register.getView().findViewById(id).performClick();
        // Idles after each tap so toasts and fragment changes are visible to the next assertion.
        idle();
    }

    @Test
    public void thePasswordIsNotKeptInThePreferences() {
        RegisterFragment register = registerScreen(loginScreen());
        type(register, R.id.et_number, "13900000007");
        type(register, R.id.et_password, "pass77");
        type(register, R.id.et_enterpassword, "pass77");
        click(register, R.id.btn_register);
        // No code was typed, yet the tap stores the account. No value in the share_data
        // preferences may equal the password.
        assertEquals("13900000007", SPUtils.getInstance().getString("account"));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE).getAll().containsValue("pass77"));
    }

    @Test
    public void tappingTheCheckedSexAgainKeepsIt() {
        LoginActivity login = loginScreen();
        // RegistersetFragment is started straight from LoginFragment.
        login.findFragment(LoginFragment.class).start(RegistersetFragment.newInstance());
        idle();
        View page = login.findFragment(RegistersetFragment.class).getView();
        ((TextView) page.findViewById(R.id.et_name)).setText("小新");
        page.findViewById(R.id.checkbox_man).performClick();
        // Tapping the checked man box a second time must leave it chosen. Next then passes sex 1
        // in the register page's arguments.
        page.findViewById(R.id.checkbox_man).performClick();
        page.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals(1, login.findFragment(RegisterFragment.class).getArguments().getInt("sex"));
    }

    @Test
    public void aFailedCheckCodeSendLeavesTheAppRunning() throws InterruptedException {
        // An empty list means nothing reached RxJava's global error handler.
        assertEquals(new ArrayList<Throwable>(), crashesWhenTheSendFails(() -> {
            RegisterFragment register = registerScreen(loginScreen());
            type(register, R.id.et_number, "13900000006");
            click(register, R.id.send_code_btn);
        }));
    }

    /** Closes the app's socket, taps and returns the errors that would crash the app within 6 s. */
    static List<Throwable> crashesWhenTheSendFails(Runnable tap) throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler instead of crashing the thread.
        RxJavaPlugins.setErrorHandler(crashes::add);
        SocketUtil.getInstance().IsConnect();
        SocketUtil.getInstance().CloseConnect();
        // The tap runs after the socket is closed. The six-second sleep gives the send time to
        // fail before the handler is reset to the default.
        tap.run();
        Thread.sleep(6000);
        RxJavaPlugins.reset();
        return crashes;
    }
}
