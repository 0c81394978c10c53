/*
 * Takes a phone number, password and verification code, registers the account over the app's
 * socket, then logs into the NIM service with the account and token the server returns. viewCreate
 * runs initView, then initData, which reads the profile that RegistersetFragment put into the
 * arguments, then initListener. The send-code button sends an action 4 request on an IO thread and
 * starts countDownTimer. The register button sends an action 2 request, and its reply goes through
 * receive_packet to Login. The NIM callback posts a LoginEvent to mLoginEvent, whose observer
 * shows a toast for failures.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.Model.RegisterJson;
import bririvan.com.dingchat.Model.RegisterUser;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Socket.SocketUtil;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Util.SPUtils;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class RegisterFragment extends BaseFramgent {

    /**
     * Profile values copied from the arguments in initData, under the same keys that
     * RegistersetFragment writes; sex holds 1 or 2 there.
     */
    private String name, year, month, day, birthday;
    private int sex;

    @BindView(R.id.toolbar_register)
    Toolbar toolbar_register;
    @BindView(R.id.btn_send_code)
    Button btn_send_code;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_enterpassword)
    EditText et_enterpassword;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.send_code_btn)
    Button send_code_btn;

    /**
     * Carries login results from callback to the observer set up at the end of initListener. The
     * callback uses postValue, so it may run on any thread, and the observer sees it on the main
     * thread while this fragment's lifecycle is active.
     */
    private MutableLiveData<LoginEvent> mLoginEvent = new MutableLiveData<>();

    /**
     * The bundle must hold the keys name, year, month, day, sex and birthday. initData calls
     * getArguments() without a null check, so this factory is the expected way to create the
     * fragment.
     */
    public static RegisterFragment newInstance(Bundle bundle) {
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void viewCreate(Bundle save) {
        initView();
        initData();
        initListener();
    }

    private void initView() {
        toolbar_register.setTitle("注册");
        toolbar_register.setNavigationIcon(R.mipmap.icon_back);
    }

    private void initListener() {
        // Back navigation clicks are composed with RxthrottleFirst.applyThrottleFirst() before
        // popping this fragment.
        RxToolbar.navigationClicks(toolbar_register)
                .compose(RxthrottleFirst.applyThrottleFirst())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressedSupport();
                    }
                });

        send_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any trimmed input of exactly 11 characters passes; digits are not checked. A
                // shorter or longer number stops here, before any request or countdown starts.
                if (et_number.getText().toString().trim().length() != 11) {
                    Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                RegisterJson<RegisterUser> registerJson = new RegisterJson<>();
                RegisterUser registerUser = new RegisterUser();
                registerUser.setAccont(et_number.getText().toString());
                // The code request uses action 4 and the register request uses action 2; both use
                // head 1000 and carry only the fields they set on RegisterUser.
                registerJson.setAction(4);
                registerJson.setHead(1000);
                registerJson.setData(registerUser);
                Gson gson = new Gson();
                String request = gson.toJson(registerJson);
                // An already-completed Completable observed on Schedulers.io() moves run(), and
                // with it SendMessage, onto an IO thread. The reply is only logged.
                Completable.complete().observeOn(Schedulers.io())
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                SocketUtil.getInstance().SendMessage(request)
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(String s) throws Exception {
                                                Log.d("--->send_code", request);
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                throwable.printStackTrace();
                                            }
                                        });
                            }
                        });
                // Starts right after the send is scheduled, without waiting for its result, and
                // disables the button for the countdown.
                countDownTimer.start();
            }
        });

        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the raw texts, so a trailing space in only one field counts as a
                // mismatch.
                if (!et_password.getText().toString().equals(et_enterpassword.getText().toString())) {
                    Toast.makeText(getContext(), "密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The length check alone would already reject empty text; both checks give the
                // same toast.
                if (TextUtils.isEmpty(et_number.getText().toString())
                        || et_number.getText().toString().trim().length() != 11) {
                    Toast.makeText(getContext(), "手机号码不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    RegisterJson<RegisterUser> registerJson = new RegisterJson<>();
                    RegisterUser registerUser = new RegisterUser();
                    registerUser.setAccont(et_number.getText().toString());
                    registerUser.setPassword(et_password.getText().toString());
                    registerUser.setCode(code_et.getText().toString().trim());
                    registerJson.setAction(2);
                    registerJson.setHead(1000);
                    registerJson.setData(registerUser);
                    Gson gson = new Gson();
                    String json = gson.toJson(registerJson);
                    // Runs before the send, so the account is saved locally whatever the server
                    // answers.
                    recode_register(et_number.getText().toString().trim(), et_password.getText().toString().trim());
                    // The send subscribes on an IO thread. AutoDispose ends the subscription at
                    // the lifecycle event paired with the current state, so receive_packet is not
                    // called after that. receive_packet may run off the main thread, which is why
                    // it posts its toast through runOnUiThread.
                    SocketUtil.getInstance().SendMessage(json)
                            .subscribeOn(Schedulers.io())
                            .as(AutoDispose.<String>autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    receive_packet(s);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });
                } catch (Exception e) {

                }
            }
        });

        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start(Aboutagreementfragment.getInstance());
            }
        });

        mLoginEvent.observe(this, event -> {
            if (event.getCode() != 0)
                Toast.makeText(getContext(), event.getErrorMsg(), Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Expects a JSON reply with a string "error". A non-empty error shows a toast. An empty one
     * reads data.account and data.token, e.g. {"error":"","data":{"account":"a","token":"t"}}
     * leads to Login("a","t"). A missing key or non-JSON text throws, and the exception is only
     * printed.
     */
    private void receive_packet(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getString("error").length() != 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "注册失败,请你重新注册或验证码不正确", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                JSONObject registerResult = jsonObject.getJSONObject("data");
                Login(registerResult.getString("account"), registerResult.getString("token"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        name = getArguments().getString("name");
        year = getArguments().getString("year");
        month = getArguments().getString("month");
        day = getArguments().getString("day");
        sex = getArguments().getInt("sex");
        birthday = getArguments().getString("birthday");
    }


    /**
     * Receives the outcome of Login. On success it stores account and token in SPUtils, tells
     * NimUIKit, posts a code 0 event (which the observer ignores) and opens MainActivity. Failures
     * and exceptions post code -1 with a message, which the observer shows as a toast.
     */
    RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
        @Override
        public void onSuccess(LoginInfo param) {
            LoginEvent<LoginInfo> infoLoginEvent = new LoginEvent<>();
            infoLoginEvent.setInfo(param);
            infoLoginEvent.setCode(0);
            SPUtils.getInstance().put("account", param.getAccount());
            SPUtils.getInstance().put("token", param.getToken());
            NimUIKit.loginSuccess(param.getAccount());
            mLoginEvent.postValue(infoLoginEvent);
            startActivity(new Intent(mContext, MainActivity.class));
        }

        @Override
        public void onFailed(int code) {
            LoginEvent<LoginInfo> infoLoginEvent = new LoginEvent<>();
            infoLoginEvent.setCode(-1);
            // 408 and 415 share one message; any code not listed falls through to the default
            // message.
            switch (code) {
                case 302:
                    //密码错误
                    infoLoginEvent.setErrorMsg("密码错误!");
                    break;
                case 408:
                    infoLoginEvent.setErrorMsg("请检查网络链接,后重试!");
                    break;
                case 415:
                    infoLoginEvent.setErrorMsg("请检查网络链接,后重试!");
                    break;
                case 416:
                    //服务器出了点小差
                    infoLoginEvent.setErrorMsg("服务器出了点小差,请稍后重试!");
                    break;
                default:
                    infoLoginEvent.setErrorMsg("未知错误,请重启app!");
                    break;
            }
            mLoginEvent.postValue(infoLoginEvent);
        }

        @Override
        public void onException(Throwable exception) {
            LoginEvent<LoginInfo> infoLoginEvent = new LoginEvent<>();
            infoLoginEvent.setCode(-1);
            // The toast shows the exception's own message.
            infoLoginEvent.setErrorMsg(exception.getMessage());
            mLoginEvent.postValue(infoLoginEvent);
        }
    };

    /**
     * Returns at once; the outcome arrives later through callback.
     */
    public void Login(String account, String token) {
        LoginInfo info = new LoginInfo(account, token);
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    /**
     * Runs 61000 ms with 1000 ms ticks. The first tick sees about 60999 ms, which integer division
     * shows as 60, and the count falls toward 1 before onFinish re-enables the button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(61000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            send_code_btn.setText("倒计时" + millisUntilFinished / 1000);
            send_code_btn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // The null check guards calls made after the view fields have been cleared, including
            // the direct call in onDestroy.
            if (send_code_btn != null) {
                send_code_btn.setEnabled(true);
                send_code_btn.setText("重新发送验证码");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks, and onFinish is then called by hand so the button is reset
        // either way.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * Stores the account under "account", the same key that onSuccess later overwrites with the
     * server's value.
     */
    public void recode_register(String account, String password) {
        SPUtils.getInstance().put("account", account);
    }
}
