/*
 * Lists the titles of StickerDataItem categories, coloring the selected row colorPrimaryDark and
 * the others text_normal_color. Loading data through setHeaderData resets the selection to the
 * first row. A tap moves the highlight and then hands the tapped position and that category's
 * items to BGsChildCallBack. This happens inside a try block that drops any exception.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.BGsChildCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.StickerDataItem;

import java.util.ArrayList;

public class BGsChildAdapter extends RecyclerView.Adapter<BGsChildAdapter.HeaderViewHolder> {

    public Context context;
    public int selected_position = 0;
    public ArrayList<StickerDataItem> headerResponses;
    public BGsChildCallBack headerCallBack;

    public BGsChildAdapter(Context context, BGsChildCallBack headerCallBack) {
        this.context = context;
        this.headerCallBack = headerCallBack;
    }

    public void setHeaderData(ArrayList<StickerDataItem> headerResponses) {
        this.headerResponses = headerResponses;
        this.notifyDataSetChanged();
        // Runs after the full refresh, so new data always starts with row 0 selected.
        selectFirstItem();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.content_tool_cateogry_item, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(HeaderViewHolder holder, final int position) {
        holder.parentText.setText(headerResponses.get(position).getTitle());
        Log.e("BgChildAdapter", "updatingView");
        // Both branches are needed because rows are recycled; a reused view would otherwise keep
        // the previous row's color.
        if (selected_position == position) {
            holder.parentText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimaryDark));
        } else {
            holder.parentText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_normal_color));

        }
    }

    @Override
    public int getItemCount() {
        // Null data means no rows, so binding never runs before setHeaderData.
        return headerResponses == null ? 0 : headerResponses.size();
    }

    public final void selectFirstItem() {
        // The old row is notified before the index changes so that its highlight is cleared. With
        // row 3 selected, rows 3 and 0 rebind.
        notifyItemChanged(selected_position);
        selected_position = 0;
        notifyItemChanged(0);

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView parentText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            parentText = itemView.findViewById(R.id.frame_child_name_txt);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any exception here, including one thrown by the callback, is caught and dropped, so
            // the tap simply ends.
            try {
                // A row awaiting layout after a rebind has no position yet.
                if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
                notifyItemChanged(selected_position);
                selected_position = getAbsoluteAdapterPosition();
                notifyItemChanged(selected_position);
                // The items of the newly selected category are passed as a raw ArrayList. If
                // getItems returns another list type, the cast throws and the catch drops the tap.
                headerCallBack.childCallBack(getAbsoluteAdapterPosition(), (ArrayList) headerResponses.get(selected_position).getItems());
            } catch (Exception e) {

            }


        }
    }
}
