package com.obraren.sceneadsdk.base.wx;

import com.alibaba.fastjson.JSON;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.base.web.CompletionHandlerWrapper;

import unnamed.StringDecryptor;

public class DefaultWxLoginListener implements IWxLoginResultCallback {

    private final CompletionHandlerWrapper mCompletionHandler;

    public DefaultWxLoginListener(CompletionHandlerWrapper completionHandler) {
        mCompletionHandler = completionHandler;
    }

    @Override
    public void onLoginSuccess(WxUserInfo wxUserInfo) {
        IModuleSceneAdService service = ModuleService.getService(IModuleSceneAdService.class);
        if (service.getWxLoginCallback() == null) {
            return;
        }

        if (wxUserInfo != null) {
            WxBindManager.getInstance().bindWeChatInfoToAccount(wxUserInfo, this::sendResult);
        }
    }

    @Override
    public void onLoginFail(String msg) {
        LogUtils.loge(null, StringDecryptor.decrypt("") + msg);
        if (mCompletionHandler == null) {
            return;
        }

        WxBindResult wxBindResult = new WxBindResult();
        wxBindResult.setSuccess(false);
        wxBindResult.setCode(-1);
        wxBindResult.setMsg(msg);
        wxBindResult.setData(null);
        mCompletionHandler.complete(JSON.toJSONString(wxBindResult));
    }

    /**
     * 将绑定结果通过回调返回
     *
     * @param wxBindResult 绑定结果
     */
    private void sendResult(WxBindResult wxBindResult) {
        if (mCompletionHandler == null) {
            return;
        }

        mCompletionHandler.complete(JSON.toJSONString(wxBindResult));
    }
}
