package com.lorvaria.cleaner.module.home.index.bean;

/** The home page's server data; the phone speed-up task. */
public class HomeDataBean {
    /**
     * Gson builds this from the JSON in CommonSettingConfig's "phone_speed_task" preference;
     * fields missing from that JSON stay null or false.
     */
    public static class PhoneSpeedTask {
        private String id;
        private String title;
        private PhoneSpeedTaskValue phoneSpeedTaskValue;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public PhoneSpeedTaskValue getPhoneSpeedTaskValue() { return phoneSpeedTaskValue; }

        public static class PhoneSpeedTaskValue {
            private boolean showEd;
            private boolean harvest;

            public boolean isShowEd() { return showEd; }
            /**
             * This is the only setter. A change lasts only if the task is saved again through
             * savePhoneSpeedTask.
             */
            public void setShowEd(boolean showEd) { this.showEd = showEd; }
            public boolean isHarvest() { return harvest; }
        }
    }
}
