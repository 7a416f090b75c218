/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.lordefen.device.ui.template;

public class A4TemplateItemBean {
}
