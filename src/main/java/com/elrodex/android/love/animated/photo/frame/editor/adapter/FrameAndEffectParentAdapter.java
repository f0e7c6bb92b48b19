/*
 * Shows the fixed parentName labels as selectable tabs, with the starting highlight given by the
 * caller through selected_position. A click hands the clicked index and its label to
 * parentCallBack, then stores the index and rebinds all rows so only that tab is highlighted. A
 * null parentName gives an empty list.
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
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameParentCallBack;

public class FrameAndEffectParentAdapter extends RecyclerView.Adapter<FrameAndEffectParentAdapter.HeaderViewHolder> {

    public Context context;
    public String[] parentName;
    public FrameParentCallBack parentCallBack;
    /**
     * Index of the highlighted tab; a value outside 0 to length-1 leaves every tab unhighlighted
     * until the first click.
     */
    public int selected_position;

    public FrameAndEffectParentAdapter(Context context, String[] parentName, FrameParentCallBack parentCallBack, int selected_position) {
        this.context = context;
        this.selected_position = selected_position;
        this.parentCallBack = parentCallBack;
        this.parentName = parentName;
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_fram_parent_item, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.parentText.setText(parentName[position]);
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
        return (parentName == null) ? 0 : parentName.length;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView parentText;
        public View indicator;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            parentText = itemView.findViewById(R.id.txt_parent_catgory);
            indicator = itemView.findViewById(R.id.view_indicator);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is -1, so this skips clicks on rows not yet laid out after a rebind,
            // which would otherwise index parentName with -1.
            if (getAbsoluteAdapterPosition() < 0) return;
            // For labels {"A","B","C"}, clicking the third row calls parentCallBack(2, "C") before
            // the highlight moves.
            parentCallBack.parentCallBack(getAbsoluteAdapterPosition(), parentName[getAbsoluteAdapterPosition()]);
            selected_position = getAbsoluteAdapterPosition();
            notifyDataSetChanged();
        }
    }
}
