/*
 * Looks up one recent contact by exact contact ID, from a list passed in the fragment arguments.
 * It shows the match in a single row with the ID, the last message content and an avatar. Tapping
 * the row opens a P2P chat or a team chat, depending on the contact's session type. The row starts
 * hidden, is hidden again at the start of each search and is shown only when a contact matches.
 * Because the match also sets recentContact, that field is set whenever the row can be tapped.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zhy.autolayout.AutoLinearLayout;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchrecentFragment extends BaseFramgent {
    @BindView(R.id.toorbar)
    Toolbar toolbar;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.sear_ll)
    AutoLinearLayout autoLinearLayout;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_message)
    TextView tv_user_message;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_icon_user)
    HeadImageView iv_icon_user;
    /**
     * Filled once from the arguments in initData and only read after that.
     */
    List<RecentContact> recentContactList;
    /**
     * The contact last shown in the row, and the one the row click opens.
     */
    RecentContact recentContact;

    /**
     * The arguments must carry the recent contacts list under the key "reecent".
     */
    public static SearchrecentFragment newInstance(Bundle args) {

        SearchrecentFragment fragment = new SearchrecentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searchrecent;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {

        initView();
        initData();
        initListener();

    }

    private void initView() {

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setTitle("搜索联系人");

        // Stays hidden until a search finds a match and sets recentContact.
        autoLinearLayout.setVisibility(View.GONE);

    }

    public void initData() {
        // If the arguments lack the "reecent" entry, this is null and the loop below throws a
        // NullPointerException.
        recentContactList = (List<RecentContact>) getArguments().getSerializable("reecent");
        for (RecentContact recentContact : recentContactList) {
            Log.d("--->getContactId",recentContact.getContactId());
        }


    }

    private void initListener() {

        RxToolbar.navigationClicks(toolbar).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressedSupport();
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Toast.makeText(getContext(), "搜索完成", Toast.LENGTH_SHORT).show();
                    // An empty contact list only hides the row.
                    if (recentContactList.size() > 0) {
                        // A search without a match leaves the row hidden.
                        autoLinearLayout.setVisibility(View.GONE);
                        for (RecentContact recentContact : recentContactList) {
                            // Both sides are trimmed and compared exactly and case-sensitively, so
                            // typing " abc " matches contact ID "abc" but not "ABC".
                            if (search_et.getText().toString().trim().equals(recentContact.getContactId().trim())) {
                                // The name field shows the contact ID itself.
                                tv_user_name.setText(recentContact.getContactId().trim());
                                tv_user_message.setText(recentContact.getContent());
                                autoLinearLayout.setVisibility(View.VISIBLE);
                                // The loop does not stop at a match, so when several entries
                                // match, the last one is shown and stored.
                                SearchrecentFragment.this.recentContact = recentContact;

                                // A P2P contact's avatar is loaded by account. Any other session
                                // type is treated as a team, and its icon is found by using the
                                // contact ID as the team ID.
                                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {

                                    iv_icon_user.loadBuddyAvatar(recentContact.getContactId());
                                } else {
                                    // 群头像
                                    iv_icon_user.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(recentContact.getContactId()));
                                }

                            }


                        }
                    } else {

                        autoLinearLayout.setVisibility(View.GONE);
                    }

                    // Returning true consumes the search action. Other actions return false.
                    return true;
                }
                return false;
            }
        });

        autoLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断是不是群聊还是单聊
                switch (recentContact.getSessionType()) {
                    // A P2P contact opens P2PChatActivity with the ID under "account". A Team
                    // contact opens TeamChatDialogActivity with the ID under "team_id". Any other
                    // session type does nothing.
                    case P2P: {
                        Intent intent = new Intent(mContext, P2PChatActivity.class);
                        Bundle data = new Bundle();
                        data.putString("account", recentContact.getContactId());
                        intent.putExtras(data);
                        startActivity(intent);
                        break;
                    }

                    case Team: {
                        Intent intent = new Intent(mContext, TeamChatDialogActivity.class);
                        Bundle data = new Bundle();
                        data.putString("team_id", recentContact.getContactId());
                        intent.putExtras(data);
                        startActivity(intent);
                        break;
                    }
                }

            }
        });

        // Cancel behaves the same as the toolbar's back arrow.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }
}
