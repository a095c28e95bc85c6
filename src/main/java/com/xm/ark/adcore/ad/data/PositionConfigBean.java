package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;

/**
 * The configuration of one ad position as the server sends it: ids and names of the position, its
 * strategy and module, cache switches, and the list of ad sources to try (adConfig). Filled from JSON
 * by its public fields.
 */
public class PositionConfigBean {

    /**
     * The field names are what the JSON is read into, so renaming a field stops it from being
     * filled.
     */
    public String adPosName;
    public int adPositionType;
    public String adPositionTypeName;
    public String vAdPosId;
    public String vadPosName;
    public String cpAdPosId;
    public String stgId;
    public String stgName;
    public String crowdId;
    public String moduleId;
    public String moduleName;
    public boolean cache;
    public boolean localCacheConfig;
    public boolean enableCache;
    public boolean enableCacheHighEcpmAdPool;
    /**
     * Null when not filled; isEmpty treats that the same as an empty list.
     */
    public ArrayList<PositionConfigItem> adConfig;

    /** One ad source of the position, in priority order. */
    public static class PositionConfigItem {
        /** The ad network (source type) and the network's code id of this slot. */
        public String adPlatform;
        public String adId;
        /**
         * AdLoader returns this as its weight; a loader without a config item uses 0.
         */
        public int priorityS;
        public int adType;
        public int adStyle;
        public boolean useModule;

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public int getAdType() {
            return adType;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public boolean isUseModule() {
            return useModule;
        }
    }

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isCache() {
        return cache;
    }

    public boolean isLocalCacheConfig() {
        return localCacheConfig;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public boolean isEnableCacheHighEcpmAdPool() {
        return enableCacheHighEcpmAdPool;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /** True when the position has no ad source to try. */
    public boolean isEmpty() {
        // Both null and empty count, so callers need no null check of their own first.
        return adConfig == null || adConfig.isEmpty();
    }
}
