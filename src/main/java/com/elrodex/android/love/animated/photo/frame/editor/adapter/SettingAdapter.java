/*
 * Binds a list of SettingModel entries to settings rows, each with an icon, a title, an optional
 * subtitle and an optional switch. The model decides per row whether the subtitle and the switch
 * are shown. Only their visibility is set here, and the switch state is not touched. A tap
 * anywhere on the row's ConstraintLayout reports the row's position to settingInterface.
 */
package com.elrodex.android.love.animated.photo.frame.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.SettingInterface;
import com.elrodex.android.love.animated.photo.frame.editor.model.SettingModel;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.MyViewHolder> {
    /**
     * Must not be null: getItemCount reads its size without a check.
     */
    public ArrayList<SettingModel> dataSetSetting;
    public SettingInterface settingInterface;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewSettingItem,textViewSettingItemSub;
        public ImageView imageViewSettingItem;
        public SwitchButton switchButtonSetting;
        public ConstraintLayout cLSettingItem;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewSettingItem = itemView.findViewById(R.id.text_view_setting_title);
            this.textViewSettingItemSub = itemView.findViewById(R.id.text_view_setting_sub_title);
            this.imageViewSettingItem= itemView.findViewById(R.id.image_view_setting_item);
            this.switchButtonSetting = itemView.findViewById(R.id.switch_done_with_out);
            this.cLSettingItem = itemView.findViewById(R.id.c_l_setting_item);
        }
    }

    public SettingAdapter(ArrayList<SettingModel> data, SettingInterface mSettingInterface) {
        this.dataSetSetting = data;
        this.settingInterface = mSettingInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_setting_recyclerview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // getImageSetting must return a drawable resource id, since it goes to setImageResource.
        holder.imageViewSettingItem.setImageResource(dataSetSetting.get(listPosition).getImageSetting());
        holder.textViewSettingItem.setText(dataSetSetting.get(listPosition).getTextTitle());

        // Both branches set visibility because a reused holder may still carry the other state
        // from an earlier row.
        if(dataSetSetting.get(listPosition).isSubTitleShow()){
            holder.textViewSettingItemSub.setVisibility(View.VISIBLE);
            holder.textViewSettingItemSub.setText(dataSetSetting.get(listPosition).getTextSubTitle());
        }else{
            holder.textViewSettingItemSub.setVisibility(View.GONE);
        }


            if(dataSetSetting.get(listPosition).isSubSwitchShow()){
                holder.switchButtonSetting.setVisibility(View.VISIBLE);
            }else{
                holder.switchButtonSetting.setVisibility(View.GONE);
            }

        // listPosition is fixed at bind time, and a null settingInterface makes taps do nothing.
        holder.cLSettingItem.setOnClickListener(new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            if(settingInterface!=null)
            settingInterface.onItemClickListener(listPosition);
        }
    });

    }

    @Override
    public int getItemCount() {
        return dataSetSetting.size();
    }
}
