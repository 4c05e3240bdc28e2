/*
 * Gives each backend request of the app its own int code, numbered 0 to 93 in declaration order
 * with no gaps or repeats, and the comment above each code names the request it stands for. The
 * codes are compile-time constants, so the Java compiler copies their values into any class that
 * reads them, and changing a number means rebuilding those classes as well. They have the same int
 * type as the requestType that CommonPresenter.getData passes to its model and that onResponse and
 * onError hand back to the view.
 */
package com.zenrinix.chongfan.net;

/**
 * ICommonView.onResponse and onError say which request finished only through the requestType
 * argument, so every code here must stay distinct, and a new request should take the next free
 * number, 94. FREE_ORDER_EXCHANGE_V1 and _V2 share a comment, as do FREE_ORDER_FREE_CODE and _V2,
 * yet they are separate codes: 77 and 78, 79 and 80.
 */
public class ApiConfig {
    //发送验证码
    public static final int SEND_VERIFICATION = 0;

    //登录
    public static final int LOGIN_IN = 1;

    //退出登录
    public static final int LOGIN_OUT = 2;

    //首页配置
    public static final int HOME_CONFIG = 3;

    //切换对应首页动物
    public static final int HOME_CHANGE_ANIMAL = 4;

    //首页列表数据
    public static final int HOME_LIST = 5;

    //首页分类接口
    public static final int HOME_CLASSIFY = 6;

    //搜索结果查询
    public static final int SEARCH_RESULT = 7;

    //想法联想词汇
    public static final int SEARCH_THINK_WORD = 8;

    //心愿购列表
    public static final int WANT_BUY_LIST = 9;

    //心愿购置顶
    public static final int WANT_COLLECT_TOP = 10;

    //心愿购删除
    public static final int WANT_COLLECT_DELETE = 11;

    //分享配置信息
    public static final int SHARE_CONFIG = 12;

    //分享配置信息2.0
    public static final int SHARE_CONFIG_V2 = 13;

    /**
     * 商品详情
     */
    public static final int COMMODITY_DETAIL = 14;

    /**
     * 新增地址
     */
    public static final int ADD_ADDRESS = 15;

    /**
     * 获取省份城市数据
     */
    public static final int LOCATION_LIST = 16;

    /**
     * 获取用户地址
     */
    public static final int GET_USER_ADDRESS = 17;

    /**
     * 单个收货地址
     */
    public static final int ADDRESS_DETAILS = 18;

    /**
     * 删除地址
     */
    public static final int DELETE_ADDRESS = 19;

    /**
     * 修改收货地址
     */
    public static final int EDIT_ADDRESS = 20;

    /**
     * 确认订单
     */
    public static final int CONFIRM_ORDER = 21;

    /**
     * 确认支付
     */
    public static final int PAYMENT = 22;

    /**
     * 提交订单支付（支付宝）
     */
    public static final int SUBMIT_ORDER_ALIPAY = 23;

    /**
     * 我的订单
     */
    public static final int MINE_ORDER = 24;

    /**
     * 删除删除订单
     */
    public static final int MINE_ORDER_DELETE = 25;

    /**
     * 订单取消
     */
    public static final int MINE_ORDER_CANCEL = 26;

    /**
     * 我的订单重新支付
     */
    public static final int MINE_ORDER_PAY = 27;

    /**
     * 我的页面基本信息
     */
    public static final int MINE_INF = 28;

    /**
     * 我的页面加载礼包内容
     */
    public static final int MINE_INF_GIFT_BAG = 29;

    /**
     * 我的页面点击我的礼物跳转到小程序数据传递
     */
    public static final int MINE_INF_GIFT_BAG_READ = 30;

    /**
     * 发送到小程序
     */
    public static final int PROGRAM_BASED = 31;

    /**
     * 获取系统时间
     */
    public static final int GET_SYSTEM_TIME = 32;

    /**
     * 当前年月，热搜词汇
     */
    public static final int HOT_SEARCH_TERMS = 33;

    /**
     * 核销
     */
    public static final int WRITE_OFF = 34;

    /**
     * 版本检测更新
     */
    public static final int VERSION_DETECTION = 35;

    /**
     * 开通会员
     */
    public static final int DREDGE_MEMBER = 36;

    /**
     * 微信支付开通会员成功
     */
    public static final int DREDGE_MEMBER_PAY = 37;

    /**
     * 查询储值金信息
     */
    public static final int QUERY_STORAGE = 38;

    /**
     * 宠物主个人信息补充
     */
    public static final int ADD_PET_INF = 39;

    /**
     * 图片上传
     */
    public static final int UPLOAD_FILE = 40;

    /**
     * 宠物品种
     */
    public static final int PET_KIND_LIST = 41;

    /**
     * 宠物登录
     */
    public static final int PET_INF = 42;

    /**
     * 编辑宠物信息
     */
    public static final int EDIT_PET_INF = 43;

    /**
     * 宠物列表（编辑页使用）
     */
    public static final int PET_LIST = 44;

    /**
     * 剪切修改宠物默认信息
     */
    public static final int CUT_DEFAULT_PET = 45;

    /**
     * 删除宠物
     */
    public static final int DELETE_PET_INF = 46;

    /**
     * 提交外带服务选择
     */
    public static final int TAKE_AWAY_SERVICE = 47;

    /**
     * 切换主人信息：获取上次选择主人信息
     */
    public static final int CUSTOM_BEFORE_INF = 48;

    /**
     * 切换主人效果
     */
    public static final int CUSTOM_CHANGER = 49;

    /**
     * 切换主人操作：重新获取默认主人信息
     */
    public static final int CUSTOM_REGAIN_DEFAULT = 50;

    /**
     * 未读消息数量
     */
    public static final int MESSAGE_UNREAD_COUNT = 51;

    /**
     * 单个标记已读
     */
    public static final int MESSAGE_READ = 52;

    /**
     * 一键已读
     */
    public static final int MESSAGE_ALL_READ = 53;

    /**
     * 消息列表
     */
    public static final int MESSAGE_LIST = 54;

    /**
     * 获取微信openid
     */
    public static final int REQUEST_WECHAT_OPENID = 55;

    /**
     * 绑定微信号
     */
    public static final int BINDE_WECHAT = 56;

    /**
     * 秒杀商品
     */
    public static final int SECKILL_COMMODITY = 57;

    /**
     * 秒杀提醒订阅接口
     */
    public static final int SECKILL_SUBSCRIBE = 58;

    /**
     * 秒杀在下单时触发库存检测
     */
    public static final int SECKILL_GROUPBUY_STEP1 = 59;

    /**
     * 秒杀数量加减
     */
    public static final int SECKILL_GROUPBUY_STEP2 = 60;

    /**
     * 秒杀参数替换
     */
    public static final int SECKILL_GROUPBUY_STEP3 = 61;

    /**
     * 秒杀库存检测
     */
    public static final int SECKILL_CLEAR_INVENTORY = 62;

    /**
     * 秒杀订单缓存
     */
    public static final int SECKILL_RECORD = 63;

    /**
     * 返回经销商首页配置
     */
    public static final int DEALER_HOME = 64;

    /**
     * 查询经销商代理期限
     */
    public static final int DEALER_ORDER_DATE = 65;

    /**
     * 经销商购买产品列表
     */
    public static final int DEALER_ORDER_LIST = 66;

    /**
     * 潮趣之家主营业务
     */
    public static final int PET_SHOP_MAIN_BUSINESS = 67;

    /**
     * 经销商信息
     */
    public static final int DEALER_INF = 68;

    /**
     * 添加经销商
     */
    public static final int ADD_DEALER_INF = 69;

    /**
     * 支付宝授权绑定提现账户
     */
    public static final int ALIPAY_AUTH = 70;

    /**
     * 提现记录
     */
    public static final int DEALER_EXTRACT_LIST = 71;

    /**
     * 返回经销商中心-提现首页明细
     */
    public static final int DEALER_WITHDRAW_DEPOSIT_HOME = 72;

    /**
     * 提现
     */
    public static final int DEALER_WITHDRAW_DEPOSIT = 73;

    /**
     * 潮返免单--首页
     */
    public static final int FREE_ORDER_HOME = 74;

    /**
     * 参与
     */
    public static final int FREE_ORDER_PARTICIPATION = 75;

    /**
     * 潮返免单--免单首页
     */
    public static final int FREE_ORDER_DETAILS = 76;

    /**
     * 兑换
     */
    public static final int FREE_ORDER_EXCHANGE_V1 = 77;

    /**
     * 兑换
     */
    public static final int FREE_ORDER_EXCHANGE_V2 = 78;

    /**
     * 免单
     */
    public static final int FREE_ORDER_FREE_CODE = 79;

    /**
     * 免单
     */
    public static final int FREE_ORDER_FREE_CODE_V2 = 80;

    /**
     * 福利优惠券-领券
     */
    public static final int WELFARE_RECEIVE_VOUCHER = 81;

    /**
     * 福利优惠券-查看
     */
    public static final int WELFARE_LOOK_VOUCHER = 82;

    /**
     * 我的现金券
     */
    public static final int MY_CASH_GIFT = 83;

    /**
     * vip首页
     */
    public static final int VIP_INDEX = 84;

    /**
     * 齐和会员购买信息
     */
    public static final int VIP_BUY_INFO = 85;
    /**
     * 查询弹出窗
     */
    public static final int POPUP_WINDOWS = 86;
    /**
     * 弹窗用户行为记录
     */
    public static final int ADD_POPUP_LOG = 87;
    /**
     * 榜单基本信息
     */
    public static final int RANKING = 88;
    /**
     * 榜单提示说明
     */
    public static final int RANKING_EXPLAIN = 89;
    /**
     * 榜单推广按钮跳转
     */
    public static final int RANKING_PROMOTE = 90;
    /**
     * APP开屏广告
     */
    public static final int SPLASH_ADS = 91;
    /**
     * 反哺码实体卡信息
     */
    public static final int FANBU_CARD = 92;
    /**
     * 反哺码活动详情
     */
    public static final int FANBU_ACTIVITY = 93;


}
