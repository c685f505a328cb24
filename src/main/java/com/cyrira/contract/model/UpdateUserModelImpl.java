/*
 * Handles two unrelated requests for the presenter. getData sends profile fields with the cached
 * token and current user id through getUpdateUser and reports a boolean. getVersionImp sends no
 * parameters of its own to getVersionUpdate, reads the "appDownVersionList" array and passes the
 * decoded VersionUpdateBean list to UpdateInfo. The profile update uses a ProgressSubscriber from
 * getContext(), and the version check uses a BaseSubscriber.
 */
package com.cyrira.contract.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.UpdateUserContract;
import com.cyrira.contract.presenter.UpdateUserPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.BaseSubscriber;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class UpdateUserModelImpl extends BaseModel<UpdateUserPresenter> implements UpdateUserContract.UpdateUserModel {
    /**
     * Hides the inherited mgameListService; both requests go through this instance.
     */
    protected GameListService mgameListService = RetrofitUtils.createApi(GameListService.class);
    public UpdateUserModelImpl(UpdateUserPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
    }

    @Override
    public void getData(String img_url, String nick_name, String sex, String ben_name) {

        TreeMap<String, Object> treeMap = new TreeMap<> ();
        treeMap.put("token", SPUtil.get("cache_token_info", "token", ""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        // Argument names differ from the keys sent: img_url becomes "head_image_url", sex becomes
        // "gender" and ben_name becomes "sign_up".
        treeMap.put("head_image_url",img_url);
        treeMap.put("nick_name",nick_name);
        treeMap.put("gender", sex);
        treeMap.put("sign_up", ben_name);
        Observable observable =mgameListService.getUpdateUser( RetrofitUtils.<String>getFullMap(treeMap))
                .map(new HttpResultFunc<String>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String response) {
                // Success is judged by onNext alone, and the response body is not read.
                getPresenter().UpdateUser_Success(true);
            }

            @Override
            public void onError() {
                getPresenter().UpdateUser_Success(false);
            }
        };
        ProgressSubscriber<String> msubscription = new ProgressSubscriber<>(subscriberOnErrorListener ,getContext());
        toSubscribe(observable, msubscription);
    }

    @Override
    public void getVersionImp() {

        // The map stays empty, so any parameters come only from getFullMap.
        TreeMap<String, Object> map = new TreeMap<>();
        Observable observable = mgameListService.getVersionUpdate(RetrofitUtils.<String>getFullMap(map))
                .map(new HttpResultFunc<String>());

        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {

            @Override
            public void onNext(String response) {

                try {
                    String  appDownVersionList = new JSONObject(response).optString("appDownVersionList");

                    List<VersionUpdateBean> listBean = new ArrayList<>();

                    // Only an empty string is skipped here, so a missing key gives UpdateInfo an
                    // empty list.
                    if (!TextUtils.isEmpty(appDownVersionList)) {
                        Gson gson = new Gson();
                        listBean = gson.fromJson(appDownVersionList, new TypeToken<List<VersionUpdateBean>>() {
                        }.getType());
                    }
                    getPresenter().UpdateInfo(listBean);

                } catch (JSONException e) {
                    // A non-JSON response is only logged, and UpdateInfo is not called.
                    e.printStackTrace();
                }
            }

            // A failed version check is not reported to the presenter.
            @Override
            public void onError() {
            }
        };

        BaseSubscriber<String> msubscription = new BaseSubscriber<String>(subscriberOnErrorListener, false);
        toSubscribe(observable, msubscription);
    }
}
