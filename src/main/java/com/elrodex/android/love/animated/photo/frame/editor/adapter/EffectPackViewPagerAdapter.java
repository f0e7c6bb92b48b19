/*
 * Shows effect packs as a list, loading each pack's cover and an optional badge image into
 * recycled holders with Glide. packResponses is assigned from outside the adapter, and until it is
 * set getItemCount returns 0 and nothing is bound. Tapping a cover runs useFrameBtnListener, which
 * asks Glide whether that cover is already cached. It then hands the answer, the position and the
 * whole list to effectPackCallBack. The isItemClicked flag links each tap to one callback, since
 * the Glide listener, not the click, decides when the callback runs.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.EffectPackCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;

import java.util.List;

public class EffectPackViewPagerAdapter extends RecyclerView.Adapter<EffectPackViewPagerAdapter.PacksViewHolder> {

    public Context context;
    public List<Item> packResponses;
    /**
     * Layout resource id inflated for every row, not a RecyclerView view type; onCreateViewHolder
     * ignores its own viewType argument.
     */
    public int itemViewType;
    public EffectPackCallBack effectPackCallBack;

    public AppDao appDao;
    /**
     * Boxed flag set by each tap and cleared by the first Glide listener that reports it; it stays
     * null until the first tap.
     */
    public Boolean isItemClicked;

    public EffectPackViewPagerAdapter(Context context, int itemViewType, EffectPackCallBack effectPackCallBack, AppDao appDao) {
        this.appDao = appDao;
        this.context = context;
        this.effectPackCallBack = effectPackCallBack;
        this.itemViewType = itemViewType;
    }

    @NonNull
    @Override
    public PacksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(this.itemViewType, parent, false);
        return new PacksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PacksViewHolder holder, int position) {
        // Shimmer background is the placeholder while the cover loads, and onResourceReady swaps
        // it for a transparent drawable; it is set on every bind because a recycled holder may
        // still carry the transparent background from another pack.
        holder.packImage.setBackground(context.getResources().getDrawable(R.drawable.shimmer_bg_port));
        Item item = packResponses.get(position);
        Glide.with(context)
                .load(packResponses.get(position).getCover())
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the progress bar is shown and the shimmer stays; returning
                        // false leaves the rest of the failure handling to Glide.
                        holder.packProgress.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.packProgress.setVisibility(View.GONE);
                        holder.packImage.setBackground(context.getResources().getDrawable(R.drawable.transparent_drawable));
                        return false;
                    }
                }).into(holder.packImage);
        // Holders are recycled, so the badge is hidden unless this pack shows one.
        holder.tagImage.setVisibility(View.GONE);
        if (item != null) {
            if (item.getTag_title() != null) {
                // A badge is shown only for a tag title equal to TAG_REWARDED or containing
                // TAG_FREE; any other title, or a null one, leaves it hidden.
                if (item.getTag_title().equals(AppUtils.TAG_REWARDED) || item.getTag_title().contains(AppUtils.TAG_FREE)) {
                    holder.tagImage.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(packResponses.get(position).getTag_img())
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // A badge image that fails to load hides the badge slot again
                                    // rather than leaving it empty.
                                    holder.tagImage.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(holder.tagImage);
                } else {
                    holder.tagImage.setVisibility(View.GONE);
                }
            }
        }
        holder.packImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("callbackCheck", "setOnClickListener packsCallBack: ");
                // position is the value captured when this holder was last bound, not the holder's
                // current adapter position.
                useFrameBtnListener(position);
            }
        });
    }

    /**
     * Checks, with no network fetch, whether the cover at position is in Glide's cache:
     * onlyRetrieveFromCache makes the load fail when it is not. The answer reaches
     * effectPackCallBack as true from onResourceReady or false from onLoadFailed. preload() runs
     * the request with no view target, so nothing is drawn.
     */
    public void useFrameBtnListener(int position) {
        // Set before the request starts, so whichever listener fires first reports this tap.
        isItemClicked = true;
        Glide.with(context)
                .load(packResponses.get(position).getCover())
                .apply(new RequestOptions().onlyRetrieveFromCache(true))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (effectPackCallBack != null && isItemClicked) {
                            effectPackCallBack.packsEffectCallBack(position,
                                    false, packResponses);
                            // Cleared so that a later listener call does not report the same tap a
                            // second time.
                            isItemClicked = false;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (effectPackCallBack != null && isItemClicked) {
                            effectPackCallBack.packsEffectCallBack(position,
                                    true, packResponses);
                            isItemClicked = false;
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
     * Caches the cover, progress bar and badge views; the layout given as itemViewType must
     * contain all three ids.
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
