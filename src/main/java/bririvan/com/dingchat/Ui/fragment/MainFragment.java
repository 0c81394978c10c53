/*
 * Hosts four child fragments under a bottom tab bar and swaps which one is visible when a tab is
 * picked; the `fragments` array index is the tab position. On view creation it also asks
 * `MainViewModel` for a robot user list and, when that succeeds, shows it in a grid dialog. It
 * listens on EventBus for `StartBrotherEvent` and pushes the carried fragment at this level. It
 * also watches the online state and, when auto-login will not happen, logs out and sends the user
 * to `LoginActivity`. The `dialog` field is shared by that observer and `onDestroy`, and the
 * registrations made in `viewCreate` are undone in `onDestroy`.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateObserver;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bririvan.com.dingchat.Event.StartBrotherEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.MainViewModel.MainViewModel;
import bririvan.com.dingchat.Ui.fragment.message.RecentFragment;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;
import bririvan.com.dingchat.Util.SPUtils;
import bririvan.com.dingchat.widget.BottomBar;
import bririvan.com.dingchat.widget.BottomBarTab;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainFragment extends BaseFramgent {
    @BindView(R.id.BottomBar)
    public BottomBar mBottomBar;

    /**
     * Slots are indexed by the constants below, and those values must match the order in which
     * `initView` adds tabs, because `onTabSelected` uses the tab position directly as the array
     * index. Adding a tab means growing the array, adding a constant and adding a tab in the same
     * position.
     */
    public SupportFragment[] fragments = new SupportFragment[4];
    public final int MessageFragment = 0;
    public final int Friendfragment = 1;
    public final int ChatRoomFragment = 2;
    public final int Minefragment = 3;
    SweetAlertDialog dialog;

    public static MainFragment newInstance() {
        Bundle bundle = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void viewCreate(Bundle saveInstance) {
        // When the host activity's lifecycle is still INITIALIZED here, the fragment pops itself.
        // The setup below still runs afterward, because there is no return.
        if (((FragmentActivity) mActivity).getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            pop();
        }
        // On first creation the four children are built and loaded into `R.id.contairs`, with slot
        // 0 (messages) shown. On restore the children are looked up by class instead of being
        // created again, so the array points at the instances that are already attached.
        if (saveInstance == null) {
            fragments[MessageFragment] = RecentFragment.newInstance();
            fragments[Friendfragment] = FriendFragment.newInstance();
            fragments[ChatRoomFragment] = ChatgroupFragment.newInstance();
            fragments[Minefragment] = MineFragment.newInstance();
            loadMultipleRootFragment(R.id.contairs, MessageFragment, fragments);
        } else {
            fragments[MessageFragment] = findChildFragment(RecentFragment.class);
            fragments[Friendfragment] = findChildFragment(FriendFragment.class);
            fragments[ChatRoomFragment] = findChildFragment(ChatgroupFragment.class);
            fragments[Minefragment] = findChildFragment(MineFragment.class);
        }
        initView();
        initData();
        // Registers the online-state observer; `onDestroy` unregisters it with false.
        setOnlineStatus(true);
    }

    private void initData() {
        // Paired with the unregister call in `onDestroy`, so the bus stops delivering
        // `StartBrotherEvent` once the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // Tabs get positions 0 to 3 in the order they are added, matching `MessageFragment`,
        // `Friendfragment`, `ChatRoomFragment` and `Minefragment`.
        mBottomBar.addItem(new BottomBarTab(mContext, R.mipmap.message, "消息"));
        mBottomBar.addItem(new BottomBarTab(mContext, R.mipmap.phone_address, "联系录"));
        mBottomBar.addItem(new BottomBarTab(mContext, R.mipmap.chat_room, "聊室"));
        mBottomBar.addItem(new BottomBarTab(mContext, R.mipmap.mine, "我的"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the newly selected child and hides the previous one. For example, moving
                // from the first tab to the third shows `fragments[2]` and hides `fragments[0]`;
                // all four stay attached.
                showHideFragment(fragments[position], fragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        initRobot();

    }

    private void initRobot() {
        // Results are observed on the main thread so the dialog can be built there. AutoDispose
        // ties the subscription to this fragment's lifecycle, so it is disposed at the matching
        // end event. The error consumer is empty, so a failed request shows nothing.
        ViewModelProviders.of((FragmentActivity) mActivity).get(MainViewModel.class).getRobot(1002, 4).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle()))).subscribe(response -> {

            // A dialog is built only when the response's error fails `CommonUtil.CheckNotNull` and
            // its data list passes `CheckListNotNull`; otherwise the response is dropped.
            if (!CommonUtil.CheckNotNull(response.getError())) {
                if (CommonUtil.CheckListNotNull(response.getData())) {
                    // The dialog is not cancelable and shows a three-column grid of users. It can
                    // be closed by the back-press listener below or by the exit button in the
                    // header.
                    DialogPlus plus = DialogPlus.newDialog(mContext)
                            .setCancelable(false)
                            .setHeader(R.layout.item_head)
                            .setContentBackgroundResource(R.drawable.shape_list)
                            .setContentHolder(new GridHolder(3))
                            .setGravity(Gravity.CENTER)
                            .setOnBackPressListener(dialogPlus -> {
                                if (dialogPlus.isShowing()) {
                                    dialogPlus.dismiss();
                                }
                            }).setPadding(0, 0, 0, CommonUtil.getPixelsFromDp(mContext, 200))
                            .setAdapter(new BaseAdapter() {
                                @Override
                                public int getCount() {
                                    return response.getData().size();
                                }

                                @Override
                                public NimUserInfo getItem(int position) {
                                    return response.getData().get(position);
                                }

                                @Override
                                public long getItemId(int position) {
                                    return position;
                                }

                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    // A row is inflated only when there is no view to recycle; its
                                    // holder is stored in the tag so reused rows skip the
                                    // `findViewById` calls.
                                    if (null == convertView) {
                                        convertView = getLayoutInflater().inflate(R.layout.item_abc_cba, null);
                                        GridViewHodel gridViewHodel = new GridViewHodel();
                                        gridViewHodel.mTextView = convertView.findViewById(R.id.mTextName);
                                        gridViewHodel.mImageView = convertView.findViewById(R.id.mImageAvater);
                                        convertView.setTag(gridViewHodel);
                                    }
                                    GridViewHodel gridViewHodel = (GridViewHodel) convertView.getTag();
                                    // A null item gets an empty name and the default avatar
                                    // resource instead of user data.
                                    gridViewHodel.mTextView.setText(getItem(position) != null ? getItem(position).getName() : "");
                                    GlideUtil.LoadCircleImage(mContext, getItem(position) != null ? getItem(position).getAvatar() : R.mipmap.default_avater, gridViewHodel.mImageView);
                                    return convertView;
                                }

                                class GridViewHodel {
                                    TextView mTextView;
                                    ImageView mImageView;
                                }
                            }).setOnItemClickListener((dialogPlus, item, view, position) -> {
                                Bundle bundle = new Bundle();
                                // The clicked user's account is passed under the "account" key to
                                // `ShowFriendActivity`; the dialog stays open.
                                bundle.putString("account", ((NimUserInfo) item).getAccount());
                                Intent intent = new Intent(mContext, ShowFriendActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }).create();
                    // The exit button in the header view dismisses the dialog if it is showing.
                    RxView.clicks(plus.getHeaderView().findViewById(R.id.mBtnExit)).subscribe(unit -> {
                        if (plus.isShowing()) {
                            plus.dismiss();
                        }
                    });
                    plus.show();
                }
            }
        }, throwable -> {
        });

    }

    @Subscribe
    public void StartBrother(StartBrotherEvent startBrotherEvent) {
        // Pushes the event's `targetFragment` on top of this fragment, so other code can open a
        // full page at this level by posting the event.
        start(startBrotherEvent.targetFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        setOnlineStatus(false);
        // `dialog` may have been created by the online-state observer; it is dismissed if still
        // showing and then released.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * When `wontAutoLogin()` is true, the saved account is blanked and the session is logged out.
     * A non-cancelable warning is then shown; confirming it opens `LoginActivity` and finishes the
     * host activity. The null check means repeated callbacks create at most one dialog.
     */
    OnlineStateObserver observer = code -> {
        if (code.wontAutoLogin()) {
            SPUtils.getInstance().put("account", "");
            NimUIKit.logout();
            if (dialog == null) {
                dialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                dialog.setCancelable(false);
                dialog.setTitleText("系统提示");
                dialog.setContentText("账号已在其他端登录,如不是本人操作 请修改密码");
                dialog.show();
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mActivity.startActivity(new Intent(mContext, LoginActivity.class));
                    mActivity.finish();
                });
            }
        }
    };

    public void setOnlineStatus(boolean on) {
        // Passing true registers `observer` and passing false unregisters it; `viewCreate` and
        // `onDestroy` use it in that pairing.
        NimUIKit.getOnlineStateObservable().registerOnlineStateChangeListeners(observer, on);
    }

    /**
     * Runs dependency injection on the friend and mine children found by class. It relies on both
     * children already being attached, as they are after `viewCreate`.
     */
    public void DispatchDaggerInject() {
        findChildFragment(FriendFragment.class).FragmentInject();
        findChildFragment(MineFragment.class).FragmentInject();
    }

    @Override
    protected void FragmentInject() {
        // 不注入
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }
}
