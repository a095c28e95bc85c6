package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Response;
import com.lorvaria.base.bean.mine.account.ILoginCallBack;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.bean.mine.account.weixin.AliPayLoginCallback;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginCallback;
import com.obraren.tool.network.response.IResponse;

/**
 * Stand-in for the app's sign-in module: WeChat and Alipay sign-in are not in this build, so their
 * authorisations end in onError; a user signed in through the account server is kept here.
 */
public class AccountFacade {
    /**
     * One app-wide instance; its Account holds the signed-in user in memory only.
     */
    private static final AccountFacade INSTANCE = new AccountFacade();
    private final Account account = new Account();

    public static AccountFacade get() {
        return INSTANCE;
    }

    public Account account() {
        return account;
    }

    public WeixinAccountApi accountApi() {
        return WeixinAccountApi.getInstance();
    }

    public static class Account {
        private UserInfoBean userInfo = new UserInfoBean();

        /**
         * Succeeds with the kept user only when it has an access token; otherwise errors without
         * contacting the server.
         */
        public void login(ILoginCallBack callBack) {
            if (userInfo.accessToken != null) {
                callBack.success(userInfo);
            } else {
                callBack.error(StringDecryptor.decrypt(""));
            }
        }

        public void aliPayAuth(Activity activity, String authInfo, AliPayLoginCallback callback) {
            callback.onError(StringDecryptor.decrypt(""));
        }

        public void weixinAuth(Context context, WeixinLoginCallback callback) {
            callback.onError(StringDecryptor.decrypt(""));
        }

        public void weixinLogin(WeixinLoginBean bean, ILoginCallBack callBack) {
            WeixinAccountApi.getInstance().loginWithWeixin(bean, new IResponse<com.alibaba.fastjson.JSONObject>() {
                @Override
                public void onSuccess(com.alibaba.fastjson.JSONObject response) {
                    // The reply replaces the kept user before callBack hears it, so getUserInfo
                    // already returns the new user inside success.
                    saveUserInfo(response.toJavaObject(UserInfoBean.class));
                    callBack.success(userInfo);
                }

                @Override
                public void onFailure(String code, String message) {
                    callBack.error(message);
                }
            });
        }

        /**
         * Not null unless saveUserInfo was given null.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void saveUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }
    }
}
