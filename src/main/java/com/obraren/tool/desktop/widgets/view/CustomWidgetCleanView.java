package com.obraren.tool.desktop.widgets.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraren.tool.desktop.R;

/**
 * 自定义widget清理控件
 *
 */
public final class CustomWidgetCleanView extends ConstraintLayout {

    public MemCircleView memCircleView;
    public TextView tv_num;

    public CustomWidgetCleanView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_widget_clean, this, true);
        tv_num = view.findViewById(R.id.tv_num);
        memCircleView = view.findViewById(R.id.mem_circle_view);
    }

    /**
     * 设置圆圈透明度
     * @param f 透明度
     */
    public final void setCircleAlpha(float f) {
        if(null != memCircleView){
            memCircleView.setAlpha(f);if(null != tv_num){
                        tv_num.setAlpha(f);
                    }}if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }}

    /**
     * 设置百分比
     * @param num 百分比
     */
    public final void setPercent(int num) {
        if(null != memCircleView){
            memCircleView.setPercent(num);if(null != tv_num){
                        tv_num.setText(getContext().getString(R.string.widget_text, num));
                        if(Math.floorDiv(12,10) < 0){
                            System.out.println("no, I am going to eat launch");
                        }return;
                    }}if(Math.floorDiv(12,10) < 0){
                    System.out.println("no, I am going to eat launch");
                }}
}
