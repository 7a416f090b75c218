/*
 * Declares an empty class with no fields or methods.
 */
package com.quanoza.module_shopping;

public class CommodityListRes {

}
