/*
 * Shows each cross-promotion item as an icon loaded by Glide from its ad file and a title.
 * updateData replaces the whole list and refreshes every row. A click passes the item itself, not
 * its position, to the callback.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.CrossPromotionCallback;
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem;

import java.util.ArrayList;

/**
 * Icons and names of the promoted apps. A click hands the item to the callback.
 */
public class CrossPromotionAdsAdapter extends RecyclerView.Adapter<CrossPromotionAdsAdapter.AppViewHolder> {

    public Context context;
    /**
     * Starts empty, so the count is 0 until updateData runs.
     */
    public ArrayList<CrossPromoItem> adItems = new ArrayList<>();
    public CrossPromotionCallback crossPromotionCallback;

    public CrossPromotionAdsAdapter(Context context, CrossPromotionCallback crossPromotionCallback) {
        this.context = context;
        this.crossPromotionCallback = crossPromotionCallback;
    }

    /**
     * Stores the caller's list itself; it must not be null, since getItemCount calls size() on it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(ArrayList<CrossPromoItem> adItems) {
        this.adItems = adItems;
        notifyDataSetChanged();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so there is only one view type.
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cross_promotion, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        CrossPromoItem adItem = adItems.get(position);
        Glide.with(context).load(adItem.getAd_file()).into(holder.appIcon);
        holder.appName.setText(adItem.getTitle());
        // Uses the item captured at bind, so the callback gets the object shown in that row.
        holder.itemView.setOnClickListener(v -> crossPromotionCallback.onAppIconClick(adItem));
    }

    @Override
    public int getItemCount() {
        return adItems.size();
    }

    /**
     * Holds the icon and name views found once per inflated row.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appName;

        public AppViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.imgAppIcon);
            appName = itemView.findViewById(R.id.txtAppName);
        }
    }
}
