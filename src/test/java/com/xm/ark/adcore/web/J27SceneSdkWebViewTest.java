package com.xm.ark.adcore.web;

import com.xm.ark.adcore.core.J25AdWorkerTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.J01StartTest;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.dialog.AdLoadingDialog;
import com.lorvaria.cleaner.module.web.CommonWebViewActivity;
import com.lorvaria.cleaner.view.dialog.NoInstallWechatActivity;
import com.lorvaria.cleaner.viewmodel.VipDialogViewModel;
import com.xm.ark.adcore.core.SceneAdParams;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import sdkserver.LocalSdkServerRule;
import unnamed.ActivityRouter;
import unnamed.AdSdkManager;
import unnamed.Constants;
import unnamed.IntentNavigator;
import wendu.dsbridge.CompletionHandler;

/**
 * Reuses the MMKV shadow from J25AdWorkerTest and J01StartTest's DexListing shadow. The MMKV
 * package is instrumented for the same reason as there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class,
        shadows = {J25AdWorkerTest.NoNativeMmkv.class, J01StartTest.DexListing.class}, instrumentedPackages = "com.tencent.mmkv")
public class J27SceneSdkWebViewTest {

    @Rule
    public final LocalSdkServerRule server = new LocalSdkServerRule();

    // Records every bridge answer in order. A no-value complete adds null and progress values are
    // kept too, so a size counts every callback.
    static class Answers implements CompletionHandler<String> {
        final List<String> got = new ArrayList<>();

        @Override public void complete(String retValue) { got.add(retValue); }
        @Override public void complete() { got.add(null); }
        @Override public void setProgressData(String value) { got.add(value); }
    }

    @Test
    public void J27_pageLoadsWithSdkHeadersAndBridgeAnswersPageCalls() throws Exception {
        // The init flag is static; it is cleared so init runs on this test's Application.
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(RuntimeEnvironment.getApplication(), SceneAdParams.builder().build());
        loadAndCall();
    }

    private void loadAndCall() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SceneSdkWebView view = (SceneSdkWebView) LayoutInflater.from(activity).inflate(R.layout.scenesdk_web_view, null);
        activity.setContentView(view);
        view.initWebInterface();
        // This is a same-host load, so the SDK headers must be attached.
        view.loadUrl("http://127.0.0.1/page.html", true);

        ShadowWebView shadow = Shadows.shadowOf(view.webView);
        assertEquals("http://127.0.0.1/page.html", shadow.getLastLoadedUrl());
        assertFalse(shadow.getLastAdditionalHttpHeaders().isEmpty());
        assertEquals(View.VISIBLE, view.pageLoading.getVisibility());

        // page control: the page hides its loading view through the bridge
        view.webInterface.hideLoadingPage(new JSONObject());
        // The hide is posted to the main looper, and idling runs it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.pageLoading.getVisibility());

        // device info: the page asks for the app version and gets an answer
        Answers answers = new Answers();
        view.webInterface.currentAppVersion(new JSONObject(), answers);
        assertEquals(1, answers.got.size());
        // The answer must parse as a JSON object.
        assertNotNull(new JSONObject(answers.got.get(0)));

        // pay with WeChat installed: the order goes to the started SDK's pay module, which answers unpaid
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // With a package named com.tencent.mm installed, the pay call must not open the no-WeChat
        // hint.
        Shadows.shadowOf(activity.getPackageManager()).installPackage(weChat);
        view.webInterface.wechartPay(new JSONObject().put("", 1), answers);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(2, answers.got.size());
        // Code 0 and a VIP flag that is still false: the order is answered as unpaid.
        assertEquals(0, new JSONObject(answers.got.get(1)).getInt("code"));
        assertFalse(VipDialogViewModel.isVipValue);
    }

    @Test
    public void J27_appWebPageHostsTheBridgeWhoseLaunchOpensTheRoutedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(app, SceneAdParams.builder().build());
        Utils.init(app); // as the app's start does; an earlier test's application may still be kept there
        // the router as the app's Application starts it; one started by an earlier test of this sandbox keeps
        // that test's Application, so it is started again on this one
        ARouter.init(app);
        // Destroying the router and starting it again binds it to this test's Application.
        ARouter.getInstance().destroy();
        ARouter.init(app);

        // home's VIP entry opens the app's web page
        IntentNavigator.navigateWithArgs(Constants.WEB_HOST + ActivityRouter.getInstance().getConfig().getVipPagePath(), "", true, false, false, true);
        // The VIP entry starts CommonWebViewActivity with the page url under KEY_URL.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        // The page's web view is the first child of its content view.
        SceneSdkWebView view = (SceneSdkWebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(intent.getStringExtra(CommonWebViewActivity.KEY_URL), Shadows.shadowOf(view.webView).getLastLoadedUrl());
        // The bridge must act on the hosting page, not on an Activity left over from an earlier
        // test.
        assertEquals(page, view.webInterface.getActivity());

        // the page launches a route; its keys are hidden (""), so the url's key also names the app id, which
        // goes along as the extra that AdLoadingDialog injects into all its hidden-keyed fields
        view.webInterface.launch(new JSONObject().put("", "/app/NewPeoPleAdLoading"));
        // The route resolves to AdLoadingDialog, which receives the route path as its source.
        Intent routed = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AdLoadingDialog.class.getName(), routed.getComponent().getClassName());
        AdLoadingDialog dialog = Robolectric.buildActivity(AdLoadingDialog.class, routed).create().get();
        assertEquals("/app/NewPeoPleAdLoading", dialog.source);

        // the page closes itself through a synchronous (one-argument) bridge method
        assertTrue(view.webView.callNative("close", "{}", null, null));
        // The synchronous close call finishes the hosting page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLinkToAnotherHostGoesWithoutTheSdkHeaders() throws Exception {
        AdSdkManager.sdkInitialized = false;
        AdSdkManager.init(RuntimeEnvironment.getApplication(), SceneAdParams.builder().build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SceneSdkWebView view = (SceneSdkWebView) LayoutInflater.from(activity).inflate(R.layout.scenesdk_web_view, null);
        activity.setContentView(view);
        view.initWebInterface();
        view.loadUrl("http://127.0.0.1/page.html", true);
        ShadowWebView shadow = Shadows.shadowOf(view.webView);

        // A link on the same host is loaded with the SDK headers; a link on another host loads
        // without them.
        shadow.getWebViewClient().shouldOverrideUrlLoading(view.webView, "http://127.0.0.1/next.html");
        assertEquals("http://127.0.0.1/next.html", shadow.getLastLoadedUrl());
        assertFalse(shadow.getLastAdditionalHttpHeaders().isEmpty());

        shadow.getWebViewClient().shouldOverrideUrlLoading(view.webView, "http://other.example/page.html");
        assertEquals("http://other.example/page.html", shadow.getLastLoadedUrl());
        assertTrue(shadow.getLastAdditionalHttpHeaders().isEmpty());
    }

    @Test
    public void vipPayOpensTheNoWeChatHintOnlyWithoutWeChatAndStaysUnpaid() throws Exception {
        // No SDK init runs here and no WeChat package is installed, so the hint activity opens and
        // the page gets no answer.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SceneSdkWebView view = (SceneSdkWebView) LayoutInflater.from(activity).inflate(R.layout.scenesdk_web_view, null);
        activity.setContentView(view);
        view.initWebInterface();
        Answers answers = new Answers();
        view.webInterface.wechartPay(new JSONObject(), answers);
        assertEquals(NoInstallWechatActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(answers.got.isEmpty());
        assertFalse(VipDialogViewModel.isVipValue);
    }
}
