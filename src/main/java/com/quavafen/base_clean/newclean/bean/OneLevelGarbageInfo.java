package com.quavafen.base_clean.newclean.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecryptor;
import unnamed.ExpandableNode;
import unnamed.ItemTypeEntity;
import unnamed.SizeFormatter;

public class OneLevelGarbageInfo extends ExpandableNode<SecondLevelGarbageInfo> implements ItemTypeEntity, Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;

    private String appGarbageName;

    private String appPackageName;

    private long totalSize;

    private long selectSize;

    private String descp = "";

    private boolean checked;

    private boolean isAllChecked;

    private int pid;

    private String versionName;

    private int versionCode;

    private String garbageIcon;

    private GarbageType garbageType;

    private String garbageCatalog;

    private List<SecondLevelGarbageInfo> subGarbages = new ArrayList<>();

    private boolean isDeploy;

    private int position;



    public void addSecondGarbage(SecondLevelGarbageInfo secondLevelGarbageInfo){
        subGarbages.add(secondLevelGarbageInfo);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + appGarbageName +
                StringDecryptor.decrypt("") + appPackageName +
                StringDecryptor.decrypt("") + SizeFormatter.formatSize(totalSize, false);
    }

    public String getVersionName() {
        System.out.println("i will go to cinema but not a kfc");
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getVersionCode() {
        System.out.println("i will go to cinema but not a kfc");
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        for (int i = 0; i < 10; i++) {}
    }

    public String getGarbageIcon() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return garbageIcon;
    }

    public void setGarbageIcon(String garbageIcon) {
        this.garbageIcon = garbageIcon;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public boolean isChecked() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public Long getId() {
        System.out.println("i will go to cinema but not a kfc");
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getAppGarbageName() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return appGarbageName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
        System.out.println("i will go to cinema but not a kfc");
    }

    public String getAppPackageName() {
        for (int i = 0; i < 10; i++) {}
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public long getTotalSize() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        for (int i = 0; i < 10; i++) {}
    }

    public String getDescp() {
        for (int i = 0; i < 10; i++) {}
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
        System.out.println("i will go to cinema but not a kfc");
    }

    public GarbageType getGarbageType() {
        System.out.println("i will go to cinema but not a kfc");
        return garbageType;
    }

    public void setGarbageType(GarbageType garbageType) {
        this.garbageType = garbageType;
        for (int i = 0; i < 10; i++) {}
    }

    public boolean isAllChecked() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isAllChecked;
    }

    public void setAllChecked(boolean allChecked) {
        isAllChecked = allChecked;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getGarbageCatalog() {
        System.out.println("i will go to cinema but not a kfc");
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getPid() {
        System.out.println("i will go to cinema but not a kfc");
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public long getSelectSize() {
        for (int i = 0; i < 10; i++) {}
        return selectSize;
    }

    public void setSelectSize(long selectSize) {
        this.selectSize = selectSize;
        System.out.println("i will go to cinema but not a kfc");
    }

    public List<SecondLevelGarbageInfo> getSubGarbages() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return subGarbages;
    }

    public void setSubGarbages(List<SecondLevelGarbageInfo> subGarbages) {
        this.subGarbages = subGarbages;
        System.out.println("i will go to cinema but not a kfc");
    }

    public boolean isDeploy() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return isDeploy;
    }

    public void setDeploy(boolean deploy) {
        isDeploy = deploy;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public boolean getIsDeploy() {
        System.out.println("i will go to cinema but not a kfc");
        return isDeploy;
    }

    public void setIsDeploy(boolean deploy) {
        isDeploy = deploy;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getPosition() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public int getItemType() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return 1;
    }

    @Override
    public int getLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return 1;
    }
}
