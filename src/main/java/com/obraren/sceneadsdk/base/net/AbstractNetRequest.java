package com.obraren.sceneadsdk.base.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.utils.TimeCompat;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

public abstract class AbstractNetRequest<T extends AbstractNetRequest<T, U>, U> {
	public static final String TAG = StringDecryptor.decrypt("");
	public JSONObject mRequestData;
	public int mSuccessCode;
	public JSONArray mRequestArray;
	@NonNull
	public String mRequestUrl;
	public int mMethod;
	public Response.Listener<U> mListener;
	public Response.ErrorListener mErrorListener;
	public Context mContext;
	public DefaultRetryPolicy mDefaultRetryPolicy;
	public RequestQueue mRequestQueue;


	public AbstractNetRequest(final AbstractNetRequestBuilder<T, U> builder) {
		this.mRequestData = builder.mRequestData;
		this.mRequestArray = builder.mRequestArray;
		this.mRequestUrl = builder.mRequestUrl;
		this.mListener = builder.mListener;
		this.mErrorListener = builder.mErrorListener;
		this.mContext = builder.mContext;
		this.mDefaultRetryPolicy = builder.mDefaultRetryPolicy;
		this.mRequestQueue = builder.mRequestQueue;
		this.mMethod = builder.mMethod;
		this.mSuccessCode = builder.mSuccessCode;
	}

	public final void request() {
        try {
			String head = transformHearer(false);
			JSONObject body = transformJson();
			Request<?> request = createRequest(head, body);
			mRequestQueue.add(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取请求头
	 */
	public String transformHearer(boolean isNew) throws JSONException {
		JSONObject pheadJson = NetSeverUtils.getPheadJson(mContext);
		pheadJson.put(StringDecryptor.decrypt(""), TimeCompat.currentTimeMillis());
		// 对包头进行编码
		String encryptData = isNew ? EncodeUtils.encodeHeadNew(pheadJson) : EncodeUtils.encodeHead(pheadJson);
		// 写入编码结果
		pheadJson.put(StringDecryptor.decrypt(""), encryptData);
		//设置secureVerify相关参数ak,sk
        SecureVerifier.SecureVerifyAdHead(pheadJson);

		return pheadJson.toString();
	}

	public JSONObject transformJson() {
		return mRequestArray != null && mRequestArray.length() > 0
			 ? NetSeverUtils.getParamJsonArray(mRequestArray) : NetSeverUtils.getParamJsonObject(mRequestData);
	}

	public abstract Request<?> createRequest(String head, JSONObject task);

	/**
	 * 请求构建者
	 *
	 * @param <T> 具体的网络请求对象
	 * @param <U> 请求成功时返回的数据类型
	 */
	public static abstract class AbstractNetRequestBuilder<T extends AbstractNetRequest<T, U>, U> {
		public JSONObject mRequestData;
		public JSONArray mRequestArray;
		public String mRequestUrl;
		public Response.Listener<U> mListener;
		public Response.ErrorListener mErrorListener;
		public int mMethod = Request.Method.POST;
		public Context mContext;
		public DefaultRetryPolicy mDefaultRetryPolicy;
		public RequestQueue mRequestQueue;
		public int mSuccessCode;

		public abstract T build();

		public AbstractNetRequestBuilder(Context context, RequestQueue requestQueue) {
			mContext = context;
			mRequestQueue = requestQueue;
		}

		public AbstractNetRequestBuilder<T, U> Json(JSONObject requestData) {
			this.mRequestData = requestData;
			return this;
		}

		public AbstractNetRequestBuilder<T, U> SuccessCode(int successCode) {
			mSuccessCode = successCode;
			return this;
		}

		public AbstractNetRequestBuilder<T, U> JsonArray(JSONArray jsonArray){
			this.mRequestArray = jsonArray;
			return this;
		}

		public AbstractNetRequestBuilder<T, U> Url(String requestUrl) {
			this.mRequestUrl = requestUrl;
			return this;
		}

		public AbstractNetRequestBuilder<T, U> Success(Response.Listener<U> listener) {
			this.mListener = listener;
			return this;
		}

		public AbstractNetRequestBuilder<T, U> Fail(Response.ErrorListener errorListener) {
			this.mErrorListener = errorListener;
			return this;
		}

		public AbstractNetRequestBuilder<T, U> Method(int method) {
			this.mMethod = method;
			return this;
		}

		public AbstractNetRequestBuilder<T, U> retryPolicy(DefaultRetryPolicy retryPolicy) {
			mDefaultRetryPolicy = retryPolicy;
			return this;
		}

	}
}
