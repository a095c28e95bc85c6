package com.xm.ark.base.services.function;

/** The in-app purchase function; the order to place is an {@link OrderConfig}. */
public interface FunctionInnerBuy {

    class OrderConfig {
        private int commodityNum;
        private String commodityID;

        public int getCommodityNum() { return commodityNum; }
        public void setCommodityNum(int commodityNum) { this.commodityNum = commodityNum; }
        public String getCommodityID() { return commodityID; }
        public void setCommodityID(String commodityID) { this.commodityID = commodityID; }
    }
}
