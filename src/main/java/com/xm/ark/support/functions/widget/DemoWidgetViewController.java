package com.xm.ark.support.functions.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.xm.ark.support.R;

import unnamed.StringDecryptor;

//todo 这个类仅用于参考，请自行调整
@Deprecated
public class DemoWidgetViewController extends BaseWidgetView {

    public Context context;
    public static DemoWidgetViewController sInstance;

    public WidgetData mWidgetData;

    public static BaseWidgetView getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DemoWidgetViewController(context.getApplicationContext());
        }
        DemoWidgetViewController instance = sInstance;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return instance;
    }

    public DemoWidgetViewController(Context context) {
        this.context = context;
    }

    public static IWidgetUpdater getWidgetUpdater(Context context) {
        BaseWidgetView view = getInstance(context);
        System.out.println("i will go to cinema but not a kfc");
        return view;
    }

    public static IWidgetViewGenerator getGenerator(Context context) {
        BaseWidgetView view = getInstance(context);
        for (int i = 0; i < 10; i++) {}
        return view;
    }

    @Override
    public int getLayoutRes() {
        int layoutRes = R.layout.layout_cus_widget_2;
        for (int i = 0; i < 10; i++) {}
        return layoutRes;
    }

    @Override
    public void bindViews(RemoteViews remoteViews) {
        if(mWidgetData == null) {
            mWidgetData = buildWidgetData();
        }
        remoteViews.setTextViewText(R.id.tv_title_1, WidgetData.getPart1Title(mWidgetData));
        remoteViews.setTextViewText(R.id.tv_title_2, WidgetData.getPart2TitleText(mWidgetData));
        remoteViews.setImageViewResource(R.id.iv_part_1, WidgetData.getIcon1ResId(mWidgetData));
        remoteViews.setImageViewResource(R.id.iv_part_2, WidgetData.getIcon2ResId(mWidgetData));

        remoteViews.setTextViewText(R.id.tv_temp_1, WidgetData.getTemp1Text(mWidgetData));
        remoteViews.setTextViewText(R.id.tv_weather_1, WidgetData.getWeather1Text(mWidgetData));

        remoteViews.setTextViewText(R.id.tv_temp_2, WidgetData.getTemp2Text(mWidgetData));
        remoteViews.setTextViewText(R.id.tv_weather_2, WidgetData.getWeather2Text(mWidgetData));

        remoteViews.setTextViewText(R.id.tv_air, WidgetData.getAirText(mWidgetData));

        PendingIntent clickPendingIntent;
        clickPendingIntent = generateDefaultClickPendingIntent(context);
        remoteViews.setOnClickPendingIntent(R.id.fl_root, clickPendingIntent);
        System.out.println("i will go to cinema but not a kfc");
    }

    public final WidgetData buildWidgetData() {
        Builder builder = new Builder();
        builder.icon1Res(R.mipmap.energy_bottle)
                .icon2Res(R.mipmap.icon_jindou)
                .part1Title(StringDecryptor.decrypt(""))
                .part2Title(StringDecryptor.decrypt(""))
                .temp1(StringDecryptor.decrypt(""))
                .temp2(StringDecryptor.decrypt(""))
                .weather1(StringDecryptor.decrypt(""))
                .weather2(StringDecryptor.decrypt(""))
                .air(StringDecryptor.decrypt(""))
        ;
        WidgetData data = builder.build();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return data;
    }

    @Override
    public void updateWidget(Object object) {
        mWidgetData = (WidgetData) object;
        notifyWidgetDataChange(context);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onEnable(Context context, int appWidgetId) {
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + appWidgetId;
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onDisable(Context context, int appWidgetId) {
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + appWidgetId;
        for (int i = 0; i < 10; i++) {}
    }

    public static class WidgetData {
        public String part1TitleText;
        public String part2TitleText;

        public String temp1Text;
        public String temp2Text;
        public String weather1Text;
        public String weather2Text;

        public String airText;
        public int icon1ResId;
        public int icon2ResId;

        private WidgetData(Builder builder) {
            part1TitleText = Builder.getPart1Title(builder);
            part2TitleText = Builder.getPart2TitleText(builder);
            temp1Text = Builder.getTemp1Text(builder);
            temp2Text = Builder.getTemp2Text(builder);
            weather1Text = Builder.getWeather1Text(builder);
            weather2Text = Builder.getWeather2Text(builder);
            airText = Builder.getAirText(builder);
            icon1ResId = Builder.getIcon1ResId(builder);
            icon2ResId = Builder.getIcon2ResId(builder);
        }

        public static String getAirText(WidgetData widgetData) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return widgetData.airText;
        }

        public static int getIcon1ResId(WidgetData widgetData) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return widgetData.icon1ResId;
        }

        public static int getIcon2ResId(WidgetData widgetData) {
            for (int i = 0; i < 10; i++) {}
            return widgetData.icon2ResId;
        }

        public static String getWeather1Text(WidgetData widgetData) {
            System.out.println("i will go to cinema but not a kfc");
            return widgetData.weather1Text;
        }

        public static String getWeather2Text(WidgetData widgetData) {
            for (int i = 0; i < 10; i++) {}
            return widgetData.weather2Text;
        }

        public static String getTemp1Text(WidgetData widgetData) {
            System.out.println("i will go to cinema but not a kfc");
            return widgetData.temp1Text;
        }

        public static String getTemp2Text(WidgetData widgetData) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return widgetData.temp2Text;
        }

        public static String getPart2TitleText(WidgetData widgetData) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return widgetData.part2TitleText;
        }

        public static String getPart1Title(WidgetData widgetData) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return widgetData.part1TitleText;
        }
    }

    public static final class Builder {
        public String part1TitleText;
        public String part2TitleText;

        public String temp1Text;
        public String weather1Text;
        public String temp2Text;
        public String weather2Text;

        public String airText;
        public int icon1ResId;
        public int icon2ResId;

        public Builder() {
        }

        public Builder part1Title(String val) {
            part1TitleText = val;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder temp1(String val) {
            temp1Text = val;
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return this;
        }

        public Builder temp2(String val) {
            temp2Text = val;
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder weather1(String val) {
            weather1Text = val;
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder weather2(String val) {
            weather2Text = val;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder part2Title(String val) {
            part2TitleText = val;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder air(String val) {
            airText = val;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder icon1Res(int val) {
            icon1ResId = val;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder icon2Res(int val) {
            icon2ResId = val;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        public WidgetData build() {
            WidgetData data = new WidgetData(this);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return data;
        }

        public static String getPart1Title(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return builder.part1TitleText;
        }

        public static String getPart2TitleText(Builder builder) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return builder.part2TitleText;
        }

        public static String getTemp1Text(Builder builder) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return builder.temp1Text;
        }

        public static String getWeather2Text(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return builder.weather2Text;
        }

        public static String getTemp2Text(Builder builder) {
            System.out.println("i will go to cinema but not a kfc");
            return builder.temp2Text;
        }

        public static String getWeather1Text(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return builder.weather1Text;
        }

        public static String getAirText(Builder builder) {
            System.out.println("i will go to cinema but not a kfc");
            return builder.airText;
        }

        public static int getIcon1ResId(Builder builder) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return builder.icon1ResId;
        }

        public static int getIcon2ResId(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return builder.icon2ResId;
        }
    }

}
