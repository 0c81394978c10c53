/*
 * Shows the current user's avatar and lets the user replace it. The user picks an image from
 * storage, crops it with UCrop, and the result is uploaded through the activity-wide
 * MineViewModel, after which the returned image is shown. The steps chain through
 * onActivityResult: request code 255 is the picker result, which starts the crop, and
 * UCrop.REQUEST_CROP is the crop result, which starts the upload under a progress dialog. init
 * builds the view model from the injected factory, so FragmentInject's injection has to happen
 * first.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;
import bririvan.com.dingchat.Util.ImageUtils;
import bririvan.com.dingchat.Util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

public class SelectAvaterFragment extends BaseFramgent {

    @BindView(R.id.toolbar)
    public Toolbar mTitle;
    @BindView(R.id.mImageAvater)
    public ImageView mImageAvater;

    /**
     * Set to true once a picked image comes back, just before the crop starts.
     */
    public boolean IsSave = false;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private MineViewModel mineViewModel;

    public static SelectAvaterFragment newInstance() {
        Bundle args = new Bundle();

        SelectAvaterFragment fragment = new SelectAvaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_avater;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        mTitle.setTitle("头像");
        mTitle.setNavigationIcon(R.mipmap.backspace);
        // The view model is scoped to the host activity, so it is shared with other fragments of
        // that activity that use the same factory. The host must be a FragmentActivity for this
        // cast.
        mineViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(MineViewModel.class);
        // The view model must already hold the user info. The avatar is loaded only when
        // CommonUtil accepts its address.
        NimUserInfo info = mineViewModel.getInfo().getValue();
        if (CommonUtil.CheckNotNull(info.getAvatar())) {
            GlideUtil.LoadCircleImage(mContext,info.getAvatar(),mImageAvater);
        }

        RxToolbar.navigationClicks(mTitle).subscribe(v -> onBackPressedSupport());
    }

    @OnClick(R.id.mBtnSelect)
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.mBtnSelect:
                // The picker opens only if READ_EXTERNAL_STORAGE is granted. A denial does
                // nothing.
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent();
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        // ACTION_OPEN_DOCUMENT exists from API 19 (KITKAT) on, so older devices
                        // fall back to ACTION_GET_CONTENT. Both ask for an openable image.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                        } else {
                            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                        }
                        // Request code 255 is matched in onActivityResult to start the crop.
                        startActivityForResult(intent, 255);
                    }
                });


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops return here.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 255:
                IsSave = true;
                // The crop screen gets a circular dim overlay, a fixed crop shape, no bottom
                // controls, grid or frame, and primary-coloured toolbar and status bar.
                UCrop.Options options = new UCrop.Options();
                options.setCircleDimmedLayer(true);
                options.setHideBottomControls(true);
                options.setFreeStyleCropEnabled(false);
                options.setToolbarColor(mContext.getResources().getColor(R.color.colorPrimary));
                options.setStatusBarColor(mContext.getResources().getColor(R.color.colorPrimary));
                options.setShowCropGrid(false);
                options.setShowCropFrame(false);
                // The crop is written to a new JPEG in the NIM UIKit cache directory, named after
                // the current millisecond time, with output capped at 1440 by 900. Starting it
                // with this fragment sends the result back here under UCrop.REQUEST_CROP.
                UCrop.of(data.getData(), Uri.fromFile(new File(NimUIKit.getOptions().appCacheDir, System.currentTimeMillis() + ".jpg")))
                        .withOptions(options)
                        .withAspectRatio(16f, 9f)
                        .withMaxResultSize(1440, 900)
                        .useSourceImageAspectRatio()
                        .start(mActivity, this);
                break;
            case UCrop.REQUEST_CROP:
                //上传头像
                SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
                dialog.setTitleText("提示")
                        .setContentText("保存中..请稍后");
                dialog.show();

                // Account and token come from SPUtils. The event's msg is loaded as the new avatar
                // image. The dialog closes on completion and shows the failure on error.
                mineViewModel.UpLoadAvater(ImageUtils.getRealPathFromUri(mContext, UCrop.getOutput(data)), SPUtils.getInstance().getString("account"),"1", SPUtils.getInstance().getString("token"))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                                    // Runs on the main thread because of observeOn, which the
                                    // Glide load into mImageAvater and the dialog changes both
                                    // need.
                                    GlideUtil.LoadCircleImage(mContext, event.getMsg(), mImageAvater);

                                },
                                throwable -> dialog.setContentText("保存失败").setConfirmClickListener(SweetAlertDialog::dismiss)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE), () -> dialog.dismiss()
                        );
                break;
        }
    }

    @Override
    protected void FragmentInject() {
        // Fills mViewModelFactory, which init needs to build MineViewModel.
        AndroidSupportInjection.inject(this);
    }
}
