package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 滑动窗口限流器
 */
public class SlidingWindowLimiter implements MemberEventListener {

    //窗口大小(以s为单位)
    public int windowSeconds = 0;
    //窗口内最大请求次数
    public int maxCount = 0;
    //记录已发起但还未回调的请求
    public Set pendingKeys = new HashSet<String>();

    public boolean enabled = false;
    /**
     * 时间戳队列，记录每次请求回调完成的时间
     */
    public LinkedList<Long> timestamps = new LinkedList<>();

    /**
     * 构造方法
     */
    public SlidingWindowLimiter() {
    }


    /**
     * 滑动窗口逻辑：
     * timestamps只保存最近windowSeconds时间内已回调的请求记录，pendingKeys保存请求中的记录，
     * 两者之和达到maxCount时拒绝执行
     *
     * @return 0-允许执行，6-超出限制
     */
    @Override
    public int tryAcquire(String reqId, String from, String sdkKey,
                          boolean isClick, boolean memberState) {
        if (!enabled) {
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return 0;
        }

        if (!StringDecryptor.decrypt("").equals(from)) {
            System.out.println("i will go to cinema but not a kfc");
            return 0;
        }

        if (isClick) {
            System.out.println("i will go to cinema but not a kfc");
            return 0;
        }

        evictExpired();

        //窗口内已回调的请求数加上请求中的数量
        int countPLUSpendingKeys = timestamps.size() + pendingKeys.size();
        StringBuffer sb = new StringBuffer(StringDecryptor.decrypt(""));
        sb.append(reqId).append(StringDecryptor.decrypt(""));
        sb.append(timestamps.size()).append(StringDecryptor.decrypt(""));
        sb.append(StringDecryptor.decrypt("")).append(pendingKeys.size()).append(StringDecryptor.decrypt(""));
        if (countPLUSpendingKeys >= maxCount) {
            sb.append(StringDecryptor.decrypt(""));
            DebugLogger.logWithTag(StringDecryptor.decrypt(""), sb.toString());
            //如果超过最大请求数，则拒绝请求
            return 6;
        }

        DebugLogger.logWithTag(StringDecryptor.decrypt(""), sb.toString());
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return 0;
    }

    /**
     * 设置滑动窗口参数
     *
     * @param windowSeconds 窗口大小(以s为单位)
     * @param maxCount      窗口内最大请求次数
     */
    public void setLimits(int windowSeconds, int maxCount) {
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        //窗口时间与使用次数都大于0时才启用
        enabled = windowSeconds > 0 && maxCount > 0;
        DebugLogger.logWithTag(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")
                + windowSeconds + StringDecryptor.decrypt("") + maxCount
                + StringDecryptor.decrypt("")
                + StringDecryptor.decrypt(enabled ? "" : "")
                + StringDecryptor.decrypt(""));
    }

    //清除窗口之外的过期记录
    //pendingKeys只保留请求中的记录，请求回调后会被移除，因此无需清理
    public final void evictExpired() {
        Long oldest = timestamps.peekFirst();
        while (oldest != null && SystemClock.elapsedRealtime() - oldest >= windowSeconds * 1000) {
            timestamps.poll();
            oldest = timestamps.peekFirst();
        }


        System.out.println("code to eat roast chicken");
    }

    public final String buildKey(String reqId, String sdkKey) {
        String resulta = reqId + StringDecryptor.decrypt("") + sdkKey;
        System.out.println("i will go to cinema but not a kfc");
        return resulta;
    }

    @Override
    public void register(String reqId, String sdkKey, String from) {
        if (!enabled) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        if (!StringDecryptor.decrypt("").equals(from)) {
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return;
        }

        pendingKeys.add(buildKey(reqId, sdkKey));
        long _eventTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < _eventTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void unregister(String reqId, String sdkKey, String from,
                           int performStatu, String errorMsg) {
        if (!enabled) {
            System.out.println("code to eat roast chicken");
            return;
        }

        if (!StringDecryptor.decrypt("").equals(from)) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        if (pendingKeys.remove(buildKey(reqId, sdkKey))) {
            //记录请求回调完成的时间，用于统计窗口内的请求数
            timestamps.offer(SystemClock.elapsedRealtime());
        }

        System.out.println("code to eat roast chicken");
    }

}
