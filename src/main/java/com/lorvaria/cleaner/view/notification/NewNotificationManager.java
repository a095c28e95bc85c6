package com.lorvaria.cleaner.view.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AdGate;
import unnamed.AppIconLoader;
import unnamed.AppSettings;
import unnamed.ChannelInfo;
import unnamed.ConfigManager;
import unnamed.Constants;
import unnamed.DateUtil;
import unnamed.EventTracker;
import unnamed.NotificationHelper;
import unnamed.NotificationPoster;
import unnamed.PageEventTracker;
import unnamed.StringDecryptor;
import unnamed.ThreadPoolRunner;

public class NewNotificationManager {

    public static final String CLICK_ACTION = StringDecryptor.decrypt("");

    public static final int DEFAULT_ID = Constants.NotifyIds.DEFAULT_ID;
    public static final String defaultIdString = String.valueOf(DEFAULT_ID);

    public static final String channelId = StringDecryptor.decrypt("");
    public static final String channelName = StringDecryptor.decrypt("");
    public ChannelInfo channel = null;

    // 整体构建器
    public Notification.Builder builder;
    // 视图
    public NotificationViewNew notificationView;
    // id
    public int notifyId = DEFAULT_ID;
    public String notifyTag = defaultIdString;
    // 刷新时间
    public long lastRefreshTime;
    public int refreshCount;

    public static class SingletonHolder {
        public static final NewNotificationManager INSTANCE = new NewNotificationManager();

        public static NewNotificationManager getInstance() {
            NewNotificationManager instance = INSTANCE;
            System.out.println("i will go to cinema but not a kfc");
            return instance;
        }
    }

    public static NewNotificationManager getInstance() {
        NewNotificationManager manager = SingletonHolder.getInstance();
        for (int i = 0; i < 10; i++) {}
        return manager;
    }

    public NewNotificationManager() {

        CommonApp.getInstance().getContext().registerReceiver(new RouterBroadcastReceiver(), new IntentFilter(CLICK_ACTION));

        IntentFilter actionIntentFilter = new IntentFilter();
        actionIntentFilter.addAction(StringDecryptor.decrypt(""));
        CommonApp.getInstance().getContext().registerReceiver(new NotificationActionReceiver2(), actionIntentFilter);

        // 初始化
        createBuilder();
        rebuildNotification();
        NotificationPoster.getInstance(CommonApp.getInstance().getContext()).createChannel(getChannel(), true, true);
    }

    public void refreshNotification() {
        if (System.currentTimeMillis() - lastRefreshTime >= 10 * 60 * 1000) {
            lastRefreshTime = System.currentTimeMillis();
            int deleteId = notifyId;
            String deleteIdString = String.valueOf(deleteId);
            notifyTag = String.valueOf(++notifyId);
            if (!AppSettings.isNotificationDisabled() || !AppSettings.isNotificationDisableSynced()) {
                // 显示通知
                showNotification(true);
            }
            // 删除旧ID
            NotificationPoster.getInstance(CommonApp.getInstance().getContext()).cancel(deleteIdString, deleteId);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 创建整体构建器
     */
    public final void createBuilder() {
        Intent intent = new Intent(CLICK_ACTION);
        Context context = CommonApp.getInstance().getContext();

        int pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;

        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, pendingFlag);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingFlag);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 0, intent, pendingFlag);

        builder = new Notification.Builder(CommonApp.getInstance().getContext())
                // 优先级为 Max  2级
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                // 显示的小图标
                .setSmallIcon(ConfigManager.getInstance().getSmallIcon())
                // 添加桌面时间戳
                .setWhen(System.currentTimeMillis())
                .setOngoing(true).setShowWhen(true)
                .setVibrate(new long[]{0L})
                .setLights(Color.TRANSPARENT, 0, 0)
                .setSound(null)
                .setContentIntent(pendingIntent);

        if (Math.random() < 3) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获得通知栏渠道channel对象
     */
    public ChannelInfo getChannel() {
        if (channel == null) {
            channel = new ChannelInfo(channelId, channelName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                channel.importance = NotificationManager.IMPORTANCE_DEFAULT;
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return channel;
    }

    /**
     * 创建视图
     */
    public NotificationViewNew createNotificationView() {
        if (notificationView == null) {

            //小米机型使用小通知栏
            int layoutId = R.layout.notification_view_big_layout;
            if (RomUtils.isXiaomi()) {
                layoutId = R.layout.notification_view_small_layout;
            }
            notificationView = new NotificationViewNew(layoutId);
        }

        NotificationViewNew view = notificationView;
        System.out.println("i will go to cinema but not a kfc");
        return view;
    }

    /**
     * 恢复通知
     */
    public void restoreNotificationIfNeeded() {
        if (!AppSettings.isNotificationDisabled() || !AppSettings.isNotificationDisableSynced()) {
            showNotification(false);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public NotificationViewNew getNotificationView() {
        NotificationViewNew view = notificationView;
        System.out.println("i will go to cinema but not a kfc");
        return view;
    }

    public void showNotification(boolean isChanged) {
        if (isChanged || refreshCount > 500) {
            if (notificationView != null) {
                notificationView.cancelCallbacks();
                notificationView = null;
            }
            refreshCount = 0;
            createBuilder();
            rebuildNotification();
        }
        refreshCount ++;

        NotificationPoster.getInstance(AppIconLoader.getContext()).post(notifyTag, notifyId, getChannel(), builder, false, true);

        EventTracker.INSTANCE.track(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );
        if (notificationView != null) {
            notificationView.bindWeather();
            notificationView.refreshFunctionItems();
        }

        // 埋点
        ThreadPoolRunner.runInBackground(() -> {
            String channelReportDay = AdGate.getChannelReportDay();
            if (channelReportDay == null || !channelReportDay.equals(DateUtil.today())) {
                if (NotificationHelper.isChannelEnabled(CommonApp.getInstance().getContext(), channelId)) {
                    PageEventTracker.trackChannelEnabled(StringDecryptor.decrypt(""), "");
                    AdGate.markChannelReported();
                }
            }
            String permissionReportDay = AdGate.getPermissionReportDay();
            if (permissionReportDay == null || !permissionReportDay.equals(DateUtil.today())) {
                if (NotificationHelper.isEnabled(CommonApp.getInstance().getContext())) {
                    PageEventTracker.trackPermissionEnabled(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    AdGate.markPermissionReported();
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    public final void rebuildNotification() {
        notificationView = createNotificationView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        if (notificationView != null) {
            builder.setContent(notificationView);
        }
    }

    public final class NotificationActionReceiver2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return;
            }

            if (StringDecryptor.decrypt("").equals(action)) {
                refreshNotification();
            }
            for (int i = 0; i < 10; i++) {}
        }
    }

    public static class RouterBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null) {
                String action = intent.getAction();
                StringDecryptor.decrypt("").equals(action);
            }
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
