/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf), whose chat service this build cannot
 * reach.
 */
package com.qiyukf.unicorn.api;

/**
 * The SDK's options at init; the defaults are used.
 */
public class YSFOptions {
}
