/*
 * Appends text lines to a log file in the app's external files directory. The disk work runs as a
 * ThreadUtils IO task, so writeContent returns at once. The constructor fixes the file name,
 * falling back to a default for a null or empty name. Each write gets the Application through
 * ModuleService, deletes the file once it is over the size cap, then appends the content plus a
 * newline.
 */
package com.obraren.sceneadsdk.base.utils.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.obraren.sceneadsdk.base.utils.FileUtil;

import java.io.File;

import unnamed.StringDecryptor;

/**
 * 将信息写入本地日志到sd卡
 */
public class WriteLogger {
    private final        String mFileName;
    /**
     * 256 * 1024 * 1024 = 268,435,456 bytes, which still fits in int before being widened to long.
     */
    private static final long   DEFAULT_LOG_FILE_SIZE = 256 * 1024 * 1024;//单位byte
    private static final String DEFAULT_LOG_FILE_NAME = StringDecryptor.decrypt("SVxCUF1eUUddWm5eR1BVRhpNSUU=");

    /**
     * @param fileName 指定log的名字，如果为空或者"",则填充为默认名字
     */
    public WriteLogger(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            mFileName = DEFAULT_LOG_FILE_NAME;
        } else {
            mFileName = fileName;
        }
    }

    /**
     * 将指定内容写入本地日志，内容换行接着写，不覆盖
     */
    public void writeContent(String content){

        // Each call is its own background task, so the caller never blocks on disk, and nothing
        // here orders one task against another.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Context context = ModuleService.getService(IModuleSceneAdService.class).getApplication();
                // Without an Application there is no files directory to resolve, so the content is
                // dropped without any error.
                if (context == null) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return null;
                }

                // getExternalFilesDir can return null when external storage is unavailable; new
                // File(null, name) then treats mFileName as a path relative to the working
                // directory.
                File externalFilesDir = new File(context.getExternalFilesDir(StringDecryptor.decrypt("XV5W")), mFileName);
                long size = FileUtil.getFileSize(externalFilesDir);
                // The file is removed only once it is already over the cap, so it can exceed 256
                // MiB by one entry. It is then emptied entirely rather than trimmed.
                if (externalFilesDir.exists() && size > DEFAULT_LOG_FILE_SIZE){
                    FileUtil.deleteFile(externalFilesDir.getPath());
                }
                // append = true keeps earlier lines, and the added newline keeps one entry per
                // line.
                FileIOUtils.writeFileFromString(externalFilesDir, content + "\n", true);
                System.out.println("i will go to cinema but not a kfc");
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onCancel() {
                System.out.println("i will go to cinema but not a kfc");
            }

            // Failures in the background write reach only this callback and are not reported to
            // the caller of writeContent.
            @Override
            public void onFail(Throwable t) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

}
