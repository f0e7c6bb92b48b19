/*
 * Inflates the home screen, looks up its action-bar icons and six feature buttons, and gives each
 * a click handler. onCreateView sets view and context, then calls init() to fill the view fields,
 * then setClickListener() to wire them. Settings and the notification icon open their activities.
 * Frames and collage start activities with an extra. The editor button sets a static target class
 * and opens the photo picker for a result. Effect, GIF and PIP only show a "Coming Soon!" toast.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.TemplateActivity;
import com.elrodex.android.love.animated.photo.frame.editor.constants.AppConstants;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.MainActivityNew;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PickerActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SettingActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.PhotoEditorUpdated;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesActivity;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;

public class HomeFragmentAd extends BaseFragmentAd {
    /**
     * Holds the last intent built by the collage or frames handler; each click overwrites it with
     * a new one.
     */
    public Intent intent;
    public View view;
    public Context context;
    public Activity activity;
    /**
     * Each onCreateView replaces these buttons with the new view's buttons.
     */
    public RelativeLayout btnFrames, btnEffect, btnGif, btnCollage, btnPip, btnEditor;

    public TextView textViewActionBarTitle;
    public ImageView imageViewActionBarSetting, imageViewActionBarNotification;

    public HomeFragmentAd(){}

    /**
     * The click handlers don't use this field; they use context, or requireActivity() for the
     * picker.
     */
    public HomeFragmentAd(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // If the fragment has no context, context keeps its earlier value, which is null on first
        // creation, and every handler below builds its intent or toast with that value.
        if (getContext() != null) context = getContext();
        // init() must run before setClickListener(), because it fills the fields that
        // setClickListener() dereferences; left null, they would throw a NullPointerException.
        init();

        setClickListener();
        return view;
    }

    public final void setClickListener() {
        imageViewActionBarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SettingActivity.class));
            }
        });
        imageViewActionBarNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SaveAndShareActivity.class));
            }
        });

        btnEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "Coming Soon!", Toast.LENGTH_SHORT).show();
            }
        });
        btnGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "Coming Soon!", Toast.LENGTH_SHORT).show();
            }
        });
        btnEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores PhotoEditorUpdated.class in the static MainActivityNew.cls before the
                // picker opens; because the field is static, the value outlives this fragment.
                MainActivityNew.cls = PhotoEditorUpdated.class;
                // The picker is started from the hosting activity, so its result goes to that
                // activity's onActivityResult, not to this fragment.
                pickImages(requireActivity(), 1, 100, true);
            }
        });
        btnPip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "Coming Soon!", Toast.LENGTH_SHORT).show();
            }
        });
        btnCollage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, TemplateActivity.class);
                // The collage screen receives frameImage set to true.
                intent.putExtra("frameImage", true);
                startActivity(intent);
            }
        });
        btnFrames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(context, FramesActivity.class);
                // Passes AppUtils.Frames under the parent-name key.
                intent.putExtra(AppUtils.parentNameExtra, AppUtils.Frames);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the fields from view, so view must already be inflated. findViewById returns null for
     * an id missing from fragment_home, and setText below would then throw.
     */
    public final void init() {

        textViewActionBarTitle = view.findViewById(R.id.text_view_title);

        imageViewActionBarSetting = view.findViewById(R.id.imageView6);
        imageViewActionBarNotification = view.findViewById(R.id.imageView4);

        btnFrames = view.findViewById(R.id.btnFrames);
        btnEffect = view.findViewById(R.id.btnEffects);
        btnGif = view.findViewById(R.id.btnAfterAdded);
        btnCollage = view.findViewById(R.id.btnCOLLAGE);
        btnPip = view.findViewById(R.id.btnPIP);
        btnEditor = view.findViewById(R.id.btnEditor);

        textViewActionBarTitle.setText("True Love Frames");
    }

    /**
     * Puts three extras on a PickerActivity intent and starts it for a result on ctx, so reqCode
     * comes back to ctx's onActivityResult. For example, the editor button passes 1, 100 and true,
     * which gives maxPhotos 1, checkPhoto true and request code 100.
     */
    public void pickImages(Activity ctx, int maxPhotoSize, int reqCode, Boolean checkPhoto){
        Intent intent = new Intent(ctx, PickerActivity.class);
        // Concatenating with "" turns the first element of AppConstants.currentActivity into a
        // String whatever its type, and a null element becomes the text "null". An empty array
        // throws ArrayIndexOutOfBoundsException.
        intent.putExtra("activity", ""+AppConstants.currentActivity[0] );
        intent.putExtra("checkPhoto", checkPhoto);
        intent.putExtra("maxPhotos", maxPhotoSize);
        ctx.startActivityForResult(intent, reqCode);
    }
}
