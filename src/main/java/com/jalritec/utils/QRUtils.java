package com.jalritec.utils;

/**
 * 二维码、条形码生成：与 device 模块的同一套
 */
public class QRUtils extends com.lordefen.device.utils.QRUtils {
}
