package com.welvovio.module_setting.bucks;

/**
 * A row of RxAdapterBucksProject; the adapter binds nothing from it.
 */
public class BucksProjectBean {
}
