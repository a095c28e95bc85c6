package com.xm.ark.support.functions.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;

import unnamed.EventReporter;
import unnamed.StringDecryptor;

public class WidgetGuideDialog extends BaseDialog {

    private CheckBox mCheckBox;

    private DialogBean mDialogBean;

    private DialogInterface.OnDismissListener mOnDismissListener;

    public static void show(FragmentManager fragmentManager, Builder builder, WidgetApi.CheckCallback onDismissListener) {
        WidgetGuideDialog dialog = new WidgetGuideDialog();
        dialog.mDialogBean = builder == null ? new DialogBean() : builder.build();
        dialog.mOnDismissListener = onDismissListener;

        dialog.show(fragmentManager, WidgetGuideDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCornerBkgEnable();

        return inflater.inflate(R.layout.dialog_widget_guide, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        String tag = NewAppWidget.TAG;
        Logger.i(tag, StringDecryptor.decrypt(""));

        if (mCheckBox.isChecked()) {
            Logger.i(tag, StringDecryptor.decrypt(""));
            // 选中说明不需要再显示该弹窗了
            WidgetSpUtil.getInstance(getContext()).setOtherFlagTrue();
        }

        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.content_view).setClickable(true);

        int imgRes = mDialogBean.getImgRes();
        if (imgRes > 0) {
            ImageView ivImg = view.findViewById(R.id.iv_img);
            ivImg.setImageResource(imgRes);
        }
        mCheckBox = view.findViewById(R.id.checkbox);
        TextView btnText = view.findViewById(R.id.tv_btn);

        checkAndFillText(mDialogBean.getTitle(), view.findViewById(R.id.tv_title));
        checkAndFillText(mDialogBean.getDesc(), view.findViewById(R.id.tv_desc));
        checkAndFillText(mDialogBean.getBtnText(), btnText);
        checkAndFillText(mDialogBean.getCheckBoxText(), mCheckBox);

        btnText.setOnClickListener(this::onRootClick);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
    }

    private void checkAndFillText(String text, TextView tv){
        if(!TextUtils.isEmpty(text)){
            tv.setText(text);
        }
    }

    @SensorsDataInstrumented
    private void onRootClick(View view) {
        EventReporter.getInstance(getContext())
                .trackEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        AppWidgetUtils.addAppWidgetShortCuts(view.getContext());
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static final class Builder {
        public int imgRes;
        public String title;
        public String desc;
        public String btnText;
        public String checkBoxText;

        public Builder setImgRes(int res) {
            imgRes = res;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setBtnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Builder setCheckBoxText(String checkBoxText) {
            this.checkBoxText = checkBoxText;
            return this;
        }

        public DialogBean build() {
            return new DialogBean(this);
        }
    }

    public static class DialogBean {
        public int imgRes = 0;
        public String title = null;
        public String desc = null;
        public String btnText = null;
        public String checkBoxText = null;

        private DialogBean(Builder builder) {
            imgRes = builder.imgRes;
            title = builder.title;
            desc = builder.desc;
            btnText = builder.btnText;
            checkBoxText = builder.checkBoxText;
        }

        private DialogBean() {

        }

        public int getImgRes() {
            return imgRes;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getCheckBoxText() {
            return checkBoxText;
        }
    }

}
