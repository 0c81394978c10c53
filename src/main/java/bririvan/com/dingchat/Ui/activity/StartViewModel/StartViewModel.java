package bririvan.com.dingchat.Ui.activity.StartViewModel;

import android.arch.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import bririvan.com.dingchat.Model.UpdateModel;
import bririvan.com.dingchat.MyApplication;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Util.SPUtils;
import bririvan.com.dingchat.repository.Constracts.CheckUpdateConstraint;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class StartViewModel extends ViewModel {


    private CheckUpdateConstraint repository;

    @Inject
    public StartViewModel(CheckUpdateConstraint repository) {
        this.repository = repository;
    }

    public Observable<UpdateModel> getIpaddress(final String channelID) {
        return repository.getIpaddress(channelID)
            .flatMap((Function<Response<ResponseBody>, ObservableSource<Response<ResponseBody>>>) responseBodyResponse -> {
                // Reading the body consumes it, so it is read once into the JSON object.
                JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
                String Province = jsonObject.optString("region");
                String CityName = jsonObject.optString("city");
                String CountryName = jsonObject.optString("country");
                // Location is saved only while no country is stored yet, so the first saved
                // location is kept and later lookups never overwrite it.
                if (SPUtils.getInstance().getString("country", "").length() <= 0) {
                    SPUtils.put(MyApplication.getContext(), "country", CountryName);
                    SPUtils.put(MyApplication.getContext(), "province", Province);
                    SPUtils.put(MyApplication.getContext(), "city", CityName);
                }
                // The location response is used only for the side effect above; the update check
                // always follows with the fixed "get_status" action.
                return checkUpdate("get_status", channelID);
            }).map(response -> {
                Gson gson = new Gson();
                JsonObject mRoot = gson.fromJson(response.body().string(), JsonObject.class);
                UpdateModel updateModel;
                // Tag "0" fills only the tag; any other tag expects remark, key and status to be
                // present in the response.
                if (mRoot.has("tag") && mRoot.get("tag").getAsString().equals("0")) {

                    updateModel = new UpdateModel();
                    updateModel.setTag(mRoot.get("tag").getAsInt());
                } else {
                    updateModel = new UpdateModel();
                    updateModel.setTag(mRoot.get("tag").getAsInt());
                    updateModel.setRemark(mRoot.get("remark").getAsString());
                    updateModel.setKey(mRoot.get("key").getAsString());
                    updateModel.setStatus(mRoot.get("status").getAsInt());
                }
                return updateModel;
            }).compose(RxSchedulers.applySchedulers());
    }

    public Observable<Response<ResponseBody>> checkUpdate(String get_status, String channel) {
        return repository.checkUpdate(get_status,channel);
    }
}
