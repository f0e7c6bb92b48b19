/*
 * Shows one tile per PacksResponse, loading the pack's file into an image view with Glide while a
 * Lottie animation covers the wait. When effectTag is "Rewarded", each tile also loads a tag image
 * from effectTagUrl and shows it only if that load succeeds. A tap hands the tapped pack's file
 * string to the StickerPackListner. The adapter keeps no selection state.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elrodex.android.love.animated.photo.frame.stickergif.R;

import java.util.List;

import models.PacksResponse;

public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackViewHolder> {

    //this context we will use to inflate the layout
    public Context mCtx;
    public StickerPackListner listner;
    //pack list
    public List<PacksResponse> packList;
    public String[] title = new String[]{"Simple", "Gif"};
    /**
     * Shared by all tiles, so it decides the tag image for every row rather than per pack.
     */
    public String effectTag;
    public String effectTagUrl;


    //getting the context, listener, pack list and effect tag with constructor
    public PackAdapter(Context mCtx, StickerPackListner listner, List<PacksResponse> packList, String effectTag, String effectTagUrl) {
        this.mCtx = mCtx;
        this.listner = listner;
        this.packList = packList;
        this.effectTag = effectTag;
        this.effectTagUrl = effectTagUrl;
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.recyclerview_layout, parent, false);
        return new PackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PackViewHolder holder, int position) {
        //getting the pack of the specified position
        PacksResponse pack = packList.get(position);

        //binding the data with the viewholder views
        holder.lottieView.setVisibility(View.VISIBLE);
        holder.imageView.setVisibility(View.VISIBLE);


        // Returning false from both callbacks lets Glide still place the result into the target
        // view as usual.
        Glide.with(holder.itemView).load(pack.getFile()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure the Lottie animation stays visible in the tile.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The animation is hidden only once the image is ready.
                holder.lottieView.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.imageView);

        // With a null tag, the tag view's visibility is left as the layout or an earlier bind set
        // it.
        if (effectTag != null) {
            // The comparison is exact and case-sensitive; any other non-null value hides the tag.
            if (effectTag.equals("Rewarded")) {
                Glide.with(holder.itemView).load(effectTagUrl).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed tag load hides the tag view.
                        holder.tagImageView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The tag view is made visible only after its image is ready.
                        holder.tagImageView.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(holder.tagImageView);
            } else {
                holder.tagImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (packList == null) {
            return 0;
        }
        return packList.size();
    }

    public class PackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView, tagImageView;
        public LottieAnimationView lottieView;

        public PackViewHolder(View itemView) {
            super(itemView);
            lottieView = itemView.findViewById(R.id.animationView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            tagImageView = itemView.findViewById(R.id.tagImage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listner != null) {
                // Passes only the pack's file string, the same value loaded into the tile, not the
                // PacksResponse itself.
                listner.onStickerPackItemClick(packList.get(getAdapterPosition()).getFile());
            }
        }
    }

    public interface StickerPackListner {
        void onStickerPackItemClick(String pack);
    }

}
