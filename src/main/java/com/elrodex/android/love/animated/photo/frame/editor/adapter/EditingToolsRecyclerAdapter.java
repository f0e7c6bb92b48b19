/*
 * Shows EditorToolModel entries as rows, each with an image resource and a title. The selected row
 * is colored updated_selection_color and the rest updated_editor_unselect_color. Taps, wired
 * through OnSingleClickListenerKt, report the position, view and title to AppActionsCallback and
 * then move the highlight. Callers can also move the highlight with selectItem or clear it with
 * unselectView; selected_position is the state all of these share with binding.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.AppActionsCallback;
import com.elrodex.android.love.animated.photo.frame.editor.model.EditorToolModel;

import fragments.OnSingleClickListenerKt;

import java.util.List;

public class EditingToolsRecyclerAdapter extends RecyclerView.Adapter<EditingToolsRecyclerAdapter.HeaderViewHolder> {

    /**
     * Holds -1 after unselectView. Since no row has that index, every row then binds as
     * unselected.
     */
    public int selected_position = 0;
    public List<EditorToolModel> editorToolsList;
    public AppActionsCallback appActionsCallback;
    public Context context;

    public EditingToolsRecyclerAdapter(Context context, AppActionsCallback appActionsCallback) {
        this.context = context;
        this.appActionsCallback = appActionsCallback;
    }

    public void setBottomActionsList(List<EditorToolModel> editorToolsList) {
        this.editorToolsList = editorToolsList;
        // The old list is gone, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored context rather than from the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bottom_recycler, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, final int position) {
        final EditorToolModel editorTool = editorToolsList.get(position);
        holder.icon.setImageResource(editorTool.getImageRes());
        holder.text.setText(editorTool.getImageTitle());
        // Colors are looked up on each bind, and both branches set them so a recycled row drops
        // its old highlight.
        if (selected_position == position) {
            holder.icon.setColorFilter(context.getResources().getColor(R.color.updated_selection_color));
            holder.text.setTextColor(context.getResources().getColor(R.color.updated_selection_color));
        } else {
            holder.icon.setColorFilter(context.getResources().getColor(R.color.updated_editor_unselect_color));
            holder.text.setTextColor(context.getResources().getColor(R.color.updated_editor_unselect_color));

        }

    }

    @Override
    public int getItemCount() {
        return editorToolsList == null ? 0 : editorToolsList.size();
    }

    public void unselectView() {
        // A full refresh is used because the old selection index is overwritten before any single
        // row could be notified.
        selected_position = -1;
        notifyDataSetChanged();
    }

    /**
     * Redraws the previously and the newly selected rows and row 0. Exceptions are ignored.
     */
    public void selectItem(int position) {
        try {
            // With row 4 selected, selectItem(2) notifies rows 4, 2 and 0.
            notifyItemChanged(selected_position);
            selected_position = position;
            notifyItemChanged(selected_position);
            notifyItemChanged(0);
        } catch (Exception e) {
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.bottomIcon);
            text = itemView.findViewById(R.id.bottomText);
            OnSingleClickListenerKt.setOnSingleClickListener(itemView, () -> {
                // RecyclerView reports NO_POSITION, a negative value, while a row has no adapter
                // position, and such a position skips the whole tap.
                if (getAbsoluteAdapterPosition() >= 0) {
                    appActionsCallback.appActionsClick(getAbsoluteAdapterPosition(), itemView, editorToolsList.get(getAbsoluteAdapterPosition()).getImageTitle());

                    // The callback has already run, so it saw the old selection. Then the old and
                    // new rows are redrawn.
                    notifyItemChanged(selected_position);
                    selected_position = getAbsoluteAdapterPosition();
                    notifyItemChanged(selected_position);
                }
                return null;
            });

        }
    }
}
