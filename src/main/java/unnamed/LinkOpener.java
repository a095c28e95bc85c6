package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bx.xmsdk.WebContentActivity;

public class LinkOpener {

    public static void openWebContent(Fragment fragmen, String url, String callBack) {
        try {
            Intent intent = new Intent(fragmen.getActivity(), WebContentActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("call_back", callBack);
            fragmen.startActivityForResult(intent, 1);
        } catch (Exception e) {
            SdkLog.write(e.getMessage());
        }
    }

    /**
     * 调用系统打开链接
     *
     * @param context 上下文
     * @param url     链接
     * @return boolean
     */
    public static boolean openExternalUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
