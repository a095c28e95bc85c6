package com.lorvaria.cleaner.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvaria.cleaner.data.CommodityBean;
import com.xm.ark.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

import java.util.List;

import unnamed.AdSdkManager;

/**
 * The VIP offer and the VIP state: the commodity list from the SDK's in-app purchase, the offer shown,
 * the order of it, and whether the user is VIP. Only a successful order makes the user VIP; the
 * purchase service decides that.
 */
public class VipDialogViewModel extends ViewModel {

    /** Whether the user is VIP, for every screen. */
    public static boolean isVipValue;

    /**
     * These are per-screen LiveData; isVipValue above is the shared state.
     */
    public final MutableLiveData<Boolean> isVip = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isClose = new MutableLiveData<>();
    public final MutableLiveData<CommodityBean> commodityBeanFirst = new MutableLiveData<>();
    public final MutableLiveData<List<CommodityBean>> commodityData = new MutableLiveData<>();

    /** Posts the current VIP state to isVip. */
    public void isVip() {
        // postValue, so this can be called from any thread.
        isVip.postValue(isVipValue);
    }

    public void setCommodityBean(CommodityBean bean) {
        commodityBeanFirst.setValue(bean);
    }

    public void queryCommodityList() {
        // An error, or a null result, posts null to commodityData. The offer then keeps its
        // previous value.
        AdSdkManager.getInnerBuy().queryCommodityList(result -> {
            List<CommodityBean> list = toCommodities(result);
            commodityData.postValue(list);
            // The first commodity becomes the offer shown.
            if (list != null && !list.isEmpty()) {
                commodityBeanFirst.postValue(list.get(0));
            }
        }, error -> commodityData.postValue(null));
    }

    /** Orders the offer shown; on success the user is VIP and the dialog closes. */
    public void orderWithCommodity(Activity activity) {
        // getValue does not see a postValue that has not yet been delivered, so just after a query
        // this may still be null, and then nothing is ordered.
        CommodityBean bean = commodityBeanFirst.getValue();
        if (bean == null) {
            return;
        }
        FunctionInnerBuy.OrderConfig config = new FunctionInnerBuy.OrderConfig();
        config.setCommodityID(bean.getCommodityId());
        // The quantity is always one.
        config.setCommodityNum(1);
        // On failure the current state is posted again, so observers get a value either way.
        AdSdkManager.getInnerBuy().orderWithCommodity(config, result -> {
            isVipValue = true;
            isVip.postValue(true);
            isClose.postValue(true);
        }, error -> isVip.postValue(isVipValue));
    }

    private static List<CommodityBean> toCommodities(Object result) {
        if (result == null) {
            return null;
        }
        Gson gson = new Gson();
        // String or JSONArray text is parsed directly; any other object is first turned into JSON
        // by Gson.
        String json = result instanceof String || result instanceof JSONArray ? result.toString() : gson.toJson(result);
        return gson.fromJson(json, new TypeToken<List<CommodityBean>>() { }.getType());
    }
}
