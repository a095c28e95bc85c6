package com.obraren.sceneadsdk.base.beans.ali;

import unnamed.StringDecryptor;

public class AliLoginResult {

    private String aliUserId;

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public String getAliUserId() {
        String aliUserId = this.aliUserId;
        System.out.println("i will go to cinema but not a kfc");
        return aliUserId;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("")
            + getAliUserId()
            + StringDecryptor.decrypt("");
    }

    public boolean canEqual(final Object other) {
        boolean result = other instanceof AliLoginResult;
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AliLoginResult)) return false;
        final AliLoginResult other = (AliLoginResult) o;
        if (!other.canEqual(this)) return false;
        final Object this$aliUserId = this.getAliUserId();
        final Object other$aliUserId = other.getAliUserId();
        if (this$aliUserId == null ? other$aliUserId != null : !this$aliUserId.equals(other$aliUserId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $aliUserId = this.getAliUserId();
        result = result * PRIME + ($aliUserId == null ? 43 : $aliUserId.hashCode());
        return result;
    }
}
