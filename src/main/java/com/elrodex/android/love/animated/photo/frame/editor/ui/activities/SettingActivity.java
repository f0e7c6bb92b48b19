/*
 * Shows the settings screen. init() builds four fixed SettingModel rows, binds them to a
 * RecyclerView through SettingAdapter with this activity as its SettingInterface callback, and
 * sets the bar title. Row taps arrive in onItemClickListener by position. The back arrow starts
 * MainActivityNew.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.SettingAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.SettingInterface;
import com.elrodex.android.love.animated.photo.frame.editor.model.SettingModel;

import java.util.ArrayList;

public class SettingActivity extends AppCompatActivity implements SettingInterface {
public LinearLayoutManager layoutManager;
public RecyclerView recyclerViewSetting;
public SettingAdapter settingAdapter;
public ImageView imageViewActionBarBack;
public TextView textViewActionBarTitle;
public ArrayList<SettingModel> dataSetSetting;
public Context context = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        init();

        // Opens MainActivityNew with a plain intent; this activity does not call finish() here.
        imageViewActionBarBack.setOnClickListener(view -> {
            startActivity(new Intent(context, MainActivityNew.class));
        });
    }

    private void init() {
        dataSetSetting = new ArrayList<>();
        imageViewActionBarBack = findViewById(R.id.btn_action_bar_back);
        textViewActionBarTitle = findViewById(R.id.tv_ac_bar_title);
        recyclerViewSetting = findViewById(R.id.rec_view_settings);
        layoutManager = new LinearLayoutManager(this);
        //Data Added of Setting
        dataSetSetting.add(new SettingModel(R.drawable.ic_share,"Share","",false,false));
        dataSetSetting.add(new SettingModel(R.drawable.ic_feedback,"Feedback","",false,false));
        // Only the Facebook row sets the subtitle flag and has subtitle text; its switch flag is
        // false, like all other rows.
        dataSetSetting.add(new SettingModel(R.drawable.ic_facebook,"Facebook","Follow us on",true,false));
        dataSetSetting.add(new SettingModel(R.drawable.ic_privacy,"Privacy Policy","",false,false));

        recyclerViewSetting.setLayoutManager(layoutManager);
        // Passing this as the SettingInterface routes row clicks back to onItemClickListener
        // below.
        settingAdapter = new SettingAdapter(dataSetSetting,this);
        recyclerViewSetting.setAdapter(settingAdapter);
        textViewActionBarTitle.setText("Settings");
    }

    @Override
    public void onItemClickListener(int position) {
       // Positions follow the insertion order in init(): 0 is Share and 1 is Feedback; this method
       // takes no action for positions 2 and 3.
       if(position==0){
           Toast.makeText(context, "one clicked", Toast.LENGTH_SHORT).show();
       }
       else if(position==1){
           Toast.makeText(context, "two clicked", Toast.LENGTH_SHORT).show();
       }
    }
}
