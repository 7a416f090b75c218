package com.quanoza.module_shopping.utils;

/**
 * File helpers of the shop: the device module's file tools, whose getFileAbsolutePath turns a
 * picked Uri into a file path for the image compressor.
 */
public class FileUtils extends com.lordefen.device.utils.FileUtils {
}
