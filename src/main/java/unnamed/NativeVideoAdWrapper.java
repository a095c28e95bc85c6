package unnamed;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.xm.ark.adcore.core.IAdListener;

/** A Baidu native video ad: the response plays in the SDK's video view. */
public class NativeVideoAdWrapper extends NativeAdWrapper {

    public final Context context;

    public NativeVideoAdWrapper(Context context, NativeResponse response, IAdListener adListener) {
        super(response, adListener);
        this.context = context;
    }

    @Override
    public View createAdView(Context ignored) {
        XNativeView videoView = new XNativeView(context);
        videoView.setNativeItem(response);
        videoView.render();
        return videoView;
    }
}
