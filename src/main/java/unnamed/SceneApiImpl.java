package unnamed;

import com.xm.ark.content.base.module.api.SceneApi;
import com.obraren.content.module.api.SceneJuXiangWanApi;
import com.xm.ark.content.base.module.api.SceneXiaomanApi;

/**
 * 封装：场景
 * */
public final class SceneApiImpl implements SceneApi {

    @Override
    public SceneJuXiangWanApi launchJuXiangWan(String sceneId) {
        return new JuXiangWanApiImpl(sceneId);
    }

    @Override
    public SceneXiaomanApi launchXiaoman(String sceneId) {
        return new XiaomanApiImpl(sceneId);
    }
}
