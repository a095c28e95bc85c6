package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.beans.wheel.WheelConfigBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

public class WheelUrlHandler extends UrlActionHandler {

    @Override
    public boolean handle(Context context, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.optString(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringDecryptor.decrypt(""))) {
                JSONObject extObject = jsonObject.optJSONObject(StringDecryptor.decrypt(""));
                Intent intent = new Intent();
                SceneAdPath path = new SceneAdPath();

                //将config转换为WheelConfigBean
                if (extObject != null) {
                    WheelConfigBean wheelActBean = JSON.parseObject(extObject.toString(), WheelConfigBean.class);
                    intent.putExtra(StringDecryptor.decrypt(""), wheelActBean);
                    String entrance = extObject.optString(StringDecryptor.decrypt(""));
                    String source = extObject.optString(StringDecryptor.decrypt(""));
                    path.setActivityEntrance(entrance);
                    path.setActivitySource(source);
                    PushDispatcher.putExtrasFromJson(intent, extObject);
                }
                //附带sceneAdPath
                intent.putExtra(StringDecryptor.decrypt(""), path);
                PushDispatcher.putExtras(intent, StringDecryptor.decrypt(""), null);
                ISupportService service = ModuleService.getService(ISupportService.class);
                service.openWheel(context, intent);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
        return false;
    }


}
