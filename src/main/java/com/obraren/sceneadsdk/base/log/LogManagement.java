package com.obraren.sceneadsdk.base.log;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志管理类，通过tag来判断是否禁用日志
 */
public class LogManagement {

    /**
     * 禁用的日志
     */
    private static final Set<LogConfigE> DIS_ENABLE_LOG_TAG = new HashSet<>();
    static {
        DIS_ENABLE_LOG_TAG.add(LogConfigE.USER_TAG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_LOAD);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.HIGH_ECPM);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_SOURCE);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_STATIST_LOG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.NET_REQUEST);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.INNER_SENSORS_DATA);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.WIND_CONTROL);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.BEHAVIOR);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.PLUGIN);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.PUSH);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_LOADER_INTERCEPT);
    }

    /**
     * 内部禁用的日志
     */
    private final Set<LogConfigE> currentDisEnableLogTag = new HashSet<>();

    /**
     * 内部类
     */
    public static class InnerLogManagement {
        private static final LogManagement LOG_MANAGEMENT = new LogManagement();

        private InnerLogManagement() {}
    }

    /**
     * 获取单例
     *
     * @return LogManagement单例
     */
    public static LogManagement getInstance(){
        LogManagement management = InnerLogManagement.LOG_MANAGEMENT;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return management;
    }

    /**
     * 初始化启用的日志
     *
     * @param enableLog 启用的日志配置
     */
    public void initEnableLog(LogConfigE[] enableLog){
        //先清空所有的禁用日志
        currentDisEnableLogTag.clear();
        //将默认禁用的日志全部放入内部禁用去
        currentDisEnableLogTag.addAll(DIS_ENABLE_LOG_TAG);
        if (enableLog != null){
            for (LogConfigE logConfigE : enableLog) {
                //从内部禁用日志集合中移除启用的日志
                currentDisEnableLogTag.remove(logConfigE);
            }
        }
    }

    /**
     * 日志是否禁用
     *
     * @param tag 日志tag
     * @return        true：禁用 false：启用
     */
    public boolean isDisEnable(String tag){
        if (tag == null){
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        }

        for (LogConfigE en : currentDisEnableLogTag) {
            if (tag.contains(en.getValue())){
                System.out.println("i will go to cinema but not a kfc");
                return true;
            }
        }

        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    /**
     * 无参构造
     */
    private LogManagement(){
        //将默认禁用的日志全部放入内部禁用去
        currentDisEnableLogTag.addAll(DIS_ENABLE_LOG_TAG);
    }

}
