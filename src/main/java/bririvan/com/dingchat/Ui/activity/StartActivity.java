/*
 * Opening screen. It injects itself, gets StartViewModel from the injected factory and asks it for
 * the app status of the channel in the manifest. Status 1 opens an update dialog; any other status
 * or an error goes to WelcomActivity. The result subscription is tied to this activity's
 * lifecycle, and every path ends by finishing this screen.
 */
package bririvan.com.dingchat.Ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.AndroidInjection;

import bririvan.com.dingchat.Model.UpdateModel;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.StartViewModel.StartViewModel;
import bririvan.com.dingchat.Ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 启动界面: checks the app status for this channel, then goes on to the welcome screen, or first
 * offers the update the server reports.
 */
public class StartActivity extends BaseActivity {

    /**
     * Set by AndroidInjection.inject in initCreate and null before that call.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcom;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Must come before the factory is used below; BaseActivity calls initCreate after the
        // layout is set.
        AndroidInjection.inject(this);
        // AutoDispose ends the subscription when the activity is destroyed, so a late reply cannot
        // open a dialog or start a screen for a finished activity; an error is handled like a
        // non-update status.
        ViewModelProviders.of(this, mViewModelFactory).get(StartViewModel.class)
                .getIpaddress(getChannel())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(updateModel -> {
                    // Status 1 is an update; anything else goes straight on.
                    if (updateModel.getStatus() == 1) {
                        showUpdate(updateModel);
                    } else {
                        toWelcome();
                    }
                }, throwable -> toWelcome());
    }

    /**
     * The channel is the manifest's meta-data CHANNEL.
     */
    private String getChannel() {
        try {
            // Reads the "CHANNEL" string from this app's manifest meta-data.
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // A null channel is still passed on to getIpaddress.
            return null;
        }
    }

    /**
     * The confirm button opens WebActivity with the update's key as its "url" extra and skips the
     * welcome screen; the cancel button goes on to the welcome screen.
     */
    private void showUpdate(UpdateModel updateModel) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("发现新版本")
                .setContentText(updateModel.getRemark())
                .setConfirmText("去更新")
                .setCancelText("以后再说")
                .showCancelButton(true)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    startActivity(new Intent(this, WebActivity.class).putExtra("url", updateModel.getKey()));
                    finish();
                })
                .setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    toWelcome();
                });
        // With back and outside taps turned off, the dialog closes only through its two buttons,
        // so one of the two paths always runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void toWelcome() {
        // Finishing afterwards means that going back from the welcome screen does not return to
        // this screen.
        startActivity(new Intent(this, WelcomActivity.class));
        finish();
    }
}
