/*
 * Holds the views of one screen layout. inflate builds the root view from a given layout id, then
 * findViews looks up the action bar, two text views, scan view, good-condition layout, list and
 * button by id and sets the button's title. inflate must run before any getter or show/hide call,
 * because every field stays null until then. The show/hide helpers switch the list and the
 * good-condition layout between VISIBLE and GONE, and do nothing while that view is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.base.view.CommonActionBar;
import com.lorvaria.base.view.CommonCleanButton;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.CleanerScaningView;

public class CleanerViewHolder {
    public View rootView;
    public CommonActionBar actionBar;
    public TextView cpuTemp;
    public TextView cpuStatusDesc;
    public CleanerScaningView scanView;
    public View goodConditionLayout;
    public ListView listView;
    public CommonCleanButton cooldownButton;

    public View inflate(LayoutInflater inflater, int layoutId) {
        // With a null parent, the root element's layout params from the XML are not applied until
        // the caller attaches the returned view to a container.
        rootView = inflater.inflate(layoutId,null);
        findViews();
        return rootView;
    }

    /**
     * Expects rootView to be set already; each lookup gives null when the layout lacks that id,
     * and setButtonTitle then needs cooldown_button to be present.
     */
    public final void findViews() {
        actionBar = rootView.findViewById(R.id.main_actionbar);
        cpuTemp = rootView.findViewById(R.id.cpu_temp);
        cpuStatusDesc = rootView.findViewById(R.id.cpu_status_desc);
        scanView = rootView.findViewById(R.id.scan_view);
        goodConditionLayout = rootView.findViewById(R.id.good_condition_layout);
        listView = rootView.findViewById(R.id.listview);
        cooldownButton = rootView.findViewById(R.id.cooldown_button);
        cooldownButton.setButtonTitle(R.string.cpu_cooler_cool_down);
    }

    public CommonActionBar getActionBar() {
        return actionBar;
    }

    public TextView getCpuTemp() {
        return cpuTemp;
    }

    public TextView getCpuStatusDesc() {
        return cpuStatusDesc;
    }

    public CleanerScaningView getScanView() {
        return scanView;
    }

    public ListView getListView() {
        return listView;
    }

    public void showListView(){
        if (listView!=null){
            listView.setVisibility(View.VISIBLE);
        }
    }
    public void hideListView(){
        if (listView!=null){
            // GONE rather than INVISIBLE also gives up the list's space in the layout, so the
            // views around it can take its place.
            listView.setVisibility(View.GONE);
        }
    }

    public void showGoodCondition(){
        if (goodConditionLayout!=null){
            goodConditionLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideGoodCondition(){
        if (goodConditionLayout!=null){
            goodConditionLayout.setVisibility(View.GONE);
        }
    }

    public CommonCleanButton getCooldownButton() {
        return cooldownButton;
    }
}
