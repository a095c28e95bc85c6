package com.xm.ark.adcore.ad.data;

import java.util.ArrayList;

/**
 * The configuration of one ad position as the server sends it: ids and names of the position, its
 * strategy and module, cache switches, and the list of ad sources to try (adConfig). Filled from JSON
 * by field.
 */
public class PositionConfigBean {

    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String cpAdPosId;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private boolean cache;
    private boolean localCacheConfig;
    private boolean enableCache;
    private boolean enableCacheHighEcpmAdPool;
    private ArrayList<PositionConfigItem> adConfig;

    /** One ad source of the position, in priority order. */
    public static class PositionConfigItem {
        private int priorityS;
        private int adType;
        private int adStyle;
        private boolean useModule;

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
        return adConfig == null || adConfig.isEmpty();
    }
}
