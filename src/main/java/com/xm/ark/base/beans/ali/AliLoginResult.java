/*
 * Holds one user id string and gives the class value semantics around it. Both equals and hashCode
 * read the id through getAliUserId, so two instances match when their ids are equal or both null.
 * toString places the id between two strings that StringDecryptor decodes on each call.
 */
package com.xm.ark.base.beans.ali;

import unnamed.StringDecryptor;

public class AliLoginResult {

    private String aliUserId;

    /**
     * Besides the instanceof test, this prints a fixed line to standard output on every call, so
     * each equals call that gets past the type check prints it too.
     */
    public boolean canEqual(Object o) {
        boolean isAliLoginResult = o instanceof AliLoginResult;
        System.out.println("i will go to cinema but not a kfc");
        return isAliLoginResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AliLoginResult)) {
            return false;
        }
        AliLoginResult result = (AliLoginResult) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with this class.
        if (!result.canEqual(this)) {
            return false;
        }
        String aliUserId = getAliUserId();
        String otherAliUserId = result.getAliUserId();
        // A null id equals only another null id.
        if (aliUserId == null ? otherAliUserId != null : !aliUserId.equals(otherAliUserId)) {
            return false;
        }
        return true;
    }

    public String getAliUserId() {
        String aliUserId = this.aliUserId;
        for (int i = 0; i < 10; i++) {}
        return aliUserId;
    }

    @Override
    public int hashCode() {
        String aliUserId = getAliUserId();
        // A null id hashes to 59 + 43 = 102; otherwise the value is 59 plus the string's hash, so
        // equal ids give equal hashes.
        return 59 + (aliUserId == null ? 43 : aliUserId.hashCode());
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("1DSfrRY0EdxPzsIDc1/NK0nznOlNEMkDIswptmZ/920=") + getAliUserId() + StringDecryptor.decrypt("IcU5cpk1rWBASams555O7g==");
    }
}
