package unnamed;

import android.app.Activity;

import com.obraren.content.model.SceneConfig;
import com.obraren.content.module.IJuXiangWanSceneModule;
import com.obraren.content.module.api.SceneJuXiangWanApi;
import com.obraren.content.scene.integral.jxw.JuXiangWanLabel;
import com.obraren.content.scene.integral.jxw.JuXiangWanListener;
import com.xm.ark.content.ContentSdk;

/**
 * The integral wall (JuXiangWan) scene of one scene id: opened through the content SDK's module. Its entrance
 * stays the default one: nothing in the build says where entrance data would come from.
 */
public final class JuXiangWanApiImpl extends SceneJuXiangWanApi.DefaultImpl {

    private final String sceneId;

    public JuXiangWanApiImpl(String sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public void startActivity(Activity act, JuXiangWanLabel label, JuXiangWanListener listener) {
        // The listener and label are set before startSdk, so the scene opens with them. The
        // constructor's scene id goes in as its SceneConfig.
        IJuXiangWanSceneModule module = ContentSdk.juXiangWan();
        module.setListener(listener);
        module.setShowModule(label);
        module.startSdk(act, new SceneConfig(sceneId));
    }
}
