package com.lorvaria.cleaner.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** The banner's pages: one drawable each. */
public class ImageAdapter extends BannerImageAdapter<Integer> {
    public ImageAdapter(List<Integer> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer image, int position, int size) {
        // Each item is a drawable resource id, set straight on the holder's image view.
        holder.imageView.setImageResource(image);
    }
}
