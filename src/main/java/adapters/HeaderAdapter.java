/*
 * Shows one row per HeaderResponse with its title and, while showStickerIcon is true, its cover
 * image loaded by Glide. The title at the position held in mSelectedItem gets the selection color,
 * and the others get the unselected color. A tap first passes the whole header list and the tapped
 * position to the StickerHeaderListner, then moves the selection and rebinds every row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrodex.android.love.animated.photo.frame.stickergif.R;

import java.util.List;

import models.HeaderResponse;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder> {

    //this context we will use to inflate the layout
    public Context mCtx;
    public StickerHeaderListner listner;
    //header list
    public List<HeaderResponse> headerList;
    /**
     * Starts at 0, so the first header is highlighted before any tap.
     */
    public int mSelectedItem = 0;
    public boolean showStickerIcon = true;

    /**
     * Affects only rows bound afterwards; rows already on screen keep their current image state
     * until they are rebound.
     */
    public void setShowStickerIcon(boolean showStickerIcon) {
        this.showStickerIcon = showStickerIcon;
    }

    //getting the context, listener and header list with constructor
    public HeaderAdapter(Context mCtx, StickerHeaderListner listner, List<HeaderResponse> headerList) {
        this.mCtx = mCtx;
        this.listner = listner;
        this.headerList = headerList;
    }

    public void refreshAdapter(List<HeaderResponse> data) {
        // Only tells RecyclerView that data.size() rows were inserted starting at position 1.
        // headerList itself is not changed here, so the new rows appear only if those items are
        // already in that shared list at those positions.
        notifyItemRangeInserted(1,data.size());
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.sticker_header_layout, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HeaderViewHolder holder, int position) {
        //getting the header of the specified position
        HeaderResponse header = headerList.get(position);

        //binding the data with the viewholder views
        if (showStickerIcon) {
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(header.getCover()).into(holder.imageView);
        }

        if (position == mSelectedItem) {
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.updated_selection_color));
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.updated_editor_unselect_color));
        }

        holder.textView.setText(header.getTitle());

    }

    @Override
    public int getItemCount() {
        return headerList.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView textView;
        public ImageView imageView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener runs before the selection moves, so during the callback mSelectedItem
            // still holds the previous position; it also receives the adapter's own list
            // reference.
            if (listner != null) {
                listner.onStickerHeaderClick(headerList, getAdapterPosition());
            }
            mSelectedItem = getAdapterPosition();
            notifyDataSetChanged();
        }


    }

    public interface StickerHeaderListner {
        void onStickerHeaderClick(List<HeaderResponse> headerList, int pos);
    }

}
