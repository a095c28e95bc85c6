package unnamed;

import com.xm.ark.content.base.module.api.SceneXiaomanApi;
import com.xm.ark.content.base.scene.xiaoman.XiaomanEntrance;
import com.xm.ark.content.base.scene.xiaoman.XiaomanFragment;

/**
 * The Xiaoman scene of one scene id. No Xiaoman module is in this build, so it hands out the scene's own
 * defaults: an entrance that loads no material and an empty feed page.
 */
public final class XiaomanApiImpl implements SceneXiaomanApi {

    public final String sceneId;

    public XiaomanApiImpl(String sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public XiaomanEntrance getEntrance() {
        return new XiaomanEntrance.FunctionXiaomanEntrance();
    }

    @Override
    public XiaomanFragment getFragment() {
        return new XiaomanFragment.SimpleXiaomanFragment();
    }
}
