package com.obraren.sceneadsdk.base.net;

import android.text.TextUtils;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.obraren.sceneadsdk.encode.AESUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

public class SecureVerifier {
    private static final String KEY_AK = StringDecryptor.decrypt("");
    private static final String KEY_SK = StringDecryptor.decrypt("");
    /**
     * 加密算法
     */
    private static final String MAC_NAME = StringDecryptor.decrypt("");
    private static final String ENCODING = StringDecryptor.decrypt("");

    /**
     * 根据密钥对数据进行 Mac 运算再转换成16进制
     *
     * @param key  密钥
     * @param data 加密数据
     * @return 返回加密信息
     */
    private static String HmacSHA1Encrypt(String key, String data) throws Exception {
        byte[] data1 = key.getBytes(ENCODING);
        // 根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKeySpec secretKey = new SecretKeySpec(data1, MAC_NAME);
        // 生成一个指定 Mac 算法 的 Mac 对象
        Mac mac = Mac.getInstance(MAC_NAME);
        // 用给定密钥初始化 Mac 对象
        mac.init(secretKey);
        byte[] text = data.getBytes(ENCODING);
        // 完成 Mac 操作
        byte[] text1 = mac.doFinal(text);

        StringBuilder sb = new StringBuilder();
        String tempStr;
        for (byte b : text1) {
            tempStr = Integer.toHexString(b & 0xFF);
            sb.append((tempStr.length() == 1) ? "0" + tempStr : tempStr);
        }
        String result = sb.toString().toUpperCase();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return result;

    }

    /**
     * 获取包头中的签名信息，并插入包头
     *
     * @param jsonObject 包头jsonObject
     */
    public static void SecureVerifyAdHead(JSONObject jsonObject) {
        String akValue = getAesAk();
        String encryptValue = getEncryptData(jsonObject);
        if (!TextUtils.isEmpty(akValue) && !TextUtils.isEmpty(encryptValue)) {
            try {
                jsonObject.put(KEY_AK, akValue);
                jsonObject.put(KEY_SK, encryptValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }

    }

    private volatile static String aesAk;

    private static String getAesAk() {
        if (aesAk == null) {
            synchronized (SecureVerifier.class) {
                try {
                    String ak = getAk();
                    try {
                        aesAk = TextUtils.isEmpty(ak) ? null : AESUtils.encrypt(ak);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (RuntimeException | Error e) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    throw e;
                }
            }
        }
        String result = aesAk;
        System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    private static String getAk() {
        String ak = ModuleService.getService(IModuleSceneAdService.class).getAk();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return ak;
    }

    private static String getEncryptData(JSONObject jsonObject) {
        String sk = getSk();
        if (TextUtils.isEmpty(sk)) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return null;
        }
        String signData = getSignData(jsonObject);

        String encryptValue = null;
        try {
            encryptValue = HmacSHA1Encrypt(sk, signData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("i will go to cinema but not a kfc");
        return encryptValue;
    }

    private static String getSignData(JSONObject jsonObject) {
        String headValue = jsonObject.optString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(headValue)) {
            if (jsonObject.has(StringDecryptor.decrypt(""))) {
                headValue = jsonObject.optString(StringDecryptor.decrypt(""));
                try {
                    headValue = AESUtils.decrypt(headValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String signData = StringDecryptor.decrypt("") + jsonObject.optString(StringDecryptor.decrypt(""))
                + StringDecryptor.decrypt("") + headValue
                + StringDecryptor.decrypt("") + jsonObject.optLong(StringDecryptor.decrypt(""));
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return signData;
    }

    private static String getSk() {
        String sk = ModuleService.getService(IModuleSceneAdService.class).getSk();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return sk;
    }

}
