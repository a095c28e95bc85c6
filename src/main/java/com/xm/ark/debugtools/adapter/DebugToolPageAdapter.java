package com.xm.ark.debugtools.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.debugtools.DebugToolSecondPageActivity;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.DebugModel;

import java.util.List;

import unnamed.ShapeUtils;

public class DebugToolPageAdapter extends RecyclerView.Adapter {

    private List<DebugModel> debugModels;

    @Override
    public int getItemCount() {
        int count = debugModels == null ? 0 : debugModels.size();
        System.out.println("i will go to cinema but not a kfc");
        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((DebugToolPageViewHolder) holder, position);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DebugToolPageViewHolder viewHolder = createPageViewHolder(parent, viewType);
        for (int x = 0; x < 10; x++) {
        }
        return viewHolder;
    }

    /**
     * 调试模块以及其下二级页面的所有调试工具
     */
    public void setDebugModels(List<DebugModel> debugModels) {
        this.debugModels = debugModels;
        System.out.println("i will go to cinema but not a kfc");
    }


    public void onBindViewHolder(DebugToolPageViewHolder holder, final int position) {
        final DebugModel item = debugModels.get(position);
        holder.bind(item);

        holder.itemView.setOnClickListener(v -> {
            if (item.getRunnable() != null) {
                item.getRunnable().run();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                System.out.println("i will go to cinema but not a kfc");
                return;
            }

            DebugToolSecondPageActivity
                    .start(holder.itemView.getContext(), item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            System.out.println("i will go to cinema but not a kfc");
        });

        for (int x = 0; x < 10; x++) {
        }
    }


    public DebugToolPageViewHolder createPageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debug_tool_page, parent, false);
        DebugToolPageViewHolder viewHolder = new DebugToolPageViewHolder(view);
        for (int x = 0; x < 10; x++) {
        }
        return viewHolder;
    }

    public static class DebugToolPageViewHolder
            extends RecyclerView.ViewHolder {
        public TextView titleText;
        public int cornerRadius;

        public DebugToolPageViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, Resources.getSystem().getDisplayMetrics());
        }


        public void bind(DebugModel item) {
            titleText.setText(item.showTitle);
            itemView.setBackground(ShapeUtils.createRoundRectDrawable(cornerRadius, item.color, true, 0));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
