package com.jalritec.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件头识别出的类型：-1 读不到，0 未知，1 jpg，2 png，3 webp，4 gif，5 tif，6 bmp，7 xml，8 html，
 * 9 pdf，10 zip（docx、xlsx、pptx），11 rar，12 wav，13 avi，14 rm，15 mpg，16 doc、xls、ppt
 */
@IntDef({-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16})
@Retention(RetentionPolicy.SOURCE)
public @interface FileType {
}
