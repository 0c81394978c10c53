/*
 * Backs the profile screen. Loading user info, updating fields and the info listener are forwarded
 * to an injected MineRepository, and getInfo returns that repository's LiveData. UpLoadAvater
 * uploads an image file, reads a url from the JSON reply, saves it as the new avatar through
 * UpdateInfo and emits it in a ResultEvent. The blacklist is the only state held here:
 * queryBlackList posts the repository's result into a LiveData that getBlacklist exposes.
 */
package bririvan.com.dingchat.Ui.fragment.MineViewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.repository.MineRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class MineViewModel extends ViewModel {
    private MineRepository repository;
    /**
     * Only queryBlackList fills this, through postValue, so it can be set from a background
     * thread; it has no value until the first query succeeds.
     */
    private MutableLiveData<List<NimUserInfo>> blacklist = new MutableLiveData<>();

    @Inject
    public MineViewModel(MineRepository repository) {
        this.repository = repository;
    }

    public void getUserInfo() {
        repository.getUserInfo();
    }

    public void UpdateInfo(Map<UserInfoFieldEnum, Object> fields) {
        repository.UpdateInfo(fields);
    }

    public MutableLiveData<NimUserInfo> getInfo() {
        return repository.getInfo();
    }

    public void RegisterInfoListener() {
        repository.RegisterListener(true);
    }

    public void UnRegisterInfoListener() {
        repository.RegisterListener(false);
    }

    /**
     * iconType must parse as an integer. Otherwise Integer.valueOf throws NumberFormatException
     * before any upload is requested. The reply is handled on the io scheduler.
     */
    public Observable<ResultEvent> UpLoadAvater(String avaterPath, String account, String iconType, String token) {
        return repository.UpLoadAvater(new File(avaterPath), account, Integer.valueOf(iconType), token)
                .observeOn(Schedulers.io())
                .flatMap((Response<ResponseBody> t) -> {
                            // A null body, which Retrofit gives for an unsuccessful HTTP response,
                            // throws here; like any exception thrown in this lambda, it ends the
                            // returned stream with an error.
                            String json = t.body().string();
                            // Text that is not JSON throws a JSONException, which also reaches
                            // subscribers as an error.
                            JSONObject response = new JSONObject(json);
                            // A body {"url":"..."} passes both checks; a body {"code":0} has no
                            // url and falls through to the error branch below.
                            if (CommonUtil.CheckNotNull(json) && response.has("url")) {
                                Map<UserInfoFieldEnum, Object> map = new HashMap<>();
                                map.put(UserInfoFieldEnum.AVATAR, response.get("url"));
                                // UpdateInfo returns nothing, so the event emitted next does not
                                // tell whether the profile update succeeded.
                                UpdateInfo(map);
                                return Observable.create(new ObservableOnSubscribe<ResultEvent>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<ResultEvent> emitter) throws Exception {
                                        ResultEvent resultEvent = new ResultEvent<>();
                                        // The message is the url value exactly as JSONObject.get
                                        // returns it.
                                        resultEvent.setMsg(response.get("url"));
                                        emitter.onNext(resultEvent);
                                        emitter.onComplete();
                                    }
                                });
                            }
                            return Observable.create(new ObservableOnSubscribe<ResultEvent>() {
                                @Override
                                public void subscribe(ObservableEmitter<ResultEvent> emitter) throws Exception {
                                    // A reply without a url is signalled by an Exception with no
                                    // message, so getMessage on it returns null.
                                    emitter.onError(new Exception());
                                }
                            });
                        }
                );
    }

    public void queryBlackList() {
        // Errors and completion are ignored, so a failed query leaves blacklist at its previous
        // value.
        repository.queryBlackList().subscribe(s -> blacklist.postValue(s), e -> {

        }, () -> {
        });
    }

    /**
     * Removal does not touch blacklist; only queryBlackList updates it.
     */
    public Observable<Object> removeBlackList(String account) {
        return repository.removeBlackList(account);
    }

    public MutableLiveData<List<NimUserInfo>> getBlacklist() {
        return blacklist;
    }


}
