/*
 * Shows AppIconsModel entries as rows, each with an icon loaded from a URI and a title. The
 * selected row is colored with app_theme_color_pink and the rest with app_text_color. A tap
 * reports the position, view and title to AppActionsCallback, then moves the highlight;
 * selected_position is shared by binding and the click handler. Until setBottomActionsList
 * supplies a list, the adapter reports no rows.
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
import com.elrodex.android.love.animated.photo.frame.editor.collage.utils.BaseImageUtils;
import com.elrodex.android.love.animated.photo.frame.editor.model.AppIconsModel;

import java.util.List;

public class AppIconsRecyclerAdapter extends RecyclerView.Adapter<AppIconsRecyclerAdapter.HeaderViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any tap. The value is not checked
     * against the list size.
     */
    public int selected_position = 0;
    public List<AppIconsModel> appIconsModelList;
    public AppActionsCallback appActionsCallback;
    public Context context;

    public AppIconsRecyclerAdapter(Context context, AppActionsCallback appActionsCallback) {
        this.context = context;
        this.appActionsCallback = appActionsCallback;
    }

    public void setBottomActionsList(List<AppIconsModel> appIconsModelList) {
        this.appIconsModelList = appIconsModelList;
        // The old list is gone, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_recycler, parent, false);
        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, final int position) {
        final AppIconsModel appIconsModel = appIconsModelList.get(position);
        BaseImageUtils.loadUriAsDrawable(appIconsModel.getImageUri(), holder.icon);
        holder.text.setText(appIconsModel.getImageTitle());
        // Both branches set the icon filter and the text color, since a recycled row would
        // otherwise keep the colors of the row it showed before.
        if (selected_position == position) {
            holder.icon.setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.app_theme_color_pink));
            holder.text.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.app_theme_color_pink));
        } else {
            holder.icon.setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.app_text_color));
            holder.text.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.app_text_color));

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return appIconsModelList == null ? 0 : appIconsModelList.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.bottomIcon);
            text = itemView.findViewById(R.id.bottomText);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The callback runs before selected_position changes, so any code it triggers still
            // sees the old selection.
            appActionsCallback.appActionsClick(getAbsoluteAdapterPosition(), v, appIconsModelList.get(getAbsoluteAdapterPosition()).getImageTitle());
            // Only two rows rebind. With row 2 selected, tapping row 5 notifies row 2, stores 5,
            // then notifies row 5.
            notifyItemChanged(selected_position);
            selected_position = getAbsoluteAdapterPosition();
            notifyItemChanged(selected_position);
        }
    }
}
