/*
 * Lists Effect category titles, coloring the selected row colorPrimaryDark and the rest
 * updated_editor_unselect_color. A tap hands its position and the list to EffectChildCallBack,
 * then moves the highlight. setSelectedCategory lets a caller move the highlight without a tap.
 * Both of these paths update selected_position and previous_position.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.EffectChildCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect;

import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.HeaderViewHolder> {

    public Context context;
    /**
     * Every shown change to selected_position also copies the new value here, so this field names
     * the row to clear on the next setSelectedCategory call.
     */
    public int previous_position = 0;
    public int selected_position = 0;
    public List<Effect> headerResponses;
    public EffectChildCallBack headerCallBack;

    public FilterCategoryAdapter(Context context, EffectChildCallBack headerCallBack) {
        this.context = context;
        this.headerCallBack = headerCallBack;
    }

    public void setHeaderData(List<Effect> headerResponses) {
        this.headerResponses = headerResponses;
        // The old list is gone, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.content_tool_cateogry_item, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        holder.parentText.setText(headerResponses.get(position).getTitle());
        // The highlight test uses the holder's absolute position rather than the position
        // argument.
        if (selected_position == holder.getAbsoluteAdapterPosition()) {
            holder.parentText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.parentText.setTextColor(context.getResources().getColor(R.color.updated_editor_unselect_color));
        }

    }

    @Override
    public int getItemCount() {
        return headerResponses == null ? 0 : headerResponses.size();
    }

    public void setSelectedCategory(int position) {
        try {
            // Negative positions are ignored. With row 1 selected, setSelectedCategory(3) notifies
            // rows 1 and 3 and stores 3 in both fields.
            if (position >= 0) {
                notifyItemChanged(previous_position);
                selected_position = position;
                previous_position = selected_position;
                notifyItemChanged(selected_position);
            }
        } catch (Exception e) {
            // If notifying throws, a non-negative request falls back to selecting row 0, which is
            // then notified twice.
            if (position >= 0) {
                notifyItemChanged(0);
                selected_position = 0;
                previous_position = selected_position;
                notifyItemChanged(0);
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView parentText;
        public View indicator;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            parentText = itemView.findViewById(R.id.frame_child_name_txt);
            indicator = itemView.findViewById(R.id.indicator);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The callback receives the whole category list, not one item.
            headerCallBack.childCallBack(getAbsoluteAdapterPosition(), headerResponses);
            // Clears the highlight using selected_position rather than previous_position; the two
            // hold the same value after every shown update.
            notifyItemChanged(selected_position);
            selected_position = getAbsoluteAdapterPosition();
            previous_position = selected_position;
            notifyItemChanged(selected_position);
        }
    }
}
