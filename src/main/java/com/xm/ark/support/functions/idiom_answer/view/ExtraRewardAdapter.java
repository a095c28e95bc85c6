/*
 * Binds a list of ExtraRewardBean tiers into a RecyclerView, with one row per tier showing the
 * coin award, a progress bar and a claim button. setData supplies both the tiers and the user's
 * count of correct answers. onBindViewHolder compares that count with each tier's
 * getAnswerTimesLimit to work out the progress and the remaining-count text. A tier with status 1
 * is claimable, and taps on any row's button forward that row's bean to the registered
 * IRewardBtnClickListener. removeItemWithLevel drops a claimed tier and refreshes the list.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringDecryptor;

public class ExtraRewardAdapter extends RecyclerView.Adapter {
    /**
     * 数据
     */
    private List<ExtraRewardBean> mData;
    /**
     * 用户答对的次数
     */
    private int mUserAnswerRightTimes;
    /**
     * Receives the bean of the tapped row; while it is null, taps are only tracked.
     */
    private IRewardBtnClickListener mRewardBtnClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scenesdk_idiom_answer_extra_reward_item_layout, parent, false);
        return new ExtraRewardItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Guards against a bind before setData has supplied a list, or after the list has shrunk
        // below this position; the row then keeps whatever it showed before.
        if (mData == null || mData.size() <= position) {
            return;
        }
        final ExtraRewardBean rewardBean = mData.get(position);
        ExtraRewardItemViewHolder rewardItemViewHolder = (ExtraRewardItemViewHolder) holder;
        // Example: a limit of 10 with 3 correct answers gives 7 still needed and progress 3 * 100
        // / 10 = 30. A limit of 0 or less yields progress 0 instead of dividing by zero.
        int todayAnswerRightNum = rewardBean.getAnswerTimesLimit();
        //计算还需要答对多少题
        int needAnswerRightNum = todayAnswerRightNum - mUserAnswerRightTimes;
        //计算进度
        int progress = todayAnswerRightNum <= 0 ? 0 : mUserAnswerRightTimes * 100 / todayAnswerRightNum;
        String needAnswerRightNumStr = "";
        // Status 1 marks a tier as claimable. Every other status disables the button and shows the
        // formatted remaining count instead.
        if (rewardBean.getStatus() == 1) {
            rewardItemViewHolder.rewardBtn.setEnabled(true);
            rewardItemViewHolder.rewardBtn.setTextColor(0xfffd5029);//"#fd5029"
            needAnswerRightNumStr = StringDecryptor.decrypt("RIutRaa6jZJKtKGzbVNfVg==");
            //可领取时进度条显示满
            progress = 100;
        } else {
            needAnswerRightNumStr = String.format(Locale.SIMPLIFIED_CHINESE, StringDecryptor.decrypt("YEphtZeQzFVNycCaaPDfgg=="), needAnswerRightNum);
            rewardItemViewHolder.rewardBtn.setEnabled(false);
            rewardItemViewHolder.rewardBtn.setTextColor(rewardItemViewHolder.itemView.getContext().getResources().getColor(R.color.sceneadsdk_idiom_answer_get_extra_reward_btn_disable));
        }
        // A new listener is attached on every bind, so a recycled holder always reports the bean
        // of its current position.
        rewardItemViewHolder.rewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mRewardBtnClickListener != null) {
                    mRewardBtnClickListener.onClick(rewardBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rewardItemViewHolder.rewardNum.setText(String.valueOf(rewardBean.getAwardCoin()));
        rewardItemViewHolder.needAnswerRightNum.setText(needAnswerRightNumStr);
        rewardItemViewHolder.rewardProgress.setProgress(progress);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * The correct-answer count is stored even when data is null. A null list leaves the current
     * rows and skips the refresh. Otherwise the entries are copied into the adapter's own list, so
     * later changes to the caller's list are not seen.
     */
    public void setData(List<ExtraRewardBean> data, int answerRightTimes) {
        this.mUserAnswerRightTimes = answerRightTimes;
        if (data == null) {
            return;
        }
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.clear();
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setRewardBtnClickListener(IRewardBtnClickListener rewardBtnClickListener) {
        this.mRewardBtnClickListener = rewardBtnClickListener;
    }

    public interface IRewardBtnClickListener {
        void onClick(ExtraRewardBean extraRewardBean);
    }

    public static class ExtraRewardItemViewHolder extends RecyclerView.ViewHolder {
        public TextView rewardBtn;
        public TextView needAnswerRightNum;
        public TextView rewardNum;
        public ProgressBar rewardProgress;

        public ExtraRewardItemViewHolder(View itemView) {
            super(itemView);
            rewardBtn = itemView.findViewById(R.id.get_reward_btn);
            needAnswerRightNum = itemView.findViewById(R.id.need_answer_right_num);
            rewardNum = itemView.findViewById(R.id.reward_num);
            rewardProgress = itemView.findViewById(R.id.reward_progress);
        }
    }

    /**
     * 删除掉指定level的item
     *
     * @param level 要删除的item的等级
     */
    public void removeItemWithLevel(int level) {
        if (this.mData == null || this.mData.isEmpty()) {
            return;
        }
        // Only the first tier with a matching level is removed, and the refresh runs even when
        // none matches.
        for (int i = 0; i < this.mData.size(); i++) {
            if (this.mData.get(i).getLevel() == level) {
                this.mData.remove(i);
                break;
            }
        }
        this.notifyDataSetChanged();
    }
}
