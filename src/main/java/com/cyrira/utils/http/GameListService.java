/*
 * Declares the app's server calls as a Retrofit interface: each method becomes a form-encoded
 * POST, its map entries are sent as body fields, and its relative path is resolved against the
 * base URL that RetrofitUtils.createApi sets. Every method returns an rx Observable of HttpResult,
 * so nothing is sent until a caller subscribes, and each new subscription sends the request again.
 * The Gson converter registered in createApi parses each response body into HttpResult, and the
 * interceptor there adds the token header to every call declared here. RetrofitUtils.getFullMap
 * yields a map of the right type and turns null values into empty strings, which matters because
 * Retrofit rejects null keys or values in a field map.
 */
package com.cyrira.utils.http;

import com.privoto.library.component.bean.HttpResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 商城、任务、账户等接口
 */

public interface GameListService {

    /**
     * This is the only call under sys/ rather than index/. Both are relative paths, so each is
     * appended to the same base URL.
     */
    @FormUrlEncoded
    @POST("sys/msg/sendYZM.do")
    Observable<HttpResult> getSendCode(@FieldMap Map<String, String> map);

    /**
     * Retrofit checks nothing about the map's contents. A missing or misspelled field only shows
     * up in the HttpResult the server sends back.
     */
    @FormUrlEncoded
    @POST("index/getShop.do")
    Observable<HttpResult> getStoreDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updateShopCar.do")
    Observable<HttpResult> updateShopCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updateOtherFlag.do")
    Observable<HttpResult> getUpdateOtherFlag(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getCollecFocusList.do")
    Observable<HttpResult> getCollecFocusList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/insertTaskGrab.do")
    Observable<HttpResult> getinsertTaskGrab(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getTaskList.do")
    Observable<HttpResult> getTaskList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getAddressList.do")
    Observable<HttpResult> getAddressList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/insertOrder.do")
    Observable<HttpResult> insertOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updateGrabDealFlag.do")
    Observable<HttpResult> getupdateGrabDealFlag(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/deleteBank.do")
    Observable<HttpResult> getdeleteBank(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getMoney.do")
    Observable<HttpResult> getjiesuan(@FieldMap Map<String, String> map);

    /**
     * Subscribing twice to the returned Observable sends this request twice, so subscribe once for
     * each call the user makes.
     */
    @FormUrlEncoded
    @POST("index/accountPay.do")
    Observable<HttpResult> getAccountPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updateUser.do")
    Observable<HttpResult> getUpdateUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updatePayPwd.do")
    Observable<HttpResult> getZhifuPwd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/xueSheng.do")
    Observable<HttpResult> getSchoolProveInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/shiMing.do")
    Observable<HttpResult> getNameProveInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getBankList.do")
    Observable<HttpResult> getBankList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/insertBank.do")
    Observable<HttpResult> getAddBankka(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getAccountDetail.do")
    Observable<HttpResult> getShouZhi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getDictionList.do")
    Observable<HttpResult> getStudyClassInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/insertTask.do")
    Observable<HttpResult> getInsertTask(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getTask.do")
    Observable<HttpResult> getTask(@FieldMap Map<String, String> map);

    /**
     * Posts to cleanShopCar.do, while delOne.do below is a separate path. Each takes only the
     * fields in the map it is given.
     */
    @FormUrlEncoded
    @POST("index/cleanShopCar.do")
    Observable<HttpResult> cleanShopCar(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/delOne.do")
    Observable<HttpResult> delOne(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getShopMessageByOneDirId.do")
    Observable<HttpResult> getStoreList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getNewsList.do")
    Observable<HttpResult> getBannerInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updateAddress.do")
    Observable<HttpResult> getUpdateAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getVersion.do")
    Observable<HttpResult> getVersionUpdate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getNearBySchool.do")
    Observable<HttpResult> getNearBySchool(@FieldMap Map<String, String> map);

    /**
     * Named like a query, but it posts to attentionShop.do. The result is whatever that endpoint
     * answers.
     */
    @FormUrlEncoded
    @POST("index/attentionShop.do")
    Observable<HttpResult> isFollow(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("index/insetShopCar.do")
    Observable<HttpResult> addShopCar(@FieldMap Map<String, String> map);

    @POST("index/getShopDir.do")
    @FormUrlEncoded
    Observable<HttpResult> getStoreType(@FieldMap() Map<String, String> map);

    @POST("index/getRecShop.do")
    @FormUrlEncoded
    Observable<HttpResult> getMianShop(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/myContent.do")
    Observable<HttpResult> getMyContent(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/insertAddress.do")
    Observable<HttpResult> getInsertAddress(@FieldMap() Map<String, String> map);

    /**
     * Posts to insertComment.do. Reading comments goes through getWorkPingjia, which posts to
     * getCommentList.do.
     */
    @FormUrlEncoded
    @POST("index/insertComment.do")
    Observable<HttpResult> getComment(@FieldMap() Map<String, String> map);

    /**
     * Like every method here, this returns a cold Observable, so the request is sent only on
     * subscription and again on each later subscription.
     */
    @FormUrlEncoded
    @POST("index/prePayAli.do")
    Observable<HttpResult> getAlipayAccountPay(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getSchoolList.do")
    Observable<HttpResult> getSchoolList(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getSchoolListAll.do")
    Observable<HttpResult> getSelectSchool(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updateDealFlag.do")
    Observable<HttpResult> getupdateDealFlag(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/doRegister.do")
    Observable<HttpResult> getRegisterInfo(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getMyOrderList.do")
    Observable<HttpResult> getMyOrderList(@FieldMap() Map<String, String> map);

    /**
     * Posts to insertAccountDetail.do, the write counterpart of the getAccountDetail.do path that
     * getShouZhi reads.
     */
    @FormUrlEncoded
    @POST("index/insertAccountDetail.do")
    Observable<HttpResult> getTiXian(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getMyTaskList.do")
    Observable<HttpResult> getMyTaskList(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getMyTaskGrabList.do")
    Observable<HttpResult> getMyTaskGrabList(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getShopCarList.do")
    Observable<HttpResult> getShopCarList(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/getShopCarListByShopId.do")
    Observable<HttpResult> getShopCarListByShopId(@FieldMap() Map<String, String> map);

    /**
     * Despite its name, this posts to updateOrder.do. No path in this interface names deleting an
     * order.
     */
    @FormUrlEncoded
    @POST("index/updateOrder.do")
    Observable<HttpResult> getDelete(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/forgetPassword.do")
    Observable<HttpResult> getRepeatInfo(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/updateBank.do")
    Observable<HttpResult> getbianjiBank(@FieldMap() Map<String, String> map);

    /**
     * Sends to index/insertAfter.do, the same path that getAfter below uses, so the two methods
     * send identical requests for the same map.
     */
    @FormUrlEncoded
    @POST("index/insertAfter.do")
    Observable<HttpResult> getUserFankuiInfo(@FieldMap() Map<String, String> map);

    /**
     * The login response is where a token comes from. The app reads the token back from
     * "cache_token_info".
     */
    @FormUrlEncoded
    @POST("index/doLogin.do")
    Observable<HttpResult> getUserInfo(@FieldMap() Map<String, String> map);

    /**
     * Called through the same client as login, so it carries the token header read from
     * cache_token_info. With no token stored, that header is an empty string.
     */
    @FormUrlEncoded
    @POST("index/getAccount.do")
    Observable<HttpResult> getAccount(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/productCommentMessage.do")
    Observable<HttpResult> getGoodDetail(@FieldMap() Map<String, String> map);

    /**
     * Name and path differ: this reads getCommentList.do, whereas getGoodDetail posts to
     * productCommentMessage.do.
     */
    @FormUrlEncoded
    @POST("index/getCommentList.do")
    Observable<HttpResult> getWorkPingjia(@FieldMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("index/afterActivist.do")
    Observable<HttpResult> getAfterActivist(@FieldMap() Map<String, String> map);

    /**
     * Same path and signature as getUserFankuiInfo. If the path of one changes, check whether the
     * other should change with it.
     */
    @FormUrlEncoded
    @POST("index/insertAfter.do")
    Observable<HttpResult> getAfter(@FieldMap() Map<String, String> map);


}
