package com.xm.ark.support.functions.idiom_answer.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;
import com.xm.ark.support.functions.idiom_answer.data.HomeDataBean;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;

import org.json.JSONObject;

import unnamed.EventBusHelper;
import unnamed.StringDecryptor;

/**
 * The idiom quiz's calls to the SDK's server, and the answer streaks that time its ads.
 */
public class IdiomAnswerController extends BaseNetController {
    /**
     * Volatile so the double-checked lock in getIns publishes a fully built instance.
     */
    private static volatile IdiomAnswerController sIns;

    private int continuousCount;
    private int continuousRightCount;
    /**
     * Both intervals are set only by a successful home request, and stay 0 until then.
     */
    private int showAdInterval;
    private int adShowIntervalWhenAnswerRightTimes;

    private IdiomAnswerController(Context context) {
        super(context);
    }

    public static IdiomAnswerController getIns(Context context) {
        if (sIns == null) {
            synchronized (IdiomAnswerController.class) {
                if (sIns == null) {
                    // The application context keeps this singleton from holding an activity.
                    sIns = new IdiomAnswerController(context.getApplicationContext());
                }
            }
        }
        return sIns;
    }

    @Override
    public String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public void getHomeData(ICommonRequestListener<HomeDataBean> listener) {
        // The listener must not be null, because it is called directly.
        request(StringDecryptor.decrypt(""), new JSONObject(), HomeDataBean.class, new ICommonRequestListener<HomeDataBean>() {
            @Override
            public void onSuccess(HomeDataBean data) {
                // A null body keeps the last intervals. The caller still gets the null.
                if (data != null) {
                    showAdInterval = data.getShowAdInterval();
                    adShowIntervalWhenAnswerRightTimes = data.getAdShowIntervalWhenAnswerRightTimes();
                }
                listener.onSuccess(data);
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }
        });
    }

    public void answer(int subjectId, String option, ICommonRequestListener<AnswerResultData> listener) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(""), subjectId);
            json.put(StringDecryptor.decrypt(""), option);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(StringDecryptor.decrypt(""), json, AnswerResultData.class, new ICommonRequestListener<AnswerResultData>() {
            @Override
            public void onSuccess(AnswerResultData data) {
                // Every answer the server takes counts, right or wrong. A wrong answer or a null
                // verdict resets the right streak. For example, right, right, wrong gives counts
                // of 3 and 0. This class never resets continuousCount.
                continuousCount++;
                continuousRightCount = data != null && data.isAnswerStatus() ? continuousRightCount + 1 : 0;
                listener.onSuccess(data);
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }
        });
    }

    public void getExtraRewardList(ICommonRequestListener<ExtraRewardData> listener) {
        // The listener is passed straight through, so no state here changes.
        request(StringDecryptor.decrypt(""), new JSONObject(), ExtraRewardData.class, listener);
    }

    /** The result comes back as a {@link GetExtraRewardResultEvent}. */
    public void getExtraReward(int level) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(""), level);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(StringDecryptor.decrypt(""), json, GetExtraRewardResultBean.class, new ICommonRequestListener<GetExtraRewardResultBean>() {
            @Override
            public void onSuccess(GetExtraRewardResultBean data) {
                // Code 1 carries the result, and code 2 carries null.
                EventBusHelper.getInstance().post(new GetExtraRewardResultEvent(1, data));
            }

            @Override
            public void onFail(String msg) {
                EventBusHelper.getInstance().post(new GetExtraRewardResultEvent(2, null));
            }
        });
    }

    public void requestDoubleReward(ICommonRequestListener<JSONObject> listener) {
        request(StringDecryptor.decrypt(""), new JSONObject(), JSONObject.class, listener);
    }

    public int getContinuousCount() {
        return continuousCount;
    }

    public int getContinuousRightCount() {
        return continuousRightCount;
    }

    public int getShowAdInterval() {
        return showAdInterval;
    }

    public int getAdShowIntervalWhenAnswerRightTimes() {
        return adShowIntervalWhenAnswerRightTimes;
    }

    /**
     * Posts json to this function's api. The response text is parsed into type with fastjson,
     * except that JSONObject is passed through as it is. A throw while building or sending becomes
     * onFail. A null listener drops the result.
     */
    private <T> void request(String api, JSONObject json, Class<T> type, ICommonRequestListener<T> listener) {
        try {
            requestBuilder()
                    .Url(getUrl(api))
                    .Json(json)
                    .Success(response -> {
                        if (listener != null) {
                            listener.onSuccess(type == JSONObject.class ? type.cast(response)
                                    : JSON.parseObject(String.valueOf(response), type));
                        }
                    })
                    .Fail(error -> {
                        if (listener != null) {
                            listener.onFail(error.getMessage());
                        }
                    })
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFail(e.getMessage());
            }
        }
    }
}
