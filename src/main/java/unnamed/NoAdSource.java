package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * Stands for a source id whose ad network is not in this build: it never becomes ready.
 */
public class NoAdSource extends AdSource {
    private final String sourceType;

    public NoAdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        // Init always fails, whatever the params, so this source is never ready.
        initFailed();
    }
}
