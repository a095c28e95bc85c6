/*
 * PopupWindow that lists action-bar buttons as stacked rows for the controller's "more" mode. The
 * constructor fixes the width from a dimension resource, lets the height wrap, makes it focusable,
 * and inflates the row container through initLayout. bindButtons fills that container and wires
 * each row so a click clears the row's red point, reports the row index to the
 * ButtonClickListener, and dismisses the popup. showAsDropDown and dismiss print any exception
 * instead of throwing it, and releaseListener unhooks the callback.
 */
package com.xm.ark.adcore.web.actionbarbutton.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonBean;

import java.util.List;

import unnamed.ButtonClickListener;

public class ActionBarButtonWindow extends PopupWindow {
    public final Context context;
    public ViewGroup container;
    public List<ActionBarButtonBean> buttons;
    public ViewGroup.LayoutParams itemParams;
    public ButtonClickListener listener;

    public ActionBarButtonWindow(Context context) {
        super(context.getResources().getDimensionPixelOffset(R.dimen.scenesdk_pop_setting_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        initLayout();
    }

    /**
     * Final because the constructor calls it; rows get the full popup width and a fixed height
     * from resources.
     */
    public final void initLayout() {
        Resources resources = context.getResources();
        itemParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelOffset(R.dimen.scenesdk_pop_setting_item_height));
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.scenesdk_web_view_action_bar_setting_layout, null);
        setContentView(container);
    }


    /**
     * 绑定按钮点击事件
     *  @param buttons  按钮列表
     * @param listener 按钮点击回调
     */
    public void bindButtons(List<ActionBarButtonBean> buttons, ButtonClickListener listener) {
        // The old rows are cleared before the null check, so a null list leaves the popup empty
        // while the buttons and listener fields keep their previous values.
        container.removeAllViews();
        if (buttons == null || itemParams == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        this.buttons = buttons;
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = 0;
        for (ActionBarButtonBean button : buttons) {
            RelativeLayout btn = (RelativeLayout) inflater.inflate(R.layout.scenesdk_webview_action_bar_button_more_item, null);
            container.addView(btn, itemParams);
            ((TextView) btn.findViewById(R.id.text)).setText(button.getText());
            // The first row hides its divider so no line is drawn above the top item.
            if (i == 0) {
                btn.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            }
            if (button.hasRedPoint()) {
                btn.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
            }
            btn.setTag(i++);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Any exception in the row handler, such as a bad tag or index, is swallowed;
                    // the popup then stays open, but click tracking below still runs.
                    try {
                        int pos = (int) v.getTag();
                        ActionBarButtonBean bean = ActionBarButtonWindow.this.buttons.get(pos);
                        // The badge is cleared before the listener runs, so the controller's
                        // hasRedpoint check already sees this row as read.
                        if (bean.hasRedPoint()) {
                            bean.clearRedPoint();
                            v.findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
                        }
                        if (ActionBarButtonWindow.this.listener != null) {
                            ActionBarButtonWindow.this.listener.onButtonClick(pos);
                        }
                        dismiss();
                    } catch (Exception e) {
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    for (int i = 0; i < 10; i++) {
                    }
                }
            });
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * An exception from showing the popup, for example when the anchor's window is gone, is
     * printed rather than propagated to the click handler.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        try {
            super.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * After this, row clicks still clear red points and dismiss the popup, but no index reaches
     * the controller.
     */
    public void releaseListener() {
        this.listener = null;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
