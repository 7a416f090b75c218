/*
 * Holds the contact and postal fields of one shipping address, all as strings.
 */
package com.quanoza.module_shipping.address;

public class AddShipAddressBean {
    private String senderName;
    private String phone;
    private String email;
    private String companyName;
    private String zip;
    private String street;
    private String apt;
    private String city;
    private String state;
}
