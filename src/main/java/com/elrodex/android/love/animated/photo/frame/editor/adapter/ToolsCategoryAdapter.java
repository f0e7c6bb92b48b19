/*
 * Shows category titles from a FramesDataItem list as tappable rows and highlights one of them by
 * text colour. setHeaderData swaps in a new list and redraws every row. A tap passes the row
 * position and the whole list to the FrameAndEffectBodyCallBack, then moves the highlight.
 * selected_position and previous_position are shared between binding and selection, and both start
 * at 0, so the first row is highlighted before any tap.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.annotation.SuppressLint;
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

@SuppressWarnings("all")

public class ToolsCategoryAdapter extends RecyclerView.Adapter<ToolsCategoryAdapter.HeaderViewHolder> {

    public Context context;
    public FrameAndEffectBodyCallBack headerCallBack;

    /**
     * After each accepted setSelectedItem call, previous_position equals selected_position; it
     * records which row has to be repainted when the selection next moves.
     */
    public int selected_position = 0;
    public int previous_position = 0;

    public ArrayList<FramesDataItem> headerResponses;

    public void setHeaderData(ArrayList<FramesDataItem> header) {
        this.headerResponses = header;
        notifyDataSetChanged();
    }

    public ToolsCategoryAdapter(Context context, FrameAndEffectBodyCallBack headerCallBack) {
        this.context = context;
        this.headerCallBack = headerCallBack;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_tool_cateogry_item, parent, false);
        return new HeaderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.parentText.setText(headerResponses.get(position).getTitle());

        // The highlight is shown only through the title colour, so every rebind must set one of
        // the two colours, or a recycled view would keep the colour of the row it showed before.
        if (selected_position == holder.getAbsoluteAdapterPosition()) {
            holder.parentText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.parentText.setTextColor(context.getResources().getColor(R.color.updated_editor_unselect_color));
        }
    }

    @Override
    public int getItemCount() {
        // Before setHeaderData is called, the list is null and the adapter reports zero rows, so
        // onBindViewHolder is never asked to read it.
        return headerResponses == null ? 0 : headerResponses.size();
    }

    public void setSelectedItem(int position) {
        // Negative positions are ignored, such as RecyclerView.NO_POSITION (-1) for a row that is
        // leaving the adapter. Example: with row 2 selected, a tap on row 5 marks row 2 changed,
        // sets both fields to 5 and marks row 5 changed. The rebind happens later, after
        // selected_position is already 5, so row 2 is drawn grey and row 5 is drawn in
        // colorPrimaryDark.
        if (position >= 0) { //Show highlight on selected category
            notifyItemChanged(previous_position);
            selected_position = position;
            previous_position = position;
            notifyItemChanged(position);

        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView parentText;
        public View indicator;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            parentText = itemView.findViewById(R.id.frame_child_name_txt);
            indicator = itemView.findViewById(R.id.indicator);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

                headerCallBack.bodyCallBack(getAbsoluteAdapterPosition(), headerResponses);
                setSelectedItem(getAbsoluteAdapterPosition());
        }
    }
}
