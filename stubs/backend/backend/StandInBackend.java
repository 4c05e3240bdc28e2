// Stand-in for the app's REST backend, which is not part of this project: an in-memory server on
// the JDK's com.sun.net.httpserver that answers the app's api/... calls (INetService) from the
// requests it has received and its own state, and serves the h5 pages, images and files it names.
package backend;

import static backend.Http.l;
import static backend.Http.m;
import static backend.Http.money;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StandInBackend {
    static final long PAY_WINDOW = 15 * 60_000L, GROUPBUY_PAY_WINDOW = 5 * 60_000L, TASK_WINDOW = 60_000L;
    static final long EXCHANGE_WINDOW = 7 * 86_400_000L; // a free-order win can be redeemed this long after the draw
    static final int PAGE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    /** One member, created at login; everything the member owns hangs off it. */
    public static class Member {
        public final String id, phone;
        public String name, avatar, token, umengToken, rank = "0", tbRelationId = "", openid = "";
        public long rankValidUntil;
        public int loginNum, homeAnimal = 1;
        public boolean dealer, welfarePopup, hasNewVoucher, evaluated, vipPackPending;
        public double credited, balance, withdrawn, paidTotal, saved;
        public String alipayName = "", alipayAccount = "";
        public final List<Map<String, Object>> addresses = new ArrayList<>(), pets = new ArrayList<>(),
                collects = new ArrayList<>(), orders = new ArrayList<>(), messages = new ArrayList<>(),
                vouchers = new ArrayList<>(), withdrawals = new ArrayList<>(), dealerLogs = new ArrayList<>();
        public final Map<String, String> made = new LinkedHashMap<>();
        public Map<String, Object> extendInfo;
        public final List<Integer> popupsSeen = new ArrayList<>();
        public String[] lastCode; // {free_id, free_code} not yet reported by freeCode type 2
        final Map<String, Long> taskDeadlines = new HashMap<>();

        Member(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.name = "宠友" + phone.substring(phone.length() - 4);
        }

        public boolean isVip() {
            return !"0".equals(rank) && rankValidUntil > System.currentTimeMillis();
        }
    }

    static final class Res {
        final String status, message;
        final Map<String, Object> data;

        Res(String status, String message, Map<String, Object> data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    static Res ok(Map<String, Object> data) {
        return new Res("1", "操作成功", data);
    }

    static Res ok(String message, Map<String, Object> data) {
        return new Res("1", message, data);
    }

    static Res fail(String message) {
        return new Res("-1", message, m());
    }

    private final Catalogue cat = new Catalogue();
    private final Map<String, Function<Http.Req, Res>> routes = new HashMap<>();
    private final java.util.Set<String> open = new java.util.HashSet<>();
    private final Map<String, Member> byPhone = new LinkedHashMap<>(), byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), flashPhones = new HashMap<>(), shortLinks = new HashMap<>();
    private final java.util.Set<String> usedFlashTokens = new java.util.HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, Integer> adLog = new LinkedHashMap<>();
    private final List<Catalogue.GroupBuy> groupbuys = new ArrayList<>();
    private final List<Catalogue.Lottery> lotteries = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextMember = 10001, nextId = 1;
    private String versionCode = "1.0.0";
    private boolean versionForce;
    private HttpServer server;
    private String base = "";

    public StandInBackend() {
        long now = System.currentTimeMillis(), h = 3_600_000L;
        long[][] windows = {{now - h, now + 23 * h}, {now + 2 * h, now + 26 * h}};
        int n = 0;
        for (Catalogue.Goods g : cat.goods) {
            if (g.source != 0 || n >= windows.length) continue;
            Catalogue.GroupBuy gb = new Catalogue.GroupBuy();
            gb.id = String.valueOf(n + 1);
            gb.goods = g;
            gb.price = Math.round(g.price) / 10.0;
            gb.start = windows[n][0];
            gb.end = windows[n][1];
            gb.stock = 3;
            groupbuys.add(gb);
            n++;
        }
        for (int i = 0; i < 4; i++) {
            Catalogue.Lottery lot = new Catalogue.Lottery();
            lot.id = String.valueOf(101 + i);
            lot.goods = cat.goods.get(i * 6 + (i % 2)); // alternates cat and dog goods
            lot.start = i == 3 ? now + 24 * h : now - h;
            lot.end = lot.start + 48 * h;
            lot.draw = lot.end + h;
            lotteries.add(lot);
        }
        registerRoutes();
    }

    // ------------------------------------------------------------------ server

    /** Starts on 127.0.0.1 at port (0 = any free port) and returns the actual port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        int actual = server.getAddress().getPort();
        base = "http://127.0.0.1:" + actual;
        return actual;
    }

    /** Stops serving; not under the lock, which a request still being answered may be waiting for. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) running.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = new StandInBackend();
        int port = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Http.Req req = new Http.Req(ex);
                String name = path.substring(5);
                String json;
                synchronized (this) {
                    Res res = dispatch(req, name);
                    json = res == null ? null : Http.envelope(res.status, res.message, res.data);
                }
                ex.getResponseHeaders().set("Cache-Control", "no-store");
                if (json == null) Http.send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                else Http.send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/h5/")) {
                String title = H5_TITLES.get(path.substring(4));
                if (title == null) Http.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else Http.send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                Http.send(ex, 200, "image/png", Http.png(path.substring(5)));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                Http.send(ex, 200, fileTypes.get(path.substring(7)), files.get(path.substring(7)));
            } else if (path.startsWith("/s/") && shortLinks.containsKey(path.substring(3))) {
                ex.getResponseHeaders().set("Location", shortLinks.get(path.substring(3)));
                Http.send(ex, 302, "text/plain", new byte[0]);
            } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
                Http.send(ex, 200, "application/vnd.android.package-archive", ("stand-in apk " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                Http.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Http.send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Res dispatch(Http.Req req, String name) {
        String key = routes.containsKey(req.method + " " + name) ? req.method + " " + name : name;
        Function<Http.Req, Res> h = routes.get(key);
        if (h == null) return null;
        req.member = req.token == null ? null : byToken.get(req.token);
        if (req.member == null && !open.contains(key)) return new Res("-1008", "请先登录", m("message", "请先登录"));
        return h.apply(req);
    }

    private void route(String key, Function<Http.Req, Res> h) {
        routes.put(key, h);
    }

    private void open(String key, Function<Http.Req, Res> h) {
        routes.put(key, h);
        open.add(key);
    }

    /** Titles of the h5 pages NetConfig names, plus the pages this stand-in hands out itself. */
    static final Map<String, String> H5_TITLES = new LinkedHashMap<>();

    static {
        String[] t = {"TermsOfServic.html", "服务协议", "register.html", "注册帮助", "PrivacyAgreement.html", "隐私政策",
                "PersonalInformation.html", "个人信息", "PrivilegeUse.html", "权限使用列表", "ThirdParty.html", "接入三方合作伙伴名单",
                "HarmfulInformation.html", "发现有害消息或垃圾信息", "FalseTransaction.html", "举报虚假交易",
                "OrderSearchDescription.html", "订单查询说明", "LicenseInformation/LicenseInformation.html", "营业执照",
                "MeituanRule.html", "美团外卖", "HungryRule.html", "饿了么外卖", "freeofcharge.html", "申请免费规则",
                "rankListActivity/index.html", "排行榜规则", "course/index.html", "新手教程", "openVip/index.html", "开通VIP",
                "courseMt/index.html", "美团教程", "loadimageView/index.html", "启屏",
                "goodsDetail/index.html", "商品详情", "mall/index.html", "商城", "wallet/index.html", "饭补中心",
                "withdraw/index.html", "提现", "card/index.html", "养宠补贴卡", "invite/index.html", "邀请好友",
                "courseElm/index.html", "饿了么教程", "courseMtGroup/index.html", "美团团购教程", "courseHotel/index.html", "酒店教程",
                "courseDidi/index.html", "滴滴教程", "jd/index.html", "京东", "pdd/index.html", "拼多多", "tb/index.html", "淘宝",
                "dy/index.html", "抖音", "activity/index.html", "活动"};
        for (int i = 0; i < t.length; i += 2) H5_TITLES.put(t[i], t[i + 1]);
    }

    // ------------------------------------------------------------------ test hooks

    /** The code getSmsCaptcha made for phone, as an SMS would carry it; null if none is pending. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Says which phone the one-key sign-in service vouches for with flashToken (otherwise one is derived from the token). */
    public synchronized void flashPhone(String flashToken, String phone) {
        flashPhones.put(flashToken, phone);
    }

    /** Confirms the payment of pay_sn, as the payment platform's notice would. */
    public synchronized void markPaid(String paySn) {
        Map<String, Object> o = orderByPaySn(paySn);
        if (o == null || state(o) != 10) throw new IllegalStateException("no unpaid order for " + paySn);
        Member mem = byId((String) o.get("member_id"));
        long now = System.currentTimeMillis();
        o.put("pay_result", "1");
        o.put("paid_time", now);
        double amount = Double.parseDouble((String) o.get("order_amount"));
        mem.paidTotal += amount;
        int type = (int) o.get("order_type");
        if (type == 2) {
            String[] plan = Catalogue.vipPlan((String) o.get("vip_id"));
            mem.rankValidUntil = Math.max(mem.rankValidUntil, now) + Long.parseLong(plan[5]) * 86_400_000L;
            mem.rank = "1";
            mem.welfarePopup = true;
            mem.vipPackPending = true;
            o.put("order_state", 40);
            o.put("finnshed_time", fmt(now));
            message(mem, 2, "会员开通成功", "您已开通养宠补贴卡" + plan[1] + "，有效期至" + validDate(mem), "116", "{}");
            grantVipPack(mem);
            dealerLog(mem, 2, 1, amount * 0.1, (String) o.get("order_sn")); // dlog_type 2: member (card) order, settled: the card order is finished
        } else {
            o.put("order_state", 20);
            double cashback = Double.parseDouble((String) o.get("cashback"));
            mem.credited += cashback;
            mem.balance += cashback;
            mem.saved += Double.parseDouble((String) o.getOrDefault("saved", "0"));
            if (type == 3) findGroupBuy((String) o.get("groupbuy_id")).sold++;
            message(mem, 2, "支付成功", "订单" + o.get("order_sn") + "已支付￥" + o.get("order_amount"), "116", "{}");
            if (cashback > 0) dealerLog(mem, 1, 2, cashback, (String) o.get("order_sn")); // dlog_type 1: commission order, unsettled while the order is not finished
        }
    }

    /** Marks the payment of pay_sn as failed: queryStorage answers -4 until it is paid. */
    public synchronized void markFailed(String paySn) {
        Map<String, Object> o = orderByPaySn(paySn);
        if (o == null || state(o) != 10) throw new IllegalStateException("no unpaid order for " + paySn);
        o.put("pay_result", "-4");
    }

    /** Makes the member a dealer (the only way one becomes a dealer). */
    public synchronized void makeDealer(String memberId) {
        Member mem = byId(memberId);
        if (mem == null) throw new IllegalArgumentException("no member " + memberId);
        mem.dealer = true;
    }

    /** Publishes a newer app version; api/version answers it and serves its file. */
    public synchronized void publishVersion(String code, boolean force) {
        versionCode = code;
        versionForce = force;
    }

    /** Collects a goods for the member, as the goods detail page does. */
    public synchronized String addCollect(String memberId, String goodsId) {
        Member mem = byId(memberId);
        Catalogue.Goods g = cat.find(goodsId);
        if (mem == null || g == null) throw new IllegalArgumentException("no member or goods");
        String id = newId("c");
        mem.collects.add(0, m("mcollect_id", id, "goods_id", goodsId, "is_top", 0, "time", System.currentTimeMillis()));
        return id;
    }

    /** Sends the member a discount message on goods (type 1, the goods as its material), as the operator's campaign would. */
    public synchronized void discountMessage(String memberId, String goodsId) {
        Member mem = byId(memberId);
        Catalogue.Goods g = cat.find(goodsId);
        if (mem == null || g == null) throw new IllegalArgumentException("no member or goods");
        message(mem, 1, "好价提醒", g.name + " 到手约￥" + money(g.real(mem.isVip())), null, null);
        mem.messages.get(0).put("material", goodsJson(g, mem));
    }

    /**
     * Records an order a shopping platform reports for the member (a paid order of platform goods bought
     * through a converted link), as the platform's order feed would; returns its order_id.
     */
    public synchronized String platformOrder(String memberId, String goodsId) {
        Member mem = byId(memberId);
        Catalogue.Goods g = cat.find(goodsId);
        if (mem == null || g == null || g.source == 0) throw new IllegalArgumentException("no member or platform goods");
        Map<String, Object> o = newOrder(mem, 1, money(g.price - g.coupon), 0);
        o.putAll(m("goods_id", g.id, "order_source", g.source, "order_state", 20, "paid_time", System.currentTimeMillis(), "pay_result", "1",
                "cashback", money(mem.isVip() ? g.rebateVip() : g.rebateNormal())));
        return (String) o.get("order_id");
    }

    /** Closes the lottery's window and draws it now. */
    public synchronized void drawFree(String freeId) {
        Catalogue.Lottery lot = lottery(freeId);
        long now = System.currentTimeMillis();
        lot.start = Math.min(lot.start, now - 2);
        lot.end = now - 1;
        lot.draw = now;
        draw(lot);
    }

    public synchronized Member memberByPhone(String phone) {
        return byPhone.get(phone);
    }

    public synchronized Member memberById(String memberId) {
        return byId(memberId);
    }

    public synchronized Member memberByToken(String token) {
        return byToken.get(token);
    }

    public synchronized List<Map<String, Object>> orders(String memberId) {
        Member mem = byId(memberId);
        return mem == null ? new ArrayList<>() : new ArrayList<>(mem.orders);
    }

    public synchronized int stock(String goodsId) {
        return cat.find(goodsId).stock;
    }

    public synchronized int adLogCount(String adsId, int type) {
        return adLog.getOrDefault(adsId + ":" + type, 0);
    }

    // ------------------------------------------------------------------ helpers

    private Member byId(String id) {
        for (Member mem : byPhone.values()) if (mem.id.equals(id)) return mem;
        return null;
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String fmt(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    static String fmt(long ms, DateTimeFormatter f) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(f);
    }

    private String img(String name) {
        return base + "/img/" + name + ".png";
    }

    private String h5(String page) {
        return base + "/h5/" + page;
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String shortLink(String target) {
        String code = hash(target).substring(0, 8);
        shortLinks.put(code, target);
        return base + "/s/" + code;
    }

    private static String validDate(Member mem) {
        return mem.rankValidUntil == 0 ? "" : fmt(mem.rankValidUntil, DAY);
    }

    private void message(Member mem, int type, String title, String subtitle, String jumpType, String jumpValue) {
        mem.messages.add(0, m("mmessage_id", newId("m"), "mmessage_type", type, "mmessage_title", title, "mmessage_subtitle", subtitle,
                "is_read", 0, "mmessage_addtime", fmt(System.currentTimeMillis()), "is_jump", jumpType == null ? 0 : 1, "is_end", 0,
                "mmessage_image", img("message_" + type), "jump_type", jumpType == null ? "" : jumpType, "jump_value", jumpValue == null ? "" : jumpValue));
    }

    private void voucher(Member mem, String name, String price, int days, String jumpType, String jumpValue) {
        long now = System.currentTimeMillis();
        mem.vouchers.add(m("voucher_id", nextId++, "vouchertemplate_id", name.hashCode() & 0xFFFF | 1, "voucher_starttime", fmt(now, DAY),
                "voucher_endtime", fmt(now + days * 86_400_000L, DAY), "end_ms", now + days * 86_400_000L, "voucher_state", 1,
                "voucher_type", "1", "voucher_name", name, "voucher_desc", "满" + (int) (Double.parseDouble(price) * 5) + "可用",
                "voucher_content", name + "，下单立减" + price + "元", "voucher_price", price, "voucher_jumptype", jumpType,
                "voucher_jumpvalue", jumpValue, "voucher_time", days));
        mem.hasNewVoucher = true;
    }

    private void grantVipPack(Member mem) {
        for (String p : new String[]{"5.00", "10.00", "20.00"}) voucher(mem, "会员专享红包", p, 30, "103", "{\"keyword\":\"猫粮\"}");
        message(mem, 2, "会员红包已到账", "3张会员专享红包已放入您的红包", "115", "{}");
    }

    private int voucherState(Map<String, Object> v) {
        int s = (int) v.get("voucher_state");
        if (s == 1 && (long) v.get("end_ms") < System.currentTimeMillis()) return 3;
        return s;
    }

    private void dealerLog(Member mem, int type, int state, double rebate, String orderSn) {
        mem.dealerLogs.add(0, m("dealer_rebate", money(rebate), "dlog_type", type, "dlog_state", state, "goods_source", 0,
                "dlog_addtime", (int) (System.currentTimeMillis() / 1000), "buyer_phone", mask(mem.phone), "order_sn", orderSn,
                "month", fmt(System.currentTimeMillis(), MONTH)));
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** A page of list (1-based page), and whether more follow. */
    private static <T> List<T> page(List<T> list, int page, int size, Map<String, Object> out) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size), to = Math.min(list.size(), from + size);
        out.put("hasmore", to < list.size());
        return from >= to ? new ArrayList<>() : new ArrayList<>(list.subList(from, to));
    }

    private Map<String, Object> nativeAd(String image, String jump, String url, int platform, String title) {
        return m("image", img(image), "jump", jump, "url", url, "platform_id", platform, "title", title, "content", title, "subtitle", "",
                "word", "", "corner", "", "bg_color", "#FFB400", "goods_list", l(), "poster_list", l(), "id", 1, "ap_id", 1);
    }

    @SafeVarargs
    private Map<String, Object> activity(Map<String, Object>... ads) {
        return m("type", 201, "value", l((Object[]) ads));
    }

    private Map<String, Object> goodsJson(Catalogue.Goods g, Member mem) {
        return m("goods_id", g.id, "mcollect_id", "", "goods_name", g.name, "goods_image", img("goods_" + g.id),
                "goods_price", money(g.price), "goods_coupon", g.coupon, "goods_url", g.url(), "store_name", g.store,
                "goods_source", g.source, "goods_source_desc", g.mallName(), "goods_coupon_validtime", g.coupon > 0 ? fmt(System.currentTimeMillis() + 7 * 86_400_000L, DAY) : "",
                "goods_salenum", String.valueOf(g.salenum), "goods_voucher", "", "goods_use", 0,
                "goods_rebate_normal", money(g.rebateNormal()), "goods_rebate_vip", money(g.rebateVip()),
                "goods_realprice_normal", money(g.real(false)), "goods_realprice_vip", money(g.real(true)),
                "goods_saveprice_normal", money(g.coupon + g.rebateNormal()), "goods_saveprice_vip", money(g.coupon + g.rebateVip()),
                "material_url", g.url(), "coupon_url", g.coupon > 0 ? g.url() + (g.url().contains("?") ? "&" : "?") + "coupon=" + (int) g.coupon : "",
                "jump", "", "ext", "", "rebate_ratio", String.valueOf(Math.round(g.ratio * 100)) + "%", "gift_amount", "", "gift_num", "",
                "gift_surplus_num", "", "gift_url", "", "gift_state", 0, "time", 0, "goods_gift", "", "is_compare", 0, "type", 1,
                "is_off", 0, "isNotRebate", g.ratio == 0);
    }

    private Map<String, Object> address(Member mem, int id) {
        for (Map<String, Object> a : mem.addresses) if ((int) a.get("address_id") == id) return a;
        return null;
    }

    private Map<String, Object> defaultAddress(Member mem) {
        for (Map<String, Object> a : mem.addresses) if ("1".equals(a.get("address_is_default"))) return a;
        return mem.addresses.isEmpty() ? null : mem.addresses.get(0);
    }

    private Map<String, Object> defaultPet(Member mem) {
        for (Map<String, Object> p : mem.pets) if ((int) p.get("pet_is_default") == 1) return p;
        return mem.pets.isEmpty() ? null : mem.pets.get(0);
    }

    private Map<String, Object> pet(Member mem, String id) {
        for (Map<String, Object> p : mem.pets) if (p.get("mpet_id").equals(id)) return p;
        return null;
    }

    // ------------------------------------------------------------------ orders

    private Map<String, Object> orderByPaySn(String paySn) {
        for (Member mem : byPhone.values()) for (Map<String, Object> o : mem.orders) if (paySn.equals(o.get("pay_sn"))) return o;
        return null;
    }

    private Map<String, Object> order(Member mem, String id) {
        for (Map<String, Object> o : mem.orders) if (o.get("order_id").equals(id)) return o;
        return null;
    }

    /** The order's state after letting an expired payment window lapse (stock released). */
    private int state(Map<String, Object> o) {
        if ((int) o.get("order_state") == 10 && (long) o.get("deadline") < System.currentTimeMillis()) release(o);
        return (int) o.get("order_state");
    }

    private void release(Map<String, Object> o) {
        o.put("order_state", 0);
        int type = (int) o.get("order_type");
        if (type == 4) cat.find((String) o.get("goods_id")).stock++;
        if (type == 3) findGroupBuy((String) o.get("groupbuy_id")).stock++;
    }

    private Map<String, Object> newOrder(Member mem, int type, String amount, long window) {
        long now = System.currentTimeMillis();
        String id = String.valueOf(nextId++);
        Map<String, Object> o = m("order_id", id, "order_sn", "SN" + fmt(now, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                "pay_sn", "PAY" + now + id, "member_id", mem.id, "order_state", 10, "order_type", type, "order_amount", amount,
                "add_time", fmt(now), "created", now, "deadline", now + window, "cashback", "0.00", "glog_id", "", "pay_result", "0");
        mem.orders.add(0, o);
        return o;
    }

    private List<Object> paymentList() {
        return l(m("payment_code", "alipay_app", "payment_name", "支付宝", "payment_pic", img("pay_alipay"), "message", ""),
                m("payment_code", "wxpay_app", "payment_name", "微信支付", "payment_pic", img("pay_wechat"), "message", ""));
    }

    private Map<String, Object> payInfo(Map<String, Object> o) {
        Map<String, Object> pi = m("time", Math.max(0, (long) o.get("deadline") - System.currentTimeMillis()),
                "payment_code", o.getOrDefault("payment_code", ""), "pay_sn", o.get("pay_sn"), "pay_amount", o.get("order_amount"),
                "order_id", o.get("order_id"), "glog_id", o.get("glog_id"), "vip_id", "", "vip_name", "", "vip_price", "",
                "vip_costprice", "", "vip_renew", 0);
        if ((int) o.get("order_type") == 2) {
            String[] plan = Catalogue.vipPlan((String) o.get("vip_id"));
            pi.putAll(m("vip_id", plan[0], "vip_name", plan[1], "vip_price", plan[2], "vip_costprice", plan[3], "vip_renew", 0));
        }
        return m("pay_info", pi, "payment_list", paymentList(), "vip_list", vipList(null));
    }

    private List<Object> vipList(String current) {
        List<Object> list = new ArrayList<>();
        for (String[] p : Catalogue.VIP_PLANS) {
            list.add(m("vip_id", p[0], "vip_name", p[1], "vip_price", p[2], "vip_unit", p[4], "vip_costprice", p[3],
                    "vip_remarks", p[5] + "天", "vip_renew", 0, "is_current", p[0].equals(current == null ? "1" : current) ? 1 : 0));
        }
        return list;
    }

    private Map<String, Object> orderJson(Map<String, Object> o, Member mem) {
        int st = state(o);
        Map<String, Object> goods;
        int type = (int) o.get("order_type");
        if (type == 2) {
            String[] plan = Catalogue.vipPlan((String) o.get("vip_id"));
            goods = m("goods_id", "vip" + plan[0], "goods_name", "养宠补贴卡" + plan[1], "goods_image", img("vip_card"), "goods_price", plan[2]);
        } else {
            goods = goodsJson(cat.find((String) o.get("goods_id")), mem);
        }
        return m("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "order_state", st, "order_amount", o.get("order_amount"),
                "add_time", o.get("add_time"), "order_source", o.getOrDefault("order_source", 0), "mt_type", 0, "glod_id", o.get("glog_id"), "cashback", o.get("cashback"),
                "cashback_desc", "养宠补贴", "order_type", type, "finnshed_time", o.getOrDefault("finnshed_time", ""),
                "time", st == 10 ? Math.max(0, (long) o.get("deadline") - System.currentTimeMillis()) : 0L,
                "gettime", o.containsKey("paid_time") ? fmt((long) o.get("paid_time")) : "", "order_goods", l(goods),
                "order_explain", st == 10 ? "请在倒计时结束前完成支付" : st == 0 ? "订单已失效" : "");
    }

    private Catalogue.GroupBuy findGroupBuy(String id) {
        for (Catalogue.GroupBuy gb : groupbuys) if (gb.id.equals(id)) return gb;
        return null;
    }

    /** Flash-sale state for a member: 20 bookable, 21 booked, 22 about to start, 23 running, 32 sold out or over. */
    private int gbState(Catalogue.GroupBuy gb, Member mem) {
        long now = System.currentTimeMillis();
        for (Member x : byPhone.values()) for (Map<String, Object> o : x.orders) state(o); // lapse held stock
        if (now < gb.start) {
            if (mem != null && gb.bookedBy.contains(mem.id)) return 21;
            return gb.start - now < 10 * 60_000L ? 22 : 20;
        }
        return now < gb.end && gb.stock > 0 ? 23 : 32;
    }

    private Map<String, Object> gbJson(Catalogue.GroupBuy gb, Member mem) {
        int st = gbState(gb, mem);
        long now = System.currentTimeMillis();
        return m("groupbuy_id", gb.id, "groupbuy_image", l(img("groupbuy_" + gb.id)), "groupbuy_date", fmt(gb.start, DAY),
                "groupbuy_starttime", fmt(gb.start), "groupbuy_endtime", fmt(gb.end), "groupbuy_time", fmt(gb.start).substring(11, 16),
                "goods_id", gb.goods.id, "goods_name", gb.goods.name, "goods_price", money(gb.goods.price), "goods_price_desc", "原价",
                "groupbuy_price", money(gb.price), "groupbuy_price_desc", "一折秒杀价", "groupbuy_upper_limit", "1",
                "groupbuy_buyer_count", String.valueOf(gb.sold), "groupbuy_buy_quantity", String.valueOf(gb.sold + (3 - gb.stock - gb.sold)),
                "groupbuy_book", String.valueOf(gb.bookedBy.size()), "groupbuy_state", st, "groupbuy_body", l(img("groupbuy_body_" + gb.id)),
                "order_id", "", "glog_id", "", "time", st == 20 || st == 21 || st == 22 ? gb.start - now : Math.max(0, gb.end - now));
    }

    // ------------------------------------------------------------------ member views

    private Map<String, Object> petJson(Map<String, Object> p) {
        return p == null ? null : new LinkedHashMap<>(p);
    }

    private Map<String, Object> memberInfo(Member mem) {
        Map<String, Object> vipAd = activity(nativeAd("mine_vip", "110", "{}", 0, "开通养宠补贴卡"));
        if (mem == null) {
            return m("member_id", "", "member_name", "", "member_avatar", "", "receive_money", "", "save_money", "", "extract_money", "",
                    "member_rank", "0", "member_tb_id", "", "telephone", "", "withdraw_url", "", "my_background", "",
                    "my_background_transparency", 100, "ads", m("vip", l(vipAd), "floatBar", l()), "member_rank_valid", "",
                    "is_dealer", 0, "voucher_popup", m("popup_type", 0), "login_voucher", "登录领取\n新人红包\n，购物更省钱",
                    "member_voucher", "0", "is_pet", 0, "member_loginnum", 0, "member_rank_desc", "", "pet_info", null);
        }
        Map<String, Object> popup = m("popup_type", 0);
        if (mem.welfarePopup) {
            popup = m("popup_type", 2, "popup_value", m("head", "恭喜开通养宠补贴卡", "title", "会员红包已到账", "subtitle", "有效期30天",
                    "button", "领取", "amount", "5/n10/n20", "time", 30, "time_str", "30天", "price_str", "35"));
        }
        return m("member_id", mem.id, "member_name", mem.name, "member_avatar", mem.avatar == null ? img("avatar_" + mem.id) : mem.avatar,
                "receive_money", money(mem.credited), "save_money", money(mem.saved), "extract_money", money(mem.balance),
                "member_rank", mem.isVip() ? mem.rank : "0", "member_tb_id", mem.tbRelationId, "telephone", mask(mem.phone),
                "withdraw_url", h5("withdraw/index.html"), "my_background", custom(mem).get("my_background"),
                "my_background_transparency", Integer.parseInt(custom(mem).get("my_background_transparency")),
                "ads", m("vip", mem.isVip() ? l() : l(vipAd), "floatBar", l()), "member_rank_valid", mem.isVip() ? validDate(mem) : "",
                "is_dealer", mem.dealer ? 1 : 0, "voucher_popup", popup, "login_voucher", "", "member_voucher", String.valueOf(usableVouchers(mem)),
                "is_pet", mem.pets.isEmpty() ? 0 : 1, "member_loginnum", mem.loginNum, "member_rank_desc", mem.isVip() ? "养宠补贴卡会员" : "普通用户",
                "pet_info", petJson(defaultPet(mem)));
    }

    private int usableVouchers(Member mem) {
        int n = 0;
        for (Map<String, Object> v : mem.vouchers) if (voucherState(v) == 1) n++;
        return n;
    }

    private Map<String, String> defaults() {
        Map<String, String> d = new LinkedHashMap<>();
        for (String k : new String[]{"food_icon", "snack_icon", "offering_icon", "health_icon", "more_icon", "collect_cover", "card_background", "pet_poster"})
            d.put(k, img("default_" + k));
        d.put("my_background", "");
        d.put("my_background_transparency", "100");
        d.put("card_cover_transparency", "100");
        d.put("pet_poster_transparency", "100");
        d.put("pet_desc", "");
        d.put("pet_job", "铲屎官的开心果");
        d.put("pet_name_poster", "");
        d.put("pet_breed_poster", "");
        return d;
    }

    private Map<String, String> custom(Member mem) {
        Map<String, String> c = defaults();
        if (mem != null) c.putAll(mem.made);
        return c;
    }

    private int wealth(Member mem) {
        return (int) Math.round(mem.paidTotal * 10) + mem.pets.size() * 50 + mem.loginNum * 5;
    }

    private List<Member> rankingOf(int kind) {
        List<Member> list = new ArrayList<>();
        for (Member x : byPhone.values()) {
            Map<String, Object> p = defaultPet(x);
            if (p != null && (kind == 0 || (int) p.get("pet_type") == kind)) list.add(x);
        }
        list.sort(Comparator.comparingInt(this::wealth).reversed().thenComparing(x -> x.id));
        return list;
    }

    private Map<String, Object> petRanking(Member x, int place) {
        Map<String, Object> p = defaultPet(x);
        Map<String, String> c = custom(x);
        String[] prizes = {"冠军", "亚军", "季军"};
        return m("member_id", x.id, "pet_name", p == null ? x.name : p.get("pet_name"), "pet_avatar", p == null ? img("avatar_" + x.id) : p.get("pet_avatar"),
                "pet_breed", p == null ? "" : p.get("pet_breed"), "pet_job_index", String.valueOf(place), "member_wealth", String.valueOf(wealth(x)),
                "member_wealth_desc", "财富值", "pet_date", p == null ? "" : p.get("pet_birthday"), "member_ranking", place > 0 ? String.valueOf(place) : "未上榜",
                "pet_poster", c.get("pet_poster"), "pet_desc", c.get("pet_desc"), "pet_job", c.get("pet_job"),
                "pet_poster_transparency", c.get("pet_poster_transparency"),
                "member_prize", place >= 1 && place <= 3 ? m("word", prizes[place - 1], "image", img("prize_" + place)) : null,
                // an uncustomised poster names the default pet
                "pet_name_poster", c.get("pet_name_poster").isEmpty() && p != null ? p.get("pet_name") : c.get("pet_name_poster"),
                "pet_breed_poster", c.get("pet_breed_poster").isEmpty() && p != null ? p.get("pet_breed") : c.get("pet_breed_poster"));
    }

    // ------------------------------------------------------------------ free-order lotteries

    private Catalogue.Lottery lottery(String id) {
        for (Catalogue.Lottery lot : lotteries) if (lot.id.equals(id)) return lot;
        return null;
    }

    /** The draw rule: of all codes issued, the one whose SHA-256 with the lottery id is smallest wins. */
    private void draw(Catalogue.Lottery lot) {
        if (lot.winningCode != null || System.currentTimeMillis() < lot.draw) return;
        String best = null;
        for (List<String> codes : lot.codesByMember.values())
            for (String c : codes) if (best == null || hash(lot.id + ":" + c).compareTo(hash(lot.id + ":" + best)) < 0) best = c;
        lot.winningCode = best == null ? "" : best;
        for (Map.Entry<String, List<String>> e : lot.codesByMember.entrySet()) {
            Member x = byId(e.getKey());
            if (x == null) continue;
            boolean won = e.getValue().contains(lot.winningCode);
            message(x, 2, won ? "恭喜中奖" : "开奖结果", lot.goods.name + (won ? " 免单中奖，请尽快兑换" : " 未中奖，下次再来"), "114",
                    "{\"free_id\":\"" + lot.id + "\"}");
        }
    }

    /** Lottery state for a member (20-27). */
    private int freeState(Catalogue.Lottery lot, Member mem) {
        long now = System.currentTimeMillis();
        draw(lot);
        List<String> codes = mem == null ? null : lot.codesByMember.get(mem.id);
        if (now < lot.start) return 20;
        if (now < lot.end) {
            if (codes == null || !lot.codeTask.containsValue(mem.id + ":1")) return 21;
            if (!lot.codeTask.containsValue(mem.id + ":2")) return 22;
            return 23;
        }
        if (codes == null || codes.isEmpty()) return 27;
        if (lot.winningCode == null) return 23;
        if (!codes.contains(lot.winningCode)) return 24;
        if (mem.orders.stream().anyMatch(o -> lot.id.equals(o.get("free_id")))) return 26;
        return now < lot.draw + EXCHANGE_WINDOW ? 25 : 27;
    }

    private Map<String, Object> freeJson(Catalogue.Lottery lot, Member mem) {
        List<String> codes = mem == null ? new ArrayList<>() : lot.codesByMember.getOrDefault(mem.id, new ArrayList<>());
        List<Object> codeList = new ArrayList<>();
        // flog_state: 0 not drawn yet, 4 won, 2 lost
        for (String c : codes) codeList.add(m("free_code", c, "flog_state", lot.winningCode == null ? 0 : c.equals(lot.winningCode) ? 4 : 2));
        DateTimeFormatter freeTime = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm:ss"); // the form the detail's time line splits
        Catalogue.Goods g = lot.goods;
        return m("free_id", lot.id, "goods_id", g.id, "goods_name", g.name, "free_state", freeState(lot, mem), "goods_image", img("goods_" + g.id),
                "goods_images", l(img("goods_" + g.id), img("goods_" + g.id + "_2")), "goods_price", money(g.price), "goods_price_desc", "免费领取",
                "free_starttime", fmt(lot.start, freeTime), "free_endtime", fmt(lot.end, freeTime), "free_reporttime", fmt(lot.draw, freeTime),
                "free_exchangetime", fmt(lot.draw + EXCHANGE_WINDOW, freeTime),
                "goods_source", g.source, "free_codes", m("num", "2", "hasnum", String.valueOf(codes.size()), "code_list", codeList),
                "goods_body", l(img("free_body_" + lot.id)), "material_url", g.url(), "store_name", g.store,
                "free_code", lot.winningCode == null ? "" : lot.winningCode, "free_remarks", "每完成一个任务得一个抽奖码，开奖后中奖者免费领取");
    }

    // ------------------------------------------------------------------ routes

    @SuppressWarnings("unchecked")
    private void registerRoutes() {
        // ---- login
        open("getSmsCaptcha", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) return fail("请输入正确手机号");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            return ok("验证码已发送", m());
        });
        open("phoneLogin", r -> {
            String phone, code;
            try {
                phone = new String(Base64.getDecoder().decode(r.s("phone")), StandardCharsets.UTF_8).trim();
                code = new String(Base64.getDecoder().decode(r.s("captcha")), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return fail("参数错误");
            }
            if (!phone.matches("1\\d{10}")) return fail("请输入正确手机号");
            if (code.isEmpty()) return fail("验证码不能为空");
            String expected = smsCodes.get(phone);
            if (expected == null) return fail("请先获取验证码");
            if (!expected.equals(code)) return fail("验证码错误");
            smsCodes.remove(phone);
            return login(phone, r.s("umeng_token"));
        });
        open("flashLogin", r -> {
            String flash = r.s("flash_token");
            if (flash.isEmpty()) return fail("一键登录失败，请使用验证码登录");
            if (!usedFlashTokens.add(flash)) return fail("登录凭证已失效，请重试");
            String phone = flashPhones.get(flash);
            if (phone == null) phone = "19" + String.valueOf(Long.parseLong(hash(flash).substring(0, 12), 16) % 1_000_000_000L + 1_000_000_000L).substring(1);
            return login(phone, r.s("umeng_token"));
        });
        route("logout", r -> {
            byToken.remove(r.member.token);
            r.member.token = null;
            return ok("已退出登录", m("token", "", "member_info", null));
        });
        route("cancel", r -> {
            byToken.remove(r.member.token);
            byPhone.remove(r.member.phone);
            return ok("账号已注销", m());
        });
        open("my", r -> ok(m("token", r.member == null ? "" : r.member.token, "member_info", memberInfo(r.member))));

        // ---- start-up, config, ads, version
        open("config", r -> ok(m("splash_silence_time", 10, "mall_url", h5("mall/index.html"), "wallet_url", h5("wallet/index.html"),
                "goods_detail_url", h5("goodsDetail/index.html"), "member_avatar", img("default_avatar"), "app_version", 1,
                "jd_url", h5("jd/index.html"), "pdd_url", h5("pdd/index.html"), "tb_url", h5("tb/index.html"), "dy_url", h5("dy/index.html"),
                "card_url", h5("card/index.html"), "ads_open", m("type", 0, "android_ad_id", ""),
                "course_list", m("mt_url", h5("courseMt/index.html"), "elm_url", h5("courseElm/index.html"), "mtGroup_url", h5("courseMtGroup/index.html"),
                        "hotel_url", h5("courseHotel/index.html"), "didi_url", h5("courseDidi/index.html")))));
        open("ads", r -> ok(m("ads_info", m("ads_id", "1", "ads_type", 1, "ads_third_id", 0, "ads_content_android", img("splash_ad"),
                "show_time", 3, "jump_type", "119", "jump_value", "{}", "platform_id", 0))));
        open("adsNote", r -> {
            if (!r.has("ads_id") || r.i("type", 0) < 1 || r.i("type", 0) > 7) return fail("参数错误");
            adLog.merge(r.s("ads_id") + ":" + r.i("type", 0), 1, Integer::sum);
            return ok(m());
        });
        open("version", r -> {
            boolean published = !"1.0.0".equals(versionCode);
            return ok(m("version_info", m("message", "", "code", versionCode, "title", published ? "发现新版本 " + versionCode : "当前版本",
                    "content", published ? "修复已知问题\n优化使用体验" : "已是最新版本", "url", base + "/download/chongfan-" + versionCode + ".apk",
                    "isforce", published && versionForce ? 1 : 0)));
        });
        open("unreadTotal", r -> ok(m("unread_total", r.member == null ? 0 : (int) r.member.messages.stream().filter(x -> (int) x.get("is_read") == 0).count())));
        open("popupList", r -> {
            List<Object> list = new ArrayList<>();
            Member mem = r.member;
            if (mem != null && mem.balance >= 1 && !mem.popupsSeen.contains(1) && "提现".equals(r.s("type")))
                list.add(m("popup_id", 1, "popup_type", "提现", "popup_title", "您有" + money(mem.balance) + "元补贴可提现"));
            return ok(m("popup_list", list));
        });
        route("addPopuplog", r -> {
            r.member.popupsSeen.add(r.i("popup_id", 0));
            return ok(m());
        });

        // ---- home, goods, search
        open("index", r -> {
            Member mem = r.member;
            int type = mem != null ? mem.homeAnimal : (r.i("type", 1) == 2 ? 2 : 1);
            Map<String, String> c = custom(mem);
            String[] keys = {"more_icon", "food_icon", "snack_icon", "offering_icon", "health_icon"};
            String[] kinds = type == 1 ? Catalogue.CAT_KINDS : Catalogue.DOG_KINDS;
            List<Object> classes = new ArrayList<>();
            for (int i = 0; i < keys.length; i++)
                classes.add(m("gc_id", i, "gc_image", c.get(keys[i]), "gc_name", i == 0 ? "全部" : kinds[i - 1], "has_image", 1, "child", l()));
            List<Object> hot = new ArrayList<>();
            for (String k : kinds) hot.add(m("word_content", k));
            List<Object> flows = new ArrayList<>();
            for (int i = 0; i < Catalogue.MALLS.length; i++)
                flows.add(m("flow_id", i + 1, "flow_name", i == 0 ? "推荐" : Catalogue.MALL_NAMES[i], "flow_tag", "", "flow_title", "",
                        "flow_desc", "", "flow_recommend", i == 0 ? 1 : 0, "flow_image", img("flow_" + i), "goods_source", Catalogue.MALLS[i], "is_current", i == 0 ? 1 : 0, "flow_goods", l()));
            Map<String, Object> p = mem == null ? null : defaultPet(mem);
            List<Object> bullet = new ArrayList<>(); // who just got a subsidy, from the paid orders
            for (Member x : byPhone.values())
                for (Map<String, Object> o : x.orders)
                    if (bullet.size() < 10 && o.containsKey("paid_time") && Double.parseDouble((String) o.get("cashback")) > 0)
                        bullet.add(nativeAd("avatar_" + x.id, "", "", 0, mask(x.phone) + " 刚刚领到养宠补贴￥" + o.get("cashback")));
            return ok(m("home_animal", type, "home_nickname", p != null ? p.get("pet_name") : mem != null ? mem.name : "", "fan_image", img("fan"),
                    "hot_words", hot, "goodsClass", classes, "cnotice_list", l(m("cnotice_content", "开通养宠补贴卡，购物返现翻倍")),
                    "ads", m("left", l(activity(nativeAd("home_left", "112", "{}", 0, "0元领取"))), "vip", l(activity(nativeAd("home_vip", "110", "{}", 0, "开通会员"))),
                            "activity", l(activity(nativeAd("home_ranking", "119", "{}", 0, "萌宠财富榜"))), "goods", l(), "bullet", bullet.isEmpty() ? l() : l(activity(bullet.toArray(new Map[0]))),
                            "floatBar", l(activity(nativeAd("home_float", "113", "{\"groupbuy_id\":\"" + groupbuys.get(0).id + "\"}", 0, "一折秒杀"))), "footBar", l()),
                    "flow", flows));
        });
        route("changeAnimal", r -> {
            int type = r.i("type", 0);
            if (type != 1 && type != 2) return fail("参数错误");
            r.member.homeAnimal = type;
            return ok(m());
        });
        open("goodsClass", r -> {
            int type = r.member != null ? r.member.homeAnimal : r.i("type", 1);
            List<Object> list = new ArrayList<>();
            String[] kinds = type == 2 ? Catalogue.DOG_KINDS : Catalogue.CAT_KINDS;
            for (int i = 0; i < kinds.length; i++) {
                List<Object> child = new ArrayList<>();
                for (String b : Catalogue.BRANDS) child.add(m("gc_id", (i + 1) * 100 + child.size(), "gc_image", img("brand_" + b.hashCode()), "gc_name", b + kinds[i], "has_image", 1, "child", l()));
                list.add(m("gc_id", i + 1, "gc_image", img("class_" + i), "gc_name", kinds[i], "has_image", 1, "child", child));
            }
            return ok(m("gc_list", list));
        });
        open("goodsList", r -> {
            int type = r.i("type", 1), mall = r.i("mall_id", 0);
            List<Object> all = new ArrayList<>();
            for (Catalogue.Goods g : cat.goods) if (g.petType == type && (mall == 0 || g.source == mall)) all.add(goodsJson(g, r.member));
            Map<String, Object> d = m();
            d.put("goods_list", page(all, r.i("page", 1), PAGE, d));
            return ok(d);
        });
        open("goodsDetail", r -> {
            Catalogue.Goods g = cat.find(r.s("goods_id"));
            if (g == null) return fail("商品不存在");
            return ok(m("goods_list", l(goodsJson(g, r.member))));
        });
        open("search", r -> {
            List<Catalogue.Goods> top = new ArrayList<>(cat.goods);
            top.sort(Comparator.comparingInt((Catalogue.Goods g) -> g.salenum).reversed());
            List<Object> hot = new ArrayList<>();
            for (Catalogue.Goods g : top) {
                String w = g.brand + g.kind;
                if (hot.size() < 8 && hot.stream().noneMatch(x -> ((Map<String, Object>) x).get("word_content").equals(w)))
                    hot.add(m("id", hot.size() + 1, "word_content", w, "style", hot.size() < 3 ? "1" : "0"));
            }
            return ok(m("hot_words", hot, "ads", l(activity(nativeAd("search_ad", "110", "{}", 0, "开通养宠补贴卡")))));
        });
        open("searchThink", r -> {
            List<Object> list = new ArrayList<>();
            if (r.has("keyword")) for (Catalogue.Goods g : cat.goods) if (g.matches(r.s("keyword")) && list.size() < 10) list.add(m("think_name", g.name));
            return ok(m("think_list", list));
        });
        open("urlDisc", r -> {
            if (!r.has("url")) return fail("链接不能为空");
            String url = r.s("url"), keyword = "";
            if (url.contains("/s/")) url = shortLinks.getOrDefault(url.substring(url.lastIndexOf("/s/") + 3), url);
            for (Catalogue.Goods g : cat.goods) if (!g.url().isEmpty() && url.contains(g.url())) keyword = g.name;
            return ok(m("keyword", keyword));
        });
        open("goodsSearch", r -> {
            if (r.member == null) return new Res("-2", "请先登录", m("message", "请先登录"));
            String keyword = r.s("keyword");
            int mall = r.i("mall_id", 0);
            if (mall == 3 && r.member.tbRelationId.isEmpty())
                return new Res("-3", "请先授权淘宝", m("message", "请先授权淘宝", "title", "淘宝授权", "mall_id", 3, "url", h5("tb/index.html"),
                        "content", "搜索淘宝商品需先授权淘宝账号，授权后下单才能获得养宠补贴"));
            String screen = r.s("screen"), sort = r.s("sort");
            List<Catalogue.Goods> found = new ArrayList<>();
            boolean link = r.i("is_link", 0) == 1 || keyword.startsWith("http");
            for (Catalogue.Goods g : cat.goods) {
                if (mall != 0 && g.source != mall) continue;
                if (link ? (!g.url().isEmpty() && keyword.contains(g.url())) : g.matches(keyword)) found.add(g);
            }
            if (screen.contains("有券")) found.removeIf(g -> g.coupon <= 0);
            if (screen.contains("养宠补贴")) found.removeIf(g -> g.ratio <= 0);
            if (screen.contains("销量")) found.sort(Comparator.comparingInt((Catalogue.Goods g) -> g.salenum).reversed());
            else if (screen.contains("价格")) {
                Comparator<Catalogue.Goods> byPrice = Comparator.comparingDouble(g -> g.real(false));
                found.sort("desc".equals(sort) ? byPrice.reversed() : byPrice);
            }
            List<Object> all = new ArrayList<>();
            for (Catalogue.Goods g : found) all.add(goodsJson(g, r.member));
            Map<String, Object> d = m("keyword", keyword, "position_id", r.i("position_id", 0), "mall_id", mall);
            d.put("goods_list", page(all, r.i("page", 1), PAGE, d));
            List<Object> malls = new ArrayList<>();
            for (int i = 0; i < Catalogue.MALLS.length; i++)
                malls.add(m("mall_id", Catalogue.MALLS[i], "mall_name", i == 0 ? "全部" : Catalogue.MALL_NAMES[i], "mall_logo", img("mall_" + Catalogue.MALLS[i]),
                        "is_current", Catalogue.MALLS[i] == mall ? 1 : 0));
            List<Object> screens = new ArrayList<>();
            String[][] sl = {{"综合", "0", ""}, {"销量", "0", ""}, {"价格", "2", sort}, {"有券", "1", ""}, {"养宠补贴", "1", ""}};
            for (String[] s : sl)
                screens.add(m("screen_name", s[0], "is_current", screen.contains(s[0]) || (screen.isEmpty() && s[0].equals("综合")) ? 1 : 0,
                        "is_icon", Integer.parseInt(s[1]), "is_sort", s[2]));
            List<Object> gc = new ArrayList<>();
            for (String k : Catalogue.CAT_KINDS) if (!keyword.contains(k)) gc.add(m("gc_image", img("class_" + k.hashCode()), "gc_name", k));
            d.put("search_config", m("mall_list", malls, "screen_list", screens, "gc_list", gc));
            d.put("ads", l());
            return ok(d);
        });
        open("share", r -> {
            if (r.i("type", 0) == 3 || r.has("url")) {
                if (!r.has("url")) return fail("分享链接不能为空");
                return ok(m("share_info", m("url", r.s("url"), "title", "邀请你一起养宠省钱", "content", "领养宠补贴，购物返现", "image", img("share_invite"))));
            }
            Catalogue.Goods g = cat.find(r.s("goods_id"));
            if (g == null) return fail("商品不存在");
            String price = r.has("goods_realprice_vip") ? r.s("goods_realprice_vip") : money(g.real(true));
            return ok(m("share_info", m("url", h5("goodsDetail/index.html") + "?goods_id=" + g.id + "&mall_id=" + g.source,
                    "title", g.name, "content", "到手价￥" + price + (g.coupon > 0 ? "，券" + (int) g.coupon + "元" : ""), "image", img("goods_" + g.id))));
        });

        // ---- wish list
        route("collectList", r -> {
            Member mem = r.member;
            int mall = r.i("mall_id", 0);
            List<Map<String, Object>> sorted = new ArrayList<>(mem.collects);
            sorted.sort(Comparator.comparingLong((Map<String, Object> x) -> (int) x.get("is_top") == 1 ? (long) x.get("top_time") : 0L).reversed());
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> c : sorted) {
                Catalogue.Goods g = cat.find((String) c.get("goods_id"));
                if (mall != 0 && g.source != mall) continue;
                Map<String, Object> gj = goodsJson(g, mem);
                gj.put("mcollect_id", c.get("mcollect_id"));
                items.add(gj);
            }
            Map<String, Object> d = m();
            List<Map<String, Object>> pageItems = page(items, r.i("page", 1), PAGE, d);
            Map<String, List<Object>> byStore = new LinkedHashMap<>();
            for (Map<String, Object> gj : pageItems) byStore.computeIfAbsent((String) gj.get("store_name"), k -> new ArrayList<>()).add(gj);
            List<Object> groups = new ArrayList<>();
            byStore.forEach((store, list) -> groups.add(m("store_name", store, "goods_list", list)));
            List<Object> malls = new ArrayList<>();
            for (int i = 0; i < Catalogue.MALLS.length; i++)
                malls.add(m("mall_id", Catalogue.MALLS[i], "mall_name", i == 0 ? "全部" : Catalogue.MALL_NAMES[i], "mall_logo", img("mall_" + Catalogue.MALLS[i]), "is_current", Catalogue.MALLS[i] == mall ? 1 : 0));
            d.putAll(m("collect_list", groups, "mall_list", malls, "has_time", 0, "page", r.i("page", 1), "cover", custom(mem).get("collect_cover"),
                    "nickname", mem.name, "ads", m("floatBar", l(), "banner", l())));
            return ok(d);
        });
        route("topCollect", r -> {
            for (Map<String, Object> c : r.member.collects)
                if (c.get("mcollect_id").equals(r.s("mcollect_id"))) {
                    c.put("is_top", r.i("is_top", 1) == 1 ? 1 : 0);
                    c.put("top_time", System.currentTimeMillis());
                    return ok("已置顶", m());
                }
            return fail("收藏不存在");
        });
        route("delCollect", r -> r.member.collects.removeIf(c -> c.get("mcollect_id").equals(r.s("mcollect_id"))) ? ok("已删除", m()) : fail("收藏不存在"));

        // ---- uploads and customisation
        route("uploads", r -> {
            Http.Part part = null;
            for (Http.Part p : r.files) if (part == null || "file".equals(p.name)) part = p;
            if (part == null || part.bytes.length == 0) return fail("请选择图片");
            String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')) : "";
            String id = newId("f") + ext;
            files.put(id, part.bytes);
            fileTypes.put(id, part.contentType);
            return ok("上传成功", m("file", base + "/files/" + id));
        });
        route("made", r -> {
            String[] keys = {"food_icon", "snack_icon", "offering_icon", "health_icon", "more_icon", "collect_cover", "card_background", "pet_name",
                    "pet_avatar", "card_cover_transparency", "my_background", "my_background_transparency", "pet_poster", "pet_desc", "pet_job",
                    "pet_poster_transparency", "pet_name_poster", "pet_breed_poster"};
            int n = 0;
            for (String k : keys) if (r.has(k)) {
                if (k.endsWith("transparency") && !r.s(k).matches("\\d{1,3}")) return fail("透明度格式错误");
                r.member.made.put(k, r.s(k));
                n++;
            }
            return n == 0 ? fail("没有需要保存的内容") : ok("保存成功", m());
        });
        route("queryMade", r -> ok(m("made", customBean(r.member))));
        route("regain", r -> {
            String[][] modules = {{"1", "food_icon", "snack_icon", "offering_icon", "health_icon", "more_icon"}, {"2", "card_background", "card_cover_transparency"},
                    {"3", "collect_cover"}, {"4", "my_background", "my_background_transparency"}, {"5", "pet_poster", "pet_poster_transparency", "pet_desc", "pet_job", "pet_name_poster", "pet_breed_poster"}};
            for (String[] mod : modules)
                if (mod[0].equals(r.s("module_id"))) {
                    for (int i = 1; i < mod.length; i++) r.member.made.remove(mod[i]);
                    return ok("已恢复默认", m("tacit", customBean(r.member)));
                }
            return fail("参数错误");
        });

        // ---- meal-allowance card, VIP
        open("perkIndex", r -> {
            Member mem = r.member;
            Map<String, Object> p = mem == null ? null : defaultPet(mem);
            String number = mem == null ? "" : String.format("%028d", Long.parseLong(mem.id) * 1_000_003L);
            Map<String, Object> card = m("is_pet", p == null ? 0 : 1, "card_backdrop", custom(mem).get("card_background"),
                    "card_pet_avatar", p == null ? img("default_avatar") : p.get("pet_avatar"), "card_pet_name", p == null ? "我的宠物" : p.get("pet_name"),
                    "card_pet_birthday", p == null ? "" : p.get("pet_birthday"), "card_pet_sex", p == null ? "" : String.valueOf(p.get("pet_sex")),
                    "card_title", "养宠补贴卡", "card_number", number, "card_authority", mem != null && mem.isVip() ? "购物双倍补贴" : "开通享双倍补贴",
                    "card_rank", m("word", mem != null && mem.isVip() ? "会员" : "普通用户", "bg_color", mem != null && mem.isVip() ? "#FFB400" : "#999999",
                            "jump", "110", "url", "{}", "platform_id", 0, "image", img("card_rank")),
                    "card_activity", m("image", img("card_activity"), "jump", "112", "url", "{}", "platform_id", 0),
                    "card_renew", m("image", img("card_renew"), "jump", "110", "url", "{}", "platform_id", 0),
                    "card_backdrop_desc", 1, "card_validtime", mem != null && mem.isVip() ? validDate(mem) : "", "card_rebate", mem == null ? 0.0 : mem.saved);
            List<Object> classes = new ArrayList<>();
            String[] names = {"吃喝", "出行", "娱乐"};
            for (int i = 0; i < names.length; i++)
                classes.add(m("id", i + 1, "name", names[i], "corner", "", "is_current", i == 0 ? 1 : 0, "font_color", m("unselect", "#666666", "selected", "#333333")));
            return ok(m("card", card, "pclass_list", classes, "perk_list", perks(1), "ads", m("floatBar", l())));
        });
        open("perk", r -> {
            int id = r.i("pclass_id", 0);
            if (id < 1 || id > 3) return fail("分类不存在");
            return ok(m("perk_list", perks(id)));
        });
        route("cardBuy", r -> ok(m("vip_list", vipList(null), "payment_list", paymentList())));
        route("POST cardBuy", r -> {
            String[] plan = Catalogue.vipPlan(r.s("vip_id"));
            if (plan == null) return fail("请选择会员套餐");
            String code = r.s("payment_code");
            if (!code.equals("alipay_app") && !code.equals("wxpay_app")) return fail("不支持的支付方式");
            Map<String, Object> o = newOrder(r.member, 2, plan[2], PAY_WINDOW);
            o.put("vip_id", plan[0]);
            o.put("payment_code", code);
            return ok(payInfo(o));
        });
        route("vipBuy", r -> {
            String[] plan = Catalogue.vipPlan(r.s("vip_id"));
            if (plan == null) return fail("请选择会员套餐");
            Map<String, Object> o = newOrder(r.member, 2, plan[2], PAY_WINDOW);
            o.put("vip_id", plan[0]);
            return ok(payInfo(o));
        });
        route("vipIndex", r -> {
            List<Object> vips = new ArrayList<>(), buyers = new ArrayList<>();
            for (String[] p : Catalogue.VIP_PLANS)
                vips.add(m("vip_id", Integer.parseInt(p[0]), "vip_price", p[2], "vip_costprice", p[3], "vip_unit", p[4], "vip_tag", p[0].equals("3") ? "超值" : "",
                        "vip_remarks", p[5] + "天", "is_reduce", 0, "is_current", p[0].equals("1") ? 1 : 0));
            for (Member x : byPhone.values()) for (Map<String, Object> o : x.orders)
                if ((int) o.get("order_type") == 2 && o.containsKey("paid_time") && buyers.size() < 10)
                    buyers.add(m("buyer_name", x.name, "buyer_avatar", img("avatar_" + x.id), "vip_name", Catalogue.vipPlan((String) o.get("vip_id"))[1], "title", x.name + "开通了会员", "content", ""));
            return ok(m("card_images", l(img("vip_card")), "quiz", m("quiz_title", "开通能省多少？", "quiz_amount", money(r.member.saved), "quiz_desc", "按您的消费计算"),
                    "right_list", l(m("cright_id", 1, "right_title", "双倍补贴", "right_subtitle", "购物返现翻倍", "right_image", img("right_1"), "right_images", l(), "right_tag", "", "jump_type", "103", "jump_value", "{\"keyword\":\"猫粮\"}")),
                    "voucher", m("voucher_image", img("vip_voucher"), "voucher_time", 30), "vip_list", vips, "order_list", buyers, "card_body", ""));
        });

        // ---- vouchers
        route("voucherNum", r -> ok(m("member_voucher", String.valueOf(usableVouchers(r.member)), "has_new", r.member.hasNewVoucher ? 1 : 0)));
        route("readVoucher", r -> {
            r.member.hasNewVoucher = false;
            return ok(m());
        });
        route("lookVoucher", r -> {
            r.member.welfarePopup = false;
            return ok(m());
        });
        route("receiveVoucher", r -> {
            if (!r.member.vipPackPending) return fail("暂无可领取的红包");
            r.member.vipPackPending = false;
            return ok("领取成功", m());
        });
        route("voucherList", r -> {
            Member mem = r.member;
            int type = r.i("type", 1);
            if (r.i("is_evaluate", 0) == 1 && !mem.evaluated) {
                mem.evaluated = true;
                voucher(mem, "好评红包", "3.00", 15, "103", "{\"keyword\":\"猫粮\"}");
                message(mem, 2, "好评红包已到账", "感谢您的好评，3元红包已放入红包", "115", "{}");
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> v : mem.vouchers) {
                int st = voucherState(v);
                if (st == type) {
                    Map<String, Object> vj = new LinkedHashMap<>(v);
                    vj.remove("end_ms");
                    vj.put("voucher_state", st);
                    list.add(vj);
                }
            }
            // the rating card: price 0 shows its button; once rated it shows, used, in the used tab
            if (type == 1 && !mem.evaluated) list.add(m("voucher_id", 0, "vouchertemplate_id", 0, "voucher_name", "好评送红包", "voucher_desc", "去应用市场评价领3元红包", "voucher_state", 1, "voucher_price", "0.00"));
            if (type == 2 && mem.evaluated) list.add(m("voucher_id", 0, "vouchertemplate_id", 0, "voucher_name", "好评送红包", "voucher_desc", "已评价，3元红包已发放", "voucher_state", 2, "voucher_price", "3.00"));
            if (type == 1 && !mem.isVip()) list.add(m("voucher_id", -1, "vouchertemplate_id", 0, "voucher_name", "开通会员领红包", "voucher_desc", "开通养宠补贴卡领35元红包", "voucher_state", 1, "voucher_price", "35.00",
                    "voucher_time", (int) (86_400 - java.time.LocalTime.now().toSecondOfDay())));
            Map<String, Object> d = m();
            d.put("voucher_list", page(list, r.i("page", 1), PAGE, d));
            return ok(d);
        });

        // ---- messages
        route("messageList", r -> {
            Map<String, Object> d = m();
            List<Object> copies = new ArrayList<>();
            for (Map<String, Object> x : r.member.messages) copies.add(new LinkedHashMap<>(x));
            d.put("message_list", page(copies, r.i("page", 1), PAGE, d));
            d.put("unread_total", (int) r.member.messages.stream().filter(x -> (int) x.get("is_read") == 0).count());
            return ok(d);
        });
        route("read", r -> {
            for (Map<String, Object> x : r.member.messages)
                if (x.get("mmessage_id").equals(r.s("mmessage_id"))) {
                    x.put("is_read", 1);
                    return ok(m());
                }
            return fail("消息不存在");
        });
        route("readAll", r -> {
            for (Map<String, Object> x : r.member.messages) x.put("is_read", 1);
            return ok("已全部已读", m());
        });

        // ---- orders and payment
        route("orderList", r -> {
            Member mem = r.member;
            String type = r.s("type"), st = r.s("state"), kw = r.s("keyword");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> o : mem.orders) {
                Map<String, Object> oj = orderJson(o, mem);
                int s = (int) oj.get("order_state"), ot = (int) o.get("order_type");
                String category = ot == 2 ? "2" : "0";
                if (!type.isEmpty() && !type.equals(category)) continue;
                if (!st.isEmpty() && !st.equals(s == 10 ? "1" : s == 20 ? "2" : s == 40 ? "4" : s == 0 ? "0" : "")) continue;
                String name = (String) ((Map<String, Object>) ((List<Object>) oj.get("order_goods")).get(0)).get("goods_name");
                if (!kw.isEmpty() && !name.contains(kw) && !((String) o.get("order_sn")).contains(kw)) continue;
                list.add(oj);
            }
            Map<String, Object> d = m();
            d.put("order_list", page(list, r.i("page", 1), PAGE, d));
            d.put("ads", m("floatBar", mem.isVip() ? l() : l(activity(nativeAd("order_vip", "110", "{}", 0, "开通养宠补贴卡"))),
                    "footBar", l(activity(nativeAd("order_explain", "", "", 0, "订单说明")))));
            return ok(d);
        });
        route("deleteOrder", r -> {
            Map<String, Object> o = order(r.member, r.s("order_id"));
            if (o == null) return fail("订单不存在");
            if (state(o) == 10) release(o); // an unpaid order gives back what it held
            r.member.orders.remove(o);
            return ok("删除成功", m());
        });
        Function<Http.Req, Res> cancel = r -> {
            Map<String, Object> o = order(r.member, r.s("order_id"));
            if (o == null) return fail("订单不存在");
            if (state(o) != 10) return fail("订单已支付或已失效");
            release(o);
            return ok("订单已取消", m());
        };
        route("cancelOrder", cancel);
        route("releaseStorage", cancel);
        route("rebuyOrder", r -> {
            Map<String, Object> o = order(r.member, r.s("order_id"));
            if (o == null) return fail("订单不存在");
            if (state(o) == 10) return ok(payInfo(o));
            int type = (int) o.get("order_type");
            if (type == 4) {
                Catalogue.Goods g = cat.find((String) o.get("goods_id"));
                if (g.stock <= 0) return new Res("1001", "已抢完", m("message", "已抢完"));
                Map<String, Object> fresh = checkout(r.member, g, address(r.member, (int) o.get("address_id")));
                return ok(payInfo(fresh));
            }
            return new Res("1001", "已抢完", m("message", "已抢完"));
        });
        route("buy_step1", r -> {
            Catalogue.Goods g = cat.find(r.s("goods_id"));
            if (g == null || g.source != 0) return fail("商品不存在");
            if (g.stock <= 0) return new Res("1001", "已抢完", m("message", "已抢完"));
            Map<String, Object> a = defaultAddress(r.member);
            return ok(m("address_info", a, "goodsbuy_info", m("goods_id", Integer.parseInt(g.id), "groupbuy_id", 0, "goods_name", g.name,
                    "goods_image", img("goods_" + g.id), "goods_price", money(g.real(r.member.isVip())), "groupbuy_price", "", "goods_freight", "0.00", "store_name", g.store),
                    "order_amount", money(g.real(r.member.isVip())), "payment_list", paymentList()));
        });
        route("buy_step2", r -> {
            Catalogue.Goods g = cat.find(r.s("goods_id"));
            if (g == null || g.source != 0) return fail("商品不存在");
            Map<String, Object> a = address(r.member, r.i("address_id", 0));
            if (a == null) return fail("请选择收货地址");
            if (g.stock <= 0) return new Res("1001", "已抢完", m("message", "已抢完"));
            return ok(payInfo(checkout(r.member, g, a)));
        });
        route("pay", r -> {
            Map<String, Object> o = null;
            for (Map<String, Object> x : r.member.orders) if (x.get("pay_sn").equals(r.s("pay_sn"))) o = x;
            if (o == null) return fail("订单不存在");
            if (state(o) != 10) return fail("订单已支付或已失效");
            String code = r.s("payment_code");
            o.put("payment_code", code);
            o.put("pay_result", "0");
            String subject = (String) ((Map<String, Object>) ((List<Object>) orderJson(o, r.member).get("order_goods")).get(0)).get("goods_name");
            if (code.equals("alipay_app")) {
                String content = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.get("pay_sn") + "&total_amount=" + o.get("order_amount") + "&subject=" + subject;
                return ok(m("content", content + "&sign=" + hash(content).substring(0, 32)));
            }
            if (code.equals("wxpay_app")) {
                String nonce = hash(o.get("pay_sn") + ":nonce").substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
                String prepay = "wx" + hash((String) o.get("pay_sn")).substring(0, 24);
                Map<String, Object> sign = m("appid", "wxstandin", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", ts, "sign", hash(prepay + nonce + ts).substring(0, 32).toUpperCase(), "sid", (String) o.get("pay_sn"), "wxpackage", "Sign=WXPay");
                return ok(m("content", Http.GSON.toJson(sign)));
            }
            return fail("不支持的支付方式");
        });
        route("queryStorage", r -> {
            Map<String, Object> o = null;
            for (Map<String, Object> x : r.member.orders) if (x.get("pay_sn").equals(r.s("pay_sn"))) o = x;
            if (o == null) return fail("订单不存在");
            if (o.containsKey("paid_time")) return ok("支付成功", m());
            if ("-4".equals(o.get("pay_result"))) return new Res("-4", "支付失败", m("message", "支付失败"));
            if (state(o) == 0) return fail("订单已失效");
            return new Res("0", "未支付", m("message", "未支付"));
        });

        // ---- flash sale
        open("groupbuy", r -> {
            Catalogue.GroupBuy gb = findGroupBuy(r.s("groupbuy_id"));
            if (gb == null) return fail("活动不存在");
            return ok(m("groupbuy", gbJson(gb, r.member)));
        });
        open("groupbuyNotes", r -> {
            List<Object> notes = new ArrayList<>();
            for (Member x : byPhone.values()) for (Map<String, Object> o : x.orders)
                if ((int) o.get("order_type") == 3 && o.containsKey("paid_time"))
                    notes.add(m("image", img("avatar_" + x.id), "content", mask(x.phone) + " 抢到了 " + cat.find((String) o.get("goods_id")).name));
            return ok(m("groupbuy_notes", notes));
        });
        open("queryTime", r -> ok(m("time", fmt(System.currentTimeMillis()))));
        route("groupbuyBook", r -> {
            Catalogue.GroupBuy gb = findGroupBuy(r.s("groupbuy_id"));
            if (gb == null) return fail("活动不存在");
            int st = gbState(gb, r.member);
            if (st == 21) return fail("您已预约");
            if (st != 20 && st != 22) return fail("活动已开始，无需预约");
            gb.bookedBy.add(r.member.id);
            message(r.member, 2, "预约成功", gb.goods.name + " 将于" + fmt(gb.start) + "开抢", null, null);
            return ok("预约成功", m());
        });
        route("groupbuyStep1", r -> {
            Catalogue.GroupBuy gb = findGroupBuy(r.s("groupbuy_id"));
            if (gb == null) return fail("活动不存在");
            return ok(m("address_info", defaultAddress(r.member), "groupbuygoods_info", m("goods_id", Integer.parseInt(gb.goods.id), "groupbuy_id", Integer.parseInt(gb.id),
                    "goods_name", gb.goods.name, "goods_image", img("goods_" + gb.goods.id), "goods_price", money(gb.goods.price), "groupbuy_price", money(gb.price),
                    "goods_freight", "0.00", "store_name", gb.goods.store), "order_amount", money(gb.price), "payment_list", paymentList()));
        });
        route("groupbuyStep2", r -> {
            Catalogue.GroupBuy gb = findGroupBuy(r.s("groupbuy_id"));
            if (gb == null) return fail("活动不存在");
            if (!r.member.isVip()) return fail("开通养宠补贴卡后可参与抢购");
            Map<String, Object> a = address(r.member, r.i("address_id", 0));
            if (a == null) return fail("请选择收货地址");
            for (Map<String, Object> o : r.member.orders)
                if (gb.id.equals(o.get("groupbuy_id")) && state(o) != 0) return fail("每人限购1件");
            int st = gbState(gb, r.member);
            if (st == 32) return new Res("1001", "已抢光", m("message", "已抢光"));
            if (st != 23) return new Res("0", "活动未开始", m("message", "活动未开始"));
            gb.stock--;
            Map<String, Object> o = newOrder(r.member, 3, money(gb.price), GROUPBUY_PAY_WINDOW);
            o.putAll(m("goods_id", gb.goods.id, "groupbuy_id", gb.id, "glog_id", "G" + o.get("order_id"), "address_id", a.get("address_id"), "saved", money(gb.goods.price - gb.price)));
            Map<String, Object> info = gbJson(gb, r.member);
            info.putAll(m("order_id", o.get("order_id"), "glog_id", o.get("glog_id"), "time", GROUPBUY_PAY_WINDOW));
            return ok("抢购成功", m("groupbuy_info", info));
        });
        route("groupbuyStep3", r -> {
            Map<String, Object> o = order(r.member, r.s("order_id"));
            if (o == null || !r.s("groupbuy_id").equals(o.get("groupbuy_id")) || !r.s("glog_id").equals(o.get("glog_id"))) return fail("订单不存在");
            if (state(o) != 10) return new Res("1001", "已抢完", m("message", "订单已失效"));
            o.put("pay_result", "0"); // a new try: an earlier attempt's failure is past
            return ok(payInfo(o));
        });

        // ---- addresses
        route("addressList", r -> {
            Map<String, Object> d = m();
            d.put("address_list", page(new ArrayList<Object>(r.member.addresses), r.i("page", 1), 20, d));
            return ok(d);
        });
        Function<Http.Req, Res> saveAddress = r -> {
            Member mem = r.member;
            boolean edit = r.p.containsKey("address_id");
            Map<String, Object> a = edit ? address(mem, r.i("address_id", 0)) : null;
            if (edit && a == null) return fail("地址不存在");
            if (!r.has("address_realname")) return fail("请填写收货人");
            if (!r.s("address_phone").matches("1\\d{10}")) return fail("请填写正确的手机号");
            if (!r.has("area_info")) return fail("请选择所在地区");
            if (!r.has("address_detail")) return fail("请填写详细地址");
            if (a == null) {
                a = m("address_id", nextId++, "member_id", Integer.parseInt(mem.id), "address_show", 1, "address_is_default", "0");
                mem.addresses.add(a);
            }
            a.putAll(m("address_realname", r.s("address_realname"), "address_phone", r.s("address_phone"), "area_info", r.s("area_info"),
                    "address_detail", r.s("address_detail")));
            if ("1".equals(r.s("address_is_default")) || mem.addresses.size() == 1) {
                for (Map<String, Object> x : mem.addresses) x.put("address_is_default", "0");
                a.put("address_is_default", "1");
            } else if ("0".equals(r.s("address_is_default"))) {
                a.put("address_is_default", "0");
            }
            return ok(edit ? "修改成功" : "添加成功", m("address_list", l(a)));
        };
        route("addAddress", saveAddress);
        route("editAddress", saveAddress);
        route("delAddress", r -> {
            Map<String, Object> a = address(r.member, r.i("address_id", 0));
            if (a == null) return fail("地址不存在");
            r.member.addresses.remove(a);
            if ("1".equals(a.get("address_is_default")) && !r.member.addresses.isEmpty()) r.member.addresses.get(0).put("address_is_default", "1");
            return ok("删除成功", m());
        });

        // ---- pets
        route("petList", r -> ok(m("pet_list", new ArrayList<Object>(r.member.pets))));
        open("breedList", r -> {
            String[][] breeds = Catalogue.breeds(r.i("type", 0));
            List<Object> hot = new ArrayList<>();
            Map<String, List<Object>> groups = new java.util.TreeMap<>();
            for (int i = 0; i < breeds.length; i++) {
                Map<String, Object> b = m("breed_id", String.valueOf(r.i("type", 0) * 100 + i + 1), "breed_name", breeds[i][0], "initials", breeds[i][1]);
                if (i < 4) hot.add(b);
                groups.computeIfAbsent(breeds[i][1], k -> new ArrayList<>()).add(b);
            }
            List<Object> list = new ArrayList<>();
            groups.forEach((k, v) -> list.add(m("initial", k, "list", v)));
            return ok(m("hotBreed", hot, "breeds", list));
        });
        route("GET editPet", r -> {
            Map<String, Object> p = pet(r.member, r.s("mpet_id"));
            return p == null ? fail("宠物不存在") : ok(m("pet_info", petJson(p)));
        });
        Function<Http.Req, Res> savePet = r -> {
            Member mem = r.member;
            boolean edit = r.p.containsKey("mpet_id");
            Map<String, Object> p = edit ? pet(mem, r.s("mpet_id")) : null;
            if (edit && p == null) return fail("宠物不存在");
            String name = r.s("pet_name");
            if (name.isEmpty()) return fail("请填写宠物昵称");
            if (name.codePointCount(0, name.length()) > 10) return fail("昵称不能超过10个字");
            int type = r.i("pet_type", 0);
            if (type < 1 || type > 3) return fail("请选择宠物类型");
            if (!r.has("pet_breed")) return fail("请选择宠物品种");
            if (p == null) {
                p = m("mpet_id", newId("p"), "member_id", mem.id, "pet_is_default", mem.pets.isEmpty() ? 1 : 0);
                mem.pets.add(p);
            }
            p.putAll(m("pet_avatar", r.has("pet_avatar") ? r.s("pet_avatar") : img("pet_" + type), "pet_name", name, "pet_type", type,
                    "pet_breed", r.s("pet_breed"), "pet_sex", r.i("pet_sex", 0), "pet_birthday", r.s("pet_birthday"),
                    "pet_account_name", mem.name, "pet_parent", r.i("pet_parent", 0)));
            if ((int) p.get("pet_is_default") == 1) mem.homeAnimal = type == 2 ? 2 : 1;
            return ok(edit ? "修改成功" : "添加成功", m("pet_info", petJson(p)));
        };
        route("POST editPet", savePet);
        route("addPet", savePet);
        route("delPet", r -> {
            Map<String, Object> p = pet(r.member, r.s("mpet_id"));
            if (p == null) return fail("宠物不存在");
            r.member.pets.remove(p);
            if ((int) p.get("pet_is_default") == 1 && !r.member.pets.isEmpty()) r.member.pets.get(0).put("pet_is_default", 1);
            return ok("删除成功", m());
        });
        route("defaultPet", r -> {
            Map<String, Object> p = pet(r.member, r.s("mpet_id"));
            if (p == null) return fail("宠物不存在");
            if (r.i("is_default", 1) != 1) return fail("至少保留一只默认宠物");
            for (Map<String, Object> x : r.member.pets) x.put("pet_is_default", 0);
            p.put("pet_is_default", 1);
            r.member.homeAnimal = (int) p.get("pet_type") == 2 ? 2 : 1;
            return ok("设置成功", m());
        });

        // ---- ranking
        open("wealthRanking", r -> {
            String type = r.has("type") ? r.s("type") : "0";
            int kind = type.equals("1") ? 1 : type.equals("2") ? 2 : 0;
            String[][] classes = {{"0", "总榜"}, {"1", "猫咪榜"}, {"2", "狗狗榜"}};
            List<Object> cl = new ArrayList<>();
            for (String[] c : classes)
                cl.add(m("class_id", c[0], "class_name", c[1], "class_desc", "财富值排名", "class_background", img("ranking_bg_" + c[0]), "is_current", Integer.parseInt(c[0]) == kind ? 1 : 0));
            List<Member> ranked = rankingOf(kind);
            List<Object> ranking = new ArrayList<>();
            for (int i = 0; i < ranked.size() && i < 50; i++) ranking.add(petRanking(ranked.get(i), i + 1));
            Member mem = r.member;
            Map<String, Object> foot;
            if (mem == null) {
                foot = m("title", "登录查看我的排名", "subtitle", "", "desc", "", "button", "去登录", "jump", "", "url", "", "member_ranking", "");
            } else {
                int place = ranked.indexOf(mem) + 1;
                Map<String, Object> mine = petRanking(mem, place);
                foot = m("title", place > 0 ? "第" + place + "名" : "未上榜", "subtitle", defaultPet(mem) == null ? "添加宠物后参与排名" : "",
                        "desc", "提升财富值可提高排名", "button", defaultPet(mem) == null ? "添加宠物" : "提升排名",
                        "jump", defaultPet(mem) == null ? "117" : "118", "url", "{}");
                for (String k : new String[]{"member_wealth", "member_wealth_desc", "pet_avatar", "pet_name", "pet_name_poster", "pet_breed", "pet_breed_poster",
                        "pet_date", "pet_poster", "pet_desc", "pet_job", "pet_poster_transparency", "member_ranking"}) foot.put(k, mine.get(k));
            }
            return ok(m("head", img("ranking_head"), "rankingRules", h5("rankListActivity/index.html"), "class_list", cl, "ranking", ranking, "foot", foot));
        });
        route("myWealth", r -> {
            Member mem = r.member;
            List<Member> ranked = rankingOf(0);
            Map<String, Object> poster = petRanking(mem, ranked.indexOf(mem) + 1);
            return ok(m("poster", poster, "middle", l(activity(nativeAd("wealth_banner", "110", "{}", 0, "开通会员财富值翻倍"))),
                    "footer", l(nativeAd("task_pet", "117", "{}", 0, "完善宠物信息 +50"), nativeAd("task_buy", "103", "{\"keyword\":\"猫粮\"}", 0, "购物每消费1元 +10"),
                            nativeAd("task_login", "107", "{\"index\":0}", 0, "每次登录 +5"))));
        });
        open("howRanking", r -> ok(m("wealthRules", "财富值 = 消费金额×10 + 宠物数×50 + 登录次数×5", "rankingRules", "按默认宠物的财富值从高到低排名",
                "way_list", l(m("id", 1, "image", img("way_pet"), "title", "添加宠物", "subtitle", "+50", "desc", "每只宠物", "button", "去添加", "jump", "117", "url", "{}"),
                        m("id", 2, "image", img("way_buy"), "title", "购物", "subtitle", "+10/元", "desc", "按实付金额", "button", "去购物", "jump", "103", "url", "{\"keyword\":\"猫粮\"}"),
                        m("id", 3, "image", img("way_login"), "title", "登录", "subtitle", "+5", "desc", "每次登录", "button", "知道了", "jump", "107", "url", "{\"index\":0}")))));

        // ---- free-order lotteries
        open("freeIndex", r -> {
            int type = r.i("type", 0);
            List<Object> list = new ArrayList<>();
            for (Catalogue.Lottery lot : lotteries) if (type == 0 || lot.goods.petType == type) list.add(freeJson(lot, r.member));
            Map<String, Object> d = m();
            d.put("free_list", page(list, r.i("page", 1), PAGE, d));
            return ok(d);
        });
        route("freePartake", r -> {
            List<Object> list = new ArrayList<>();
            for (Catalogue.Lottery lot : lotteries) if (lot.codesByMember.containsKey(r.member.id)) list.add(freeJson(lot, r.member));
            Map<String, Object> d = m();
            d.put("mfree_list", page(list, r.i("page", 1), PAGE, d));
            return ok(d);
        });
        open("free", r -> {
            Catalogue.Lottery lot = lottery(r.s("free_id"));
            return lot == null ? fail("活动不存在") : ok(m("free", freeJson(lot, r.member)));
        });
        route("freeCode", r -> {
            Member mem = r.member;
            if (!r.has("free_id")) {
                if (mem.lastCode == null) return fail("暂无新的抽奖码");
                String[] last = mem.lastCode;
                mem.lastCode = null;
                return ok(m("free_id", last[0], "free_code", last[1]));
            }
            Catalogue.Lottery lot = lottery(r.s("free_id"));
            if (lot == null) return fail("活动不存在");
            int task = r.i("task_id", 0), type = r.i("type", 0);
            long now = System.currentTimeMillis();
            if (now < lot.start || now >= lot.end) return fail("活动不在进行中");
            if (task != 1 && task != 2) return fail("任务不存在");
            if (lot.codeTask.containsValue(mem.id + ":" + task)) return fail("该任务已完成");
            String key = lot.id + ":" + task;
            if (type == 1) {
                long deadline = now + TASK_WINDOW;
                mem.taskDeadlines.put(key, deadline);
                return ok(m("time", String.valueOf(deadline / 1000), "free_id", lot.id));
            }
            if (type != 2) return fail("参数错误");
            if (!mem.taskDeadlines.containsKey(key)) return fail("请先开始任务");
            String code = String.format("%02d%04d", Integer.parseInt(lot.id) % 100, lot.nextCode++); // six digits, one per box of the winning number
            lot.codesByMember.computeIfAbsent(mem.id, k -> new ArrayList<>()).add(code);
            lot.codeTask.put(code, mem.id + ":" + task);
            mem.taskDeadlines.remove(key);
            mem.lastCode = new String[]{lot.id, code};
            message(mem, 2, "获得抽奖码", lot.goods.name + " 抽奖码 " + code, "114", "{\"free_id\":\"" + lot.id + "\"}");
            return ok("获得抽奖码", m("free_id", lot.id, "free_code", code));
        });
        route("GET freeExchange", r -> {
            Catalogue.Lottery lot = lottery(r.s("free_id"));
            if (lot == null) return fail("活动不存在");
            return ok(m("address_info", defaultAddress(r.member), "free_info", freeJson(lot, r.member)));
        });
        route("POST freeExchange", r -> {
            Catalogue.Lottery lot = lottery(r.s("free_id"));
            if (lot == null) return fail("活动不存在");
            Map<String, Object> a = address(r.member, r.i("address_id", 0));
            if (a == null) return fail("请选择收货地址");
            int st = freeState(lot, r.member);
            if (st == 26) return fail("奖品已兑换");
            if (st != 25) return fail("未中奖，不能兑换");
            Map<String, Object> o = newOrder(r.member, 5, "0.00", 0);
            o.putAll(m("goods_id", lot.goods.id, "free_id", lot.id, "address_id", a.get("address_id"), "order_state", 20, "paid_time", System.currentTimeMillis(), "pay_result", "1"));
            message(r.member, 2, "兑换成功", lot.goods.name + " 将尽快发货", "116", "{}");
            return ok("兑换成功", m("address_info", a, "free_info", freeJson(lot, r.member)));
        });

        // ---- takeaway and link conversion
        open("takeAway", r -> {
            int type = r.i("type", 0);
            if (type != 1 && type != 2) return fail("参数错误");
            String p = type == 2 ? "mt" : "elm", n = type == 2 ? "美团" : "饿了么";
            List<Object> acts = new ArrayList<>();
            for (int i = 1; i <= 4; i++) acts.add(m("id", p + "_act_" + i, "name", n + "红包" + i, "image", img(p + "_act_" + i), "url", p + "_act_" + i, "column", i <= 2 ? 2 : 1));
            return ok(m("wm_list", m("bannner", m("id", p + "_act_0", "name", n + "天天领红包", "image", img(p + "_banner"), "url", p + "_act_0", "column", 1), "activity", acts)));
        });
        open("jdConvertLink", r -> {
            if (!r.has("materialId")) return fail("缺少商品链接");
            String target = r.s("materialId").startsWith("http") ? r.s("materialId") : "https://item.jd.com/" + r.s("materialId") + ".html";
            if (r.has("couponUrl")) target += (target.contains("?") ? "&" : "?") + "coupon=" + hash(r.s("couponUrl")).substring(0, 8);
            return ok(converted(target, "wx_standin_jd", "pages/goods/index?id=" + r.s("materialId").replaceAll("\\D", "")));
        });
        open("pddConvertLink", r -> {
            String id = r.s("goods_id"), url = r.s("url");
            if (id.isEmpty() && url.isEmpty()) return fail("缺少商品ID");
            String target = !id.isEmpty() ? "https://mobile.yangkeduo.com/goods.html?goods_id=" + id : url;
            return ok(converted(target, "wx_standin_pdd", !id.isEmpty() ? "pages/goods/index?id=" + id : "pages/act/index?src=" + hash(url).substring(0, 8)));
        });
        open("dyConvertLink", r -> {
            String url = r.s("product_url"), material = r.s("material_id");
            if (url.isEmpty() && material.isEmpty()) return fail("缺少商品链接");
            String target = !url.isEmpty() ? url : "https://haohuo.douyin.com/views/product/item?id=" + material;
            return ok(converted(target + (r.has("product_ext") ? (target.contains("?") ? "&" : "?") + "ext=" + r.s("product_ext") : ""), "", ""));
        });
        for (String[] t : new String[][]{{"mtConvertLink", "https://act.meituan.example/", "wx_standin_mt"}, {"eleConvertLink", "https://act.ele.example/", "wx_standin_ele"},
                {"ddConvertLink", "https://act.didi.example/", "wx_standin_dd"}}) {
            open(t[0], r -> {
                if (!r.has("act_id")) return fail("缺少活动ID");
                return ok(converted(t[1] + r.s("act_id"), t[2], "pages/act/index?act_id=" + r.s("act_id") + "&type=" + r.s("type")));
            });
        }
        open("vipConvertLink", r -> {
            if (!r.has("url")) return fail("缺少商品链接");
            return ok(converted(r.s("url"), "wx_standin_vip", "pages/goods/index?src=" + hash(r.s("url")).substring(0, 8)));
        });
        route("tbActivityConversion", r -> {
            String id = r.i("type", 1) == 2 ? r.s("activity_id") : r.s("goods_id");
            if (id.isEmpty()) return fail("缺少商品ID");
            if (r.member.tbRelationId.isEmpty()) return new Res("-2", "请重新授权淘宝", m("message", "请重新授权淘宝"));
            String target = (r.i("type", 1) == 2 ? "https://s.click.taobao.com/act/" : "https://uland.taobao.com/item/") + id + "?relationId=" + r.member.tbRelationId;
            return ok(converted(target, "", ""));
        });
        route("tbRelationRecord", r -> {
            if (!r.has("session")) return fail("授权失败");
            r.member.tbRelationId = String.valueOf(Long.parseLong(hash(r.s("session")).substring(0, 10), 16));
            return ok("授权成功", m("relation_id", r.member.tbRelationId));
        });
        route("bindWeixin", r -> {
            String openid = r.s("openid");
            if (openid.isEmpty()) return fail("微信授权失败");
            for (Member x : byPhone.values()) if (x != r.member && openid.equals(x.openid)) return fail("该微信已绑定其他账号");
            r.member.openid = openid;
            return ok("绑定成功", m("openid", openid));
        });

        // ---- dealer
        route("dealer_index", r -> {
            Member mem = r.member;
            if (!mem.dealer) return fail("您还不是经销商");
            return ok(m("dealer_info", dealerInfo(mem)));
        });
        route("dealer_date", r -> {
            if (!r.member.dealer) return fail("您还不是经销商");
            int type = r.i("type", 1);
            java.util.TreeSet<String> months = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
            months.add(fmt(System.currentTimeMillis(), MONTH));
            for (Map<String, Object> d : r.member.dealerLogs) months.add((String) d.get("month"));
            for (Map<String, Object> w : r.member.withdrawals) months.add(((String) w.get("dextract_addtime")).substring(0, 7));
            List<Object> list = new ArrayList<>();
            java.util.Set<String> years = new java.util.HashSet<>();
            for (String mo : months) {
                if (type == 2) {
                    if (years.add(mo.substring(0, 4))) list.add(m("key", mo.substring(0, 4) + "年", "value", mo));
                } else list.add(m("key", mo.substring(0, 4) + "年" + mo.substring(5) + "月", "value", mo));
            }
            return ok(m("date_list", list));
        });
        route("dealer_detail", r -> {
            if (!r.member.dealer) return fail("您还不是经销商");
            int state = r.i("state", 1), type = r.i("type", 0); // type: 0 all, 1 member orders (dlog_type 2), 2 commission (dlog_type 1)
            String date = r.s("date");
            List<Object> list = new ArrayList<>();
            double sum = 0;
            for (Map<String, Object> d : r.member.dealerLogs) {
                if ((int) d.get("dlog_state") != state || (type != 0 && (int) d.get("dlog_type") != (type == 1 ? 2 : 1)) || (!date.isEmpty() && !d.get("month").equals(date))) continue;
                sum += Double.parseDouble((String) d.get("dealer_rebate"));
                Map<String, Object> copy = new LinkedHashMap<>(d);
                copy.remove("month");
                list.add(copy);
            }
            Map<String, Object> out = m("rebates", money(sum));
            out.put("list", page(list, r.i("page", 1), PAGE, out));
            return ok(out);
        });
        open("store_class", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] c : Catalogue.STORE_CLASSES) list.add(m("storeclass_id", c[0], "storeclass_name", c[1]));
            return ok(m("storeclass_list", list));
        });
        route("GET dealer_auth", r -> {
            if (!r.member.dealer) return fail("您还不是经销商");
            return ok(m("extend_info", r.member.extendInfo)); // none on file yet: no extend_info, the screens show an empty form
        });
        route("POST dealer_auth", r -> {
            Member mem = r.member;
            if (!mem.dealer) return fail("您还不是经销商");
            int storeType = r.i("store_type", 0);
            String[] need = storeType == 1 ? new String[]{"store_name", "storeclass_id", "contacts_name", "contacts_phone", "dealer_auth_idcard", "dealer_auth_idcard_image1", "dealer_auth_idcard_image2"}
                    : storeType == 2 ? new String[]{"company_name", "brand_name", "storeclass_id", "contacts_name", "contacts_phone", "bank_account_name", "bank_account_number", "bank_name"} : null;
            if (need == null) return fail("请选择店铺类型");
            String[] labels = storeType == 1 ? new String[]{"店铺名称", "所属行业", "联系人", "联系电话", "身份证号", "身份证正面照", "身份证反面照"}
                    : new String[]{"公司名称", "品牌名称", "所属行业", "联系人", "联系电话", "开户名称", "银行账号", "开户银行"};
            long now = System.currentTimeMillis();
            Map<String, Object> e = mem.extendInfo == null ? m("dextend_id", newId("d"), "dealer_id", mem.id, "dextend_addtime", fmt(now)) : new LinkedHashMap<>(mem.extendInfo);
            for (String k : new String[]{"store_name", "storeclass_id", "storeclass_name", "company_name", "brand_name", "contacts_name", "contacts_phone",
                    "dealer_auth_idcard", "dealer_auth_idcard_image1", "dealer_auth_idcard_image2", "bank_account_name", "bank_account_number", "bank_name"})
                if (r.p.containsKey(k)) e.put(k, r.s(k));
            // a field left out of the request (the ID photos on an edit) keeps what is on file
            for (int i = 0; i < need.length; i++) if (e.get(need[i]) == null || "".equals(e.get(need[i]))) return fail("请填写完整信息（" + labels[i] + "）");
            if (storeType == 1 && !mem.alipayAccount.isEmpty()) e.putAll(m("bank_account_name", mem.alipayName, "bank_account_number", mem.alipayAccount));
            e.putAll(m("store_type", storeType, "dealer_auth_name", r.s("contacts_name"), "dealer_auth_state", 1, "dealer_auth_verifytime", fmt(now), "dextend_updatetime", fmt(now)));
            mem.extendInfo = e;
            return ok("提交成功", m("extend_info", e));
        });
        route("account_auth", r -> {
            if (!r.member.dealer) return fail("您还不是经销商");
            if (!r.has("bank_account_name")) return fail("请填写真实姓名");
            if (!r.has("bank_account_number")) return fail("请填写支付宝账号");
            r.member.alipayName = r.s("bank_account_name");
            r.member.alipayAccount = r.s("bank_account_number");
            if (r.member.extendInfo != null && (int) r.member.extendInfo.get("store_type") == 1)
                r.member.extendInfo.putAll(m("bank_account_name", r.member.alipayName, "bank_account_number", r.member.alipayAccount));
            return ok("保存成功", m());
        });
        route("GET extract", r -> {
            if (!r.member.dealer) return fail("您还不是经销商");
            return ok(m("extract_money", money(r.member.balance), "account_info", account(r.member)));
        });
        route("POST extract", r -> {
            Member mem = r.member;
            if (!mem.dealer) return fail("您还不是经销商");
            Map<String, Object> acc = account(mem);
            if ((int) acc.get("bank_type") == 0) return fail("请先完善收款账户");
            int money = r.i("money", 0);
            if (money < 1) return fail("提现金额不能少于1元");
            if (money > mem.balance) return fail("可提现金额不足");
            mem.balance -= money;
            mem.withdrawn += money;
            String mode = (int) acc.get("bank_type") == 1 ? "支付宝" : "银行卡";
            mem.withdrawals.add(0, m("dextract_id", newId("w"), "dextract_addtime", fmt(System.currentTimeMillis()), "extract_mode", mode,
                    "extract_money", money(money), "dextract_state", 1, "is_verify", 0, "invoice_no", ""));
            message(mem, 2, "提现申请已提交", "提现" + money(money) + "元至" + mode + "，预计1-3个工作日到账", null, null);
            return ok("提现申请已提交", m("money", money(money), "mode", mode));
        });
        route("extract_list", r -> {
            if (!r.member.dealer) return fail("您还不是经销商");
            String year = r.s("date").length() >= 4 ? r.s("date").substring(0, 4) : "";
            String month = fmt(System.currentTimeMillis(), MONTH);
            double total = 0, thisMonth = 0;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> w : r.member.withdrawals) {
                double v = Double.parseDouble((String) w.get("extract_money"));
                if (((String) w.get("dextract_addtime")).startsWith(month)) thisMonth += v;
                if (!year.isEmpty() && !((String) w.get("dextract_addtime")).startsWith(year)) continue;
                total += v;
                list.add(w);
            }
            return ok(m("extract_money_total", money(total), "extract_money_month", money(thisMonth), "extract_list", list));
        });
    }

    private Res login(String phone, String umengToken) {
        Member mem = byPhone.get(phone);
        boolean fresh = mem == null;
        if (fresh) {
            mem = new Member(String.valueOf(nextMember++), phone);
            byPhone.put(phone, mem);
        }
        if (mem.token != null) byToken.remove(mem.token);
        mem.token = hash(phone + ":" + System.nanoTime() + ":" + random.nextLong()).substring(0, 32);
        byToken.put(mem.token, mem);
        mem.loginNum++;
        mem.umengToken = umengToken;
        if (fresh) {
            message(mem, 2, "欢迎加入", "新人红包已放入您的红包，购物可用", "115", "{}");
            voucher(mem, "新人红包", "3.00", 7, "103", "{\"keyword\":\"猫粮\"}");
            voucher(mem, "新人红包", "5.00", 7, "103", "{\"keyword\":\"猫粮\"}");
        } else {
            message(mem, 2, "登录提醒", "您的账号于" + fmt(System.currentTimeMillis()) + "登录", null, null);
        }
        return ok("登录成功", m("token", mem.token, "member_info", memberInfo(mem)));
    }

    private Map<String, Object> checkout(Member mem, Catalogue.Goods g, Map<String, Object> a) {
        g.stock--;
        boolean vip = mem.isVip();
        Map<String, Object> o = newOrder(mem, 4, money(g.price - g.coupon), PAY_WINDOW);
        o.putAll(m("goods_id", g.id, "address_id", a == null ? 0 : a.get("address_id"), "cashback", money(vip ? g.rebateVip() : g.rebateNormal()),
                "saved", money(g.coupon + (vip ? g.rebateVip() : g.rebateNormal()))));
        message(mem, 2, "订单已提交", "订单" + o.get("order_sn") + "待支付，请在15分钟内完成支付", "116", "{}");
        return o;
    }

    private Map<String, Object> customBean(Member mem) {
        Map<String, Object> c = new LinkedHashMap<>(custom(mem));
        Map<String, Object> p = defaultPet(mem);
        Map<String, Object> rank = petRanking(mem, rankingOf(0).indexOf(mem) + 1);
        c.putAll(m("member_ranking", rank.get("member_ranking"), "member_wealth", rank.get("member_wealth"), "member_wealth_desc", "财富值",
                "pet_date", p == null ? "" : p.get("pet_birthday")));
        if (!mem.made.containsKey("pet_name")) c.put("pet_name", p == null ? "" : p.get("pet_name"));
        if (!mem.made.containsKey("pet_avatar")) c.put("pet_avatar", p == null ? "" : p.get("pet_avatar"));
        List<Object> tags = new ArrayList<>();
        String job = (String) c.get("pet_job");
        for (String t : new String[]{"铲屎官的开心果", "干饭王", "拆家大师", "颜值担当"}) tags.add(m("tag_name", t, "is_current", t.equals(job) ? 1 : 0));
        c.put("card_tag", tags);
        c.put("card_tag_member", l(job));
        return c;
    }

    private List<Object> perks(int pclass) {
        String[][] perks = {{"1", "饿了么天天领红包", "5", "eleme_daily"}, {"1", "美团外卖红包", "4", "mt_daily"}, {"2", "滴滴打车券", "9", "didi_daily"},
                {"2", "高德打车", "8", ""}, {"3", "京东宠物节", "1", "jd_pet"}, {"3", "淘宝宠物会场", "3", "tb_pet"}};
        List<Object> list = new ArrayList<>();
        for (String[] p : perks)
            if (Integer.parseInt(p[0]) == pclass) list.add(activity(nativeAd("perk_" + p[3].hashCode(), "", p[3], Integer.parseInt(p[2]), p[1])));
        return list;
    }

    private Map<String, Object> converted(String target, String wxAppId, String wxPath) {
        return m("short_url", shortLink(target), "wx_appid", wxAppId, "wx_path", wxPath, "alipay_mini_url", "");
    }

    private Map<String, Object> account(Member mem) {
        Map<String, Object> e = mem.extendInfo;
        if (e != null && (int) e.get("store_type") == 2)
            return m("bank_type", 2, "bank_account_name", e.get("bank_account_name"), "bank_account_number", e.get("bank_account_number"));
        if (!mem.alipayAccount.isEmpty()) return m("bank_type", 1, "bank_account_name", mem.alipayName, "bank_account_number", mem.alipayAccount);
        return m("bank_type", 0, "bank_account_name", "", "bank_account_number", "");
    }

    private Map<String, Object> dealerInfo(Member mem) {
        List<Object> recent = new ArrayList<>();
        java.util.Set<Object> buyers = new java.util.HashSet<>();
        double settled = 0, unsettled = 0;
        for (Map<String, Object> d : mem.dealerLogs) {
            buyers.add(d.get("buyer_phone"));
            double rebate = Double.parseDouble((String) d.get("dealer_rebate"));
            if ((int) d.get("dlog_state") == 1) settled += rebate;
            else if ((int) d.get("dlog_state") == 2) unsettled += rebate;
            if (recent.size() >= 5) continue;
            Map<String, Object> copy = new LinkedHashMap<>(d);
            copy.remove("month");
            recent.add(copy);
        }
        Map<String, Object> e = mem.extendInfo;
        return m("dealer_id", mem.id, "dealer_name", e != null && e.get("store_name") != null && !"".equals(e.get("store_name")) ? e.get("store_name") : mem.name,
                "dealer_phone", mask(mem.phone), "dealer_url", h5("invite/index.html") + "?dealer_id=" + mem.id, "dealer_qrcode", img("qrcode_" + mem.id),
                "member_num", String.valueOf(buyers.size()), "received_money", money(unsettled), "receive_money", money(settled), "extract_money", money(mem.balance),
                "extracted_money", money(mem.withdrawn), "store_type", e == null ? 0 : e.get("store_type"), "order_list", recent);
    }
}
