/*
 * First registration step: collects a nickname, a sex and a birth date, then opens
 * RegisterFragment with them in a Bundle. The two checkbox listeners uncheck each other and update
 * sex. The date dialog writes year, month and day into three text views. btn_next checks only the
 * nickname, then packs the text views and sex into the bundle that RegisterFragment.initData
 * reads.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Ui.base.BaseFramgent;

import io.reactivex.functions.Consumer;

public class RegistersetFragment extends BaseFramgent {

    /**
     * Defaults to "男", so the bundle carries 1 unless the woman checkbox has been clicked.
     */
    String sex = "男";
    DatePickerDialog datePickerDialog;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.checkbox_man)
    CheckBox checkbox_man;
    @BindView(R.id.checkbox_woman)
    CheckBox checkbox_woman;
    @BindView(R.id.tv_select_date)
    TextView tv_select_date;
    @BindView(R.id.toolbar_registerset)
    Toolbar toolbar;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.btn_next)
    TextView btn_next;


    public static RegistersetFragment newInstance() {
        Bundle args = new Bundle();
        RegistersetFragment fragment = new RegistersetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registerset;
    }

    @Override
    protected void viewCreate(Bundle save) {
        initView();
        initData();
        initListener();
    }

    public void initView() {
        toolbar.setTitle("注册");
        toolbar.setNavigationIcon(R.mipmap.icon_back);
    }

    public void initListener() {
        RxToolbar.navigationClicks(toolbar)
                .compose(RxthrottleFirst.applyThrottleFirst())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressedSupport();
                    }
                });
        // Each click unchecks the other box, keeping at most one checked, and records the matching
        // sex.
        checkbox_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox_woman.setChecked(false);
                sex = "男";
            }
        });
        checkbox_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox_man.setChecked(false);
                sex = "女";
            }
        });
        tv_select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is made on every click. DatePickerDialog months start at 0, so the
                // initial 2018, 7, 31 shows 31 August 2018.
                datePickerDialog = new DatePickerDialog(getContext(), onDateSetListener, 2018, 7, 31);
                datePickerDialog.show();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the nickname is required. If no date was picked, the date fields carry
                // whatever text the layout gives the three views.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    Toast.makeText(getContext(), "昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", et_name.getText().toString().trim());
                    bundle.putString("year", tv_year.getText().toString().trim());
                    bundle.putString("month", tv_month.getText().toString().trim());
                    bundle.putString("day", tv_date.getText().toString().trim());
                    // "男" becomes 1 and anything else becomes 2; RegisterFragment reads this with
                    // getInt.
                    bundle.putInt("sex", "男".equals(sex) ? 1 : 2);
                    // Joins the three views without zero padding: picking 31 August 2018 gives
                    // "2018-8-31".
                    bundle.putString("birthday", tv_year.getText().toString().trim() + "-" +
                            tv_month.getText().toString().trim() + "-" +
                            tv_date.getText().toString().trim());
                    RegisterFragment registerFragment = RegisterFragment.newInstance(bundle);
                    start(registerFragment);
                }
            }
        });
    }


    /**
     * Fills the three text views read by btn_next.
     */
    public DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            tv_year.setText(year + "");
            // The picker reports months from 0, so 7 is shown as 8.
            tv_month.setText((month + 1) + "");
            tv_date.setText(day + "");
        }
    };

    @TargetApi(Build.VERSION_CODES.N)
    public void initData() {

    }
}
