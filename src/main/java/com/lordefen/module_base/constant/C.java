/*
 * Shared constants: string keys, device state codes, list item view types, request codes, device
 * menu item codes and a key string. Values repeat across groups (1 and 2 appear in several), so a
 * code only has meaning within the group it is compared against.
 */
package com.lordefen.module_base.constant;

public class C {
    public static final String USER_INFO = "USER_INFO";//用户信息
    public static final String PROJECT_TABS = "PROJECT_TABS";//tabs
    public static final String LANGUAGE = "LANGUAGE";//LANGUAGE
    public static final String PAPER_SHOW = "paper_show";//Paper_SHOW
    public static final String PRINT_STATE_RECI = "print_reci";//state_reci
    public static final String DEVICE_STATE_PAPER_D11 = "d11_104";//state_paper_d11
    /**
     * 设备状态
     */
    public static final int DEVICE_STATE_OPEN = 101;

    public static final String PAPER_TYPE_NAME = "paper_type_NAME";//paper_name
    public static final String CLICK_TAGS = "click_tags";//click_tags
    public static final String CLICK_AI = "click_ai";//click_ai
    public static final String CLICK_PRESCHOOL = "click_preshool";//click_preshool
    public static final String DEVICE_CHANGE_JD24 = "change_jd24";
    public static final String JD24_PAPER_TYPE = "jd24_paper_type";
    public static final String JD24_PAPER_FOLD = "jd24_paper_fold";
    public static final String JD24_PAPER_ROLL = "jd24_paper_roll";
    public static final long DURATION = 1500;

    /**
     * Continues the device state codes that DEVICE_STATE_OPEN starts at 101. With the two below,
     * they run through 105.
     */
    public static final int DEVICE_STATE_DISCONNECT = 102;
    public static final int DEVICE_STATE_LOWBATTERY = 103;
    public static final int DEVICE_STATE_PAPER = 104;
    public static final int D11_DEVICE_STATE_PAPER = 105;//D11 Devstate paper_no

    /**
     * 相册 文章
     */
    public static final int ARTICLE_ITEM_TEXT = 1;
    /**
     * The print history pair below reuses 1 and 2, so article types and history types only apply
     * to their own lists.
     */
    public static final int ARTICLE_ITEM_TEXT_PIC = 2;
    public static final int PRINT_HISTORY_GROUP = 1;
    public static final int PRINT_HISTORY_ITEM = 2;
    /**
     * The request codes are non-final statics, unlike the constants above, so any assignment
     * changes the value seen everywhere.
     */
    public static int INTENT_PAPER_SIZE = 101;
    public static int INTENT_ADD_DEVICE = 105;
    public static int INTENT_QR_ADD_DEVICE = 106;
    public static int INTENT_IMAGE_EDIT = 107;
    /**
     * Holds the same 107 as INTENT_IMAGE_EDIT, so a check against 107 matches both names.
     */
    public static int INTENT_ADDRESS_SIZE = 107;

    /**
     * 设备
     */
    public static final int DEVICE_ITEM_ONLIE = 1;
    /**
     * Device item codes run from 1 (DEVICE_ITEM_ONLIE) to 14 without gaps.
     */
    public static final int DEVICE_ITEM_PRINT = 2;
    public static final int DEVICE_ITEM_FILE = 3;
    public static final int DEVICE_ITEM_IMAGE = 4;
    public static final int DEVICE_ITEM_SCAN = 5;
    public static final int DEVICE_ITEM_DIY = 6;
    public static final int DEVICE_ITEM_SAVE = 7;
    public static final int DEVICE_ITEM_TEMPLATE = 8;
    public static final int DEVICE_ITEM_PDQ2 = 9;
    public static final int DEVICE_ITEM_JD116_IMAGE = 10;
    public static final int DEVICE_ITEM_NEW_A4 = 11;
    public static final int DEVICE_ITEM_JD24_BLACK = 12;
    public static final int DEVICE_ITEM_JD24_COLOR = 13;
    public static final int DEVICE_ITEM_AI = 14;

    /**
     * Non-final like the request codes, so this text can be replaced at runtime.
     */
    public static String RSA_PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAOmKpmb51y3c998YZHVW5Y2GHewXQPrFiuvkHQWySnPAbNWDANiAzm5Jgbip/b52qx/FTs7QCs1qIYo8ktXWNCsCAwEAAQ==";

}
