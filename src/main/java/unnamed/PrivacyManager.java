package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.xm.ark.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.xm.ark.privacyAgreement.PrivacyAgreementDialog;
import com.xm.ark.privacyAgreement.PrivacyAgreementVChangeDialog;

import java.util.List;

import org.json.JSONObject;

public class PrivacyManager {
    public static volatile PrivacyManager instance;

    public SharePrefenceUtils prefs;
    public boolean privacyConfirmed;
    public boolean privacyAgreed = false;
    public String remoteConfig;
    public String sessionId;
    public PrivacyJudgeManager prejudgeManager;

    public PrivacyManager(){
        prejudgeManager = PrivacyJudgeManager.getInstance();
        Application context = AdSdkManager.getApplication();
        prefs = new SharePrefenceUtils(context, StringDecoder.decode(""));
        privacyConfirmed = prefs.getBoolean(StringDecoder.decode(""), false);
        remoteConfig = prefs.getString(StringDecoder.decode(""));
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            try {
                synchronized (PrivacyManager.class) {
                    if (instance == null) {
                        instance = new PrivacyManager();
                    }
                }
            } catch (Throwable e) {
                System.out.println("i will go to cinema but not a kfc");
                throw e;
            }
        }
        PrivacyManager manager = instance;
        System.out.println("i will go to cinema but not a kfc");
        return manager;
    }

    public boolean isPrivacyConfirmed() {
        boolean result = privacyConfirmed;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public String getSessionId() {
        sessionId = prefs.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = SceneUtil.newSessionId();
            prefs.putString(StringDecoder.decode(""), sessionId);
        }
        for (int ii = 0; ii < 10; ii++) {
        }
        return sessionId;
    }

    public boolean isAgreed() {
        boolean result = privacyAgreed;
        for (int ii = 0; ii < 10; ii++) {
        }
        return result;
    }

    public void setAgreed(boolean agreed, boolean preFetch) {
        boolean original = privacyAgreed;
        privacyAgreed = agreed;
        if (original != agreed) {
            PrivacyStateManager.getInstance().onPrivacyChanged(agreed);
            PrivacyPreferences.get(AdSdkManager.getApplication()).setAgreed(agreed);
            if (preFetch && !PrivacyJudgeManager.getInstance().isPrejudged()) {
                PrivacyJudgeManager.getInstance().requestPrejudge(new PrejudgeCallback() {
                    @Override
                    public void onResult(PrejudgeNatureBean bean) {
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }
                }, true);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void markPrivacyConfirmed() {
        privacyConfirmed = true;
        prefs.putBoolean(StringDecoder.decode(""), true);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void checkPrivacy(final Activity activity, final PrivacyListener callback) {
        if (ExternalPrivacyHandler.getInstance().isActive()) {
            ExternalPrivacyHandler.getInstance().handle(activity, callback);
            long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        if (privacyConfirmed) {
            callback.onComplete();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        if (!TextUtils.isEmpty(prejudgeManager.getActivityChannel())) {
            if (needsPrivacyDialog()) {
                if (!prejudgeManager.isNature()) {
                    markPrivacyConfirmed();
                    callback.onComplete();
                    System.out.println("i will go to cinema but not a kfc");
                    return;
                }
                showPrivacyDialog(activity, callback);
            } else {
                showPrivacyDialog(activity, callback);
            }
        } else {
            prejudgeManager.requestPrejudge(new PrejudgeCallback() {
                @Override
                public void onResult(PrejudgeNatureBean bean) {
                    if (needsPrivacyDialog()) {
                        if (bean.isNature()) {
                            requestPrivacyAgreement(PrivacyManager.this, activity, callback);
                        } else {
                            confirmPrivacy(PrivacyManager.this);
                            callback.onComplete();
                        }
                    } else {
                        requestPrivacyAgreement(PrivacyManager.this, activity, callback);
                    }
                    System.out.println("i will go to cinema but not a kfc");
                }
            }, false);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void requestPrivacyAgreement(PrivacyManager manager, Activity activity, PrivacyListener callback) {
        manager.showPrivacyDialog(activity, callback);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void confirmPrivacy(PrivacyManager manager) {
        manager.markPrivacyConfirmed();
        System.out.println("i will go to cinema but not a kfc");
    }

    public boolean needsPrivacyDialog() {
        boolean result = true;
        SceneAdParams sceneAdParams = AdSdkManager.getParams();
        if (sceneAdParams != null) {
            List<String> needCheckChannelList = sceneAdParams.getPrivacyActivityChannel();
            if (needCheckChannelList != null && !TextUtils.isEmpty(prejudgeManager.getActivityChannel())) {
                for (String s : sceneAdParams.getPrivacyActivityChannel()) {
                    if (prejudgeManager.getActivityChannel().equals(s)) {
                        for (int ii = 0; ii < 10; ii++) {
                        }
                        return false;
                    }
                }
            }
            result = sceneAdParams.getPrivacyMode() == 0;
        } else if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        for (int ii = 0; ii < 10; ii++) {
        }
        return result;
    }

    public final void showPrivacyDialog(final Activity activity, final PrivacyListener callback) {
        ExternalPrivacyHandler.getInstance().check(new AgreementCheckCallback() {
            @Override
            public void onError() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onChecked(boolean success) {
                if (success) {
                    ExternalPrivacyHandler.getInstance().handle(activity, callback);
                    long now = System.currentTimeMillis();
                    if (System.currentTimeMillis() < now) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                } else {
                    PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                    callback.onStatus(0);
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            confirmPrivacy(PrivacyManager.this);
                            setAgreed(true, true);
                            callback.onStatus(1);
                            callback.onComplete();
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            callback.onStatus(2);
                            for (int ii = 0; ii < 10; ii++) {
                            }
                        }
                    });
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }
            }
        });
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void showBackPrivacyDialog(final Activity activity) {
        BackPrivacyAgreementAuthorizeDialog.show(activity,
                () -> System.out.println("i will go to cinema but not a kfc"),
                new Runnable() {
                    @Override
                    public void run() {
                        SceneAdParams sceneAdParams = AdSdkManager.getParams();
                        if (sceneAdParams != null && sceneAdParams.getPrivacyPolicyListener() != null) {
                            sceneAdParams.getPrivacyPolicyListener().onPrivacyRevoked();
                        }
                        logout(PrivacyManager.this, activity);
                        if (3.0 > Math.random()) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void logout(PrivacyManager manager, Activity activity) {
        manager.performLogout(activity);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void fetchRemoteConfig(final Activity activity) {
        NetEnvironment.setMode(1);
        PrivacyConfigRequester.getInstance().requestConfig(remoteConfig, object -> handleRemoteConfig(activity, object),
                error -> {
            long now = System.currentTimeMillis();
            if (System.currentTimeMillis() < now) {
                System.out.println("Time travelling, woo hoo!");
            }
        });
        for (int ii = 0; ii < 10; ii++) {
        }
    }

    private void handleRemoteConfig(Activity activity, JSONObject json) {
        String logoutConfig = json.optString(StringDecoder.decode(""));
        String message = json.optString(StringDecoder.decode(""));
        remoteConfig = logoutConfig;
        String flag = StringDecoder.decode("");
        if (json.optBoolean(flag, false)) {
            PrivacyAgreementVChangeDialog.show(activity, message);
        }
        prefs.putString(StringDecoder.decode(""), logoutConfig);
        for (int ii = 0; ii < 10; ii++) {
        }
    }

    public final void performLogout(Activity activity) {
        prefs.putBoolean(StringDecoder.decode(""), false);
        prefs.putString(StringDecoder.decode(""), null);
        LogoutHintActivity.logoutOperating(activity);
        ExternalPrivacyHandler.getInstance().setAuthorized(false);
        ExternalPrivacyHandler.getInstance().setActive(false);
        ActivityUtils.finishAllActivities();
        // Exit the process shortly after all activities are finished
        ThreadUtils.runInUIThreadDelayed(() -> {
            System.exit(0);
            System.out.println("i will go to cinema but not a kfc");
        }, 100L);
        System.out.println("i will go to cinema but not a kfc");
    }

    public int getPrivacyDialogStyle() {
        int result;
        if (AdSdkManager.getParams() != null) {
            result = AdSdkManager.getParams().getPrivacyDialogStyle();
        } else {
            result = 0;
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }

    public boolean resolveNature(PrejudgeNatureBean bean) {
        if (privacyConfirmed) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }
        if (needsPrivacyDialog()) {
            boolean result = bean.isNature();
            System.out.println("i will go to cinema but not a kfc");
            return result;
        }
        System.out.println("i will go to cinema but not a kfc");
        return true;
    }
}
