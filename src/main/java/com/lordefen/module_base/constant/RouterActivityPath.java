/*
 * Route path strings for pages and fragments, grouped in nested classes by feature. Each nested
 * class keeps a private prefix and builds every public path by appending one segment, so all paths
 * in a class share that first segment. Because the prefixes are static final literals, each
 * concatenation is a compile-time constant. The paths can therefore appear where constant
 * expressions are required, such as annotation values or switch labels.
 */
package com.lordefen.module_base.constant;

public class RouterActivityPath {

    /**
     * 主页面
     */
    public static class Main {
        /**
         * Shares the "/app" prefix with APP.GUIDE, so page segments must stay distinct across both
         * classes.
         */
        private static final String MAIN = "/app";
        public static final String PAGER_MAIN = MAIN + "/Main";
        public static final String PAGER_IMAGE_EDIT = MAIN + "/ImageEditActivity";
        public static final String PAGER_SCAN = MAIN + "/Scan";
        public static final String PAGER_CREATE_DIY = MAIN + "/LabelCreateActivity";
        /**
         * Device.PAGER_DIY_EDIT uses the same field name with a different path, so the qualifying
         * class decides which string is meant.
         */
        public static final String PAGER_DIY_EDIT = MAIN + "/LabelEditActivity";
        public static final String PAGER_CHOOSE_FILE = MAIN + "/ChooseFileActivity";
        public static final String PAGER_A4_CHOOSE_FILE = MAIN + "/ChooseA4FileActivity";
        public static final String PAGER_CHOOSE_IMAGE = MAIN + "/ChooseA4ImageActivity";
        public static final String PAGER_FULL_IMAGE = MAIN + "/FullSizeImageActivity";
        public static final String PAGER_PRINT_HISTORY_LIST= MAIN + "/PrintListActivity";
        public static final String PAGER_WEB_HTML= MAIN + "/X5WebViewActivity";
        /**
         * Ends in PrintSettingsActivity under /app, while Device.PAGER_PRINT_SETTING ends in
         * PrintSettingActivity under /device, so the two strings never match.
         */
        public static final String PAGER_PRINT_SETTING= MAIN + "/PrintSettingsActivity";
        public static final String PAGER_QRSCAN= MAIN + "/QRActivity";
        public static final String PAGER_DEVICELIST= MAIN + "/DeviceListActivity";
        public static final String PAGER_MORE_SYS_SETTINGS= MAIN + "/DetailPageActivity";//"系统引导"

    }

    /**
     * 登录
     */
    public static class Login {
        /**
         * Login, Web and Square use prefixes in a module_ form, unlike the other groups.
         */
        private static final String LOGIN = "/module_login";
        public static final String PAGER_LEAD_LOGIN = LOGIN + "/Login";
    }

    /**
     * 设备展示
     */
    public static class Device {
        /**
         * Fragment and activity targets share this prefix; for example, PAGER_DEVICE_FRAGMENT
         * yields "/device/DeviceFragment".
         */
        private static final String DEVICE = "/device";
        public static final String PAGER_DEVICE_FRAGMENT = DEVICE + "/DeviceFragment";
        public static final String PAGER_EXAM_RESTORATION = DEVICE + "/ExamRestorationActivity";
        public static final String PAGER_ADJUST_TEXT = DEVICE + "/TxtWordDisplayActivity";
        public static final String PAGER_IMAGE_TRANSLATION = DEVICE + "/ImageTranslationActivity";
        public static final String PAGER_PDF_SHOW = DEVICE + "/PdfShowActivity";
        public static final String PAGER_PRINT_SETTING = DEVICE + "/PrintSettingActivity";
        public static final String PAGER_AI_PICTURES = DEVICE + "/AIPicturesActivity";
        public static final String PAGER_DIY_EDIT = DEVICE + "/EditingActivity";
        public static final String PAGER_ANIMATED_PORTRAIT = DEVICE + "/AnimatedPortraitActivity";

    }

    /**
     * 引导
     */
    public static class APP {
        /**
         * The field has the same name as its class. In the expression below, the simple name APP
         * resolves to this string field, since a variable takes precedence over a type.
         */
        private static final String APP = "/app";
        public static final String GUIDE = APP + "/GuidanceActivity";

    }

    /**
     * 物流
     */
    public static class Shipping {
        private static final String SHIPPING = "/shipping";
        public static final String PAGER_SHIPPING_FRAGMENT = SHIPPING + "/ShippingFragment";

    }

    /**
     * 购物
     */
    public static class Shopping {
        private static final String SHOPPING = "/shopping";
        /**
         * One fragment path and seven activity paths, all starting with /shopping.
         */
        public static final String PAGER_SHOPPING_FRAGMENT = SHOPPING + "/ShoppingFragment";//购物车
        public static final String PAGER_PRODUCT_DETAILS = SHOPPING + "/ShoppingDetailsActivity";//商品详情
        public static final String PAGER_ADDRESS = SHOPPING + "/AddAddressActivity";//添加地址
        public static final String PAGER_ORDER = SHOPPING + "/MyOrdersActivity";//我的订单
        public static final String PAGER_ORDER_DETAILS = SHOPPING + "/MyOrdersDetailsActivity";//订单详情
        public static final String PAGER_APPRAISE = SHOPPING + "/AppraiseActivity";//评价
        public static final String PAGER_AFTERSELL = SHOPPING + "/AfterSellActivity";//售后
        public static final String PAGER_SERIVCE = SHOPPING + "/ServiceActivity";//申请售后
    }

    /**
     * 设置中心
     */
    public static class Setting {
        private static final String SETTING = "/setting";
        public static final String PAGER_SETTING_FRAGMENT = SETTING + "/SettingFragment";//个人中心
        public static final String PAGER_SETTING_RECHARGE = SETTING + "/WalletRechargeActivity";//充值
        public static final String PAGER_SETTING_BALANCE = SETTING + "/ShippingBalanceActivity";//运费，种类余额
        public static final String PAGER_MY_BUCKS = SETTING + "/MyBucksActivity";//bucks
        /**
         * Yields the same "/setting/ShippingBalanceActivity" as PAGER_SETTING_BALANCE, so the two
         * constants compare equal.
         */
        public static final String PAGER_FAQ = SETTING + "/ShippingBalanceActivity";//运费余额详情
        public static final String PAGER_VIDEO_TUTORIAL = SETTING + "/VideoTutorialActivity";//视频教程
        public static final String PAGER_SETTING_LANGUAGE = SETTING + "/LanguageActivity";//语言
    }

    /**
     * 网页
     */
    public static class Web {
        private static final String WEB = "/module_web";
        public static final String PAGER_WEB = WEB + "/Web";//web
    }
    /**
     * 广场
     */
    public static class Square {
        private static final String SQUARE = "/module_square";
        /**
         * The page segment is lower case with an underscore, giving "/module_square/square_list",
         * and string equality on it is case-sensitive.
         */
        public static final String PAGER_SQUARE_LIST = SQUARE + "/square_list";
    }
}
