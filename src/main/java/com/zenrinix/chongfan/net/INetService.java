/*
 * Declares the app's backend HTTP API as a Retrofit service. A Retrofit instance built elsewhere
 * turns each method into one request: it resolves the path against that instance's base URL and
 * delivers the decoded result as an RxJava 3 Observable. Form-encoded POSTs carry their arguments
 * in the request body, while GETs append them to the query string. Every method except
 * getWECHATOpenId decodes into a RootBean envelope around a typed payload. The interface keeps no
 * state of its own; calls are linked only by ids that callers pass along, such as goods_id,
 * order_id, glog_id and groupbuy_id.
 */
package com.zenrinix.chongfan.net;

import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.ConfigListBean;
import com.zenrinix.chongfan.bean.ConfirmOrderBean;
import com.zenrinix.chongfan.bean.DealerInfoBean;
import com.zenrinix.chongfan.bean.FanKaBean;
import com.zenrinix.chongfan.bean.FreeOrderAffirmBean;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.LoginBean;
import com.zenrinix.chongfan.bean.PayBean;
import com.zenrinix.chongfan.bean.PaymentInfBean;
import com.zenrinix.chongfan.bean.PetKindBean;
import com.zenrinix.chongfan.bean.RankingBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.bean.TakeAwayServiceBean;
import com.zenrinix.chongfan.bean.VipPageBean;
import com.zenrinix.chongfan.bean.WeChatInfoBean;
import com.zenrinix.chongfan.bean.WithdrawDepositBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * With the RxJava adapter, each method returns a cold Observable. Nothing is sent until
 * subscription, and each new subscription sends the request again, so retrying or resubscribing
 * repeats the POST.
 */
public interface INetService {
    /**
     * login_system is an int, so it is always in the body. A null String such as umeng_token is
     * dropped by Retrofit rather than sent empty. getVerificationCode posts the same phone field
     * to api/getSmsCaptcha.
     */
    @FormUrlEncoded
    @POST("api/phoneLogin")
    Observable<RootBean<LoginBean>> requestLoginIn(
            @Field("phone") String phone,
            @Field("captcha") String captcha,
            @Field("umeng_token") String umeng_token,
            @Field("login_system") int login_system
    );

    /**
     * Two shareConfig overloads target the same GET path, and Java chooses one by argument list.
     * This one appends six query values; any null String among them is left out of the URL.
     */
    @GET("api/share")
    Observable<RootBean<CommonBean>> shareConfig(
            @Query("type") int type,
            @Query("mall_id") int mall_id,
            @Query("goods_id") String goods_id,
            @Query("goods_coupon") String goods_coupon,
            @Query("goods_rebate_vip") String goods_rebate_vip,
            @Query("goods_realprice_vip") String goods_realprice_vip
    );

    /**
     * Only type and url are appended, for example ?type=2&url=..., and Retrofit percent-encodes
     * the url value.
     */
    @GET("api/share")
    Observable<RootBean<CommonBean>> shareConfig(
            @Query("type") int type,
            @Query("url") String url
    );

    @POST("api/logout")
    Observable<RootBean<LoginBean>> requestLoginOut();

    @POST("api/ads")
    Observable<RootBean<CommonBean>> requestSplashAds();

    @POST("api/popupList")
    @FormUrlEncoded
    Observable<RootBean<CommonBean>> requestPopup(
            @Field("member_id") String member_id,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("api/addPopuplog")
    Observable<RootBean<CommonBean>> addPopUpLog(
            @Field("member_id") String member_id,
            @Field("popup_id") int popup_id
    );

    @POST("api/store_class")
    Observable<RootBean<CommonBean>> requestStoreClass();

    /**
     * type is an int, so it is sent even when zero, while a null ads_id is omitted.
     */
    @FormUrlEncoded
    @POST("api/adsNote")
    Observable<RootBean<CommonBean>> addLog(
            @Field("ads_id") String ads_id,
            @Field("type") int type);

    @FormUrlEncoded
    @POST("api/config")
    Observable<RootBean<ConfigListBean>> requestProgramBased(@Field("member_id") String member_id);

    @FormUrlEncoded
    @POST("api/takeAway")
    Observable<RootBean<TakeAwayServiceBean>> requestTakeAwayService(
            @Field("type") int type

    );

    /**
     * Decodes into LoginBean, the same payload type as requestLoginIn and quickLoginIn.
     */
    @FormUrlEncoded
    @POST("api/my")
    Observable<RootBean<LoginBean>> requestMine(
            @Field("member_id") String member_id
    );

    /**
     * requestHome, requestHomeIfy and requestHomeList all decode into HomeBean. So do the order,
     * address, version and several link-conversion calls, so a field change in HomeBean affects
     * all of them.
     */
    @FormUrlEncoded
    @POST("api/index")
    Observable<RootBean<HomeBean>> requestHome(
            @Field("member_id") String member_id,//会员id
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("api/goodsClass")
    Observable<RootBean<HomeBean>> requestHomeIfy(
            @Field("member_id") String member_id//会员id
            ,
            @Field("type") int type

    );

    /**
     * All five numeric fields are ints and always posted; only member_id and flow_name can drop
     * out when null.
     */
    @FormUrlEncoded
    @POST("api/goodsList")
    Observable<RootBean<HomeBean>> requestHomeList(
            @Field("member_id") String member_id,
            @Field("flow_name") String flow_name,
            @Field("position_id") int position_id,
            @Field("type") int type,
            @Field("mall_id") int mall_id,
            @Field("page") int page
    );

    /**
     * The goods_id String is also the key that confirmOrder and requestPayInf post.
     */
    @FormUrlEncoded
    @POST("api/goodsDetail")
    Observable<RootBean<HomeBean>> requestCommodityDetail(
            @Field("goods_id") String goods_id,
            @Field("goods_source") int goods_source
    );

    /**
     * Unlike the other link-conversion calls, this one is a GET with query values. Retrofit
     * URL-encodes couponUrl, so a full URL can be passed unchanged.
     */
    @GET("api/jdConvertLink")
    Observable<RootBean<HomeBean>> jdConvertLink(
            @Query("materialId") String materialId,
            @Query("couponUrl") String couponUrl,
            @Query("giftCouponKey") String giftCouponKey
    );

    /**
     * address_id is an int here, as in requestExchange, groupbuyStep2 and the address calls.
     */
    @FormUrlEncoded
    @POST("api/buy_step2")
    Observable<RootBean<PaymentInfBean>> requestPayInf(
            @Field("goods_id") String goods_id,
            @Field("address_id") int address_id,
            @Field("payment_platform") String payment_platform
    );

    /**
     * pay_sn is also the first field that submitOrder posts.
     */
    @FormUrlEncoded
    @POST("api/queryStorage")
    Observable<RootBean<CommonBean>> queryStorage(
            @Field("pay_sn") String pay_sn
    );

    /**
     * api/extract serves two methods. This POST sends an int money, so fractional amounts cannot
     * be expressed. The GET in requestExtract sends nothing. Both decode into WithdrawDepositBean.
     */
    @FormUrlEncoded
    @POST("api/extract")
    Observable<RootBean<WithdrawDepositBean>> extract(
            @Field("money") int money
    );

    @GET("api/extract")
    Observable<RootBean<WithdrawDepositBean>> requestExtract();

    @FormUrlEncoded
    @POST("api/account_auth")
    Observable<RootBean<CommonBean>> alipayAuth(
            @Field("bank_account_name") String bank_account_name,//真实姓名
            @Field("bank_account_number") String bank_account_number//支付宝账号
    );
    @FormUrlEncoded
    @POST("api/extract_list")
    Observable<RootBean<WithdrawDepositBean>> requestWithdrawDeposit(
            @Field("date") String date
    );

    /**
     * type and platform are ints and always present; a null goods_id or url is omitted from the
     * body.
     */
    @FormUrlEncoded
    @POST("api/pddConvertLink")
    Observable<RootBean<HomeBean>> pddActivityConversion(
            @Field("type") int type,
            @Field("goods_id") String goods_id,
            @Field("url") String url,
            @Field("platform") int platform
    );

    @FormUrlEncoded
    @POST("api/dyConvertLink")
    Observable<RootBean<HomeBean>> dyConvertLink(
            @Field("product_url") String product_url,
            @Field("product_ext") String product_ext,
            @Field("material_id") String material_id,
            @Field("type") int type,
            @Field("platform") int platform
    );

    @FormUrlEncoded
    @POST("api/tbActivityConversion")
    Observable<RootBean<HomeBean>> tbActivityConversion(
            @Field("type") int type,
            @Field("goods_id") String goods_id,
            @Field("activity_id") String activity_id,
            @Field("is_compare") int is_compare
    );

    @FormUrlEncoded
    @POST("api/tbRelationRecord")
    Observable<RootBean<HomeBean>> tbBindToken(
            @Field("session") String session
    );

    /**
     * Shares api/freeExchange with the GET overload below. This POST sends address_id and free_id
     * as form fields, while the GET passes only free_id in the query.
     */
    @FormUrlEncoded
    @POST("api/freeExchange")
    Observable<RootBean<FreeOrderAffirmBean>> requestExchange(
            @Field("address_id") int address_id,
            @Field("free_id") String free_id
    );

    @GET("api/freeExchange")
    Observable<RootBean<FreeOrderAffirmBean>> requestExchange(
            @Query("free_id") String free_id
    );

    /**
     * releaseStorage, cancelOrder and groupbuyStep3 also post glog_id, so the same log id travels
     * through those calls.
     */
    @FormUrlEncoded
    @POST("api/pay")
    Observable<RootBean<PayBean>> submitOrder(
            @Field("pay_sn") String pay_sn,
            @Field("payment_code") String payment_code,
            @Field("glog_id") String glog_id
    );

    /**
     * Returns PaymentInfBean, the same payload type as requestPayInf, requestVipPayInfo and
     * groupbuyStep3.
     */
    @FormUrlEncoded
    @POST("api/rebuyOrder")
    Observable<RootBean<PaymentInfBean>> rebuyOrder(
            @Field("order_id") String order_id
    );

    @FormUrlEncoded
    @POST("api/releaseStorage")
    Observable<RootBean<CommonBean>> releaseStorage(
            @Field("order_id") String order_id,
            @Field("glog_id") String glog_id
    );

    @FormUrlEncoded
    @POST("api/deleteOrder")
    Observable<RootBean<HomeBean>> deleteOrder(
            @Field("order_id") String order_id
    );

    @FormUrlEncoded
    @POST("api/cancelOrder")
    Observable<RootBean<HomeBean>> cancelOrder(
            @Field("order_id") String order_id,
            @Field("glog_id") String glog_id
    );

    /**
     * type and state are Strings here. A null keyword is left out of the body, so an unfiltered
     * list needs no placeholder value.
     */
    @FormUrlEncoded
    @POST("api/orderList")
    Observable<RootBean<HomeBean>> getMineOrder(
            @Field("type") String type,
            @Field("state") String state,
            @Field("keyword") String keyword,
            @Field("page") int page);

    @POST("api/cancel")
    Observable<RootBean<HomeBean>> whiteOff();

    @POST("api/readVoucher")
    Observable<RootBean<CommonBean>> requestReadVoucher();

    @POST("api/search")
    Observable<RootBean<SearchBean>> requestSearch();

    @FormUrlEncoded
    @POST("api/searchThink")
    Observable<RootBean<SearchBean>> requestSearchThink(
            @Field("keyword") String keyword
    );

    @FormUrlEncoded
    @POST("api/urlDisc")
    Observable<RootBean<SearchBean>> urlDisc(
            @Field("url") String url,
            @Field("type") int type
    );

    /**
     * Ten query values form one GET URL in declaration order. The ints are always present, while a
     * null keyword, screen or sort is omitted. Example: member_id "5", keyword null, mall_id 1,
     * screen null, sort null, every other int 0 and page 1 gives
     * api/goodsSearch?member_id=5&mall_id=1&position_id=0&way_id=0&is_outside=0&is_link=0&page=1.
     */
    @GET("api/goodsSearch")
    Observable<RootBean<SearchBean>> requestSearchList(
            @Query("member_id") String member_id,
            @Query("keyword") String keyword,
            @Query("mall_id") int mall_id,
            @Query("position_id") int position_id,
            @Query("screen") String screen,
            @Query("sort") String sort,
            @Query("way_id") int way_id,
            @Query("is_outside") int is_outside,
            @Query("is_link") int is_link,
            @Query("page") int page
    );

    @FormUrlEncoded
    @POST("api/vipBuy")
    Observable<RootBean<PaymentInfBean>> requestVipPayInfo(
            @Field("vip_id") int vip_id
    );

    @POST("api/vipIndex")
    Observable<RootBean<VipPageBean>> requestVipPag();

    /**
     * This GET on api/editPet looks up a pet by mpet_id, while the editPet method POSTs changes to
     * the same path.
     */
    @GET("api/editPet")
    Observable<RootBean<PetKindBean>> requestPedInf(
            @Query("mpet_id") String mpet_id
    );

    @POST("api/readAll")
    Observable<RootBean<CommonBean>> messageAllRead();

    /**
     * Two dredgeMember overloads use api/cardBuy. This POST sends String vip_id and payment_code
     * as form fields. The GET overload sends int type and payment_platform as query values. Both
     * return PaymentInfBean.
     */
    @FormUrlEncoded
    @POST("api/cardBuy")
    Observable<RootBean<PaymentInfBean>> dredgeMember(
            @Field("vip_id") String vip_id,
            @Field("payment_code") String payment_code
    );

    @POST("api/unreadTotal")
    Observable<RootBean<CommonBean>> messageUnread();

    @FormUrlEncoded
    @POST("api/read")
    Observable<RootBean<CommonBean>> messageRead(
            @Field("mmessage_id") String mmessage_id
    );

    @GET("api/messageList")
    Observable<RootBean<CommonBean>> requestMessage(
            @Query("page") int page
    );

    @Multipart
    @POST("api/uploads")
    Observable<RootBean<CommonBean>> uploadFile(
            @Part List<MultipartBody.Part> files
    );

    /**
     * groupbuyStep1 decodes into ConfirmOrderBean, like confirmOrder. The three group-buy steps
     * all key on the groupbuy_id String.
     */
    @FormUrlEncoded
    @POST("api/groupbuyStep1")
    Observable<RootBean<ConfirmOrderBean>> groupbuyStep1(
            @Field("groupbuy_id") String groupbuy_id
    );

    /**
     * Sends the same umeng_token and login_system fields as requestLoginIn, but uses flash_token
     * and a String type in place of phone and captcha.
     */
    @POST("api/flashLogin")
    @FormUrlEncoded
    Observable<RootBean<LoginBean>> quickLoginIn(
            @Field("flash_token") String flash_token,
            @Field("type") String type,
            @Field("umeng_token") String umeng_token,
            @Field("login_system") int login_system
    );

    @FormUrlEncoded
    @POST("api/dealer_auth")
    Observable<RootBean<CommonBean>> addDealerAuth(
            @Field("store_name") String store_name,
            @Field("store_type") int store_type,
            @Field("storeclass_id") String storeClassId,
            @Field("storeclass_name") String classList,
            @Field("company_name") String company_name,
            @Field("brand_name") String brand_name,
            @Field("contacts_name") String contacts_name,
            @Field("contacts_phone") String contacts_phone,
            @Field("dealer_auth_idcard") String dealer_auth_idcard,
            @Field("dealer_auth_idcard_image1") String dealer_auth_idcard_image_front,
            @Field("dealer_auth_idcard_image2") String dealer_auth_idcard_image_back,
            @Field("bank_account_name") String bank_account_name,
            @Field("bank_account_number") String bank_account_number,
            @Field("bank_name") String bank_name,
            @Field("dextend_id") String dextend_id
    );

    /**
     * A parameterless GET on the same api/dealer_auth path that addDealerAuth posts to.
     */
    @GET("api/dealer_auth")
    Observable<RootBean<CommonBean>> requestDealerAuth();

    @GET("api/dealer_date")
    Observable<RootBean<DealerInfoBean>> requestDealerOrderDate(
            @Query("type") int type
    );

    @POST("api/dealer_index")
    Observable<RootBean<CommonBean>> requestDealerIndex();

    /**
     * state, type and page are ints and always sent; a null date is omitted.
     */
    @FormUrlEncoded
    @POST("api/dealer_detail")
    Observable<RootBean<DealerInfoBean>> requestDealerOrderList(
            @Field("state") int state,
            @Field("type") int type,
            @Field("date") String date,
            @Field("page") int page
    );

    /**
     * Returns WeChatInfoBean inside RootBean, unlike getWECHATOpenId, which returns it bare.
     */
    @FormUrlEncoded
    @POST("api/bindWeixin")
    Observable<RootBean<WeChatInfoBean>> bindWechat(
            @Field("openid") String openid
    );

    /**
     * Posts eighteen String fields, including the transparency values. Only non-null arguments
     * reach the body, so callers can leave unchanged items null.
     */
    @FormUrlEncoded
    @POST("api/made")
    Observable<RootBean<CommonBean>> made(
            @Field("food_icon") String food_icon,
            @Field("snack_icon") String snack_icon,
            @Field("offering_icon") String offering_icon,
            @Field("health_icon") String health_icon,
            @Field("more_icon") String more_icon,
            @Field("collect_cover") String collect_cover,
            @Field("card_background") String card_background,
            @Field("pet_name") String pet_name,
            @Field("pet_avatar") String pet_avatar,
            @Field("card_cover_transparency") String card_cover_transparency,
            @Field("my_background") String my_background,
            @Field("my_background_transparency") String my_background_transparency,
            @Field("pet_poster") String pet_poster,
            @Field("pet_desc") String pet_desc,
            @Field("pet_job") String pet_job,
            @Field("pet_poster_transparency") String pet_poster_transparency,
            @Field("pet_name_poster") String pet_name_poster,
            @Field("pet_breed_poster") String pet_breed_poster
    );

    @POST("api/queryMade")
    Observable<RootBean<CommonBean>> requestCustomBefore();

    @FormUrlEncoded
    @POST("api/regain")
    Observable<RootBean<CommonBean>> customRegain(
            @Field("module_id") int module_id
    );

    @POST("api/petList")
    Observable<RootBean<PetKindBean>> requestPedList();

    @FormUrlEncoded
    @POST("api/breedList")
    Observable<RootBean<PetKindBean>> requestPedKind(
            @Field("type") int type
    );

    /**
     * pet_date is sent under the name pet_birthday. The fields match addPetInf plus a leading
     * mpet_id.
     */
    @FormUrlEncoded
    @POST("api/editPet")
    Observable<RootBean<PetKindBean>> editPet(
            @Field("mpet_id") String mpet_id,
            @Field("pet_name") String pet_name,
            @Field("pet_avatar") String pet_avatar,
            @Field("pet_type") int pet_type,
            @Field("pet_breed") String pet_breed,
            @Field("pet_sex") int pet_sex,
            @Field("pet_birthday") String pet_date,
            @Field("pet_parent") int pet_parent
    );

    /**
     * pet_type, pet_sex and pet_parent are ints, so they are always posted, zero included.
     */
    @FormUrlEncoded
    @POST("api/addPet")
    Observable<RootBean<PetKindBean>> addPetInf(
            @Field("pet_name") String pet_name,
            @Field("pet_avatar") String pet_avatar,
            @Field("pet_type") int pet_type,
            @Field("pet_breed") String pet_breed,
            @Field("pet_sex") int pet_sex,
            @Field("pet_birthday") String pet_date,
            @Field("pet_parent") int pet_parent
    );

    @FormUrlEncoded
    @POST("api/delPet")
    Observable<RootBean<PetKindBean>> deletePet(
            @Field("mpet_id") String mpet_id
    );

    /**
     * The GET counterpart of the cardBuy POST above. Java distinguishes the two by parameter types
     * (int, String versus String, String).
     */
    @GET("api/cardBuy")
    Observable<RootBean<PaymentInfBean>> dredgeMember(
            @Query("type") int type,
            @Query("payment_platform") String payment_platform
    );

    /**
     * is_default is an int flag posted together with the pet id.
     */
    @FormUrlEncoded
    @POST("api/defaultPet")
    Observable<RootBean<PetKindBean>> cutDefaultPet(
            @Field("mpet_id") String mpet_id,
            @Field("is_default") int is_default
    );

    @FormUrlEncoded
    @POST("api/version")
    Observable<RootBean<HomeBean>> getVersion(
            @Field("app_id") int app_id
    );

    /**
     * type, is_evaluate and page are all ints, so every request carries all three.
     */
    @FormUrlEncoded
    @POST("api/voucherList")
    Observable<RootBean<CommonBean>> requestCashGift(
            @Field("type") int type,
            @Field("is_evaluate") int is_evaluate,
            @Field("page") int page
    );

    @POST("api/voucherNum")
    Observable<RootBean<CommonBean>> requestMineVoucherNum();

    /**
     * mcollect_id is the same key that topCollect posts.
     */
    @FormUrlEncoded
    @POST("api/delCollect")
    Observable<RootBean<CommonBean>> deleteCollect(
            @Field("mcollect_id") String mcollect_id
    );

    @FormUrlEncoded
    @POST("api/collectList")
    Observable<RootBean<CommonBean>> requestWantList(
            @Field("mall_id") int mall_id,
            @Field("page") int page
    );

    @POST("api/receiveVoucher")
    Observable<RootBean<CommonBean>> receiveVoucher();

    @FormUrlEncoded
    @POST("api/getSmsCaptcha")
    Observable<RootBean<LoginBean>> getVerificationCode(
            @Field("phone") String phone
    );

    @FormUrlEncoded
    @POST("api/addressList")
    Observable<RootBean<HomeBean>> requestAddressList(
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("api/delAddress")
    Observable<RootBean<HomeBean>> deleteAddress(
            @Field("address_id") int address_id
    );

    /**
     * This is the one method whose response is not wrapped in RootBean; the body must parse
     * directly into WeChatInfoBean. Its path is relative like the others, so Retrofit resolves it
     * against the base URL of whatever instance created this service.
     */
    @GET("sns/oauth2/access_token?")
    Observable<WeChatInfoBean> getWECHATOpenId(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("grant_type") String grant_type,
            @Query("code") String code
    );

    @FormUrlEncoded
    @POST("api/buy_step1")
    Observable<RootBean<ConfirmOrderBean>> confirmOrder(
            @Field("goods_id") String goods_id
    );

    /**
     * address_is_default is a String, unlike the int flags elsewhere. editAddress posts the same
     * fields plus an int address_id.
     */
    @FormUrlEncoded
    @POST("api/addAddress")
    Observable<RootBean<HomeBean>> addAddress(
            @Field("address_realname") String address_realname,
            @Field("address_phone") String address_phone,
            @Field("area_info") String area_info,
            @Field("address_detail") String address_detail,
            @Field("address_is_default") String address_is_default
    );

    @FormUrlEncoded
    @POST("api/editAddress")
    Observable<RootBean<HomeBean>> editAddress(
            @Field("address_realname") String address_realname,
            @Field("address_phone") String address_phone,
            @Field("area_info") String area_info,
            @Field("address_detail") String address_detail,
            @Field("address_id") int address_id,
            @Field("address_is_default") String address_is_default
    );

    /**
     * Two requestFreeCode overloads post to api/freeCode. This one sends free_id, task_id and
     * type; the next sends only type.
     */
    @FormUrlEncoded
    @POST("api/freeCode")
    Observable<RootBean<CommonBean>> requestFreeCode(
            @Field("free_id") String free_id,
            @Field("task_id") int task_id,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("api/freeCode")
    Observable<RootBean<CommonBean>> requestFreeCode(
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("api/free")
    Observable<RootBean<CommonBean>> requestFreeDetails(
            @Field("member_id") String member_id,
            @Field("free_id") String free_id
    );

    /**
     * requestFreeIndex and requestFreePartake both page with an int page and identify the user
     * with the member_id String.
     */
    @FormUrlEncoded
    @POST("api/freeIndex")
    Observable<RootBean<CommonBean>> requestFreeIndex(
            @Field("member_id") String member_id,
            @Field("type") int type,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("api/freePartake")
    Observable<RootBean<CommonBean>> requestFreePartake(
            @Field("member_id") String member_id,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("api/howRanking")
    Observable<RootBean<RankingBean>> howRanking(
            @Field("member_id") String member_id
    );

    @FormUrlEncoded
    @POST("api/wealthRanking")
    Observable<RootBean<RankingBean>> wealthRanking(
            @Field("member_id") String member_id,
            @Field("type") String type
    );

    /**
     * All three values are Strings, so a null one is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/myWealth")
    Observable<RootBean<RankingBean>> improveWealth(
            @Field("member_ranking") String member_ranking,
            @Field("member_wealth") String member_wealth,
            @Field("pet_date") String pet_date
    );

    @FormUrlEncoded
    @POST("api/perkIndex")
    Observable<RootBean<FanKaBean>> requestFanka(
            @Field("member_id") String member_id
    );

    /**
     * pclass_id is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/perk")
    Observable<RootBean<FanKaBean>> requestFankaList(
            @Field("pclass_id") int pclass_id,
            @Field("member_id") String member_id
    );

    /**
     * The ele, mt and dd link calls share one signature (act_id, int platform, String type) and
     * decode into TakeAwayServiceBean; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/eleConvertLink")
    Observable<RootBean<TakeAwayServiceBean>> elmConvertLink(
            @Field("act_id") String act_id,
            @Field("platform") int platform,
            @Field("type") String type
    );


    @FormUrlEncoded
    @POST("api/mtConvertLink")
    Observable<RootBean<TakeAwayServiceBean>> mtConvertLink(
            @Field("act_id") String act_id,
            @Field("platform") int platform,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api/ddConvertLink")
    Observable<RootBean<TakeAwayServiceBean>> ddConvertLink(
            @Field("act_id") String act_id,
            @Field("platform") int platform,
            @Field("type") String type
    );

    /**
     * Unlike the take-away link calls, type is an int here and the result decodes into HomeBean.
     */
    @FormUrlEncoded
    @POST("api/vipConvertLink")
    Observable<RootBean<HomeBean>> wphConvertLink(
            @Field("url") String url,
            @Field("type") int type,
            @Field("platform") int platform
    );

    @FormUrlEncoded
    @POST("api/topCollect")
    Observable<RootBean<CommonBean>> topCollect(
            @Field("mcollect_id") String mcollect_id,
            @Field("is_top") int is_top
    );

    @GET("api/changeAnimal")
    Observable<RootBean<HomeBean>> changeAnimal(
            @Query("member_id") String member_id,
            @Query("type") int type
    );

    /**
     * A GET on api/groupbuy; a null member_id or groupbuy_id is left out of the query.
     */
    @GET("api/groupbuy")
    Observable<RootBean<CommonBean>> requestSeckillCommodity(
            @Query("member_id") String member_id,
            @Query("groupbuy_id") String groupbuy_id
    );

    @GET("api/groupbuyNotes")
    Observable<RootBean<CommonBean>> requestSeckillRecord();


    /**
     * Step 2 adds an int address_id to the groupbuy_id from step 1.
     */
    @FormUrlEncoded
    @POST("api/groupbuyStep2")
    Observable<RootBean<CommonBean>> groupbuyStep2(
            @Field("groupbuy_id") String groupbuy_id,
            @Field("address_id") int address_id
    );

    @FormUrlEncoded
    @POST("api/groupbuyBook")
    Observable<RootBean<CommonBean>> seckillSubscribe(
            @Field("groupbuy_id") String groupbuy_id
    );

    /**
     * Step 3 sends order_id and glog_id alongside groupbuy_id and payment_platform, and decodes
     * into PaymentInfBean like requestPayInf.
     */
    @FormUrlEncoded
    @POST("api/groupbuyStep3")
    Observable<RootBean<PaymentInfBean>> groupbuyStep3(
            @Field("groupbuy_id") String groupbuy_id,
            @Field("order_id") String order_id,
            @Field("glog_id") String glog_id,
            @Field("payment_platform") String payment_platform
    );

    @POST("api/queryTime")
    Observable<RootBean<CommonBean>> getSystemTime();

    @POST("api/lookVoucher")
    Observable<RootBean<CommonBean>> lookVoucher();
}
