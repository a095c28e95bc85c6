package com.xm.ark.debugtools.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.debugtools.R;
import com.xm.ark.debugtools.model.subitem.ExpandItem;

import java.util.List;

import unnamed.StringDecryptor;

public class ChangeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ExpandItem> mItemList;
    private int mSelectPosition;

    public ChangeItemAdapter(List<ExpandItem> itemList) {
        mItemList = itemList;
    }

    @Override
    public int getItemCount() {
        if (mItemList != null) {
            int size = mItemList.size();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return size;
        } else {
            System.out.println("i will go to cinema but not a kfc");
            return 0;
        }
    }

    public int getSelectPosition() {
        int i = mSelectPosition;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_change, parent, false);
        ChangeItemViewHolder viewHolder = new ChangeItemViewHolder(view);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ChangeItemViewHolder viewHolder = (ChangeItemViewHolder) holder;
        ChangeItemViewHolder.getTitle(viewHolder).setText(mItemList.get(position).showTitle());

        if (mItemList.get(position).isSelect) {
            viewHolder.itemView.setBackground(viewHolder.itemView.getResources().getDrawable(R.drawable.bg_item_server_select));
            ChangeItemViewHolder.getTitle(viewHolder).setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
            ChangeItemViewHolder.getSelectIcon(viewHolder).setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemView.setBackground(viewHolder.itemView.getResources().getDrawable(R.drawable.bg_item_server_unselect));
            ChangeItemViewHolder.getTitle(viewHolder).setTextColor(Color.parseColor(StringDecryptor.decrypt("")));
            ChangeItemViewHolder.getSelectIcon(viewHolder).setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                for (ExpandItem item : mItemList) {
                    item.isSelect = false;
                }
                mItemList.get(position).isSelect = true;
                mSelectPosition = position;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void updateSelectStatus() {
        if (getItemCount() == 0) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        for (ExpandItem item : mItemList) {
            item.isSelect = false;
        }
        notifyDataSetChanged();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static class ChangeItemViewHolder
            extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView selectIcon;

        private ChangeItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_item_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }

        public static TextView getTitle(ChangeItemViewHolder holder) {
            TextView textView = holder.titleText;
            for (int x = 0; x < 10; x++) {
            }
            return textView;
        }

        public static ImageView getSelectIcon(ChangeItemViewHolder holder) {
            ImageView imageView = holder.selectIcon;
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return imageView;
        }
    }
}
