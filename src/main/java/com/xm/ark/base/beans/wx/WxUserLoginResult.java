package com.xm.ark.base.beans.wx;

/**
 * The user login result the user service hands to the login callbacks; its callers read no field of it.
 */
public class WxUserLoginResult {
}
