/*
 * Shows cross-promotion app icons in a three-column grid and opens an app's link when its icon is
 * tapped. The icons come from a CrossPromotionViewModel scoped to the activity, so screens of the
 * same activity share its data. Each emission is scanned for the feature-panel placement, whose
 * icons go to the adapter. The adapter calls back into onAppIconClick with the item that was
 * tapped.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.CrossPromotionAdsAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.CrossPromotionCallback;
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromo;
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem;
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.helper.PanelConstants;
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.view_model.CrossPromotionViewModel;

import java.util.ArrayList;

/**
 * The apps promoted in the featured placement.
 */
public class FeaturedFragment extends Fragment implements CrossPromotionCallback {
    public View view;
    public RecyclerView recyclerViewFeatured;
    public CrossPromotionAdsAdapter crossPromotionAdsAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_featured, container, false);
        ((TextView) view.findViewById(R.id.text_view_title)).setText(R.string.featured);
        recyclerViewFeatured = view.findViewById(R.id.recyclerViewFeatured);
        recyclerViewFeatured.setLayoutManager(new GridLayoutManager(getContext(), 3));
        crossPromotionAdsAdapter = new CrossPromotionAdsAdapter(getContext(), this);
        recyclerViewFeatured.setAdapter(crossPromotionAdsAdapter);

        // Because it is scoped with requireActivity(), this fragment gets the same model instance
        // as anything else in the activity that asks for it.
        CrossPromotionViewModel viewModel = new ViewModelProvider(requireActivity()).get(CrossPromotionViewModel.class);
        viewModel.getCrossPromotionList().observe(getViewLifecycleOwner(), crossPromos -> {
            // updateData is called once for every matching entry, so if several entries have the
            // feature placement the adapter is left with the last one; entries without ads or
            // icons are skipped.
            for (CrossPromo crossPromo : crossPromos) {
                if (PanelConstants.INSTANCE.getFEATURE_PANEL().equals(crossPromo.getPlacement())
                        && crossPromo.getAds() != null && crossPromo.getAds().getIcon() != null) {
                    // A new ArrayList copies the icons, so the adapter does not hold the model's
                    // own list.
                    crossPromotionAdsAdapter.updateData(new ArrayList<>(crossPromo.getAds().getIcon()));
                }
            }
        });
        return view;
    }

    @Override
    public void onAppIconClick(Object adItem) {
        // The item is cast to CrossPromoItem, and its link is parsed as a URI and opened with
        // ACTION_VIEW by whichever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((CrossPromoItem) adItem).getLink())));
    }
}
