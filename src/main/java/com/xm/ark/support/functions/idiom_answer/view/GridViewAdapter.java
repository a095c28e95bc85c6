/*
 * Feeds a grid of answer options, one TextView per cell, and reports a tapped option's text to the
 * IAnswerMediator given through setMediator. setOptions replaces the options via setData and
 * refreshes the grid. destroy drops the mediator, so later taps are only tracked.
 */
package com.xm.ark.support.functions.idiom_answer.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerContainer;
import com.xm.ark.support.functions.idiom_answer.core.IAnswerMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GridViewAdapter extends BaseAdapter implements IAnswerContainer {
    /**
     * Starts with eight null entries, so the grid has eight cells before any options arrive.
     */
    private List<String> mData = new ArrayList<>(Arrays.asList(new String[8]));
    private IAnswerMediator mAnswerMediator;

    @Override
    public void destroy() {
        if (mAnswerMediator != null) {
            mAnswerMediator = null;
        }
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mData != null ? mData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        // Reuses the recycled cell's ViewHolder stored in its tag; a new cell is inflated and
        // tagged only when none is passed in.
        ViewHolder viewHolder = null;
        if (contentView == null) {
            int resId = R.layout.scenesdk_idiom_answer_chose_text_item;
            contentView = LayoutInflater.from(viewGroup.getContext()).inflate(resId, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.choseText = contentView.findViewById(R.id.chose_text);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) contentView.getTag();
        }
        final String option = mData.get(position);
        viewHolder.choseText.setText(option);
        // The listener captures this cell's option text, so rebinding a recycled cell also
        // replaces the option it reports.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mAnswerMediator != null) {
                    mAnswerMediator.onChose(option);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return contentView;
    }


    @Override
    public void setMediator(IAnswerMediator mediator) {
        this.mAnswerMediator = mediator;

    }

    @Override
    public void setOptions(List<String> options) {
        setData(options);
    }


    public void setData(List<String> data) {
        // A null or empty list is ignored, leaving the previous options on screen; otherwise the
        // options are replaced wholesale.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(data);
        this.notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView choseText;

        private ViewHolder() {
        }
    }
}
