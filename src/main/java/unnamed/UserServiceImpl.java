package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.obraren.sceneadsdk.coin.controller.UserBindManager;
import com.obraren.sceneadsdk.coin.controller.UserNetController;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;

/**
 * The SDK's user as a service (ModuleService), registered when the SDK starts its modules: login and bound accounts
 * through UserBindManager, user info and the cdid through UserNetController. User info also goes out as a UserEvent
 * (2 with the UserInfoBean, 3 with the error's message).
 */
public class UserServiceImpl implements IUserService {

    private UserBindManager bindManager;

    /** Made at first use: its saved times are read from MMKV. */
    private synchronized UserBindManager bindManager() {
        if (bindManager == null) {
            bindManager = new UserBindManager(AdSdkManager.getAppContext());
        }
        return bindManager;
    }

    /**
     * The Response listener types are raw, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void loginByAdHead(Response.Listener listener, Response.ErrorListener errorListener) {
        bindManager().loadLoginResult(listener, errorListener);
    }

    @Override
    public void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener) {
        // Each request makes a new UserNetController.
        new UserNetController(AdSdkManager.getAppContext()).requestUserInfo(response -> {
            // The response is turned into text first, then parsed into a UserInfoBean.
            UserInfoBean userInfo = JSON.parseObject(String.valueOf(response), UserInfoBean.class);
            // The listener is optional. The UserEvent is posted either way, after the listener.
            if (listener != null) {
                listener.onSuccess(userInfo);
            }
            EventBusHelper.getInstance().post(new UserEvent(2, userInfo));
        }, error -> {
            // getMessage may be null; it is passed on as is to both the listener and the event.
            if (listener != null) {
                listener.onFail(error.getMessage());
            }
            EventBusHelper.getInstance().post(new UserEvent(3, error.getMessage()));
        });
    }

    @Override
    public boolean hasBindWxInfo() {
        return bindManager().isWxBound();
    }

    @Override
    public boolean hasBindAliInfo() {
        return bindManager().isAliBound();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateUserCdid(String cdid, Response.Listener listener, Response.ErrorListener errorListener) {
        // The cdid goes to the server unchanged, with no check here.
        new UserNetController(AdSdkManager.getAppContext()).updateUserCdid(cdid, listener, errorListener);
    }
}
