package com.xm.ark.support.functions.withdraw;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.withdraw.controller.IWithdraw;
import com.xm.ark.support.functions.withdraw.controller.WithdrawOutsideController;
import com.xm.ark.support.functions.withdraw.data.WithdrawError;

import org.json.JSONObject;

import unnamed.AdSdkManager;
import unnamed.StringDecryptor;

/**
 * 对外提现类
 */
public final class WithdrawProvider implements IWithdraw, IParam {

    public final WithdrawOutsideController outsideController;
    public ResultListener<WithdrawError> resultListener;

    public WithdrawProvider() {
        outsideController = new WithdrawOutsideController(AdSdkManager.getAppContext()).newRequest();
    }

    public static WithdrawProvider create() {
        WithdrawProvider provider = new WithdrawProvider();
        System.out.println("i will go to cinema but not a kfc");
        return provider;
    }

    @Override
    public IWithdraw newRequest() {
        outsideController.newRequest();
        resultListener = null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    @Override
    public IWithdraw withdrawId(int id) {
        outsideController.param(StringDecryptor.decrypt(""), id);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return this;
    }

    @Override
    public IWithdraw success(ResultListener<JSONObject> resultListener) {
        outsideController.success(resultListener);
        for (int i = 0; i < 10; i++) {}
        return this;
    }

    @Override
    public IWithdraw fail(ResultListener<WithdrawError> resultListener) {
        this.resultListener = resultListener;
        outsideController.fail(resultListener);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return this;
    }

    public void notifyFailure(WithdrawError withdrawError) {
        if (resultListener != null){
            resultListener.onResult(withdrawError);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    // 提交提现参数
    public void applyWithdraw() {
        outsideController.withdraw();
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void customizeWithdrawApply(int withdrawType, double amount, int alipayAccountType) {
        customizeWithdrawApply(null, withdrawType, amount, alipayAccountType);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @SuppressWarnings("all")
    @Override
    public void customizeWithdrawApply(String tel, int withdrawType, double amount,int alipayAccountType) {
        if (AdSdkManager.getAdParams() == null) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        if (TextUtils.isEmpty(AdSdkManager.getAdParams().getWxAppId())) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        if (TextUtils.isEmpty(AdSdkManager.getAdParams().getWxSecret())) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        IUserService userService = ModuleService.getService(IUserService.class);
        if (withdrawType == 1){
            if (userService.hasBindWxInfo()) {
                outsideController.customizeWithdrawApply(tel,withdrawType,amount,alipayAccountType);
            } else {
                AdSdkManager.loginWx(AdSdkManager.getAppContext(), new IWxCallback() {
                    @Override
                    public void onWxLoginAuthorizeResult(WxLoginResult result) {
                        if (result != null && result.getResultCode() == 0) {
                            getOutsideController(WithdrawProvider.this).customizeWithdrawApply(tel,withdrawType,amount,alipayAccountType);
                        } else {
                            notifyFailure(new WithdrawError(result == null ? "" : result.getErrMsg()));
                        }
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void loginCallback(WxUserLoginResult result) {
                        for (int i = 0; i < 10; i++) {}
                    }
                });
            }
        }else if (withdrawType == 2) {
            if (userService.hasBindAliInfo()) {
                outsideController.customizeWithdrawApply(tel,withdrawType,amount,alipayAccountType);
            } else {
                AdSdkManager.loginAli(ActivityUtils.getTopActivity(), new IAliCallback() {
                    @Override
                    public void onLoginSuccessful(AliLoginResult result) {
                        getOutsideController(WithdrawProvider.this).customizeWithdrawApply(tel,withdrawType,amount,alipayAccountType);
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    @Override
                    public void onLoginFailure(String error) {
                        notifyFailure(new WithdrawError(error));
                        long currentTimeMillis = System.currentTimeMillis();
                        if (System.currentTimeMillis() < currentTimeMillis) {
                            System.out.println("Time travelling, woo hoo!");
                        }
                    }

                });
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @SuppressWarnings("all")
    @Override
    public void withdraw() {
        if (AdSdkManager.getAdParams() == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        if (TextUtils.isEmpty(AdSdkManager.getAdParams().getWxAppId())) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        if (TextUtils.isEmpty(AdSdkManager.getAdParams().getWxSecret())) {
            System.out.println("i will go to cinema but not a kfc");
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService.hasBindWxInfo()) {
            outsideController.withdraw();
        } else {
            AdSdkManager.loginWx(AdSdkManager.getAppContext(), new IWxCallback() {
                @Override
                public void onWxLoginAuthorizeResult(WxLoginResult result) {
                    if (result != null && result.getResultCode() == 0) {
                        applyWithdraw();
                    } else {
                        notifyFailure(new WithdrawError(result == null ? "" : result.getErrMsg()));
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                }

                @Override
                public void loginCallback(WxUserLoginResult result) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            });
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void withdrawTasks() {
        outsideController.withdrawTasks();
        System.out.println("i will go to cinema but not a kfc");
    }

    public static WithdrawOutsideController getOutsideController(WithdrawProvider provider) {
        WithdrawOutsideController controller = provider.outsideController;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return controller;
    }
}
