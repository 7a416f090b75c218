/*
 * Defines shared string constants, grouped by their comments into token, Bluetooth, cart, order,
 * language, unit, permission, tab and printing names, for other classes to use as keys or message
 * names. Only the values are compared at run time, and every value here is distinct, so no two
 * constants can be confused with each other.
 */
package com.lordefen.module_base.base_common;

public class Constants {
    //TOKEN
    public static final String TOKEN = "Token";
    public static final String PLACEREFRESH = "place_refresh";
    public static final String AUTO_CONNECT = "auto_connect";
    //连接成功
    public static final String CONNECTBLT = "connect_blt";
    //断开蓝牙连接
    public static final String DISCONNECT = "disconnect";
    public static final String ADDCONNECT = "addconnect";
    //蓝牙名
    public static final String BLTNAME = "bltNAme";
    //蓝牙Mac地址
    public static final String BLTADDRESS = "bltAddress";
    public static final String CARTNUMBER = "cart_number";
    public static final String CARTREFRESH = "cart_refresh";
    public static final String CARTEDIT = "cart_edit";
    /**
     * The value, select_material, differs from the field name, so anything matching it as text
     * must use that exact string.
     */
    public static final String MATERIAL = "select_material";
    public static final String AFTERSALEREFRESH = "aftersale_refresh";
    //语言
    public static final String LANGUAGE = "language";
    //订单刷新
    public static final String ORDERREFRESH = "order_refresh";

    /**
     * The value is spelled desity, and string matching is exact, so it does not match density.
     */
    public static final String DESITY = "desity";//浓度

    public static final String COUNTRY_BEAN = "country_bean";
    //注销账号
    public static final String DELECTACCOUNT = "delect_account";

    //是否第一次启动APP
    public static final String FIRSTLAUNCH = "firstlaunch";

    //单位刷新
    public static final String UNITEFRESH = "unit_refresh";

    //镜面
    public static final String MIRRORING = "mirroring";

    /**
     * FILE_BEAN and FILE_BEANS differ only by the final s and are separate keys.
     */
    public static final String FILE_BEAN = "file_bean";
    public static final String FILE_BEANS = "file_beans";
    public static final String IMAGE_PATH = "image_path";
    public static final String IMAGE_BYTES = "image_bytes";
    public static final String FROM_BARCODE_LIST = "from_barcode_list";
    /**
     * The value has a from_ prefix that the field name lacks.
     */
    public static final String SCAN_TYPE = "from_scan_type";
    public static final String LABEL_WIDTH_CREATE = "label_width_create";
    public static final String LABEL_HEIGHT_CREATE = "label_height_create";
    /**
     * The _D11 variants are separate keys from label_width_create and label_height_create, so a
     * value stored under one pair is not found through the other.
     */
    public static final String LABEL_WIDTH_CREATE_D11 = "label_width_create_D11";
    public static final String LABEL_HEIGHT_CREATE_D11 = "label_height_create_D11";

    public static final String REQUEST_PERMISSION = "request_permission";
    public static final String NO_PERMISSION = "no_permission";
    public static final String CHANGE_TAB = "change_tab";
    public static final String SKIP_TAB = "skip_tab";
    public static final String PAPER_DIALOG = "paper_dialog";
    public static final String DIY_VERTICAL = "diy_vertical";
    public static final String JD24_LABEL = "jd24_label";
    /**
     * d11lowpower is a prefix of the next value, d11lowpowerpaper, so the two stay distinct only
     * under whole-string comparison.
     */
    public static final String D11_LOW_POWER = "d11lowpower";
    public static final String D11_LOW_POWER_PAPER_SHOW = "d11lowpowerpaper";
    public static final String SUBMITERRORTIME = "submitErrorTime";

    //应用前后台状态
    public static final String APPSTATE = "AppState";
    //版本更新
    public static final String VERSIONUPDATE = "versionUpdate";
    /**
     * The value ends in print, not product.
     */
    public static final String BUY_POINTS_PRODUCT = "buy_points_print";

    public static final String WEB_PRINT_FIRST_ENTER = "webprint_first_enter";
    public static final String PRE_STUDY_BEANS = "pre_study_beans";

    public static final String IMAGE_EDIT_BEANS = "image_edit_beans";

    //BLUETOOTH_PIN
    public static final String BLUETOOTH_PIN = "bluetoothPin";
    /**
     * This is a separate key from BLUETOOTH_PIN, not a suffix added to it at run time.
     */
    public static final String BLUETOOTH_PIN_SWITCH = "bluetoothPinSwitch";

}
