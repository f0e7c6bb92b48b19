/*
 * Feeds a pager with a mixed list in which FramePackResponse entries are frame packs and any other
 * object takes a native-ad row. setPackData copies the list and saves a monetization record for
 * each pack through appDao. Binding shows the pack cover with a spinner and an optional tag image.
 * A click runs useFrameBtnListener, which checks Glide's cache for the frame file and reports
 * through framePackCallBack whether it is cached. The isItemClicked flag lets each click report
 * only once.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FramePackCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentFrameNativeAdItemBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.MonetizationModel;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class FramePackViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Mixed list of packs and ad-slot objects; it may be null, and getItemCount then returns 0.
     */
    public List<Object> packResponses;
    /**
     * A layout resource id that serves both as the pack row's view type and as the layout inflated
     * for it. It must differ from R.layout.content_frame_native_ad_item, because the two row kinds
     * are told apart only by this value.
     */
    public int itemViewType;
    public FramePackCallBack framePackCallBack;
    public AppDao appDao;
    /**
     * One-shot guard: a click sets it and the first listener to fire clears it, so the callback
     * runs once. It is null until the first click.
     */
    public Boolean isItemClicked;

    public FramePackViewPagerAdapter(Context context, int itemViewType, FramePackCallBack framePackCallBack, AppDao appDao, List<Object> packResponses) {
        this.context = context;
        this.itemViewType = itemViewType;
        this.framePackCallBack = framePackCallBack;
        this.appDao = appDao;
        this.packResponses = packResponses;
    }

    public void setPackData(List<?> packs) {
        // Copies into a new list, so later changes to the caller's list do not alter the rows.
        packResponses = new ArrayList<>(packs);
        for (Object pack : packs) {
            // Only packs are saved; ad-slot objects are skipped. Each record carries the pack's
            // id, title, event, variant and tag title.
            if (pack instanceof FramePackResponse) {
                FramePackResponse p = (FramePackResponse) pack;
                appDao.saveMonetizationModel(new MonetizationModel(p.getId(), p.getTitle(), p.getEvent(), p.getVariant(), p.getTagTitle()));
            }
        }
        notifyDataSetChanged();
    }

    public void updateItem(NativeAd nativeAd, int index) {
        // Re-binds just the row at index rather than the whole list.
        notifyItemChanged(index);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [pack, ad, pack] gives the view types [itemViewType, native-ad
        // layout, itemViewType].
        return packResponses.get(position) instanceof FramePackResponse ? itemViewType : R.layout.content_frame_native_ad_item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            return new PacksViewHolder(LayoutInflater.from(context).inflate(itemViewType, parent, false));
        }
        // Anonymous subclass, since RecyclerView.ViewHolder is abstract; the binding object is not
        // kept.
        return new RecyclerView.ViewHolder(ContentFrameNativeAdItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows get no binding here.
        if (!(viewHolder instanceof PacksViewHolder)) return;
        PacksViewHolder holder = (PacksViewHolder) viewHolder;
        FramePackResponse pack = (FramePackResponse) packResponses.get(position);
        // The spinner shows while the cover loads and is hidden only when the cover arrives.
        holder.packProgress.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(pack.getCover())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its own failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.packProgress.setVisibility(View.GONE);
                        // Returning false lets Glide still set the drawable into packImage.
                        return false;
                    }
                }).into(holder.packImage);
        // Both branches are needed because holders are recycled; otherwise a previous row's tag
        // image would stay visible.
        if (pack.getTagImg() != null) {
            holder.tagImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(pack.getTagImg()).into(holder.tagImage);
        } else {
            holder.tagImage.setVisibility(View.GONE);
        }
        // The position is read at click time so it matches the row's current place in the list.
        holder.packImage.setOnClickListener(v -> useFrameBtnListener(holder.getAbsoluteAdapterPosition()));
    }

    /**
     * Reports through the callback whether the pack's frame file is already in Glide's cache.
     */
    public void useFrameBtnListener(int position) {
        // With onlyRetrieveFromCache, a failure means the file is not in the cache (or cannot
        // load), and preload fetches it with no view target. Only pack rows get this listener, so
        // the cast holds. The callback receives the whole list, not just the pack.
        isItemClicked = true;
        Glide.with(context)
                .load(((FramePackResponse) packResponses.get(position)).getFile())
                .apply(new RequestOptions().onlyRetrieveFromCache(true))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The flag check makes the first result win, and nothing is reported when
                        // there is no callback.
                        if (framePackCallBack != null && isItemClicked) {
                            isItemClicked = false;
                            framePackCallBack.packsFrameCallBack(position, false, packResponses);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (framePackCallBack != null && isItemClicked) {
                            isItemClicked = false;
                            framePackCallBack.packsFrameCallBack(position, true, packResponses);
                        }
                        return false;
                    }
                }).preload();
    }

    @Override
    public int getItemCount() {
        return (packResponses == null) ? 0 : packResponses.size();
    }

    /**
     * Non-static inner holder; the tag image uses the img_lock view id.
     */
    public class PacksViewHolder extends RecyclerView.ViewHolder {

        public ImageView tagImage, packImage;
        public ProgressBar packProgress;

        public PacksViewHolder(@NonNull View itemView) {
            super(itemView);
            packImage = itemView.findViewById(R.id.img_frame_thumb);
            packProgress = itemView.findViewById(R.id.art_progress);
            tagImage = itemView.findViewById(R.id.img_lock);
        }
    }
}
