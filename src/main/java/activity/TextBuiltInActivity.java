/*
 * Shows text-sticker headers in a horizontal list and the packs of the selected header in a
 * four-column grid, then returns the picked item to the caller. onCreate reads headers from
 * assets, appends headers from the view model's LiveData as they arrive, and selects the first
 * one. onStickerHeaderClick fills the grid either from assets or from the view model. lastResponse
 * holds the selected header and also supplies the tag returned with a picked item.
 */
package activity;

import adapters.HeaderAdapter;
import adapters.PackAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import assetmanager.StickerOffline;

import com.elrodex.android.love.animated.photo.frame.stickergif.R;

import java.util.List;

import models.HeaderResponse;

import view.CustomToolbar;

import viewmodel.StickerListViewModal;

public class TextBuiltInActivity extends ParentActivity implements HeaderAdapter.StickerHeaderListner, PackAdapter.StickerPackListner {

    public CustomToolbar toolbar;
    public HeaderResponse lastResponse;

    public RecyclerView recyclerViewHeader, recyclerViewPacks;
    public PackAdapter packAdapter;
    public HeaderAdapter headerAdapter;
    public StickerListViewModal model;

    public String TEXT_STICKER = "textsticker";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, because every step below finds views by id.
        setContentView(R.layout.text_builtin_layout);

        //Toolbar
        setupToolbar();
        //Banner Ad
        loadBannerAd();

        recyclerViewHeader = findViewById(R.id.recycler_sticker_cat);
        recyclerViewHeader.setHasFixedSize(true);
        recyclerViewHeader.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        model = ViewModelProviders.of(this).get(StickerListViewModal.class);
        // The asset list is also the one passed to the first click. The header observer below
        // appends to it in place.
        final List<HeaderResponse> headerResponses = StickerOffline.getInstance().getHeaderDataFromAssets_WebP_Paths(TextBuiltInActivity.this, StickerOffline.headers_TextSticker_Path, StickerOffline.headerTextStickerName, false);
        headerAdapter = new HeaderAdapter(TextBuiltInActivity.this, TextBuiltInActivity.this, headerResponses);
        headerAdapter.setShowStickerIcon(true);
        recyclerViewHeader.setAdapter(headerAdapter);

        model.getHeader(TEXT_STICKER).observe(this, resHead -> {

            // Null or empty results change nothing, and the asset entries stay first, so their
            // positions keep their meaning.
            if (headerResponses != null) {
                if (resHead != null) {
                    if (resHead.size() > 0) {
                        headerResponses.addAll(resHead);
                        headerAdapter.refreshAdapter(resHead);
                    }
                }
            }

        });


        recyclerViewPacks = findViewById(R.id.main_recycler);
        recyclerViewPacks.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));

        // This runs after the grid has its layout manager, because the click sets the grid's
        // adapter. get(0) requires at least one header from assets.
        onStickerHeaderClick(headerResponses, 0);
    }

    public final void setupToolbar() {

        //Toolbar
        toolbar = findViewById(R.id.lay_action_bar);
        toolbar.setTitle("TextStickers");
        toolbar.showDoneButton(false);
        toolbar.saveImage.setVisibility(View.INVISIBLE);
        toolbar.setOnBackClickListener(view -> onBackPressed());
    }

    @Override
    public void onStickerHeaderClick(List<HeaderResponse> data, int pos) {
        if (pos < 0) return;
        HeaderResponse res = data.get(pos);

        // Picking the header that is already selected leaves the grid as it is.
        if (lastResponse == res)
            return;

        lastResponse = res;

        if (res.getOfflinePackStatus()) {

            // Every asset header reads the same pack path, so only the title and image passed to
            // the adapter differ between them.
            List list = StickerOffline.getInstance().getPacksDataFromAssets(TextBuiltInActivity.this, StickerOffline.pack_TextSticker_Path);
            packAdapter = new PackAdapter(TextBuiltInActivity.this, this, list, lastResponse.getTagTitle(), lastResponse.getTagImg());
            recyclerViewPacks.setAdapter(packAdapter);

        } else {
            // Each click on an online header registers another observer. Only the one for the
            // header still selected sets the grid, so packs arriving late for an earlier header
            // do not replace the current one.
            model.getPack(res).observe(this, packList -> {
                if (lastResponse != res) return;

                packAdapter = new PackAdapter(TextBuiltInActivity.this, this, packList, lastResponse.getTagTitle(), lastResponse.getTagImg());
                recyclerViewPacks.setAdapter(packAdapter);
            });
        }


    }

    @Override
    public void onStickerPackItemClick(String url) {

        // The item path and the selected header's title are returned with RESULT_OK, and any path
        // is accepted as is.
        Intent mIntent = new Intent();
        mIntent.putExtra("stickerPath", url);
        mIntent.putExtra("text_sticker_tag", lastResponse.getTagTitle());
        setResult(Activity.RESULT_OK, mIntent);
        finish();

    }
}
