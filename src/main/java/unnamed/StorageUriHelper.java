package unnamed;

import android.os.Environment;

public class StorageUriHelper {

    /**
     * 存储根目录（如：/storage/emulated/0）
     */
    static {
        Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 存储目录转 uri
     */
    public static String toDocumentsUri(String path) {
        String rootReplaced = path.replace("/storage/emulated/0/", "");
        String encoded = rootReplaced.replace("/", "%2F");
        return "content://com.android.externalstorage.documents/tree/primary%3A" + encoded;
    }
}
