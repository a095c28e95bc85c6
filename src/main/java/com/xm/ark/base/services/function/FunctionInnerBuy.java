package com.xm.ark.base.services.function;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/** The in-app purchase function; the order to place is an {@link OrderConfig}. */
public interface FunctionInnerBuy {

    /** The commodities on offer. */
    void queryCommodityList(Response.Listener<JSONArray> success, Response.ErrorListener fail);

    /** Places the order; success only when it is paid. */
    void orderWithCommodity(OrderConfig config, Response.Listener<JSONObject> success, Response.ErrorListener fail);

    /**
     * A plain mutable holder with no validation. Unset fields keep 0 and null.
     */
    class OrderConfig {
        private int commodityNum;
        private String commodityID;

        public int getCommodityNum() { return commodityNum; }
        public void setCommodityNum(int commodityNum) { this.commodityNum = commodityNum; }
        public String getCommodityID() { return commodityID; }
        public void setCommodityID(String commodityID) { this.commodityID = commodityID; }
    }
}
