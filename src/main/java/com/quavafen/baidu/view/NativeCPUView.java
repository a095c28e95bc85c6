package com.quavafen.baidu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavafen.baidu.R;

import unnamed.StringDecryptor;

public class NativeCPUView extends RelativeLayout {

    public View rootView;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeCPUView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decrypt(""));
        rootView = inflater.inflate(R.layout.native_cpu_view, this, true);
        TextView topTextView = rootView.findViewById(R.id.top_text_view);
        ImageView imageLeft = rootView.findViewById(R.id.image_left);
        ImageView imageMid = rootView.findViewById(R.id.image_mid);
        ImageView imageRight = rootView.findViewById(R.id.image_right);
        ImageView imageBigPic = rootView.findViewById(R.id.image_big_pic);
        ImageView videoPlay = rootView.findViewById(R.id.video_play);
        View bottomContainer = rootView.findViewById(R.id.bottom_container);
        TextView bottomFirstText = rootView.findViewById(R.id.bottom_first_text);
        ImageView bottomContainerAdlogo = rootView.findViewById(R.id.bottom_container_adlogo);
        TextView bottomSecondText = rootView.findViewById(R.id.bottom_second_text);
        ImageView dislike = rootView.findViewById(R.id.dislike_icon);
        View appDownloadContainer = rootView.findViewById(R.id.app_download_container);
        TextView appName = rootView.findViewById(R.id.app_name);
        TextView appVersion = rootView.findViewById(R.id.app_version);
        TextView privacyLink = rootView.findViewById(R.id.privacy_link);
        TextView permissionLink = rootView.findViewById(R.id.permission_link);
        TextView appPublisher = rootView.findViewById(R.id.app_publisher);

    }

}
