/*
 * Binds one category's background items into rows: a Glide thumbnail from the cover, or from the
 * file when there is no cover, plus a lock icon chosen by the item's tag. setPackData swaps in a
 * new list and refreshes every row. A click hands the item's current position, a null second
 * argument and the item to the callback.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.BGsBodyCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;

import java.util.ArrayList;

/**
 * Backgrounds of one category. Items that must be paid or unlocked show the lock.
 */
public class BGsBodyAdapter extends RecyclerView.Adapter<BGsBodyAdapter.PackViewHolder> {

    public Context context;
    public int layout;
    public BGsBodyCallBack bGsBodyCallBack;
    public AppDao appDao;
    /**
     * Starts empty, so the count is 0 until data arrives.
     */
    public ArrayList<Item> packResponses = new ArrayList<>();

    public BGsBodyAdapter(Context context, int layout, BGsBodyCallBack bGsBodyCallBack, AppDao appDao) {
        this.context = context;
        this.layout = layout;
        this.bGsBodyCallBack = bGsBodyCallBack;
        this.appDao = appDao;
    }

    /**
     * Keeps the caller's list itself rather than a copy; it must not be null, since getItemCount
     * calls size() on it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setPackData(ArrayList<Item> packResponses) {
        this.packResponses = packResponses;
        notifyDataSetChanged();
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PackViewHolder holder, int position) {
        Item item = packResponses.get(position);
        // The progress view is always hidden here because this load has no listener to hide it
        // later.
        holder.progress.setVisibility(View.GONE);
        Glide.with(context).load(item.getCover() != null ? item.getCover() : item.getFile()).into(holder.thumb);
        // Calling equals on the constants makes a null tag count as unlocked.
        boolean locked = AppUtils.TAG_PAID.equals(item.getTag_title()) || AppUtils.TAG_REWARDED.equals(item.getTag_title());
        holder.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
        // The item is captured at bind, while the position is read at click time so it reflects
        // later moves.
        holder.itemView.setOnClickListener(v -> bGsBodyCallBack.bGsBodyCallBack(holder.getAbsoluteAdapterPosition(), null, item));
    }

    @Override
    public int getItemCount() {
        return packResponses.size();
    }

    /**
     * Looks up the row's views once per inflated row.
     */
    public static class PackViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb, lock;
        public ProgressBar progress;

        public PackViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img_frame_thumb);
            lock = itemView.findViewById(R.id.img_lock);
            progress = itemView.findViewById(R.id.art_progress);
        }
    }
}
