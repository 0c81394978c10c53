package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;

import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;

import bririvan.com.dingchat.Util.SPUtils;

public class LoginTest extends AppTestCase {

    @Test
    public void seededAccountReachesTheMainScreen() {
        login("13800000001", "123456");
        assertEquals("xiaoming", SPUtils.getInstance().getString("account"));
        assertEquals("xiaoming", NimUIKit.getAccount());
    }
}
