package com.obraren.sceneadsdk.encode;

import org.json.JSONObject;

/**
 * The SDK's wire encoding: request bodies and heads go out AES-encrypted (AESUtils), replies come back the same way.
 */
public class EncodeUtils {

    public static String encode(String text) {
        try {
            return AESUtils.encrypt(text);
        } catch (Exception e) {
            return text;
        }
    }

    public static String decode(String text) {
        try {
            return AESUtils.decrypt(text);
        } catch (Exception e) {
            return text;
        }
    }

    public static String encodeHead(JSONObject head) {
        return encode(head.toString());
    }

    public static String encodeHeadNew(JSONObject head) {
        return encode(head.toString());
    }

    public static String encodePhead(JSONObject head) {
        return encode(head.toString());
    }

    public static String encodeBody(String body) {
        return encode(body);
    }

    public static String decodeResponse(String body) {
        return decode(body);
    }
}
