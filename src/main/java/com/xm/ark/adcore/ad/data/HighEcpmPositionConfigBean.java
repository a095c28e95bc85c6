package com.xm.ark.adcore.ad.data;

/** The high-eCPM pool's config: per position type, the config to load with and the bid floor. */
public class HighEcpmPositionConfigBean {

    /** A position config for the high-eCPM pool, or the error its request got. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public String errorMsg;
        /**
         * Null unless set; a boxed Double, so it must be checked before unboxing.
         */
        public Double bidLimitEcpm;

        public boolean isSuccess() {
            // Success means only that no error message was set; the position may still have no ad
            // sources.
            return errorMsg == null;
        }
    }
}
