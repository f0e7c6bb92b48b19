/*
 * Shows a row of category titles from headerResponses and keeps one highlighted. selected_position
 * starts at 0, so the first row is highlighted before any click. A click reports the row to
 * headerCallBack, moves selected_position and rebinds every row so the old highlight is cleared.
 * headerResponses is assigned from outside, and while it is null the list is empty.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameAndEffectBodyCallBack;

import java.util.ArrayList;

public class FrameAndEffectBodyAdapter extends RecyclerView.Adapter<FrameAndEffectBodyAdapter.HeaderViewHolder> {

    public Context context;
    public ArrayList<FramesDataItem> headerResponses;
    public FrameAndEffectBodyCallBack headerCallBack;
    public int selected_position = 0;

    public FrameAndEffectBodyAdapter(Context context, FrameAndEffectBodyCallBack headerCallBack) {
        this.context = context;
        this.headerCallBack = headerCallBack;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_frame_cateogory_item, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.parentText.setText(headerResponses.get(position).getTitle());
        // Compares against the holder's current adapter position. The selected row gets white text
        // and a visible indicator, and every other row is reset to colorPrimaryDark with a hidden
        // indicator. Both branches are needed because holders are reused.
        if (selected_position ==holder.getAbsoluteAdapterPosition()) {
            holder.parentText.setTextColor(context.getResources().getColor(R.color.white));
            holder.indicator.setVisibility(View.VISIBLE);
        }
        else {
            holder.parentText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.indicator.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return (headerResponses == null) ? 0 : headerResponses.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView parentText;
        public View indicator;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            parentText = itemView.findViewById(R.id.txt_parent_catpgory);
            indicator = itemView.findViewById(R.id.view_indicator);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The callback receives the clicked position and the whole list. It runs before
            // selected_position changes. A row awaiting layout after a rebind has no position yet.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
            headerCallBack.bodyCallBack(getAbsoluteAdapterPosition(), headerResponses);
            selected_position = getAbsoluteAdapterPosition();
            // A full rebind is used because both the old and the new selected row change their
            // look; moving from row 0 to row 3, for example, redraws both.
            notifyDataSetChanged();
        }
    }
}
