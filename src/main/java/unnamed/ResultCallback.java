package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback {

    /**
     * 返回结果
     *
     * @param info 任务信息
     */
    void onResult(DownloadTaskInfo info);
}
