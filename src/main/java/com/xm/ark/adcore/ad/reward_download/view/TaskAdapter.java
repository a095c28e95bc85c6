/*
 * Shows a list of download tasks in a RecyclerView, one row per DownloadTaskInfo with its name,
 * its icon and one action button picked by the task's status. setData and update both change the
 * internal list, re-sort it with the status-then-package comparator and redraw the whole list, so
 * rows always appear in sorted order. Row clicks are not handled here but passed on with the row's
 * task: the close button goes to the DeleteClickListener, and the install and reward buttons go to
 * the ButtonClickListener. hadDownloadTask relies on that sort to answer from the first row alone.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.DownloadTaskInfo;

public class TaskAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows, re-sorted by mComparator after every setData or update; binding and
     * hadDownloadTask read it by index.
     */
    private List<DownloadTaskInfo> mDatas = new LinkedList<>();
    /**
     * Created lazily from the first parent's context in onCreateViewHolder and reused for every
     * later row, even if a later parent has another context.
     */
    private LayoutInflater mLayoutInflater;
    private ButtonClickListener mBtnClickListener;
    private DeleteClickListener mDelTaskBtnClickListener;
    /**
     * Orders tasks by ascending status, then by package name, so statuses -2, 0 and 1 come in that
     * order; for example statuses [1, 0, -2] sort to [-2, 0, 1]. Both getters are called on each
     * compared pair, so the list must hold no null task when it is sorted.
     */
    private Comparator<DownloadTaskInfo> mComparator = new Comparator<DownloadTaskInfo>() {
        @Override
        public int compare(DownloadTaskInfo o1, DownloadTaskInfo o2) {
            // A negative difference puts o1 first; the package name decides only when both
            // statuses are equal.
            int result = o1.getStatus() - o2.getStatus();
            if (result != 0) {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return result;
            }
            // Equal statuses fall back to natural String order, e.g. "a.b" before "a.c", which
            // keeps rows in a fixed order across redraws.
            int compareTo = o1.getPackageName().compareTo(o2.getPackageName());
            System.out.println("i will go to cinema but not a kfc");
            return compareTo;
        }
    };

    /**
     * Gets the install and get-reward button clicks; if it stays null, those clicks are only
     * tracked.
     */
    public void setBtnClickListener(ButtonClickListener btnClickListener) {
        mBtnClickListener = btnClickListener;
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Gets a row's close button click; if it is null, the click is only tracked.
     */
    public void setDelTasClickListener(DeleteClickListener delTasClickListener) {
        mDelTaskBtnClickListener = delTasClickListener;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = mLayoutInflater.inflate(R.layout.scenesdk_reward_download_task_item, parent, false);
        TaskViewHolder viewHolder = new TaskViewHolder(itemView);
        System.out.println("i will go to cinema but not a kfc");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list leaves the holder untouched instead of throwing.
        if (mDatas.size() > position) {
            final DownloadTaskInfo task = mDatas.get(position);
            ((TaskViewHolder) holder).appName.setText(task.getAppName());
            // Besides the name and icon, the divider is hidden on the last row only (position ==
            // size - 1), so no separator trails the list.
            ImageLoader.getInstance().displayImage(task.getAppIcon(), ((TaskViewHolder) holder).icon, ImageOptionUtils.getDefaultOption());
            ((TaskViewHolder) holder).dividerLine.setVisibility(position == mDatas.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            ((TaskViewHolder) holder).closeBtn.setOnClickListener(new View.OnClickListener() {
                // The task is captured at each bind, and because holders are recycled every
                // listener is set again, so a click always reports the task now shown in that row.
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mDelTaskBtnClickListener != null) {
                        mDelTaskBtnClickListener.onDeleteClick(task);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                }
            });
            // One button shows for status 0 (downloading), -2 (install) or 1 (get reward), and any
            // other status hides all three. The install and reward buttons feed the same
            // ButtonClickListener, which tells them apart by the task's status.
            int status = task.getStatus();
            ((TaskViewHolder) holder).downloadingBtn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            ((TaskViewHolder) holder).installBtn.setVisibility(status == -2 ? View.VISIBLE : View.GONE);
            ((TaskViewHolder) holder).getRewardBtn.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

            ((TaskViewHolder) holder).installBtn.setOnClickListener(v -> handleInstall(task, v));
            ((TaskViewHolder) holder).getRewardBtn.setOnClickListener(v -> handleGetReward(task, v));
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Passes the task to the shared button listener, then records the click with the analytics
     * helper.
     */
    @SensorsDataInstrumented
    private void handleInstall(DownloadTaskInfo task, View v) {
        if (mBtnClickListener != null) {
            mBtnClickListener.onButtonClick(task);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same path as install; the receiver chooses the action from the task's status.
     */
    @SensorsDataInstrumented
    private void handleGetReward(DownloadTaskInfo task, View v) {
        if (mBtnClickListener != null) {
            mBtnClickListener.onButtonClick(task);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public int getItemCount() {
        // Falls back to 0 if the list is absent.
        int count = mDatas != null ? mDatas.size() : 0;
        System.out.println("i will go to cinema but not a kfc");
        return count;
    }

    /**
     * A null collection leaves the current rows as they are; an empty one clears them.
     */
    public void setData(Collection<DownloadTaskInfo> datas) {
        if (datas != null) {
            mDatas.clear();
            mDatas.addAll(datas);

            // Sorting before the notify means the redrawn rows and hadDownloadTask both see the
            // new order.
            sort();

            notifyDataSetChanged();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Skips Collections.sort for an empty list, so the comparator is not called then.
     */
    private void sort() {
        if (mDatas == null || mDatas.isEmpty()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }

        Collections.sort(mDatas, mComparator);
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Replaces the row whose task id matches and keeps the list size; a task with no matching id
     * is ignored rather than added, and so is a null task.
     */
    public void update(DownloadTaskInfo task) {
        if (task == null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {
            DownloadTaskInfo taskInfo = mDatas.get(i);
            // TextUtils.equals counts two null ids as equal, so a task without an id replaces the
            // first row that also has none.
            if (taskInfo != null && TextUtils.equals(taskInfo.getTaskId(), task.getTaskId())) {
                mDatas.set(i, task);

                // The new status can move the task to another position, so the whole list is
                // re-sorted and redrawn rather than one item.
                sort();

                notifyDataSetChanged();
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * True only when the first row has status -2; because the sort puts -2 first, this means at
     * least one task is waiting to install. For example [-2, 0] gives true and [0, 1] gives false.
     */
    public boolean hadDownloadTask() {
        boolean hasTask = mDatas != null && !mDatas.isEmpty() && mDatas.get(0) != null && mDatas.get(0).getStatus() == -2;
        for (int i = 0; i < 10; i++) {}
        return hasTask;
    }

    /**
     * Called for both install and get-reward clicks.
     */
    public interface ButtonClickListener {
        void onButtonClick(DownloadTaskInfo task);
    }

    /**
     * Called when a row's close button is pressed.
     */
    public interface DeleteClickListener {
        void onDeleteClick(DownloadTaskInfo task);
    }

    /**
     * Holds a row's views, found once in scenesdk_reward_download_task_item, so binding does not
     * search for them again.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        public final View closeBtn;
        public final ImageView icon;
        public final TextView appName;
        public final View dividerLine;
        public final View downloadingBtn;
        public final View installBtn;
        public final View getRewardBtn;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);

            closeBtn = itemView.findViewById(R.id.close_btn);
            icon = itemView.findViewById(R.id.icon);
            appName = itemView.findViewById(R.id.app_name);
            dividerLine = itemView.findViewById(R.id.bh_line);
            downloadingBtn = itemView.findViewById(R.id.downloading_btn);
            installBtn = itemView.findViewById(R.id.install_btn);
            getRewardBtn = itemView.findViewById(R.id.get_reward_btn);
        }
    }
}
