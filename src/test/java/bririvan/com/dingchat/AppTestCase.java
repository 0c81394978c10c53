package bririvan.com.dingchat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallbackWrapper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.fragment.LoginFragment;
import bririvan.com.dingchat.server.AppServer;

/** Starts the server stand-in for each test and drives the app's screens on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void startServer() throws Exception {
        AppServer.start();
        // the screens of earlier tests stay registered on the process-wide EventBus: start on a new one
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (server replies arrive on other threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** What the IM service answers (its callbacks run on the main looper). */
    @SuppressWarnings("unchecked")
    protected static <T> T result(InvocationFuture<T> future) {
        Object[] result = new Object[2];
        future.setCallback(new RequestCallbackWrapper<T>() {
            @Override
            public void onResult(int code, T value, Throwable e) {
                result[0] = value;
                result[1] = code;
            }
        });
        waitFor("result", () -> result[1] != null);
        return (T) result[0];
    }

    /** The first view of the type, with that text unless it is null, in the tree under v (v included). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return (V) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lays the view out on a 1080 x 1920 screen, so that lists make their rows. */
    protected static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** The login screen with the permissions it asks for granted. */
    protected static LoginActivity loginScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        return launch(LoginActivity.class, null);
    }

    protected static LoginFragment typeLogin(LoginActivity login, String phone, String password) {
        LoginFragment fragment = login.findFragment(LoginFragment.class);
        fragment.mTextPhoneNum.setText(phone);
        fragment.mTextPassword.setText(password);
        return fragment;
    }

    /** Logs a seeded account in through the login screen and returns the main screen it reaches. */
    protected static MainActivity login(String phone, String password) {
        LoginActivity login = loginScreen();
        typeLogin(login, phone, password);
        login.findViewById(R.id.mBtnLogin).performClick();
        return follow(login, MainActivity.class);
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits for the activity to start another one, checks its class and launches it. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        if (!next[0].getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getName() + " but got " + next[0].getComponent().getClassName());
        }
        return launch(type, next[0]);
    }
}
