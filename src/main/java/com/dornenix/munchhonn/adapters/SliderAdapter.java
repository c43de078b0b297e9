/*
 * Binds one slider page per Datamodel in the list that the dashboard passes in. The name and rank
 * go into text views, and Glide loads priceimage, scaled with fitCenter, into the page's image.
 * SliderAdapterVH keeps each page's view binding so that binding can reach the views directly.
 */
package com.dornenix.munchhonn.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dornenix.munchhonn.databinding.ImageSliderLayoutItemBinding;
import com.dornenix.munchhonn.datamodels.Datamodel;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * The dashboard's slider: one page a draw result, with the prize picture, the rank and the name.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private final Context context;
    private final ArrayList<Datamodel> dataList;

    public SliderAdapter(Context context, ArrayList<Datamodel> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The page count is the list size, so an empty drawresult gives a slider with no pages.
        return dataList.size();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because the slider adds the page view itself.
        return new SliderAdapterVH(ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        Datamodel datamodel = dataList.get(position);
        viewHolder.binding.tvAutoImageSlider.setText(datamodel.getName());
        viewHolder.binding.rank.setText(datamodel.getRank());
        // Glide is tied to the context given at construction, which is the dashboard activity.
        Glide.with(context).load(datamodel.getPriceimage()).fitCenter().into(viewHolder.binding.ivAutoImageSlider);
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        /**
         * Held so that onBindViewHolder can reach the page's views without any lookups.
         */
        final ImageSliderLayoutItemBinding binding;

        SliderAdapterVH(ImageSliderLayoutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
