package unnamed;

/**
 * 加载服务相关配置
 */
public class AppConfigTask extends ScheduledWorker {

    public AppConfigTask(LogEngine t) {
        super(t);
        long period = t.config.prefs.getLong("app_log_last_config_time", 0L);
        super.lastRunTime = period;
    }

    @Override
    public long getFetchInterval() {
        return engine.config.prefs.getLong("fetch_interval", 21600000L);
    }

    @Override
    public boolean checkReady() {
        engine.api.prepare();
        throw null;
    }

    @Override
    public long[] getBackoffIntervals() {
        return RetryPolicy.DEFAULT_INTERVALS;
    }

    @Override
    public String getConfigName() {
        return "configer";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
