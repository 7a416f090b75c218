/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach.
 */
package com.qiyukf.unicorn.api;

import java.io.Serializable;

/**
 * Where the customer opened the chat from: the page's address and title, and any custom text.
 */
public class ConsultSource implements Serializable {

    public final String uri;

    public final String title;

    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
