/*
 * Robolectric tests for the profile pages reached from the "me" tab: nickname, signature, phone,
 * sex, city, status and avatar. Each edit is checked on the page, on the tab and in the user info
 * that UserService returns. Before each test, start logs in through openMine and keeps the tab and
 * its activity. open taps a button and fetches the page it adds, found by a tag equal to the
 * page's class name. Typed edits are not saved at once, so the tests advance the main looper by
 * one second before expecting them in the user info.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.fragment.ChooseSexFragment;
import bririvan.com.dingchat.Ui.fragment.LocationFragment;
import bririvan.com.dingchat.Ui.fragment.MainFragment;
import bririvan.com.dingchat.Ui.fragment.MineFragment;
import bririvan.com.dingchat.Ui.fragment.NickNameFragment;
import bririvan.com.dingchat.Ui.fragment.PhoneFragment;
import bririvan.com.dingchat.Ui.fragment.SelectAvaterFragment;
import bririvan.com.dingchat.Ui.fragment.SignatureFragment;
import bririvan.com.dingchat.Ui.fragment.StatusFragment;
import bririvan.com.dingchat.Util.SPUtils;

public class ProfileTest extends AppTestCase {
    /**
     * Both are set before each test by start and shared by the test methods. main is the activity
     * hosting mine.
     */
    private MainActivity main;
    private MineFragment mine;

    /** Logs xiaoming in and opens the "me" tab once it shows his info. */
    static MineFragment openMine() throws Exception {
        MainFragment home = login("13800000001", "123456").findFragment(MainFragment.class);
        // Index 3 of the bottom bar is the "me" tab.
        home.mBottomBar.getChildAt(3).performClick();
        idle();
        MineFragment mine = home.findChildFragment(MineFragment.class);
        // The account's info loads asynchronously, so the tab is only returned once its name is
        // filled.
        waitFor("my info", () -> mine.mTextName.getText().length() > 0);
        return mine;
    }

    /** Taps the button of the page shown and returns the page it opens. */
    static <F extends Fragment> F open(Fragment from, int button, Class<F> page) {
        from.getView().findViewById(button).performClick();
        idle();
        // A page added under any tag other than its full class name is not found and gives null.
        // page.cast returns it typed as the requested page class.
        return page.cast(from.getActivity().getSupportFragmentManager().findFragmentByTag(page.getName()));
    }

    @Before
    public void start() throws Exception {
        mine = openMine();
        main = (MainActivity) mine.getActivity();
    }

    private static void back(Toolbar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Clicks each ImageButton child of the bar. The toolbar's navigation icon is added as
            // such a child, and no public getter exposes it.
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        idle();
    }

    private static NimUserInfo me() {
        return NIMClient.getService(UserService.class).getUserInfo("xiaoming");
    }

    private static void typed() {
        // Moves the main looper's clock on by one second and runs the posts that fall due,
        // including the editors' delayed saves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void editorsSaveAsTheUserTypesAndTheTabShowsIt() {
        assertEquals("小明", mine.mTextName.getText().toString());
        // The id line is a fixed label, four spaces, then the account id.
        assertEquals("聊聊号:    xiaoming", mine.mTextId.getText().toString());

        NickNameFragment nick = open(mine, R.id.mBtnNickName, NickNameFragment.class);
        assertEquals("小明", nick.mTextNickname.getText().toString());
        // setText then append type the name in two steps. Just after typing, the stored name is
        // still the old one.
        nick.mTextNickname.setText("大");
        nick.mTextNickname.append("明");
        assertEquals("小明", me().getName());
        typed();
        // After the delay only the final text, "大" + "明", is stored.
        assertEquals("大明", me().getName());
        waitFor("new name", () -> mine.mTextName.getText().toString().equals("大明"));
        // The tab's name and nickname fields both take up the new name.
        assertEquals("大明", mine.mTextNickName.getText().toString());
        back(nick.mToolbar);

        // The padded signature on the tab must be trimmed when the signature page copies it in.
        mine.mTextSignature.setText("  旧签名 ");
        SignatureFragment signature = open(mine, R.id.mBtnSignature, SignatureFragment.class);
        assertEquals("旧签名", signature.mEditSignature.getText().toString());
        signature.mEditSignature.setText("天天开心");
        typed();
        waitFor("signature", () -> mine.mTextSignature.getText().toString().equals("天天开心"));
        back(signature.mToolbar);

        PhoneFragment phone = open(mine, R.id.mBtnPhone, PhoneFragment.class);
        phone.mTextPhone.setText("13900000009");
        typed();
        waitFor("phone", () -> mine.mTextPhone.getText().toString().equals("13900000009"));
        back(phone.mTitle);
        // Each page closed with its toolbar's back button is gone from the activity.
        assertNull(main.findFragment(NickNameFragment.class));
        assertNull(main.findFragment(PhoneFragment.class));
    }

    @Test
    public void sexIsSavedOnlyWhenChosenAndCityAndStatusPages() {
        ChooseSexFragment sex = open(mine, R.id.mBtnSelectSex, ChooseSexFragment.class);
        // The girl option shows as checked. Leaving without a tap must still keep gender value 0,
        // so a gender is saved only when tapped.
        assertTrue(sex.mRadioGirl.isChecked());
        back(sex.mTitle);
        assertEquals(0, (int) me().getGenderEnum().getValue());
        sex = open(mine, R.id.mBtnSelectSex, ChooseSexFragment.class);
        // Tapping boy saves gender value 1. The tab's icon then comes from the boy mipmap, which
        // getCreatedFromResId reports.
        sex.mRadioBoy.performClick();
        idle();
        back(sex.mTitle);
        assertEquals(1, (int) me().getGenderEnum().getValue());
        waitFor("boy icon", () -> shadowOf(mine.mImageSex.getDrawable()).getCreatedFromResId() == R.mipmap.boy);

        LocationFragment location = open(mine, R.id.mBtnLocation, LocationFragment.class);
        // The location page starts with the account's stored city.
        assertEquals("火星", location.mTextNickname.getText().toString());
        location.getView().findViewById(R.id.mBtnLocation).performClick();
        idle();
        // The city picker is a DialogFragment tagged CityPicker whose view holds TextView rows.
        // The row reading "上海" is clicked, and the choice reaches both the page and the tab.
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CityPicker");
        ViewGroup rows = (ViewGroup) picker.getView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals("上海")) rows.getChildAt(i).performClick();
        }
        waitFor("city", () -> mine.mTextLocation.getText().toString().equals("上海"));
        assertEquals("上海", location.mTextNickname.getText().toString());
        // mBtnLeft closes the location and status pages. Neither is left in the activity
        // afterwards.
        location.getView().findViewById(R.id.mBtnLeft).performClick();
        idle();

        StatusFragment status = open(mine, R.id.mBtnStatus, StatusFragment.class);
        assertEquals("状态", status.mTextTitle.getText().toString());
        status.getView().findViewById(R.id.mBtnLeft).performClick();
        idle();
        assertNull(main.findFragment(StatusFragment.class));
        assertNull(main.findFragment(LocationFragment.class));
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndShown() throws Exception {
        // With storage read denied, tapping select must ask for it. A denied answer starts
        // nothing, and a granted one starts the document picker for images.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SelectAvaterFragment avatar = open(mine, R.id.mBtnSelectPhoto, SelectAvaterFragment.class);
        ShadowActivity screen = shadowOf(main);
        answer(avatar, screen, PackageManager.PERMISSION_DENIED);
        assertNull(screen.getNextStartedActivityForResult());
        answer(avatar, screen, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // An 8x8 PNG is written to the app's cache dir and returned as the picker's result.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked);
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();

        // The picked file leads to a UCrop activity, with the picked URI as input and an output
        // file inside the UI kit's cache dir.
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(picked), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertEquals(NimUIKit.getOptions().appCacheDir, new File(output.getPath()).getParent());
        // The crop output is made by copying the picked file, so the upload must later serve these
        // exact bytes.
        Files.copy(picked.toPath(), new File(output.getPath()).toPath());
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idle();

        // The upload counts as done once an avatar URL is set and the latest dialog is no longer
        // showing. The served bytes are then compared with the picked file.
        waitFor("uploaded", () -> me().getAvatar() != null && !ShadowDialog.getLatestDialog().isShowing());
        try (InputStream served = new URL(me().getAvatar()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), served.readAllBytes());
        }
        waitFor("avatar shown", () -> avatar.mImageAvater.getDrawable() != null);

        String uploaded = me().getAvatar();
        // With a wrong token stored, a second crop result shows a second dialog. The dialog
        // closes, and the avatar URL stays the one from the first upload.
        SPUtils.getInstance().put("token", "wrong");
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        waitFor("refused", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(uploaded, me().getAvatar());
    }

    /** Taps select and answers the system's storage permission dialog. */
    private void answer(SelectAvaterFragment avatar, ShadowActivity screen, int result) {
        while (screen.getNextStartedActivityForResult() != null) ;
        // Earlier started-for-result intents are drained before this tap, so the next one read is
        // the permission request.
        avatar.getView().findViewById(R.id.mBtnSelect).performClick();
        idle();
        // Robolectric records requestPermissions as a started-for-result intent with the
        // request-permissions action. Its names extra must list only the storage read permission.
        Intent dialog = screen.getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, asked);
        // The result carries the system's names and results extras, with one entry per asked
        // permission, so the fragment gets the given answer.
        screen.receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        idle();
    }
}
