package com.xm.ark.content.base.module.api;

import com.xm.ark.content.base.scene.xiaoman.XiaomanEntrance;
import com.xm.ark.content.base.scene.xiaoman.XiaomanFragment;

/** The Xiaoman scene: its entrance and its feed page. */
public interface SceneXiaomanApi {

    XiaomanEntrance getEntrance();

    XiaomanFragment getFragment();
}
