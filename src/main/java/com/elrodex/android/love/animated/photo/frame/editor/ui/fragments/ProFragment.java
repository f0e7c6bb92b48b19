/*
 * Inflates fragment_pro, looks up a back icon, a title, three plan buttons and a recycler view,
 * and sets the title text. Only the back icon gets a listener. It starts MainActivityNew. The
 * three buttons and the recycler view get no listener or adapter here. onCreateView must call
 * init() before it sets the back listener, because init() fills that field.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.MainActivityNew;

public class ProFragment extends Fragment {

    public View view;
    public Context context;
    public Activity activity;
    public ImageView imageViewActionBarBack;
    public TextView textViewActionBarTitle;
    public RecyclerView recyclerViewPro;
    public Button dayBtn, monthlyBtn, annualBtn;

    public ProFragment(){}

    public ProFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pro, container, false);
        // Without a context, context keeps its earlier value, which is null on first creation, and
        // the back handler builds its intent with that value.
        if (getContext() != null) context = getContext();
        init();
        imageViewActionBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivityNew with a plain intent and no flags, rather than removing
                // this fragment.
                startActivity(new Intent(context, MainActivityNew.class));
            }
        });
        return view;
    }

    /**
     * Needs view to be inflated first. A missing id leaves a field null, and setText or the back
     * listener would then throw.
     */
    public final void init() {
        imageViewActionBarBack = view.findViewById(R.id.img_back);
        textViewActionBarTitle = view.findViewById(R.id.text_view_title);
        dayBtn = view.findViewById(R.id.dayBtn);
        monthlyBtn = view.findViewById(R.id.monthlyBtn);
        annualBtn = view.findViewById(R.id.annualBtn);
        recyclerViewPro = view.findViewById(R.id.recyclerViewPro);

        textViewActionBarTitle.setText("True Love Frames");
    }
}
