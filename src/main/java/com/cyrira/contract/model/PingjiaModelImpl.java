/*
 * Posts a rating for a sub-order, with text, a star level, image URLs and an anonymity flag, and
 * tells the presenter through getPingjia_Success whether the request succeeded. The caller
 * supplies the rating values, while the token and user id are read from SPUtil and UserInfo at
 * call time.
 */
package com.cyrira.contract.model;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.PingjiaContract;
import com.cyrira.contract.presenter.PingjiaPresenter;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.cyrira.utils.subscribers.ProgressSubscriber;
import com.cyrira.utils.subscribers.SubscriberOnErrorListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.common.message.Log;

import java.util.TreeMap;

import rx.Observable;

public class PingjiaModelImpl extends BaseModel<PingjiaPresenter> implements PingjiaContract.PingjiaModel {
    /**
     * Declaring this field hides any field of the same name inherited from BaseModel, so the
     * request uses the instance assigned in the constructor.
     */
    protected GameListService mgameListService;
    public PingjiaModelImpl(PingjiaPresenter presenter, RxAppCompatActivity activity) {
        super(presenter, activity);
        mgameListService = RetrofitUtils.createApi(GameListService.class);
    }

    @Override
    public void getPingjia(String type, String content, String level_star, String images_url,String sub_order_id,String anonymity) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("token", SPUtil.get("cache_token_info","token",""));
        treeMap.put("user_id", UserInfo.getInstance().getUser_id());
        treeMap.put("type", type);
        treeMap.put("content", content);
        treeMap.put("level_star", level_star);
        treeMap.put("images_url", images_url);
        treeMap.put("sub_order_id", sub_order_id);
        // TreeMap sorts the eight keys, so they are sent as anonymity, content, images_url,
        // level_star, sub_order_id, token, type, user_id.
        treeMap.put("anonymity", anonymity);

        Observable observable1 = mgameListService.getComment(RetrofitUtils.getFullMap(treeMap)).map(new HttpResultFunc<>());
        SubscriberOnErrorListener subscriberOnErrorListener = new SubscriberOnErrorListener() {
            @Override
            public void onNext(String json) {
                // Log here is the class imported from the umeng package, not android.util.Log; the
                // response is only logged and otherwise ignored.
                Log.e("====",json);
                getPresenter().getPingjia_Success(true);
            }

            @Override
            public void onError() {
                // A request error reports false, so each call produces one boolean for the
                // presenter.
                getPresenter().getPingjia_Success(false);
            }
        };
        ProgressSubscriber onitemSubscriber = new ProgressSubscriber(subscriberOnErrorListener, getContext());
        toSubscribe(observable1, onitemSubscriber);
    }
}
