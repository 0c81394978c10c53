/*
 * Shows how much space the app cache uses and lets the user delete it. initData measures the cache
 * directory set in NimUIKit, prints the size in a B/K/M/G unit through initMemoryType, and prints
 * its share of total SD storage as a percentage. initView wires a throttled clean button that asks
 * for confirmation in a dialog, deletes the directory, then runs initData again. Both
 * subscriptions are tied to the fragment's lifecycle through AutoDispose.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nim.uikit.api.NimUIKit;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.FileUtil;

import io.reactivex.Observable;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

public class CleanMemoryFragment extends BaseFramgent {
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mTextCache)
    public TextView mTextCache;
    @BindView(R.id.mTextSpace)
    public TextView mTextSpace;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle bundle) {
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String path = NimUIKit.getOptions().appCacheDir;
        // The size in bytes, which initMemoryType turns into a readable unit starting from type 0.
        double memorysize = FileUtil.getCacheSize(new File(path));
        initMemoryType(memorysize, 0);
        double totalmemorysize = FileUtil.getSDTotalSize(mContext);
        // Example: a 1 GB cache on 64 GB of total storage gives 1/64*100 = 1.5625, which rounds
        // half-up to 1.56.
        BigDecimal bigDecimal = new BigDecimal(memorysize / totalmemorysize * 100);
        mTextSpace.setText(String.format(getResources().getString(R.string.percent_space), CommonUtil.subZeroAndDot(String.valueOf(bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue()))));
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mImageLeft.setVisibility(View.VISIBLE);
        mTextTitle.setText(getResources().getText(R.string.clean_memory));
        // The button is looked up from mRootView rather than bound, and its clicks pass through
        // RxthrottleFirst before the confirmation dialog appears.
        RxView.clicks(mRootView.findViewById(R.id.mBtnCleanCache))
                .compose(RxthrottleFirst.applyThrottleFirst())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(o -> new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                        .showCancelButton(true)
                        .setCancelText("取消")
                        .setContentText("是否清理缓存空间")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            // On confirm, the same dialog turns into a spinner with no cancel
                            // button, so the user waits for the result.
                            sweetAlertDialog.setContentText("清理中..请稍后")
                                    .showCancelButton(false)
                                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            // The deletion runs when this Observable is subscribed. delay holds
                            // back the completion signal for 5 seconds, while an error passes
                            // straight through, because delay does not delay errors by default; on
                            // error the dialog shows the exception message and its confirm button
                            // dismisses it.
                            Observable.create(e -> {
                                FileUtil.DeleteFile(NimUIKit.getOptions().appCacheDir);
                                // Only completion is signaled and no item is emitted, so the empty
                                // onNext lambda never runs.
                                e.onComplete();
                            }).delay(5, TimeUnit.SECONDS)
                                    .compose(RxSchedulers.applySchedulers())
                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                                    .subscribe(o1 -> {

                                    }, throwable -> sweetAlertDialog.setContentText(throwable.getMessage())
                                            .setConfirmClickListener(SweetAlertDialog::dismiss).changeAlertType(SweetAlertDialog.ERROR_TYPE), () -> {
                                        // The refresh and the success state happen only while the
                                        // fragment is resumed; otherwise the dialog stays in its
                                        // progress state.
                                        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                                            // Measures again so the labels show the emptied cache.
                                            initData();
                                            sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> sweetAlertDialog1.dismiss()).showContentText(false).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        }
                                    });
                        }).show());
    }

    /**
     * 格式化缓存系数
     *
     * @param memorysize
     * @param type       0-B 1-K 2-M 3-G
     */
    private void initMemoryType(double memorysize, int type) {
        // Divides by 1024 and raises the unit until the value is under 1024 or type passes 3.
        // Example: 1536000 bytes gives 1500 at type 1, then 1.46484375 at type 2, which is shown
        // as 1.46 with the suffix "M".
        if (memorysize < 1024 || type > 3) {
            String str_type = "";
            switch (type) {
                case 0:
                    // Bytes get an empty suffix.
                    str_type = "";
                    break;
                case 1:
                    str_type = "K";
                    break;
                case 2:
                    str_type = "M";
                    break;
                case 3:
                    str_type = "G";
                    break;
            }
            BigDecimal bigDecimal = new BigDecimal(memorysize);
            // The value is rounded half-up to two decimals and passed through
            // CommonUtil.subZeroAndDot before it fills the cache_memory format with the unit
            // suffix.
            mTextCache.setText(String.format(getResources().getString(R.string.cache_memory), CommonUtil.subZeroAndDot(String.valueOf(bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue())), str_type));
        } else {
            initMemoryType(memorysize / 1024, ++type);
        }
    }

    /**
     * Only mBtnLeft is bound here, and it leaves the screen.
     */
    @OnClick(R.id.mBtnLeft)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnLeft:
                onBackPressedSupport();
                break;
        }
    }

    public static CleanMemoryFragment newInstance() {
        Bundle args = new Bundle();
        CleanMemoryFragment fragment = new CleanMemoryFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
