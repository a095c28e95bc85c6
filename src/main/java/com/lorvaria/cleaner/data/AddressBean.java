package com.lorvaria.cleaner.data;

/** The location kept in preferences for the resident notification. */
public class AddressBean {
    /**
     * Null unless set by reflection, as the class has no setters.
     */
    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
