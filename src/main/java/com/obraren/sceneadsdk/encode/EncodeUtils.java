package com.obraren.sceneadsdk.encode;

import com.obraren.sceneadsdk.base.utils.device.Md5Utils;

import org.json.JSONObject;

/**
 * The SDK's wire encoding: request bodies and heads go out AES-encrypted (AESUtils), replies come back the same way.
 */
public class EncodeUtils {

    /**
     * On any failure the plain text is returned unchanged, so callers never get an exception. A
     * null text comes back as null.
     */
    public static String encode(String text) {
        try {
            return AESUtils.encrypt(text);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Text that isn't valid Base64 or doesn't decrypt is returned as received, so a plain reply
     * passes through.
     */
    public static String decode(String text) {
        try {
            return AESUtils.decrypt(text);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * encodeHead, encodeHeadNew and encodePhead all encrypt the JSON text in the same way.
     */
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

    /** The signature of a request head: MD5 of its text. */
    public static String buildSignature(JSONObject head) {
        // Signs the plain head text, not its encrypted form.
        return Md5Utils.MD5Encode(head.toString());
    }

    public static String encodeDeviceId(String deviceId) {
        return encode(deviceId);
    }

    /** The signature of a request body: MD5 of its text. */
    public static String signRequestBody(String body) {
        return Md5Utils.MD5Encode(body);
    }
}
