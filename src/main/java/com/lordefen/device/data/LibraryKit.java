package com.lordefen.device.data;

/**
 * 持有全局上下文：与 module_base 的 LibraryKit 是同一个，程序启动时由它 init。
 */
public class LibraryKit extends com.lordefen.module_base.widget.edit.loader.LibraryKit {
}
