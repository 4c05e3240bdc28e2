// Stand-in for the app's REST backend, which is not part of this project: the small catalogue it
// holds (goods, breeds per pet kind, flash sales, free-order lotteries, VIP plans, store classes).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {
    /** Mall ids as goods_source: 0 own mall (buyable here), 1 JD, 2 PDD, 3 Taobao, 6 Douyin, 7 VIP.com. */
    static final int[] MALLS = {0, 3, 1, 2, 6, 7};
    static final String[] MALL_NAMES = {"自营", "淘宝", "京东", "拼多多", "抖音", "唯品会"};
    static final String[] CAT_KINDS = {"猫粮", "猫砂", "猫罐头", "猫零食", "猫玩具"};
    static final String[] DOG_KINDS = {"狗粮", "狗罐头", "狗零食", "狗玩具", "牵引绳"};
    static final String[] BRANDS = {"皇家", "渴望", "麦富迪", "网易严选", "比瑞吉", "伯纳天纯", "冠能", "卫仕"};

    static final class Goods {
        String id, name, kind, brand, store;
        int petType, source, salenum, stock;
        double price, coupon, ratio;

        String mallName() {
            for (int i = 0; i < MALLS.length; i++) if (MALLS[i] == source) return MALL_NAMES[i];
            return "";
        }

        double rebateNormal() {
            return Math.round((price - coupon) * ratio * 100) / 100.0;
        }

        double rebateVip() {
            return Math.round(rebateNormal() * 2 * 100) / 100.0;
        }

        double real(boolean vip) {
            return Math.round((price - coupon - (vip ? rebateVip() : rebateNormal())) * 100) / 100.0;
        }

        String url() {
            switch (source) {
                case 1: return "https://item.jd.com/" + id + ".html";
                case 2: return "https://mobile.yangkeduo.com/goods.html?goods_id=" + id;
                case 3: return "https://item.taobao.com/item.htm?id=" + id;
                case 6: return "https://haohuo.douyin.com/views/product/item?id=" + id;
                case 7: return "https://detail.vip.com/detail-" + id + ".html";
                default: return "";
            }
        }

        boolean matches(String keyword) {
            String hay = name + " " + kind + " " + brand + " " + store + " " + mallName();
            for (String token : keyword.trim().split("\\s+")) {
                if (!token.isEmpty() && !hay.contains(token)) return false;
            }
            return true;
        }
    }

    final List<Goods> goods = new ArrayList<>();

    Catalogue() {
        for (int i = 0; i < 48; i++) {
            Goods g = new Goods();
            g.id = String.valueOf(1001 + i);
            g.petType = i % 2 == 0 ? 1 : 2;
            String[] kinds = g.petType == 1 ? CAT_KINDS : DOG_KINDS;
            g.kind = kinds[(i / 2) % kinds.length];
            g.brand = BRANDS[(i * 3) % BRANDS.length];
            g.source = MALLS[i % MALLS.length];
            g.name = g.brand + " " + g.kind + " " + (1 + (i / 10) % 5) + (g.kind.endsWith("粮") || g.kind.endsWith("砂") ? "kg" : "件装");
            for (Goods other : goods) if (other.name.equals(g.name)) g.name += " 升级款";
            g.store = g.brand + (g.source == 0 ? "宠物自营店" : "官方旗舰店");
            g.price = 19.9 + (i * 37) % 180;
            g.coupon = (i % 4) * 5;
            g.ratio = i % 7 == 6 ? 0 : 0.05 + (i % 5) * 0.01;
            g.salenum = 100 + (i * 53) % 900;
            g.stock = g.source == 0 ? 10 : 0;
            goods.add(g);
        }
    }

    Goods find(String id) {
        for (Goods g : goods) if (g.id.equals(id)) return g;
        return null;
    }

    /** Breeds per pet kind (1 cat, 2 dog): name and pinyin initial. */
    static final String[][] CAT_BREEDS = {{"英国短毛猫", "Y"}, {"美国短毛猫", "M"}, {"布偶猫", "B"}, {"暹罗猫", "X"},
            {"中华田园猫", "Z"}, {"缅因猫", "M"}, {"波斯猫", "B"}, {"苏格兰折耳猫", "S"}, {"加菲猫", "J"}, {"狸花猫", "L"}};
    static final String[][] DOG_BREEDS = {{"金毛寻回犬", "J"}, {"拉布拉多", "L"}, {"柯基", "K"}, {"泰迪", "T"},
            {"哈士奇", "H"}, {"边境牧羊犬", "B"}, {"柴犬", "C"}, {"比熊", "B"}, {"萨摩耶", "S"}, {"中华田园犬", "Z"}};

    static String[][] breeds(int type) {
        return type == 1 ? CAT_BREEDS : type == 2 ? DOG_BREEDS : new String[0][];
    }

    /** VIP plans: id, name, price, cost price, unit, days. */
    static final String[][] VIP_PLANS = {{"1", "月卡", "9.90", "19.90", "月", "30"}, {"2", "季卡", "25.90", "59.70", "季", "90"},
            {"3", "年卡", "88.00", "238.80", "年", "365"}};

    static String[] vipPlan(String id) {
        for (String[] p : VIP_PLANS) if (p[0].equals(id)) return p;
        return null;
    }

    static final String[][] STORE_CLASSES = {{"1", "宠物食品"}, {"2", "宠物用品"}, {"3", "宠物医疗"}, {"4", "宠物美容"}, {"5", "宠物寄养"}};

    /** A flash sale on one own-mall goods, with its window and its own stock. */
    static final class GroupBuy {
        String id;
        Goods goods;
        double price;
        long start, end;
        int stock, sold;
        final List<String> bookedBy = new ArrayList<>();
    }

    /** A free-order lottery: one goods, a window for earning codes, a draw time. */
    static final class Lottery {
        String id;
        Goods goods;
        long start, end, draw;
        int nextCode = 1;
        String winningCode;
        final Map<String, List<String>> codesByMember = new LinkedHashMap<>();
        final Map<String, String> codeTask = new LinkedHashMap<>();
    }
}
