package com.jalritec.utils;

/**
 * 文字输入、删除确认弹窗：与 device 模块的同一套
 */
public class DialogUtils extends com.lordefen.device.utils.DialogUtils {
}
