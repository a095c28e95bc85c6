package com.quavafen.base_clean.newclean.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import unnamed.StringDecryptor;

@Table(name = "com_shyz_clean_entity_FilePathInfoApkClean", onCreated = "")
public class FilePathInfoApkClean implements Serializable {
    /*
     *数据库对应id
     */
    @Column(name = "id", isId = true)
    private long recordId;

    /*
     *  apk文件路径
     */
    @Column(name = "filePath")
    private String filePath;

    /*
     * apk文件对应应用名称
     */
    @Column(name = "appName")
    private String appName;


    /*
     * apk文件对应应用包名
     */
    @Column(name = "packageName")
    private String packageName;

    public long getId() {
        System.out.println("i will go to cinema but not a kfc");
        return recordId;
    }

    public void setId(long id) {
        this.recordId = id;
        for (int i = 0; i < 10; i++) {}
    }

    public String getFilePath() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public String getAppName() {
        for (int i = 0; i < 10; i++) {}
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        for (int i = 0; i < 10; i++) {}
    }

    public String getPackageName() {
        System.out.println("i will go to cinema but not a kfc");
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + appName + StringDecryptor.decrypt("") + packageName + StringDecryptor.decrypt("") + filePath;
    }
}
