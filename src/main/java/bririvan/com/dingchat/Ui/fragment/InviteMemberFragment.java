/*
 * Lets the user pick friends for an invitation. The choice rules come from the host activity's
 * intent: an Option object gives the title and whether one or many friends may be picked. The list
 * adapter holds the selection, a tap on a row toggles it, and the right button returns the
 * selected accounts to the caller with RESULT_OK and closes the activity.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.widget.ContactsMultiSelectHolder;
import bririvan.com.dingchat.widget.ContactsSelectHolder;

/**
 * 邀请成员: the friends to choose from as the option in the activity's intent says; the chosen
 * accounts go back to the caller under ContactSelectActivity.RESULT_DATA.
 */
public class InviteMemberFragment extends BaseFramgent {
    @BindView(R.id.mTextTitle)
    TextView mTextTitle;
    @BindView(R.id.mImageLeft)
    ImageView mImageLeft;

    private ContactSelectAdapter adapter;

    /**
     * The arguments bundle is empty; everything the screen needs comes from the host activity's
     * intent, not from here.
     */
    public static InviteMemberFragment newInstance() {
        Bundle args = new Bundle();
        InviteMemberFragment fragment = new InviteMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_member;
    }

    /**
     * Empty, because nothing in this fragment is injected.
     */
    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // The host activity must have been started with an Option under
        // ContactSelectActivity.EXTRA_DATA; the next line reads its title.
        ContactSelectActivity.Option option = (ContactSelectActivity.Option) mActivity.getIntent().getSerializableExtra(ContactSelectActivity.EXTRA_DATA);
        mTextTitle.setText(option.title);
        mImageLeft.setVisibility(View.VISIBLE);
        // option.multi picks the row holder: the multi-select holder when several friends may be
        // chosen, the single-select holder otherwise; the rows are the user's friends.
        adapter = new ContactSelectAdapter(mContext, option.multi ? ContactsMultiSelectHolder.class : ContactsSelectHolder.class,
                NimUIKit.getContactProvider().getUserInfoOfMyFriends(), option);
        // The list must use the id android.R.id.list in this fragment's layout.
        ListView listView = mRootView.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        // A tap toggles the selection state of the row at that position.
        listView.setOnItemClickListener((parent, view, position, id) -> adapter.toggle(position));
        // The left button behaves like the back key: it pops this fragment, or finishes the
        // activity when it is the only one on the stack.
        mRootView.findViewById(R.id.mBtnLeft).setOnClickListener(v -> onBackPressedSupport());
        mRootView.findViewById(R.id.mBtnRight).setOnClickListener(v -> {
            // The result is always RESULT_OK, even when no account is selected.
            mActivity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(ContactSelectActivity.RESULT_DATA, adapter.getSelectedAccounts()));
            mActivity.finish();
        });
    }
}
