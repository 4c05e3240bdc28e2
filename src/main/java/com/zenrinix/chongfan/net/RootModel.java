/*
 * Turns an integer request code plus a loosely typed argument array into one call on the Retrofit
 * service, then hands the resulting observable to NetManager.method, which reports back to the
 * view under the same code. The switch picks the endpoint, and each case casts param entries by
 * position to the types that endpoint needs, so callers must fill the array in exactly that order.
 * Some cases add values the caller never passes: the stored member id, the stored umeng token, or
 * fixed literals such as 1 or "app". A code matching no case starts no request and the view gets
 * no callback.
 */
package com.zenrinix.chongfan.net;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.utils.SharePersistent;

import java.util.List;

public class RootModel implements ICommonModel {
    /**
     * Shared instance, yet every case still calls getNetService() anew, so each request builds its
     * own Gson and Retrofit against NetConfig.getBaseUrl() unless a URL is passed in.
     */
    NetManager netManager = NetManager.getNetManager();

    /**
     * param may be null or empty only for codes whose case reads no entry, such as LOGIN_OUT or
     * PET_LIST. Every other case indexes it directly, so a short array throws
     * ArrayIndexOutOfBoundsException and an element of the wrong type throws ClassCastException,
     * both before any request is sent.
     */
    @Override
    public void getData(ICommonView view, int requestType, Object[] param) {
        SharePersistent.getInstance().getPerference(MyApp.context, "TOKEN");
        // The member id and umeng token are read from SharePersistent on every call rather than
        // cached, so a value stored after login takes effect on the next request; cases that do
        // not need them ignore them.
        String memberId =
                SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_ID");
        String umengToken =
                SharePersistent.getInstance().getPerference(MyApp.context, "UMENG_TOKEN");
        switch (requestType) {
            // Expects one String in param[0], passed as the only argument.
            case ApiConfig.SEND_VERIFICATION:
                netManager.method(netManager.getNetService().getVerificationCode((String) param[0]),
                        view, requestType);
                break;
            case ApiConfig.LOGIN_IN:
                // param[0] and param[1] are the two caller Strings; the stored umeng token and the
                // literal 1 are appended here, so the caller never supplies them.
                netManager.method(netManager.getNetService()
                                .requestLoginIn((String) param[0], (String) param[1], umengToken, 1),
                        view, requestType);
                break;
            case ApiConfig.LOGIN_OUT:
                netManager.method(netManager.getNetService().requestLoginOut(),
                        view, requestType);
                break;
            case ApiConfig.HOME_CONFIG:
                // HOME_CONFIG and HOME_CHANGE_ANIMAL share one shape: the stored member id first,
                // then the Integer from param[0].
                netManager.method(netManager.getNetService().requestHome(memberId,
                        (Integer) param[0]), view, requestType);
                break;
            case ApiConfig.HOME_CHANGE_ANIMAL:
                netManager.method(netManager.getNetService().changeAnimal(memberId,
                        (Integer) param[0]), view, requestType);
                break;
            case ApiConfig.HOME_LIST:
                // Expects five entries: a String in param[0] and Integers in param[1] through
                // param[4], sent after the member id in that order; for example {"a", 1, 20, 0, 0}
                // becomes requestHomeList(memberId, "a", 1, 20, 0, 0).
                netManager.method(netManager.getNetService().requestHomeList(memberId,
                        (String) param[0], (Integer) param[1], (Integer) param[2],
                        (Integer) param[3], (Integer) param[4]), view, requestType);
                break;
            case ApiConfig.HOME_CLASSIFY:
                netManager.method(netManager.getNetService()
                        .requestHomeIfy(memberId, (Integer) param[0]), view, requestType);
                break;
            case ApiConfig.SEARCH_RESULT:
                // Needs nine entries in a mixed layout: String, Integer, Integer, String, String,
                // then four Integers in param[5] to param[8], all placed after the member id.
                netManager.method(netManager.getNetService()
                        .requestSearchList(memberId, (String) param[0],
                                (Integer) param[1], (Integer) param[2], (String) param[3],
                                (String) param[4], (Integer) param[5], (Integer) param[6],
                                (Integer) param[7],
                                (Integer) param[8]), view, requestType);
                break;
            case ApiConfig.SEARCH_THINK_WORD:
                // Takes the single String in param[0] and adds no member id.
                netManager.method(netManager.getNetService()
                        .requestSearchThink((String) param[0]), view, requestType);
                break;
            case ApiConfig.WANT_BUY_LIST:
                // Two Integers from param[0] and param[1]; unlike the home list calls, no member
                // id is added.
                netManager.method(netManager.getNetService()
                                .requestWantList((Integer) param[0],
                                        (Integer) param[1]), view,
                        requestType);
                break;
            case ApiConfig.WANT_COLLECT_TOP:
                // The literal 1 is always sent as the second argument; only the String in param[0]
                // comes from the caller.
                netManager.method(netManager.getNetService()
                        .topCollect((String) param[0], 1), view, requestType);
                break;
            case ApiConfig.WANT_COLLECT_DELETE:
                netManager.method(
                        netManager.getNetService().deleteCollect((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.SHARE_CONFIG:
                // SHARE_CONFIG and SHARE_CONFIG_V2 both call shareConfig, with six and two
                // arguments, so the request code picks the overload. The explicit intValue()
                // unboxes each Integer, so a null entry there throws NullPointerException before
                // the call.
                netManager.method(netManager.getNetService()
                        .shareConfig(((Integer) param[0]).intValue(),
                                ((Integer) param[1]).intValue(),
                                (String) param[2], (String) param[3], (String) param[4],
                                (String) param[5]), view, requestType);
                break;
            case ApiConfig.SHARE_CONFIG_V2:
                netManager.method(netManager.getNetService()
                        .shareConfig(((Integer) param[0]).intValue(),
                                (String) param[1]), view, requestType);
                break;
            case ApiConfig.COMMODITY_DETAIL:
                // The String in param[0] goes with the Integer in param[1].
                netManager.method(netManager.getNetService()
                        .requestCommodityDetail((String) param[0], (Integer) param[1]), view,
                        requestType);
                break;
            case ApiConfig.ADD_ADDRESS:
                // Five Strings in order; EDIT_ADDRESS below uses a different layout with an
                // Integer at param[4].
                netManager.method(netManager.getNetService()
                                .addAddress((String) param[0], (String) param[1], (String) param[2],
                                        (String) param[3], (String) param[4]), view,
                        requestType);
                break;
            case ApiConfig.GET_USER_ADDRESS:
                // GET_USER_ADDRESS and DELETE_ADDRESS each take a single Integer from param[0].
                netManager.method(netManager.getNetService().requestAddressList((Integer) param[0]),
                        view, requestType);
                break;
            case ApiConfig.DELETE_ADDRESS:
                netManager.method(netManager.getNetService().deleteAddress((Integer) param[0]), view,
                        requestType);
                break;
            case ApiConfig.EDIT_ADDRESS:
                // Layout: four Strings, an Integer at param[4], then a String at param[5].
                netManager.method(netManager.getNetService()
                                .editAddress((String) param[0], (String) param[1], (String) param[2],
                                        (String) param[3], (Integer) param[4], (String) param[5]),
                        view,
                        requestType);
                break;
            case ApiConfig.CONFIRM_ORDER:
                netManager.method(
                        netManager.getNetService().confirmOrder((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.PAYMENT:
                // The literal "app" is appended after the caller's String and Integer;
                // DREDGE_MEMBER and SECKILL_GROUPBUY_STEP3 append the same literal.
                netManager.method(netManager.getNetService()
                        .requestPayInf((String) param[0],
                                (Integer) param[1], "app"), view, requestType);
                break;
            case ApiConfig.SUBMIT_ORDER_ALIPAY:
                // Three caller Strings, param[0] to param[2], forwarded in order.
                netManager.method(netManager.getNetService().submitOrder((String) param[0],
                        (String) param[1], (String) param[2]), view, requestType);
                break;
            case ApiConfig.MINE_ORDER:
                netManager.method(
                        netManager.getNetService().getMineOrder((String) param[0], (String) param[1],
                                (String) param[2], (Integer) param[3]), view, requestType);
                break;
            case ApiConfig.MINE_ORDER_DELETE:
                netManager.method(
                        netManager.getNetService().deleteOrder((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.MINE_ORDER_CANCEL:
                // Two Strings; the confirm, delete and pay variants around it take only one.
                netManager.method(netManager.getNetService()
                        .cancelOrder((String) param[0], (String) param[1]), view, requestType);
                break;
            case ApiConfig.MINE_ORDER_PAY:
                netManager.method(netManager.getNetService()
                        .rebuyOrder((String) param[0]), view, requestType);
                break;
            case ApiConfig.MINE_INF:
                // Uses only the stored member id; param is not read here, so it may be null.
                netManager.method(
                        netManager.getNetService().requestMine(memberId), view, requestType);
                break;
            case ApiConfig.MINE_INF_GIFT_BAG:
                // MINE_INF_GIFT_BAG and MINE_INF_GIFT_BAG_READ send no arguments at all; neither
                // the member id nor param is used.
                netManager.method(
                        netManager.getNetService().requestMineVoucherNum(), view, requestType);
                break;
            case ApiConfig.MINE_INF_GIFT_BAG_READ:
                netManager.method(
                        netManager.getNetService().requestReadVoucher(), view, requestType);
                break;
            case ApiConfig.PROGRAM_BASED:
                netManager.method(
                        netManager.getNetService().requestProgramBased(memberId), view,
                        requestType);
                break;
            case ApiConfig.GET_SYSTEM_TIME:
                netManager.method(netManager.getNetService().getSystemTime(), view,
                        requestType);
                break;
            case ApiConfig.HOT_SEARCH_TERMS:
                netManager.method(netManager.getNetService().requestSearch(), view, requestType);
                break;
            case ApiConfig.WRITE_OFF:
                netManager.method(netManager.getNetService().whiteOff(), view, requestType);
                break;
            case ApiConfig.VERSION_DETECTION:
                // Always sends the literal 1; the caller supplies nothing.
                netManager.method(netManager.getNetService().getVersion(1), view, requestType);
                break;
            case ApiConfig.DREDGE_MEMBER:
                // DREDGE_MEMBER and DREDGE_MEMBER_PAY both call dredgeMember: the first sends an
                // unboxed int plus "app", the second two caller Strings, so the argument types
                // pick the overload.
                netManager.method(
                        netManager.getNetService().dredgeMember(((Integer) param[0]).intValue(),
                                "app"), view, requestType);
                break;
            case ApiConfig.DREDGE_MEMBER_PAY:
                netManager.method(netManager.getNetService()
                        .dredgeMember((String) param[0], (String) param[1]), view, requestType);
                break;
            case ApiConfig.QUERY_STORAGE:
                netManager.method(
                        netManager.getNetService().queryStorage((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.ADD_PET_INF:
                // Seven entries in alternating types: String, String, Integer, String, Integer,
                // String, Integer.
                netManager.method(netManager.getNetService()
                                .addPetInf((String) param[0], (String) param[1], (Integer) param[2],
                                        (String) param[3], (Integer) param[4], (String) param[5],
                                        (Integer) param[6])
                        , view, requestType);
                break;
            case ApiConfig.UPLOAD_FILE:
                netManager.method(
                        netManager.getNetService().uploadFile((List) param[0]),
                        view, requestType);
                break;
            case ApiConfig.PET_KIND_LIST:
                netManager.method(
                        netManager.getNetService().requestPedKind((Integer) param[0]), view,
                        requestType);
                break;
            case ApiConfig.PET_INF:
                netManager.method(
                        netManager.getNetService().requestPedInf((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.EDIT_PET_INF:
                netManager.method(netManager.getNetService()
                                .editPet((String) param[0], (String) param[1], (String) param[2],
                                        (Integer) param[3], (String) param[4], (Integer) param[5],
                                        (String) param[6], (Integer) param[7]), view,
                        requestType);
                break;
            case ApiConfig.PET_LIST:
                netManager.method(
                        netManager.getNetService().requestPedList(), view, requestType);
                break;
            case ApiConfig.CUT_DEFAULT_PET:
                netManager.method(
                        netManager.getNetService().cutDefaultPet((String) param[0], 1), view,
                        requestType);
                break;
            case ApiConfig.DELETE_PET_INF:
                netManager.method(
                        netManager.getNetService().deletePet((String) param[0]), view, requestType);
                break;
            case ApiConfig.TAKE_AWAY_SERVICE:
                netManager.method(
                        netManager.getNetService().requestTakeAwayService((Integer) param[0]),
                        view, requestType);
                break;
            case ApiConfig.CUSTOM_BEFORE_INF:
                netManager.method(
                        netManager.getNetService().requestCustomBefore(), view, requestType);
                break;
            case ApiConfig.CUSTOM_CHANGER:
                netManager.method(netManager.getNetService()
                                .made((String) param[0], (String) param[1], (String) param[2],
                                        (String) param[3], (String) param[4], (String) param[5],
                                        (String) param[6], (String) param[7], (String) param[8],
                                        (String) param[9], (String) param[10], (String) param[11],
                                        (String) param[12], (String) param[13], (String) param[14],
                                        (String) param[15], (String) param[16],
                                        (String) param[17]), view,
                        requestType);
                break;
            case ApiConfig.CUSTOM_REGAIN_DEFAULT:
                netManager.method(
                        netManager.getNetService().customRegain((Integer) param[0]), view,
                        requestType);
                break;
            case ApiConfig.MESSAGE_UNREAD_COUNT:
                netManager.method(
                        netManager.getNetService().messageUnread(), view, requestType);
                break;
            case ApiConfig.MESSAGE_READ:
                netManager.method(
                        netManager.getNetService().messageRead((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.MESSAGE_ALL_READ:
                netManager.method(
                        netManager.getNetService().messageAllRead(), view, requestType);
                break;
            case ApiConfig.MESSAGE_LIST:
                netManager.method(
                        netManager.getNetService().requestMessage((Integer) param[0]), view,
                        requestType);
                break;
            case ApiConfig.REQUEST_WECHAT_OPENID:
                // The only case that passes a base URL, so this request goes to a third-party host
                // instead of NetConfig.getBaseUrl(). The id, secret and grant-type arguments are
                // fixed literals; param[0] is the only caller-supplied value.
                netManager.method(netManager.getNetService(new String[]{"https://api.weixin.qq.com/"})
                                .getWECHATOpenId("YOUR_WECHAT_APP_ID",
                                        "YOUR_WECHAT_APP_SECRET",
                                        "authorization_code", (String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.BINDE_WECHAT:
                netManager.method(
                        netManager.getNetService().bindWechat((String) param[0]), view, requestType);
                break;
            case ApiConfig.SECKILL_COMMODITY:
                netManager.method(netManager.getNetService()
                        .requestSeckillCommodity(memberId, (String) param[0]), view, requestType);
                break;
            case ApiConfig.SECKILL_SUBSCRIBE:
                netManager.method(
                        netManager.getNetService().seckillSubscribe((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.SECKILL_GROUPBUY_STEP1:
                // The three groupbuy steps take a growing argument list: step 1 one String, step 2
                // a String and an Integer, step 3 three Strings plus the literal "app".
                netManager.method(
                        netManager.getNetService().groupbuyStep1((String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.SECKILL_GROUPBUY_STEP2:
                netManager.method(netManager.getNetService()
                        .groupbuyStep2((String) param[0], (Integer) param[1]), view, requestType);
                break;
            case ApiConfig.SECKILL_GROUPBUY_STEP3:
                netManager.method(netManager.getNetService()
                        .groupbuyStep3((String) param[0], (String) param[1],
                                (String) param[2], "app"), view, requestType);
                break;
            case ApiConfig.SECKILL_CLEAR_INVENTORY:
                netManager.method(netManager.getNetService()
                        .releaseStorage((String) param[0], (String) param[1]), view,
                        requestType);
                break;
            case ApiConfig.SECKILL_RECORD:
                netManager.method(
                        netManager.getNetService().requestSeckillRecord(), view, requestType);
                break;
            case ApiConfig.DEALER_HOME:
                netManager.method(
                        netManager.getNetService().requestDealerIndex(), view, requestType);
                break;
            case ApiConfig.DEALER_ORDER_DATE:
                netManager.method(netManager.getNetService()
                        .requestDealerOrderDate((Integer) param[0]), view, requestType);
                break;
            case ApiConfig.DEALER_ORDER_LIST:
                netManager.method(netManager.getNetService()
                                .requestDealerOrderList((Integer) param[0],
                                        (Integer) param[1],
                                        (String) param[2],
                                        (Integer) param[3]), view,
                        requestType);
                break;
            case ApiConfig.PET_SHOP_MAIN_BUSINESS:
                netManager.method(netManager.getNetService()
                        .requestStoreClass(), view, requestType);
                break;
            case ApiConfig.DEALER_INF:
                netManager.method(netManager.getNetService()
                        .requestDealerAuth(), view, requestType);
                break;
            case ApiConfig.ADD_DEALER_INF:
                netManager.method(
                        netManager.getNetService()
                    .addDealerAuth(
                        (String) param[0],
                        (Integer) param[1],
                        (String) param[2],
                        (String) param[3],
                        (String) param[4],
                        (String) param[5],
                        (String) param[6],
                        (String) param[7],
                        (String) param[8],
                        (String) param[9],
                        (String) param[10],
                        (String) param[11],
                        (String) param[12],
                        (String) param[13],
                        (String) param[14]),
                    view,
                    requestType);
                break;
            case ApiConfig.ALIPAY_AUTH:
                netManager.method(
                        netManager.getNetService()
                    .alipayAuth(
                        (String) param[0],
                        (String) param[1]),
                    view, requestType);
                break;
            case ApiConfig.DEALER_EXTRACT_LIST:
                netManager.method(
                        netManager.getNetService()
                    .requestWithdrawDeposit(
                        (String) param[0]),
                    view, requestType);
                break;
            case ApiConfig.DEALER_WITHDRAW_DEPOSIT_HOME:
                netManager.method(
                        netManager.getNetService()
                                .requestExtract(), view, requestType);
                break;
            case ApiConfig.DEALER_WITHDRAW_DEPOSIT:
                netManager.method(netManager.getNetService()
                                .extract((Integer) param[0]), view,
                        requestType);
                break;
            case ApiConfig.FREE_ORDER_HOME:
                // The free-order home, participation and details calls all put the stored member
                // id first, then the caller's values.
                netManager.method(
                        netManager.getNetService()
                    .requestFreeIndex(
                        memberId,
                        (Integer) param[0],
                        (Integer) param[1]),
                    view, requestType);
                break;
            case ApiConfig.FREE_ORDER_PARTICIPATION:
                netManager.method(
                        netManager.getNetService()
                    .requestFreePartake(
                        memberId,
                        (Integer) param[0]),
                    view, requestType);
                break;
            case ApiConfig.FREE_ORDER_DETAILS:
                netManager.method(
                        netManager.getNetService()
                    .requestFreeDetails(
                        memberId,
                        (String) param[0]),
                    view, requestType);
                break;
            case ApiConfig.FREE_ORDER_EXCHANGE_V1:
                // FREE_ORDER_EXCHANGE_V1 and V2 both call requestExchange: V1 passes one String,
                // V2 an unboxed int plus a String, so the request code decides the overload.
                netManager.method(
                        netManager.getNetService()
                    .requestExchange(
                        (String) param[0]),
                    view, requestType);
                break;
            case ApiConfig.FREE_ORDER_EXCHANGE_V2:
                netManager.method(
                        netManager.getNetService()
                    .requestExchange(
                        ((Integer)param[0]).intValue(),
                        (String) param[1]),
                    view, requestType);
                break;
            case ApiConfig.FREE_ORDER_FREE_CODE:
                // FREE_ORDER_FREE_CODE sends a String and two unboxed ints; the V2 code below
                // sends a single int, reaching the other requestFreeCode overload.
                netManager.method(
                        netManager.getNetService()
                    .requestFreeCode(
                        (String) param[0],
                        ((Integer)param[1]).intValue(),
                        ((Integer)param[2]).intValue()),
                    view, requestType);
                break;
            case ApiConfig.FREE_ORDER_FREE_CODE_V2:
                netManager.method(
                        netManager.getNetService()
                    .requestFreeCode(
                        ((Integer)param[0]).intValue()),
                    view, requestType);
                break;
            case ApiConfig.WELFARE_RECEIVE_VOUCHER:
                netManager.method(netManager.getNetService()
                        .receiveVoucher(), view, requestType);
                break;
            case ApiConfig.WELFARE_LOOK_VOUCHER:
                netManager.method(netManager.getNetService()
                        .lookVoucher(), view, requestType);
                break;
            case ApiConfig.MY_CASH_GIFT:
                // Three Integers, param[0] to param[2], forwarded in order.
                netManager.method(netManager.getNetService()
                        .requestCashGift((Integer) param[0],
                                (Integer) param[1], (Integer) param[2]), view,
                        requestType);
                break;
            case ApiConfig.VIP_INDEX:
                netManager.method(netManager.getNetService()
                        .requestVipPag(), view,
                        requestType);
                break;
            case ApiConfig.VIP_BUY_INFO:
                netManager.method(netManager.getNetService()
                        .requestVipPayInfo((Integer) param[0]), view,
                        requestType);
                break;
            case ApiConfig.POPUP_WINDOWS:
                // POPUP_WINDOWS and ADD_POPUP_LOG both lead with the stored member id, then take a
                // String or an Integer from param[0].
                netManager.method(netManager.getNetService()
                                .requestPopup(memberId, (String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.ADD_POPUP_LOG:
                netManager.method(netManager.getNetService()
                                .addPopUpLog(memberId, (Integer) param[0]),
                        view, requestType);
                break;
            case ApiConfig.RANKING:
                // RANKING adds a String from param[0] after the member id; RANKING_EXPLAIN sends
                // the member id alone.
                netManager.method(netManager.getNetService()
                                .wealthRanking(memberId,
                                        (String) param[0]), view,
                        requestType);
                break;
            case ApiConfig.RANKING_EXPLAIN:
                netManager.method(netManager.getNetService()
                                .howRanking(memberId), view,
                        requestType);
                break;
            case ApiConfig.RANKING_PROMOTE:
                // Three caller Strings and no member id, unlike the other ranking calls.
                netManager.method(netManager.getNetService()
                                .improveWealth((String) param[0],
                                        (String) param[1],
                                        (String) param[2]), view,
                        requestType);
                break;
            case ApiConfig.SPLASH_ADS:
                netManager.method(netManager.getNetService()
                                .requestSplashAds(), view,
                        requestType);
                break;
            case ApiConfig.FANBU_CARD:
                // Sends the stored member id alone.
                netManager.method(netManager.getNetService()
                        .requestFanka(memberId), view,
                        requestType);
                break;
            case ApiConfig.FANBU_ACTIVITY:
                // The Integer comes first and the member id second, the reverse of the order the
                // other member-id calls use.
                netManager.method(netManager.getNetService()
                                .requestFankaList((Integer) param[0],
                                        memberId), view,
                        requestType);
        }
    }
}
