/*
 * Serves the signed-in user's profile and blacklist, with the current account read from SPUtils
 * under "account". getUserInfo posts the SDK's local record for that account. The observer
 * attached by RegisterListener posts later pushed updates for the same account to the same
 * LiveData. Blacklist removal, blacklist lookup and avatar upload return cold Observables that do
 * their work only when subscribed. UpdateInfo starts the update without returning anything and
 * only logs failures.
 */
package bririvan.com.dingchat.repository;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.SPUtils;
import bririvan.com.dingchat.http.RetrofitClient;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class MineRepository {
    private MutableLiveData<NimUserInfo> UserInfo=new MutableLiveData<>();

    /**
     * An update batch may cover many users; only entries whose trimmed account equals the stored
     * account are posted, so other users' changes never reach UserInfo.
     */
    Observer<List<NimUserInfo>> observer=list->{
        for (NimUserInfo temp:list){
            if (temp.getAccount().trim().equals(SPUtils.getInstance().getString("account"))){
                UserInfo.postValue(temp);
            }
        }
    };

    /**
     * An empty constructor marked for injection, so that MineRepository_Factory can build
     * instances.
     */
    @Inject
    public MineRepository() {
    }

    @SuppressLint("CheckResult")
    public void getUserInfo() {
        // A completed Completable observed on an io thread only moves the lookup off the caller's
        // thread. The returned Disposable is dropped, hence the lint suppression.
        Completable.complete()
                .observeOn(Schedulers.io())
                .subscribe(() -> {
                    UserInfo.postValue(NIMClient.getService(UserService.class).getUserInfo(SPUtils.getInstance().getString("account")));
                });
    }

    public Observable removeBlackList(String account){
        return Observable.create(emitter -> {
            // Success completes without an item. Failures use tryOnError, so an error that arrives
            // after disposal is dropped instead of going to the global error handler. A failure
            // code is kept only inside the message text.
            NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    emitter.onComplete();
                }

                @Override
                public void onFailed(int code) {
                    emitter.tryOnError(new Throwable("error code " + code));
                }

                @Override
                public void onException(Throwable exception) {
                    emitter.tryOnError(exception);
                }
            }); });
    }

    public void UpdateInfo(Map<UserInfoFieldEnum, Object> fields){
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                Log.e("UpdateFail","FailedCode"+code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("error",exception.getMessage());
            }
        });
    }

    public MutableLiveData<NimUserInfo> getInfo() {
        return UserInfo;
    }

    public void RegisterListener(boolean register){
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(observer,register);
    }

    public Observable<Response<ResponseBody>> UpLoadAvater(File file, String url, int id, String extension){
        // Sends the file as the form part "photo" under its own file name; url, id and extension
        // go to the HTTP service unchanged.
        MultipartBody.Part body= MultipartBody.Part.createFormData("photo",file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"),file));
        return RetrofitClient.getHttpService().UploadAvater(body,url,id,extension).compose(RxSchedulers.applySchedulers());
    }
    
    public Observable<List<NimUserInfo>> queryBlackList(){
        return Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> account=NIMClient.getService(FriendService.class).getBlackList();
                // When CommonUtil.CheckListNotNull rejects the account list, subscribers get an
                // error rather than an empty list.
                if (CommonUtil.CheckListNotNull(account)){
                    emitter.onNext(account);
                    emitter.onComplete();
                }else{
                    emitter.onError(new Throwable("black list is null"));
                }
            }
        })
        .map(new Function<List<String>, List<NimUserInfo>>() {
            @Override
            public List<NimUserInfo> apply(List<String> account) throws Exception {
                // Turns the account ids into user info through the UIKit provider in one batch.
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
