/*
 * Static endpoint roots; DEVICE_URL and APP_URL are concatenated from BASE_URL at class load, so
 * later changes to BASE_URL don't reach them.
 */
package com.lordefen.module_network.constrant;

public class U {

    public static String BASE_URL = "https://mall.printshop.example/prod-api/";
    public static String DEVICE_URL = BASE_URL+"prod/";
    public static String APP_URL = BASE_URL+"app/";
    public static String UPLOAD_URL = "https://office.printshop.example/office-pdf/";
    /**
     * The host of the A4 templates' pictures (A4TemplateListViewModel).
     */
    public static String CDN_URL = "https://cdn.example/";
}
