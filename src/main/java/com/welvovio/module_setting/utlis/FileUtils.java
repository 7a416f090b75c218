package com.welvovio.module_setting.utlis;

/**
 * File helpers of the settings module: the device module's file tools, whose
 * getFileAbsolutePath turns a picked Uri into a file path for the image compressor.
 */
public class FileUtils extends com.lordefen.device.utils.FileUtils {
}
