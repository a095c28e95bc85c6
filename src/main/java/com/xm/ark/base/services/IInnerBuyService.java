package com.xm.ark.base.services;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONObject;

/** In-app purchase, reached through ModuleService. */
public interface IInnerBuyService extends FunctionInnerBuy {

    /** Without a purchase module: nothing on offer and no order placed (unpaid). */
    class EmptyService implements IInnerBuyService {

        @Override
        public void queryCommodityList(Response.Listener<JSONArray> success, Response.ErrorListener fail) {
            // Always fails at once, on the caller's thread. success is never called.
            if (fail != null) {
                fail.onErrorResponse(new VolleyError());
            }
        }

        @Override
        public void orderWithCommodity(OrderConfig config, Response.Listener<JSONObject> success, Response.ErrorListener fail) {
            // No order is placed. A null fail listener means the caller hears nothing.
            if (fail != null) {
                fail.onErrorResponse(new VolleyError());
            }
        }
    }
}
