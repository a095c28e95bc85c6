package unnamed;

import android.view.View;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/** The content of the day-reward dialog for one award state. */
public interface RewardContainer {

    View getView();

    /**
     * Fills the view returned by getView for the award state in the bean.
     */
    void bind(AdModuleExcitationBean excitationBean);
}
