package com.zenrinix.chongfan.net;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.utils.SharePersistent;

import java.util.List;

public class RootModel implements ICommonModel {
    NetManager netManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView view, int requestType, Object[] param) {
        SharePersistent.getInstance().getPerference(MyApp.context, "TOKEN");
        String memberId =
                SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_ID");
        String umengToken =
                SharePersistent.getInstance().getPerference(MyApp.context, "UMENG_TOKEN");
        switch (requestType) {
            case 0:
                netManager.method(netManager.getNetService().getVerificationCode((String) param[0]),
                        view, requestType);
                break;
            case 1:
                netManager.method(netManager.getNetService()
                                .requestLoginIn((String) param[0], (String) param[1], umengToken, 1),
                        view, requestType);
                break;
            case 2:
                netManager.method(netManager.getNetService().requestLoginOut(),
                        view, requestType);
                break;
            case 3:
                netManager.method(netManager.getNetService().requestHome(memberId,
                        (Integer) param[0]), view, requestType);
                break;
            case 4:
                netManager.method(netManager.getNetService().changeAnimal(memberId,
                        (Integer) param[0]), view, requestType);
                break;
            case 5:
                netManager.method(netManager.getNetService().requestHomeList(memberId,
                        (String) param[0], (Integer) param[1], (Integer) param[2],
                        (Integer) param[3], (Integer) param[4]), view, requestType);
                break;
            case 6:
                netManager.method(netManager.getNetService()
                        .requestHomeIfy(memberId, (Integer) param[0]), view, requestType);
                break;
            case 7:
                netManager.method(netManager.getNetService()
                        .requestSearchList(memberId, (String) param[0],
                                (Integer) param[1], (Integer) param[2], (String) param[3],
                                (String) param[4], (Integer) param[5], (Integer) param[6],
                                (Integer) param[7],
                                (Integer) param[8]), view, requestType);
                break;
            case 8:
                netManager.method(netManager.getNetService()
                        .requestSearchThink((String) param[0]), view, requestType);
                break;
            case 9:
                netManager.method(netManager.getNetService()
                                .requestWantList((Integer) param[0],
                                        (Integer) param[1]), view,
                        requestType);
                break;
            case 10:
                netManager.method(netManager.getNetService()
                        .topCollect((String) param[0], 1), view, requestType);
                break;
            case 11:
                netManager.method(
                        netManager.getNetService().deleteCollect((String) param[0]), view,
                        requestType);
                break;
            case 12:
                netManager.method(netManager.getNetService()
                        .shareConfig(((Integer) param[0]).intValue(),
                                ((Integer) param[1]).intValue(),
                                (String) param[2], (String) param[3], (String) param[4],
                                (String) param[5]), view, requestType);
                break;
            case 13:
                netManager.method(netManager.getNetService()
                        .shareConfig(((Integer) param[0]).intValue(),
                                (String) param[1]), view, requestType);
                break;
            case 14:
                netManager.method(netManager.getNetService()
                        .requestCommodityDetail((String) param[0], (Integer) param[1]), view,
                        requestType);
                break;
            case 15:
                netManager.method(netManager.getNetService()
                                .addAddress((String) param[0], (String) param[1], (String) param[2],
                                        (String) param[3], (String) param[4]), view,
                        requestType);
                break;
            case 17:
                netManager.method(netManager.getNetService().requestAddressList((Integer) param[0]),
                        view, requestType);
                break;
            case 19:
                netManager.method(netManager.getNetService().deleteAddress((Integer) param[0]), view,
                        requestType);
                break;
            case 20:
                netManager.method(netManager.getNetService()
                                .editAddress((String) param[0], (String) param[1], (String) param[2],
                                        (String) param[3], (Integer) param[4], (String) param[5]),
                        view,
                        requestType);
                break;
            case 21:
                netManager.method(
                        netManager.getNetService().confirmOrder((String) param[0]), view,
                        requestType);
                break;
            case 22:
                netManager.method(netManager.getNetService()
                        .requestPayInf((String) param[0],
                                (Integer) param[1], "app"), view, requestType);
                break;
            case 23:
                netManager.method(netManager.getNetService().submitOrder((String) param[0],
                        (String) param[1], (String) param[2]), view, requestType);
                break;
            case 24:
                netManager.method(
                        netManager.getNetService().getMineOrder((String) param[0], (String) param[1],
                                (String) param[2], (Integer) param[3]), view, requestType);
                break;
            case 25:
                netManager.method(
                        netManager.getNetService().deleteOrder((String) param[0]), view,
                        requestType);
                break;
            case 26:
                netManager.method(netManager.getNetService()
                        .cancelOrder((String) param[0], (String) param[1]), view, requestType);
                break;
            case 27:
                netManager.method(netManager.getNetService()
                        .rebuyOrder((String) param[0]), view, requestType);
                break;
            case 28:
                netManager.method(
                        netManager.getNetService().requestMine(memberId), view, requestType);
                break;
            case 29:
                netManager.method(
                        netManager.getNetService().requestMineVoucherNum(), view, requestType);
                break;
            case 30:
                netManager.method(
                        netManager.getNetService().requestReadVoucher(), view, requestType);
                break;
            case 31:
                netManager.method(
                        netManager.getNetService().requestProgramBased(memberId), view,
                        requestType);
                break;
            case 32:
                netManager.method(netManager.getNetService().getSystemTime(), view,
                        requestType);
                break;
            case 33:
                netManager.method(netManager.getNetService().requestSearch(), view, requestType);
                break;
            case 34:
                netManager.method(netManager.getNetService().whiteOff(), view, requestType);
                break;
            case 35:
                netManager.method(netManager.getNetService().getVersion(1), view, requestType);
                break;
            case 36:
                netManager.method(
                        netManager.getNetService().dredgeMember(((Integer) param[0]).intValue(),
                                "app"), view, requestType);
                break;
            case 37:
                netManager.method(netManager.getNetService()
                        .dredgeMember((String) param[0], (String) param[1]), view, requestType);
                break;
            case 38:
                netManager.method(
                        netManager.getNetService().queryStorage((String) param[0]), view,
                        requestType);
                break;
            case 39:
                netManager.method(netManager.getNetService()
                                .addPetInf((String) param[0], (String) param[1], (Integer) param[2],
                                        (String) param[3], (Integer) param[4], (String) param[5],
                                        (Integer) param[6])
                        , view, requestType);
                break;
            case 40:
                netManager.method(
                        netManager.getNetService().uploadFile((List) param[0]),
                        view, requestType);
                break;
            case 41:
                netManager.method(
                        netManager.getNetService().requestPedKind((Integer) param[0]), view,
                        requestType);
                break;
            case 42:
                netManager.method(
                        netManager.getNetService().requestPedInf((String) param[0]), view,
                        requestType);
                break;
            case 43:
                netManager.method(netManager.getNetService()
                                .editPet((String) param[0], (String) param[1], (String) param[2],
                                        (Integer) param[3], (String) param[4], (Integer) param[5],
                                        (String) param[6], (Integer) param[7]), view,
                        requestType);
                break;
            case 44:
                netManager.method(
                        netManager.getNetService().requestPedList(), view, requestType);
                break;
            case 45:
                netManager.method(
                        netManager.getNetService().cutDefaultPet((String) param[0], 1), view,
                        requestType);
                break;
            case 46:
                netManager.method(
                        netManager.getNetService().deletePet((String) param[0]), view, requestType);
                break;
            case 47:
                netManager.method(
                        netManager.getNetService().requestTakeAwayService((Integer) param[0]),
                        view, requestType);
                break;
            case 48:
                netManager.method(
                        netManager.getNetService().requestCustomBefore(), view, requestType);
                break;
            case 49:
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
            case 50:
                netManager.method(
                        netManager.getNetService().customRegain((Integer) param[0]), view,
                        requestType);
                break;
            case 51:
                netManager.method(
                        netManager.getNetService().messageUnread(), view, requestType);
                break;
            case 52:
                netManager.method(
                        netManager.getNetService().messageRead((String) param[0]), view,
                        requestType);
                break;
            case 53:
                netManager.method(
                        netManager.getNetService().messageAllRead(), view, requestType);
                break;
            case 54:
                netManager.method(
                        netManager.getNetService().requestMessage((Integer) param[0]), view,
                        requestType);
                break;
            case 55:
                netManager.method(netManager.getNetService(new String[]{"https://api.weixin.qq.com/"})
                                .getWECHATOpenId("YOUR_WECHAT_APP_ID",
                                        "YOUR_WECHAT_APP_SECRET",
                                        "authorization_code", (String) param[0]), view,
                        requestType);
                break;
            case 56:
                netManager.method(
                        netManager.getNetService().bindWechat((String) param[0]), view, requestType);
                break;
            case 57:
                netManager.method(netManager.getNetService()
                        .requestSeckillCommodity(memberId, (String) param[0]), view, requestType);
                break;
            case 58:
                netManager.method(
                        netManager.getNetService().seckillSubscribe((String) param[0]), view,
                        requestType);
                break;
            case 59:
                netManager.method(
                        netManager.getNetService().groupbuyStep1((String) param[0]), view,
                        requestType);
                break;
            case 60:
                netManager.method(netManager.getNetService()
                        .groupbuyStep2((String) param[0], (Integer) param[1]), view, requestType);
                break;
            case 61:
                netManager.method(netManager.getNetService()
                        .groupbuyStep3((String) param[0], (String) param[1],
                                (String) param[2], "app"), view, requestType);
                break;
            case 62:
                netManager.method(netManager.getNetService()
                        .releaseStorage((String) param[0], (String) param[1]), view,
                        requestType);
                break;
            case 63:
                netManager.method(
                        netManager.getNetService().requestSeckillRecord(), view, requestType);
                break;
            case 64:
                netManager.method(
                        netManager.getNetService().requestDealerIndex(), view, requestType);
                break;
            case 65:
                netManager.method(netManager.getNetService()
                        .requestDealerOrderDate((Integer) param[0]), view, requestType);
                break;
            case 66:
                netManager.method(netManager.getNetService()
                                .requestDealerOrderList((Integer) param[0],
                                        (Integer) param[1],
                                        (String) param[2],
                                        (Integer) param[3]), view,
                        requestType);
                break;
            case 67:
                netManager.method(netManager.getNetService()
                        .requestStoreClass(), view, requestType);
                break;
            case 68:
                netManager.method(netManager.getNetService()
                        .requestDealerAuth(), view, requestType);
                break;
            case 69:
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
            case 70:
                netManager.method(
                        netManager.getNetService()
                    .alipayAuth(
                        (String) param[0],
                        (String) param[1]),
                    view, requestType);
                break;
            case 71:
                netManager.method(
                        netManager.getNetService()
                    .requestWithdrawDeposit(
                        (String) param[0]),
                    view, requestType);
                break;
            case 72:
                netManager.method(
                        netManager.getNetService()
                                .requestExtract(), view, requestType);
                break;
            case 73:
                netManager.method(netManager.getNetService()
                                .extract((Integer) param[0]), view,
                        requestType);
                break;
            case 74:
                netManager.method(
                        netManager.getNetService()
                    .requestFreeIndex(
                        memberId,
                        (Integer) param[0],
                        (Integer) param[1]),
                    view, requestType);
                break;
            case 75:
                netManager.method(
                        netManager.getNetService()
                    .requestFreePartake(
                        memberId,
                        (Integer) param[0]),
                    view, requestType);
                break;
            case 76:
                netManager.method(
                        netManager.getNetService()
                    .requestFreeDetails(
                        memberId,
                        (String) param[0]),
                    view, requestType);
                break;
            case 77:
                netManager.method(
                        netManager.getNetService()
                    .requestExchange(
                        (String) param[0]),
                    view, requestType);
                break;
            case 78:
                netManager.method(
                        netManager.getNetService()
                    .requestExchange(
                        ((Integer)param[0]).intValue(),
                        (String) param[1]),
                    view, requestType);
                break;
            case 79:
                netManager.method(
                        netManager.getNetService()
                    .requestFreeCode(
                        (String) param[0],
                        ((Integer)param[1]).intValue(),
                        ((Integer)param[2]).intValue()),
                    view, requestType);
                break;
            case 80:
                netManager.method(
                        netManager.getNetService()
                    .requestFreeCode(
                        ((Integer)param[0]).intValue()),
                    view, requestType);
                break;
            case 81:
                netManager.method(netManager.getNetService()
                        .receiveVoucher(), view, requestType);
                break;
            case 82:
                netManager.method(netManager.getNetService()
                        .lookVoucher(), view, requestType);
                break;
            case 83:
                netManager.method(netManager.getNetService()
                        .requestCashGift((Integer) param[0],
                                (Integer) param[1], (Integer) param[2]), view,
                        requestType);
                break;
            case 84:
                netManager.method(netManager.getNetService()
                        .requestVipPag(), view,
                        requestType);
                break;
            case 85:
                netManager.method(netManager.getNetService()
                        .requestVipPayInfo((Integer) param[0]), view,
                        requestType);
                break;
            case 86:
                netManager.method(netManager.getNetService()
                                .requestPopup(memberId, (String) param[0]), view,
                        requestType);
                break;
            case 87:
                netManager.method(netManager.getNetService()
                                .addPopUpLog(memberId, (Integer) param[0]),
                        view, requestType);
                break;
            case 88:
                netManager.method(netManager.getNetService()
                                .wealthRanking(memberId,
                                        (String) param[0]), view,
                        requestType);
                break;
            case 89:
                netManager.method(netManager.getNetService()
                                .howRanking(memberId), view,
                        requestType);
                break;
            case 90:
                netManager.method(netManager.getNetService()
                                .improveWealth((String) param[0],
                                        (String) param[1],
                                        (String) param[2]), view,
                        requestType);
                break;
            case 91:
                netManager.method(netManager.getNetService()
                                .requestSplashAds(), view,
                        requestType);
                break;
            case 92:
                netManager.method(netManager.getNetService()
                        .requestFanka(memberId), view,
                        requestType);
                break;
            case 93:
                netManager.method(netManager.getNetService()
                                .requestFankaList((Integer) param[0],
                                        memberId), view,
                        requestType);
        }
    }
}
