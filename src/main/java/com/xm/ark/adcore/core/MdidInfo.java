package com.xm.ark.adcore.core;

/**
 * The device ids the SDK has gathered: OAID, device id and CDID.
 */
public class MdidInfo {

    /**
     * Each id stays null until its setter runs, so readers must allow for any of them being
     * absent.
     */
    private String oaid;
    private String deviceid;
    private String cdid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }
}
