/*
 * Lists the fully qualified init class names that ModuleLifecycleConfig loads.
 */
package com.lordefen.module_base.config;

/**
 * 需要添加一个模块时，在这里加入该模块初始化类的名字，由ModuleLifecycleConfig反射加载
 */

public class ModuleLifecycleReflects {
    //只需要反射 组件/模块 的名字即可！！！
    private static final String BaseInit="com.lordefen.module_base.module.CommonModuleInit";


    /**
     * Array order is the order in which both hook passes run.
     */
    public static String[] initModuleNames = {BaseInit};

}
