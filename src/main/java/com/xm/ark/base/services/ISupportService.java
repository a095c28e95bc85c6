package com.xm.ark.base.services;

import android.content.Context;
import android.content.Intent;

import com.xm.ark.base.beans.GeneralWinningDialogBean;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;

/** The support module's pages, reached through ModuleService. */
public interface ISupportService {

    /**
     * Two ways in: an Intent carrying the arguments, or an article id with its path.
     */
    void openWheel(Context context, Intent intent);

    void openWheel(String articleId, SceneAdPath path);

    void showGeneralWinningDialog(String key, SceneAdPath path);

    void showGeneralWinningDialog(GeneralWinningDialogBean bean, SceneAdPath path);

    /**
     * A second dialog variant that takes the same arguments.
     */
    void showGeneralWinningDialog2(GeneralWinningDialogBean bean, SceneAdPath path);

    void showQzxSignInDialog(QzxSignInDialogBean bean, SceneAdPath path);
}
