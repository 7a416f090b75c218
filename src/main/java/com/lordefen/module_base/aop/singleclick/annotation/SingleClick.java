package com.lordefen.module_base.aop.singleclick.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止方法/控件被快速重复点击
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    /**
     * 设置方法快速双击的事件检测
     */
    int value() default 2000;

    /**
     * 指定某一个控件id不被Aop拦截点击事件。
     */
    int[] except() default {};

    /**
     * 按id名称指定不被Aop拦截点击事件的控件。
     */
    String[] exceptIdName() default {};
}
