/*
 * Lists blocked users and lets the user remove one by swiping a row. viewCreate gets a
 * MineViewModel for this fragment and builds the list with a right-side delete menu. It then
 * starts the blacklist query and observes the result. The first list creates the adapter, and
 * later lists replace its data. Choosing delete asks the view model to remove that account. On
 * completion the row is dropped from the adapter, and on error a dialog shows the message.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;
import bririvan.com.dingchat.Util.ViewUtil;
import bririvan.com.dingchat.adapter.FriendsAdapter;

import javax.inject.Inject;

public class BlackListFragment extends BaseFramgent {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;

    @BindView(R.id.mRecycle)
    public SwipeMenuRecyclerView swipeMenuRecyclerView;

    public FriendsAdapter adapter;

    MineViewModel mViewModel;

    public BlackListFragment(){}

    public static BlackListFragment newInstance(){
        Bundle bundle = new Bundle();
        BlackListFragment fragment = new BlackListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blacklist;
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // Scoped to this fragment, not the activity, so a new instance of the screen gets its own
        // view model and loads the blacklist again.
        mViewModel = ViewModelProviders.of(this,mViewModelFactory)
                .get(MineViewModel.class);

        initView();
        initData();
    }

    private void initData(){
        // The query starts before the observer attaches. LiveData still delivers its latest value
        // once this fragment is started.
        mViewModel.queryBlackList();
        mViewModel.getBlacklist().observe(this,list ->{
            // The adapter is created on the first list only. Later lists keep the same adapter and
            // swipe setup.
            if (null == adapter) {
                adapter = new FriendsAdapter(mContext, R.layout.item_group_friend, list);
                swipeMenuRecyclerView.setAdapter(adapter);
            } else {
                adapter.setNewData(list);
            }
        });
    }

    private void initView(){
        mTextTitle.setText(mContext.getResources().getText(R.string.black_list));
        mImageLeft.setVisibility(View.VISIBLE);

        ViewUtil.initRecyclerViewStyle(mContext,swipeMenuRecyclerView,1);
        // Every row gets the same single delete item on the right, whatever its viewType. It is
        // 150 wide and as tall as the row.
        swipeMenuRecyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackground(R.drawable.bg_left_menu)
                    .setImage(R.drawable.bg_left_menu)
                    .setText("删除")
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setWidth(150)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        });

        // The menu is closed before the request starts; the swiped row is kept for when the
        // request completes.
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(menuBridge -> {
            menuBridge.closeMenu();

            // The user is read from adapter.getData() at the tapped adapter position, at tap time.
            NimUserInfo user = adapter.getData().get(menuBridge.getAdapterPosition());
            mViewModel.removeBlackList(user.getAccount())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(o -> {},e->{
                        // The dialog shows the error's message text. The row stays in the list.
                        new SweetAlertDialog(mContext,SweetAlertDialog.ERROR_TYPE)
                                .setContentText(e.getMessage())
                                .show();
                    },() ->{
                        // Removing by object, not by position, keeps the right row even if the
                        // list changed while the request ran.
                        adapter.getData().remove(user);
                        // notifyDataSetChanged redraws the whole list after the single removal.
                        adapter.notifyDataSetChanged();
                    });

        });
    }

    @OnClick({R.id.mBtnLeft})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.mBtnLeft:{
                onBackPressedSupport();
                break;
            }
            default:
                break;

        }
    }

}
