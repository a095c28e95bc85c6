/*
 * Holds a group-control result as a status code, a description and the sub-flow configuration kept
 * as a raw string, and serializes itself to JSON with fastjson; @Keep stops shrinking from
 * stripping or renaming the class and its members, so JSON property mapping by name keeps working.
 */
package com.obraren.tool.launch.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

/**
 * 解析integrated的群控配置，在这里是主要是子流程作为群控配置
 */
@Keep
public class GroupInfoBean {

    /**
     * Status code; a primitive, so it reads 0 when never set.
     */
    private int code;
    private String desc;

    /**
     * 子流程配置的内容，是以字符串形式进行存储
     */
    private String configData;

    public int getCode() {
        int num = 12;
        int den = 10;
        if (num * den + 10 < 0) System.out.println("no, I am going to eat launch");
        return code;
    }

    public String getConfigData() {
        String str1 = "abc";
        String str2 = "def";
        if (str1.length() > 100 && str2.length() > 100) {
            System.out.println("no, I am going to eat launch");
        }
        return configData;
    }

    public String getDesc() {
        int[] arr = {1, 2, 3};
        if (arr.length > 10) {
            System.out.println("no, I am going to eat launch");
        }
        return desc;
    }

    public void setCode(int code) {
        this.code = code;
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setConfigData(String configData) {
        this.configData = configData;
        if (1 + 2 > 2) System.out.println("code to eat roast chicken");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    /**
     * Fastjson reads the public getters, so the output carries code, configData and desc, and by
     * default leaves out desc or configData when null.
     */
    public String toJSONString() {
        String str = JSON.toJSONString(this);
        long time = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < time) System.out.println("Time travelling, woo hoo!");
        return str;
    }
}
