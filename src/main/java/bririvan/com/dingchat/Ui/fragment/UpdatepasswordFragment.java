/*
 * Shows a phone number field, two password fields, a register button and a toolbar. viewCreate
 * sets the toolbar title and back icon, then wires the listeners. Navigation clicks are throttled
 * with throttleFirst and go back. The button checks its inputs in order and shows a toast for the
 * first failing check: the phone must be 11 characters once trimmed, and the password must be
 * non-empty and equal to the confirmation, with both compared after trimming. No injection is done
 * in this class.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Ui.base.BaseFramgent;

import io.reactivex.functions.Consumer;

public class UpdatepasswordFragment extends BaseFramgent {
    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etenterPassword)
    EditText etenterPassword;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.toolbar)
    Toolbar toorbar;
    /**
     * The arguments bundle is always empty; nothing in this class reads it.
     */
    public static UpdatepasswordFragment newIntance() {
        Bundle args = new Bundle();
        UpdatepasswordFragment fragment = new UpdatepasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initData();
        initLitener();
    }

    public void initData()
    {
        toorbar.setTitle("返回");
        toorbar.setNavigationIcon(R.mipmap.icon_back);
    }
    public void initLitener()
    {
        RxToolbar.navigationClicks(toorbar).compose(RxthrottleFirst.applyThrottleFirst()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressedSupport();
            }
        });
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness test uses the raw text, while the length test trims it. "   " is
                // not empty but trims to length 0, so the toast is shown; " 12345678901 " trims to
                // 11 characters and passes.
                if (TextUtils.isEmpty(etPhoneNum.getText().toString())||etPhoneNum.getText().toString().trim().length()!=11) {
                    Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both sides are trimmed before comparing, so "abc " and "abc" count as a match;
                // only the first field is tested for emptiness.
                if (TextUtils.isEmpty(etPassword.getText().toString())||!etPassword.getText().toString().trim().equals(etenterPassword.getText().toString().trim())) {
                    Toast.makeText(getContext(), "密码不一致或者密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
    }
    @Override
    protected void FragmentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_updatepassword;
    }
}
