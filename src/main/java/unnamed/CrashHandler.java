package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.tool.statistics.R;
import com.obraren.tool.statistics.internal.crashreport.CrashReportDialog;
import com.obraren.tool.statistics.internal.crashreport.MemoryUtil;
import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 负责捕捉程序运行过程中的异常并记录日志
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * 日志 TAG
     */
    public final static String TAG = StringDecryptor.decrypt("");

    /***
     * 客户端版本名key
     */
    public final static String KEY_VERSION_NAME = StringDecryptor.decrypt("");

    /***
     * 客户端版本号key
     */
    public final static String KEY_VERSION_CODE = StringDecryptor.decrypt("");

    // 未使用的key，仍在类加载时解密
    static {
        StringDecryptor.decrypt("");
    }

    /*** 包名key  */
    public static final String KEY_PACKAGE_NAME = StringDecryptor.decrypt("");

    /*** 文件目录key  */
    public static final String KEY_FILES_DIR = StringDecryptor.decrypt("");

    /*** 手机型号key  */
    public static final String KEY_MODEL = StringDecryptor.decrypt("");

    /*** 安卓版本key  */
    public static final String KEY_OS_VERSION = StringDecryptor.decrypt("");

    /*** devices name key value = Build.BOARD */
    public static final String KEY_BOARD = StringDecryptor.decrypt("");

    /*** 品牌 key value = Build.BRAND */
    public static final String KEY_BRAND = StringDecryptor.decrypt("");

    /*** key value = Build.DEVICE */
    public static final String KEY_DEVICE = StringDecryptor.decrypt("");

    /*** key value = Build.DISPLAY */
    public static final String KEY_DISPLAY = StringDecryptor.decrypt("");

    /*** key value = Build.FINGERPRINT */
    public static final String KEY_FINGERPRINT = StringDecryptor.decrypt("");

    /*** key value = Build.HOST */
    public static final String KEY_HOST = StringDecryptor.decrypt("");

    /*** key value = Build.ID  */
    public static final String KEY_BUILD_ID = StringDecryptor.decrypt("");

    /*** key value = Build.MODEL */
    public static final String KEY_DEVICE_MODEL = StringDecryptor.decrypt("");

    /*** key value = Build.PRODUCT */
    public static final String KEY_PRODUCT = StringDecryptor.decrypt("");

    /*** key value = Build.TAGS */
    public static final String KEY_TAGS = StringDecryptor.decrypt("");

    /*** key value = Build.TIME */
    public static final String KEY_BUILD_TIME = StringDecryptor.decrypt("");

    /*** key value = Build.TYPE */
    public static final String KEY_BUILD_TYPE = StringDecryptor.decrypt("");

    /*** key value = Build.USER */
    public static final String KEY_USER = StringDecryptor.decrypt("");

    /*** 总内存大小key  */
    public static final String KEY_TOTAL_STORAGE = StringDecryptor.decrypt("");

    /*** 可用内存大小key  */
    public static final String KEY_AVAILABLE_STORAGE = StringDecryptor.decrypt("");

    /*** 用户自定义信息key */
    public static final String KEY_CUSTOM_INFO = StringDecryptor.decrypt("");

    /*** 错误堆栈信息key */
    public static final String KEY_STACK_TRACE = StringDecryptor.decrypt("");

    /*** 崩溃标示第一部分 */
    public static final String CRASH_MARK_FIRST = StringDecryptor.decrypt("");

    /*** 崩溃标示第二部分 */
    public static final String CRASH_MARK_SECOND = StringDecryptor.decrypt("");

    /*** ANR标示 */
    public static final String ANR_MARK = StringDecryptor.decrypt("");

    /*** 内存信息key */
    public static final String KEY_MEMORY = StringDecryptor.decrypt("");

    /*** 屏幕密度key  */
    public static final String KEY_DENSITY = StringDecryptor.decrypt("");

    /*** 虚拟机堆栈大小key  */
    public static final String KEY_MAX_MEMORY = StringDecryptor.decrypt("");
    /*** The settings key for the crash report file extension  */
    private static final String SETTINGS_CRASH_REPORT_FILE_EXTENSION = StringDecryptor.decrypt("");
    /*** 上一次错误的堆栈信息key  */
    public static final String KEY_PREVIOUS_REPORT = StringDecryptor.decrypt("");

    /*** 崩溃文件名前缀 */
    public static final String REPORT_PREFIX = StringDecryptor.decrypt("");

    /*** 崩溃文件名后缀 */
    public static final String REPORT_SUFFIX = StringDecryptor.decrypt("");

    /*** 传递外界的错误信息 */
    public static final String EXTRA_ERROR_MESSAGE = StringDecryptor.decrypt("");

    /**
     * 应用程序上下文信息
     */
    public Context context;
    /**
     * 错误报告信息
     */
    public Properties properties = new Properties();
    /**
     * 系统默认的UncaughtException处理类
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * 自定义的UncaughtException处理类
     */
    public static CrashHandler instance;

    /**
     * 自定义错误信息
     */
    public Map<String, String> customInfo = new HashMap<String, String>();

    /**
     * 交互模式
     */
    public ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    /**
     * 配置信息
     */
    public Bundle settings = new Bundle();
    /**
     * 错误报告存储目录
     */
    public String reportDir = null;
    /**
     * 发生崩溃
     */
    public boolean crashed = false;
    /**
     * ANR发生崩溃
     */
    public boolean anrFlag = false;

    /**
     * 返回这个类的实例对象
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }

        return instance;
    }

    /***
     * 注册错误上报处理参数(将未捕获的异常交由这个类进行处理)，有应用入口类追加
     * @param context
     */
    public void register(Context context) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    public void dispatchReport(Context context, String message) {
    }
    /***
     *  显示崩溃信息
     *  @param message
     */
    public final void showCrashMessage(final Context context, String message) {
        CrashUploader.prepare(message);
        CrashUploader.upload(message);
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(CrashHandler.this.context, R.string.crash_tip, Toast.LENGTH_LONG).show();
                Looper.loop();// 进入loop中的循环，查看消息队列
            }
        }.start();
    }

    /**
     * 恢复系统默认的异常处理器
     */
    public void restoreDefaultHandler() {
        // 设置默认且未捕获处理程序
        if (null != defaultHandler) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * 使用当前交互模式处理异常
     */
    public void collectException(Throwable e) {

        handleCrash(e, interactionMode);
    }

    /**
     * 收集设备信息与异常堆栈并保存报告
     */
    public void handleCrash(Throwable throwable, ReportingInteractionMode interactionMode) {

        if (interactionMode == null) {
            interactionMode = this.interactionMode;
        }

        if (throwable == null) {
            throwable = new Exception(StringDecryptor.decrypt(""));
        }

        // 吐司模式下显示提示信息
        if (interactionMode == ReportingInteractionMode.TOAST) {
            new Thread() {
                @Override
                public void run() {
                    // 准备Looper
                    Looper.prepare();
                    Toast.makeText(context, settings.getInt(StringDecryptor.decrypt("")),
                            Toast.LENGTH_LONG).show();
                    Looper.loop();// 进入loop中的循环，查看消息队列
                }
            }.start();
        }

        // Collect information
        collectDeviceInfo(context);
        properties.put(KEY_CUSTOM_INFO, formatCustomInfo());

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.append(throwable.getMessage());
        throwable.printStackTrace(printWriter);
        CrashLog.recordException(throwable);

        // 追加各级cause的堆栈
        Throwable cause = throwable.getCause();

        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        printWriter.close();

        properties.put(KEY_STACK_TRACE, writer.toString());

        crashed = false;
        anrFlag = false;

        // 将报告保存在文件中
        String errorReportFileName = saveReport();
        CrashLog.info(TAG, errorReportFileName, this);

        // 未检测到崩溃或ANR标记时
        if (!crashed && !anrFlag) {

            if (interactionMode == ReportingInteractionMode.SILENT
                    || interactionMode == ReportingInteractionMode.TOAST) {
                dispatchReport(context, null);
            } else if (interactionMode == ReportingInteractionMode.NOTIFICATION) {
            }
        }
    }

    /**
     * 处理未捕获的异常
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            restoreDefaultHandler();

            // 收集和保存错误报告
            collectException(e);
        } catch (Exception ex) {
            // Error while handling the crash; ignored
        }

        if (interactionMode == ReportingInteractionMode.TOAST) {
            // 等待吐司显示完毕
            try {
                Thread.sleep(4000);
            } catch (InterruptedException ex) {
                CrashLog.error(TAG, StringDecryptor.decrypt(""), ex);
            }
        }

        if (interactionMode == ReportingInteractionMode.SILENT) {
            defaultHandler.uncaughtException(t, e);
        } else {
            StringDecryptor.decrypt("");

            // 结束当前进程
            try {
                android.content.pm.ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), 0);
                CrashLog.error(TAG,
                        appInfo.loadLabel(
                                context.getPackageManager()) + StringDecryptor.decrypt("") + e.getMessage(), e);
            } catch (PackageManager.NameNotFoundException e1) {
                CrashLog.error(TAG, StringDecryptor.decrypt(""), e1);
            } finally {
                CrashLog.info(TAG, StringDecryptor.decrypt("") + android.os.Process.myPid(), this);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
    }

    /*** 拼接自定义信息*/
    public final String formatCustomInfo() {
        String info = "";
        for (Map.Entry entry : customInfo.entrySet()) {
            info = info + entry.getKey() + StringDecryptor.decrypt("") + entry.getValue() + "\n";
        }
        return info;
    }

    /**
     * 收集设备信息
     */
    public final void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (null != pi) {
                String versionName = (pi.versionName == null) ? StringDecryptor.decrypt("") : pi.versionName;
                properties.put(KEY_VERSION_NAME, versionName);
                properties.put(KEY_VERSION_CODE, "" + pi.versionCode);
            } else {
                properties.put(KEY_PACKAGE_NAME, StringDecryptor.decrypt(""));
            }

            properties.put(KEY_PACKAGE_NAME, context.getPackageName());
            properties.put(KEY_MODEL, android.os.Build.MODEL);
            properties.put(KEY_OS_VERSION, android.os.Build.VERSION.RELEASE);
            properties.put(KEY_BOARD, Build.BOARD);
            properties.put(KEY_BRAND, Build.BRAND);
            properties.put(KEY_DEVICE, Build.DEVICE);
            properties.put(KEY_DISPLAY, Build.DISPLAY);
            properties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            properties.put(KEY_HOST, Build.HOST);
            properties.put(KEY_BUILD_ID, Build.ID);
            properties.put(KEY_DEVICE_MODEL, Build.MODEL);

            int versionCode = AppUtils.getAppVersionCode();
            properties.put(KEY_PRODUCT, Build.PRODUCT + StringDecryptor.decrypt("") + StringDecryptor.decrypt("") + versionCode);
            properties.put(KEY_TAGS, Build.TAGS);
            properties.put(KEY_BUILD_TIME, "" + Build.TIME);
            properties.put(KEY_BUILD_TYPE, Build.TYPE);
            properties.put(KEY_USER, Build.USER);
            properties.put(KEY_TOTAL_STORAGE, "" + getTotalStorage());
            properties.put(KEY_AVAILABLE_STORAGE, "" + getAvailableStorage());
            properties.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());

            MemoryUtil util = new MemoryUtil(this.context);
            String memoryStatus = util.getMemoryInfo();
            if (memoryStatus != null) {
                properties.put(KEY_MEMORY, memoryStatus);
            } else {
                properties.put(KEY_MEMORY, StringDecryptor.decrypt(""));
            }
            properties.put(KEY_DENSITY, String.valueOf(context.getResources().getDisplayMetrics().density));
            properties.put(KEY_MAX_MEMORY, Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024))+StringDecryptor.decrypt(""));
        } catch (Exception e) {
            CrashLog.error(TAG, StringDecryptor.decrypt(""), e);
        }

    }

    public static long getTotalStorage() {
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSzie = fs.getBlockSize();
        long getTotalBlocks = fs.getBlockCount();
        return getTotalBlocks * blockSzie;
    }

    public static long getAvailableStorage() {
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSzie = fs.getBlockSize();
        long avaliableBlocks = fs.getAvailableBlocks();
        return avaliableBlocks * blockSzie;
    }

    /**
     * 保存错误报告到文件
     *
     * @return 报告文件路径，失败时为null
     */
    public final String saveReport() {
        String errorReportFileName = null;
        try {

            // Write the stacktrace to disk
            CrashLog.debug(TAG, StringDecryptor.decrypt(""));
            long timestamp = System.currentTimeMillis();

            String previousReport = properties.getProperty(KEY_PREVIOUS_REPORT);

            String fileNamePrefix =
                    getReportDir() + (previousReport != null ? REPORT_PREFIX : "") + StringDecryptor.decrypt(
                            "") + timestamp + REPORT_SUFFIX;

            errorReportFileName = fileNamePrefix;
            File errorReportFile = new File(errorReportFileName);

            FileOutputStream fos = new FileOutputStream(errorReportFile, true);
            CrashLog.info(TAG, errorReportFileName, this);

            // 根据堆栈内容判断崩溃或ANR
            String stacktrace = properties.getProperty(KEY_STACK_TRACE);
            if (stacktrace.contains(CRASH_MARK_FIRST) && stacktrace.contains(CRASH_MARK_SECOND)) {
                crashed = true;
            } else if (stacktrace.contains(ANR_MARK)) {
                anrFlag = true;
            }

            stacktrace = stacktrace.replaceAll(StringDecryptor.decrypt(""), "\n");
            properties.setProperty(KEY_STACK_TRACE, stacktrace);
            writeProperties(fos, properties);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            CrashLog.error(TAG, StringDecryptor.decrypt(""), e);
            errorReportFileName = null;
        }

        return errorReportFileName;
    }

    public synchronized void writeProperties(OutputStream out, Properties properties) throws IOException {
        if (properties == null) {
            return;
        }

        String lineSep = System.getProperty(StringDecryptor.decrypt(""));
        if (lineSep == null) {
            lineSep = "\n";
        }

        StringBuilder buffer = new StringBuilder(200);
        OutputStreamWriter writer = new OutputStreamWriter(out, StringDecryptor.decrypt(""));

        writer.write(StringDecryptor.decrypt(""));
        writer.write(new Date().toString());
        writer.write(lineSep);

        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            buffer.append((String) entry.getKey());
            buffer.append('=');
            buffer.append((String) entry.getValue());
            buffer.append(lineSep);
            writer.write(buffer.toString());
            buffer.setLength(0);
        }

        writer.flush();
    }

    /**
     * 得到的报告目录。
     *
     * @return 目录所在的错误报告文件
     */
    public final String getReportDir() {
        if (reportDir == null) {
            reportDir = Environment.getExternalStorageDirectory() + StringDecryptor.decrypt("");
            reportDir += StringDecryptor.decrypt("");
            reportDir += StringDecryptor.decrypt("");
            File dir = new File(reportDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        return reportDir;
    }

    /**
     * 加载所有未经调度的错误报告文件
     * 启动报告对话框中选择的交互模式
     */
    public void checkPendingReports() {

        // check if there are reports
        String[] errorReportFileName = listReportFiles();
        if (errorReportFileName != null && errorReportFileName.length > 0) {

            boolean wasCrash = allStartWithPrefix(errorReportFileName);
            ReportingInteractionMode mode = interactionMode;

            if (mode == ReportingInteractionMode.SILENT
                    || mode == ReportingInteractionMode.TOAST
                    || (mode == ReportingInteractionMode.NOTIFICATION && wasCrash)) {
                if (mode == ReportingInteractionMode.TOAST) {
                    Toast.makeText(context, settings.getInt(StringDecryptor.decrypt("")), Toast.LENGTH_LONG)
                            .show();
                }

                // 在后台线程中显示崩溃信息
                new ReportThread().start();

            } else if (mode == ReportingInteractionMode.NOTIFICATION) {
                getInstance().showNotification(errorReportFileName[errorReportFileName.length - 1]);
            }
        }
    }

    /**
     * 通知显示通知的消息
     */
    public void showNotification(String message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                StringDecryptor.decrypt(""));
        int icon = android.R.drawable.stat_notify_error;
        if (settings.containsKey(StringDecryptor.decrypt(""))) {
            icon = settings.getInt(StringDecryptor.decrypt(""));
        }
        CharSequence tickerText = context.getText(settings.getInt(StringDecryptor.decrypt("")));
        long when = System.currentTimeMillis();

        CharSequence contentTitle = context.getText(settings.getInt(StringDecryptor.decrypt("")));
        CharSequence contentText = context.getText(settings.getInt(StringDecryptor.decrypt("")));

        notificationManager.cancel(1008);

        Intent notificationIntent = new Intent(context, CrashReportDialog.class);
        notificationIntent.putExtra(EXTRA_ERROR_MESSAGE, message);

        CrashLog.info(TAG, message, this);

        PushAutoTrackHelper.hookIntentGetActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .setWhen(when)
                .setTicker(tickerText);
        Notification notification = builder.build();
        notificationManager.notify(1008, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 1008, notification);
    }

    /**
     * 列出所有未报告的文件
     */
    public String[] listReportFiles() {
        if (context == null) {
            return null;
        }
        File dir = new File(getReportDir());
        if (dir == null)
            return null;

        String[] crashMarks = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {

                boolean accept = name != null && name.endsWith(StringDecryptor.decrypt(""));
                return accept;
            }
        });

        return crashMarks;
    }

    /**
     * 如果所有项目(名单)属性的前缀开始
     * REPORTS_PREFIX.
     *
     * @param file 文件名列表
     * @return true 如果所有项目(名单)
     * 属性的前缀开始是REPORTS_PREFIX，否则为假。
     */
    public boolean allStartWithPrefix(String[] file) {
        for (String aFile : file) {
            if (!aFile.startsWith(REPORT_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置交互模式。有关详细信息，请参阅：ReportingInteractionMode交互选项
     *
     * @param interactionMode 交互模式
     */
    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    /**
     * 设置报告配置参数
     *
     * @param settings
     */
    public void setSettings(Bundle settings) {
        this.settings = settings;
    }

    public synchronized void onUriOpened(Uri uriSend) {

    }

    /**
     * Nested Thread to show the crash message.
     */
    public final class ReportThread extends Thread {
        /**
         * 消息
         */
        public String message = null;

        /**
         * 消息参数
         *
         * @param message 消息
         */
        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * 上下文未设置时设置上下文
         *
         * @param context 上下文
         */
        public void attachContext(Context context) {
            if (CrashHandler.this.context == null) {
                CrashHandler.this.context = context;
            }
        }

        @Override
        public void run() {
            try {
                showCrashMessage(CrashHandler.this.context, message);
            } catch (Exception ex) {
                CrashLog.warn(StringDecryptor.decrypt(""), "", this);
            }
        }
    }


}
