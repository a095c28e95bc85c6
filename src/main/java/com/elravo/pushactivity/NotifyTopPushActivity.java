package com.elravo.pushactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import unnamed.PushDispatcher;
import unnamed.PushPopupManager;

/** The top push pop-up: the push's picture, which opens its jump on a tap, and a close button. */
public class NotifyTopPushActivity extends Activity {

    /**
     * Sets no flags. Starting it from a context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NotifyTopPushActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The push comes from shared static state. With none there is nothing to show, so the page
        // closes at once.
        final PushBean push = PushPopupManager.currentPush;
        if (push == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        // Bytes already held take precedence over the URL. If neither exists the image stays empty
        // but still closes on a tap.
        byte[] picture = PushPopupManager.pendingImage;
        if (picture != null) {
            // decodeByteArray returns null for bytes it cannot read, which leaves the view blank.
            image.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
        } else if (push.imageUrl != null) {
            Glide.with(this).load(push.imageUrl).into(image);
        }
        // A tap always closes the pop-up, and it dispatches the jump first only when one is set.
        image.setOnClickListener(v -> {
            if (push.jumpConfig != null) {
                PushDispatcher.handlePushPayload(this, push.jumpConfig);
            }
            finish();
        });
        // Full width at the top. adjustViewBounds lets the height follow the picture's aspect
        // ratio.
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        TextView close = new TextView(this);
        close.setText(android.R.string.cancel);
        // 24 px on each side, not dp, so the touch area shrinks on denser screens.
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> finish());
        // Added after the image, so it draws above it and gets touches first.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
    }
}
