/*
 * Lets the user look up one account by its exact ID. Hot words from the presenter fill a
 * four-column grid. A search from the search button or the keyboard's search key hides that grid
 * and asks the NIM UserService for the typed account. The shared callback shows the returned users
 * in a vertical list, or a "no result" text when none come back. Tapping a user opens
 * DetailFragment2 with that NimUserInfo, while tapping a hot word only copies it into the search
 * box and hides the grid. initData has to run before any search, because it creates the lists and
 * adapters that the callback fills.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.Hotsearch.HotsearchConstrats;
import bririvan.com.dingchat.Ui.fragment.Hotsearch.HotsearchModel;
import bririvan.com.dingchat.Ui.fragment.Hotsearch.HotsearchPresenter;
import bririvan.com.dingchat.adapter.FriendsAdapter;
import bririvan.com.dingchat.adapter.Hotsearchadapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFramgent<HotsearchPresenter, HotsearchModel> implements HotsearchConstrats.HotView, SwipeItemClickListener {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_result)
    TextView tv_result;
    Hotsearchadapter hotsearchadapter;
    /**
     * This list has two uses: hotearchview appends the hot words to it, and each search clears it
     * and puts in only the trimmed query as the one-account request for fetchUserInfo.
     */
    List<String> list;
    /**
     * Backing list that friendsAdapter is built on. Its contents are replaced on each non-empty
     * search result, and the user click handler indexes into it by position.
     */
    List<NimUserInfo> nimUserInfoList;
    MutableLiveData<List<NimUserInfo>> mResult;
    private FriendsAdapter friendsAdapter;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    protected void FragmentInject() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {

        // Runs in this order because the keyboard search handler set up in initListener uses list,
        // which initData creates.
        initView();
        initData();
        initListener();


    }

    public void initView() {

        toolbar.setTitle("搜索");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.icon_back);


    }

    public void initData() {

        list = new ArrayList<>();
        nimUserInfoList = new ArrayList<>();
        mResult = new MutableLiveData<>();
        // Four columns per row for the hot-word grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        mPresenter.hotsearchpresenter(getActivity());
        hotsearchadapter = new Hotsearchadapter(getContext());
        // This fragment handles grid taps through its onItemClick below.
        recyclerView.setSwipeItemClickListener(this);
        recyclerView.setAdapter(hotsearchadapter);

        mRecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given the same nimUserInfoList instance the callback fills and the click
        // handler reads.
        friendsAdapter = new FriendsAdapter(mContext, R.layout.item_group_friend, nimUserInfoList);
        mRecycle.setAdapter(friendsAdapter);
        friendsAdapter.setOnItemClickListener(onitemclicklistener);

    }

    @OnClick(R.id.tv_search)
    public void OnClick(View view) {

        if (view.getId() == R.id.tv_search) {
            // Blank or whitespace-only input shows a toast and sends no request.
            if (TextUtils.isEmpty(et_search.getText().toString().trim())) {

                Toast.makeText(getContext(), "请输入正确的账号", Toast.LENGTH_SHORT).show();
                return;
            }

            // Visibility is switched before the request, so the result list takes the grid's place
            // even while the lookup is running.
            mRecycle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            // Clearing first means the request always carries exactly one account, e.g. typing "
            // abc " sends just ["abc"].
            list.clear();
            list.add(et_search.getText().toString().trim());
            NIMClient.getService(UserService.class).fetchUserInfo(list)
                    .setCallback(callback);
        }
    }

    /**
     * Shared by the button path and the keyboard path, so both show results the same way.
     */
    RequestCallback<List<NimUserInfo>> callback = new RequestCallback<List<NimUserInfo>>() {
        @Override
        public void onSuccess(List<NimUserInfo> param) {
            // An empty result shows the centred message and hides the list. Older entries stay in
            // nimUserInfoList but are not shown.
            if (param.size() <= 0) {
                tv_result.setText("没有搜索结果");
                tv_result.setGravity(Gravity.CENTER);
                tv_result.setVisibility(View.VISIBLE);
                mRecycle.setVisibility(View.GONE);

            } else {
                // The results are copied into the fragment's own list, so the adapter and the
                // click handler index the same data in the same order.
                nimUserInfoList.clear();
                nimUserInfoList.addAll(param);
                tv_result.setVisibility(View.GONE);
                friendsAdapter.setNewData(nimUserInfoList);
                mRecycle.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailed(int code) {
            // Failure and exception give the same toast and leave the views as set before the
            // request, so the grid stays hidden.
            Toast.makeText(getContext(), "搜索失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onException(Throwable exception) {
            Toast.makeText(getContext(), "搜索失败", Toast.LENGTH_SHORT).show();
        }
    };

    private void initListener() {

        RxToolbar.navigationClicks(toolbar).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressedSupport();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled. Any other action returns false so the
                // default editor handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Toast.makeText(getContext(), "搜索完毕", Toast.LENGTH_SHORT).show();
                    // Same checks and steps as OnClick, so both search routes behave the same.
                    if (TextUtils.isEmpty(et_search.getText().toString().trim())) {

                        Toast.makeText(getContext(), "请输入正确的账号", Toast.LENGTH_SHORT).show();
                        return true;
                    }

                    mRecycle.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                    list.clear();
                    list.add(et_search.getText().toString().trim());
                    NIMClient.getService(UserService.class).fetchUserInfo(list)
                            .setCallback(callback);

                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    public void updateData(String banner) {

    }

    @Override
    public void showError(String msg) {

    }

    public void search() {

    }

    @Override
    public void hotearchview(List<String> hotWords) {
        hotsearchadapter.setData(hotWords);
        // The words are appended to list, so onItemClick can read a word by its grid position.
        list.addAll(hotWords);


    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The tapped grid position is read back from list.
        String hotWord = list.get(position);
        et_search.setText(hotWord);
        recyclerView.setVisibility(View.GONE);
        Toast.makeText(getActivity(), hotWord, Toast.LENGTH_SHORT).show();
    }

    BaseQuickAdapter.OnItemClickListener onitemclicklistener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // The adapter position indexes nimUserInfoList, which holds the same items the adapter
            // shows.
            NimUserInfo user = nimUserInfoList.get(position);

            Bundle bundle = new Bundle();
            // DetailFragment2 receives the user as a Serializable under the key "userInfo".
            bundle.putSerializable("userInfo", user);
          start(DetailFragment2.newInstance(bundle));
        }
    };

}
