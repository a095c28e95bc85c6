package com.xm.ark.support.functions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.module.web.CommonWebViewActivity;
import com.xm.ark.support.functions.setting.SettingBean;

import unnamed.StringDecryptor;

/** Opens the SDK's own pages (feedback, agreement, privacy policy, settings) as web pages. */
public class FunctionEntrance {

    private static void openPage(Context context, String url, SettingBean bean) {
        Intent intent = new Intent(context, CommonWebViewActivity.class).putExtra(CommonWebViewActivity.KEY_URL, url);
        if (bean != null) {
            intent.putExtra(StringDecryptor.decrypt(""), bean);
        }
        // An activity started from a non-activity context needs a new task, or startActivity
        // fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchUserFeedBackActivity(Activity activity) {
        // A null activity does nothing. The other launchers pass their context straight on.
        if (activity != null) {
            openPage(activity, StringDecryptor.decrypt(""), null);
        }
    }

    public static void launchAgreementPage(Context context) {
        openPage(context, StringDecryptor.decrypt(""), null);
    }

    public static void launchPolicyPage(Context context) {
        openPage(context, StringDecryptor.decrypt(""), null);
    }

    public static void launchSettingActivity(Context context, SettingBean bean) {
        openPage(context, StringDecryptor.decrypt(""), bean);
    }
}
