/*
 * Builds and controls the screen that lists APK files. createView inflates the layout, and
 * bindViews caches its sub-views in public fields; after that, the show and hide methods switch
 * the loading, empty and content areas on and off. Three dialogs (info, clean confirm and clean
 * finish) are built on demand from an Activity, given their data and click listeners, and kept in
 * fields so the matching dismiss method can close them. onDestroyView is the teardown step: it
 * detaches the list and button callbacks, drops those references and dismisses any dialog still
 * showing.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.base.view.CommonCleanButton;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.dialog.APKInfoDialog;
import com.lorvaria.cleaner.module.home.appmanager.dialog.CleanAPKConfirmDialog;
import com.lorvaria.cleaner.module.home.appmanager.dialog.CleanAPKFinishDialog;

import java.util.ArrayList;

public class ApkFilesFragment {

    public View rootView;
    public View contentLayout;
    public View loadingView;
    public View noDataView;
    public ListView listView;
    public CommonCleanButton cleanButton;

    public APKInfoDialog infoDialog;
    public CleanAPKConfirmDialog confirmDialog;
    public CleanAPKFinishDialog finishDialog;

    /**
     * Inflates with no parent, so the root is not attached here and the caller must add the
     * returned view. bindViews runs right after because every other method reads the fields it
     * fills. The type argument is not read.
     */
    public View createView(LayoutInflater inflater, int type) {
        rootView = inflater.inflate(R.layout.app_manage_fragment_apkfiles, null);
        bindViews();
        return rootView;
    }

    public CommonCleanButton getCleanButton() {
        return cleanButton;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Needs rootView from createView. The empty-state view must exist in the layout, because its
     * title is looked up and set without a null check, so a missing no_data view throws here.
     * listView and cleanButton can come back null if absent, and their getters then return null.
     */
    public final void bindViews() {
        contentLayout = rootView.findViewById(R.id.all_content_layout);
        loadingView = rootView.findViewById(R.id.page_loading);
        noDataView = rootView.findViewById(R.id.no_data);

        TextView noDataViewTitle = noDataView.findViewById(R.id.common_no_data_title);
        noDataViewTitle.setText(R.string.apkfiles_no_data);

        listView = rootView.findViewById(R.id.listview);
        cleanButton = rootView.findViewById(R.id.clean_button);
    }

    /**
     * Each show and hide method checks its view for null, so these can run before createView or
     * after onDestroyView without throwing. GONE also removes the view's space from the layout,
     * unlike INVISIBLE.
     */
    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (3.00 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showNoData() {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void hideNoData() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
    }

    public void showContent() {
        if (contentLayout != null) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideContent() {
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A new dialog is built on every call and replaces finishDialog. Only the latest one can be
     * closed by dismissFinishDialog, so call that first if an earlier dialog may still be open.
     */
    public void showFinishDialog(ArrayList<AppInfo> apks,
                                 Activity activity, View.OnClickListener doneListener) {
        finishDialog = new CleanAPKFinishDialog(activity);
        finishDialog.setApkInfoList(apks);
        finishDialog.setDoneClickListener(doneListener);
        finishDialog.show();
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Dismisses the dialog and clears the field only while it is showing. A dialog that was
     * created but is already hidden keeps its reference until the next show call replaces it.
     */
    public void dismissFinishDialog() {
        if (finishDialog != null && finishDialog.isShowing()) {
            finishDialog.dismiss();
            finishDialog = null;
        }
    }


    /**
     * Same pattern as showFinishDialog: a fresh dialog is bound to the activity. apkInfo and all
     * three listeners are set before show, so they are in place once the user can tap.
     */
    public void showApkInfoDialog(AppInfo apkInfo,
                                  Activity activity,
                                  View.OnClickListener installListener,
                                  View.OnClickListener cancleListener,
                                  View.OnClickListener uninstallListener) {
        infoDialog = new APKInfoDialog(activity);
        infoDialog.setApkInfo(apkInfo);
        infoDialog.setInstallClickListener(installListener);
        infoDialog.setCancelClickListener(cancleListener);
        infoDialog.setUninstallClickListener(uninstallListener);

        infoDialog.show();
    }

    public void dismissInfoDialog() {
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
            infoDialog = null;
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Also replaces any earlier confirmDialog reference. cleanListener and keepListener decide
     * what the caller does after the user's choice.
     */
    public void showConfirmDialog(ArrayList<AppInfo> apks,
                                  Activity activity, View.OnClickListener cleanListener,
                                  View.OnClickListener keepListener) {
        confirmDialog = new CleanAPKConfirmDialog(activity);
        confirmDialog.setApkInfoList(apks);
        confirmDialog.setCleanClickListener(cleanListener);
        confirmDialog.setKeepClickListener(keepListener);
        confirmDialog.show();
        System.out.println("i will go to cinema but not a kfc");
    }

    public void dismissConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (3.00 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * Clears the adapter and listeners before dropping the references, so the list and button stop
     * holding callbacks into the caller. Dialogs are dismissed last so none outlives the view.
     * Methods that read rootView, listView or cleanButton need createView to run again afterwards.
     */
    public void onDestroyView() {
        rootView = null;

        if (listView != null) {
            listView.setAdapter(null);
            listView.setOnItemClickListener(null);
            listView.setOnScrollListener(null);
            listView = null;
        }

        if (cleanButton != null) {
            cleanButton.setOnClickListener(null);
            cleanButton = null;
        }

        dismissInfoDialog();
        dismissConfirmDialog();
        dismissFinishDialog();

        if (3.00 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
