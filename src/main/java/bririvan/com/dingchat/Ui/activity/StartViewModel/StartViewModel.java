/*
 * Runs the startup sequence: it fetches location data for the device's IP and then asks the server
 * for update status. The location request's JSON fills the country, province and city preferences
 * once. The chain then switches to the update check, and that reply's JSON is turned into an
 * UpdateModel. checkUpdate is also public and returns the raw response with no scheduling applied.
 */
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

    /**
     * The update check runs only after the location response has been read, because it is started
     * from inside flatMap.
     */
    public Observable<UpdateModel> getIpaddress(final String channelID) {
        return repository.getIpaddress(channelID)
            .flatMap(responseBodyResponse -> {
                // The response body is read as one string and parsed as a JSON object.
                JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
                String province = jsonObject.optString("region");
                String city = jsonObject.optString("city");
                String country = jsonObject.optString("country");
                // Location is saved only while no country is stored. For example, a stored ""
                // means all three fields get written; a stored country leaves them untouched.
                if (SPUtils.getInstance().getString("country", "").length() <= 0) {
                    SPUtils.put(MyApplication.getContext(), "country", country);
                    SPUtils.put(MyApplication.getContext(), "province", province);
                    SPUtils.put(MyApplication.getContext(), "city", city);
                }
                // The channel passed to getIpaddress is reused as the update-check channel, with
                // the fixed action "get_status".
                return checkUpdate("get_status", channelID);
            }).map(response -> {
                JsonObject root = new Gson().fromJson(response.body().string(), JsonObject.class);
                UpdateModel updateModel;
                // A tag of "0" fills only the tag. Any other tag also reads remark, key and
                // status, so those fields must be present in that reply.
                if (root.has("tag") && root.get("tag").getAsString().equals("0")) {

                    updateModel = new UpdateModel();
                    updateModel.setTag(root.get("tag").getAsInt());
                } else {
                    updateModel = new UpdateModel();
                    updateModel.setTag(root.get("tag").getAsInt());
                    updateModel.setRemark(root.get("remark").getAsString());
                    updateModel.setKey(root.get("key").getAsString());
                    updateModel.setStatus(root.get("status").getAsInt());
                }
                return updateModel;
            }).compose(RxSchedulers.applySchedulers());
    }

    public Observable<Response<ResponseBody>> checkUpdate(String action, String channel) {
        return repository.checkUpdate(action,channel);
    }
}
