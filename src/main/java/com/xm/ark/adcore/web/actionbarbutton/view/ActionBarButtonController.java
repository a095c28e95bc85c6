/*
 * Renders an ActionBarButtonList into a LinearLayout and turns button clicks into JavaScript calls
 * on a DWebView. render must run first, because it stores the list, container and web view in
 * fields that onButtonClick reads later. render either inflates one view per button or builds a
 * single "more" button backed by an ActionBarButtonWindow, which calls back into onButtonClick as
 * its ButtonClickListener. release drops the web view, container and popup listener, so later
 * clicks no longer reach the web view.
 */
package com.xm.ark.adcore.web.actionbarbutton.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonBean;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonList;

import unnamed.ButtonClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.StringDecryptor;
import unnamed.WebViewHelper;

import wendu.dsbridge.DWebView;

public class ActionBarButtonController implements ButtonClickListener {
    /**
     * Created on the first popup-mode render and reused by later renders until release; its rows
     * are bound only when it is created.
     */
    public ActionBarButtonWindow window;
    public DWebView webView;
    public LinearLayout buttonContainer;
    public ActionBarButtonList buttonList;
    public Context context;

    public ActionBarButtonController(Context context) {
        this.context = context;
    }

    @Override
    public void onButtonClick(int position) {
        // position is the index stored in the clicked view's tag, so it indexes the same list that
        // render or bindButtons iterated.
        if (webView != null && buttonList.getButtons().get(position) != null) {
            ActionBarButtonBean buttonBean = buttonList.getButtons().get(position);
            // The bean's script is concatenated after a decrypted prefix and sent to the page
            // through WebViewHelper.callJs.
            WebViewHelper.callJs(webView, StringDecryptor.decrypt("GRqgbRsJVFm/DS/d241QUg==") + buttonBean.getJavascript());
            // In popup mode, once no bean has badge 1 the marker on the container's first child
            // (the single "more" button) is hidden; e.g. with one badged bean, the popup clears it
            // before calling here, so hasRedpoint is false and the marker goes.
            if (buttonList.isMoreType() && !buttonList.hasRedpoint()) {
                buttonContainer.getChildAt(0).findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * After this, onButtonClick skips its JavaScript call because webView is null, and the next
     * popup-mode render builds a new window.
     */
    public void release() {
        webView = null;
        buttonContainer = null;
        if (window != null) {
            window.releaseListener();
            window = null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 渲染按钮列表
     *  @param buttonList      按钮列表
     * @param buttonContainer 按钮父容器
     * @param webView         用于js回调的webView
     */
    public void render(ActionBarButtonList buttonList, LinearLayout buttonContainer, final DWebView webView) {
        this.buttonList = buttonList;
        this.webView = webView;
        this.buttonContainer = buttonContainer;
        // Clearing first makes a repeated render replace the old buttons instead of appending to
        // them.
        buttonContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (!buttonList.isMoreType()) {
            int i = 0;
            for (final ActionBarButtonBean buttonBean : buttonList.getButtons()) {
                RelativeLayout button = (RelativeLayout) inflater.inflate(R.layout.scenesdk_webview_action_bar_button, null);
                buttonContainer.addView(button);
                // Type 0 shows the icon only, type 1 the text only, and anything else both, using
                // text2 for the label beside the icon.
                if (buttonBean.getType() == ActionBarButtonBean.TYPE_IMG) {
                    ImageLoader.getInstance().displayImage(buttonBean.getSrc(), ((ImageView) button.findViewById(R.id.icon)));
                    button.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                } else if (buttonBean.getType() == ActionBarButtonBean.TYPE_TEXT) {
                    ((TextView) button.findViewById(R.id.text)).setText(buttonBean.getText());
                    button.findViewById(R.id.text).setVisibility(View.VISIBLE);
                } else {
                    ImageLoader.getInstance().displayImage(buttonBean.getSrc(), ((ImageView) button.findViewById(R.id.icon)));
                    button.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                    ((TextView) button.findViewById(R.id.text2)).setText(buttonBean.getText());
                    button.findViewById(R.id.text2).setVisibility(View.VISIBLE);
                }
                if (buttonBean.hasRedPoint()) {
                    button.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
                }
                // The tag holds the button's index, so the shared click logic can look the bean
                // up; e.g. the third button carries tag 2.
                button.setTag(i++);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        // The script runs before the marker is cleared; the lookup below reads the
                        // buttonList field at click time, so it sees the list from the latest
                        // render.
                        onButtonClick(pos);
                        ActionBarButtonBean buttonBean = ActionBarButtonController.this.buttonList.getButtons().get(pos);
                        if (buttonBean.hasRedPoint()) {
                            buttonBean.clearRedPoint();
                            v.findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        System.out.println("i will go to cinema but not a kfc");
                    }
                });
            }
        } else {
            // Popup mode shows one button whose marker is on if any bean still has badge 1.
            final RelativeLayout btn = (RelativeLayout) inflater.inflate(R.layout.scenesdk_webview_action_bar_button_more, null);
            buttonContainer.addView(btn);
            if (buttonList.hasRedpoint()) {
                btn.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
            }
            if (window == null) {
                window = new ActionBarButtonWindow(context);
                window.bindButtons(buttonList.getButtons(), this);
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The x offset is minus the popup width plus 30% of the anchor width; e.g.
                    // popup 300 px and button 100 px give -270, so the popup's right edge lands 30
                    // px into the button.
                    window.showAsDropDown(btn, -window.getWidth() + (int) (btn.getWidth() * 0.3f), 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    System.out.println("i will go to cinema but not a kfc");
                }
            });
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
