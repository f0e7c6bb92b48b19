/*
 * Shows sticker headers in two tabs, still stickers and GIF stickers, each with its own horizontal
 * list, plus a four-column grid of the packs for the selected header. Headers and packs are read
 * from assets through StickerOffline, and more arrive as LiveData from the StickerListViewModal
 * view model. lastResponse holds the selected header and is shared by the click handler, the
 * observers and the result code. Per-tab positions let a tab switch restore that tab's selection.
 * Picking an item either returns its path as the result or, for a GIF, reads its bytes in the
 * background and hands a GifDrawable to the static listner.
 */
package activity;

import adapters.HeaderAdapter;
import adapters.PackAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import assetmanager.StickerOffline;

import com.google.android.material.tabs.TabLayout;
import com.elrodex.android.love.animated.photo.frame.stickergif.R;

import interfaces.GifStickerCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import models.HeaderResponse;

import pl.droidsonroids.gif.GifDrawable;

import view.CustomToolbar;

import viewmodel.StickerListViewModal;

public class StickerGifActivity extends ParentActivity implements HeaderAdapter.StickerHeaderListner, PackAdapter.StickerPackListner {

    public CustomToolbar toolbar;
    public TabLayout mTabs;
    /**
     * The two header lists share one slot, and the tab listener shows one and hides the other.
     */
    public RecyclerView recyclerViewHeaderSicker, recyclerViewHeaderSickerGIF, recyclerViewPacks;
    public PackAdapter packAdapter;
    public HeaderAdapter headerAdapter;
    public StickerListViewModal stickerListViewModal;
    /**
     * onStickerHeaderClick compares this by reference to skip reloading when the same header is
     * picked again.
     */
    public HeaderResponse lastResponse;
    /**
     * This is static and must be set from outside before a GIF item is picked, because
     * onPostExecute calls it and then finishes.
     */
    public static GifStickerCallBack listner;
    /**
     * indicatorWidth stays 0 until the posted measurement in setupTabview runs, and both click
     * positions start at 0, the first header of each tab.
     */
    public int indicatorWidth, stickerLastItemClick, gifStickerLastItemClick;
    public View mIndicatorView;
    public List<HeaderResponse> simpleStickerList, gifStickerList;
    public ConstraintLayout loadingStickersLayout;
    public ArrayList<String> fontCat = new ArrayList<>();
    public ArrayList<String> fontName = new ArrayList<>();

    public String SIMPLE_STICKER = "simplesticker", GIF_STICKER = "gifsticker";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the toolbar, banner and view setup below all find
        // views by id.
        setContentView(R.layout.stickergif_layout);

        //Toolbar
        setupToolbar();

        //Banner Ad
        loadBannerAd();

        // The view model must exist before callSimpleStickerList, whose header and pack observers
        // use it.
        stickerListViewModal = ViewModelProviders.of(this).get(StickerListViewModal.class);

        //Initalize Views
        initiateViews();

        //Setup TabLayout
        setupTabview();

        // This runs last because it sets adapters on the lists that initiateViews created.
        callSimpleStickerList();


    }

    public final void setupToolbar() {

        //Toolbar
        toolbar = findViewById(R.id.lay_action_bar);
        toolbar.setTitle("Stickers");
        toolbar.showDoneButton(false);
        toolbar.saveImage.setVisibility(View.GONE);
        toolbar.setOnBackClickListener(view -> onBackPressed());
    }

    public final void initiateViews() {

        mTabs = findViewById(R.id.tab);
        mIndicatorView = findViewById(R.id.indicator);

        recyclerViewHeaderSicker = findViewById(R.id.recycler_sticker_cat);
        recyclerViewHeaderSicker.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        recyclerViewHeaderSickerGIF = findViewById(R.id.recycler_stickergif_cat);
        recyclerViewHeaderSickerGIF.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));



        recyclerViewPacks = findViewById(R.id.main_recycler);
        recyclerViewPacks.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));

        loadingStickersLayout = findViewById(R.id.lay_loading_stickers);
    }

    // Appends the online headers to the offline ones once they arrive
    public final void callHeaderResponseInRecycler(String type) {


        // The callback runs when the LiveData has a value, including one it already holds when
        // observation starts. A null or empty list leaves the asset headers unchanged.
        stickerListViewModal.getHeader(type).observe(this, resHead -> {

            if (resHead != null) {
                if (resHead.size() > 0) {
                    if (simpleStickerList != null) {
                        // New headers go after the asset ones, so existing positions stay valid.
                        // The selection then moves to the first header, and its packs are
                        // observed.
                        simpleStickerList.addAll(resHead);
                        headerAdapter.refreshAdapter(simpleStickerList);
                        lastResponse = simpleStickerList.get(0);
                        setStickerPackObserver(0);
                    }

                }
            }

        });

        // This runs before callSimpleStickerList sets lastResponse, so header 0 is selected and
        // its packs loaded here. The later click at position 0 finds the same item and returns
        // early.
        onStickerHeaderClick(simpleStickerList, 0);
    }

    public final void callSimpleStickerList() {
        // Both header lists are read up front. The last argument is true only for the GIF list.
        simpleStickerList = StickerOffline.getInstance().getHeaderDataFromAssets_WebP_Paths(StickerGifActivity.this, StickerOffline.headers_SimpleSticker_Path, StickerOffline.headerSimpleStickerName, false);
        gifStickerList = StickerOffline.getInstance().getHeaderDataFromAssets_WebP_Paths(StickerGifActivity.this, StickerOffline.headers_GifSticker_Path, StickerOffline.headerGifStickerName, true);
        // Only the still-sticker adapter is kept in a field, because the header observer refreshes
        // that one.
        recyclerViewHeaderSickerGIF.setAdapter(new HeaderAdapter(StickerGifActivity.this, StickerGifActivity.this, gifStickerList));

        headerAdapter = new HeaderAdapter(StickerGifActivity.this, StickerGifActivity.this, simpleStickerList);
        headerAdapter.setShowStickerIcon(true);

        recyclerViewHeaderSicker.setAdapter(headerAdapter);

        callHeaderResponseInRecycler(SIMPLE_STICKER);

        onStickerHeaderClick(simpleStickerList, 0);
        // This reassigns the header the click above already selected. get(0) requires the asset
        // list to hold at least one header.
        lastResponse = simpleStickerList.get(0);

    }

    //Load Stickers on click of Tags
    @Override
    public void onStickerHeaderClick(List<HeaderResponse> data, int pos) {
        // Negative positions are ignored, but a position past the end still throws from get.
        if (pos < 0) return;
        HeaderResponse res = data.get(pos);
        // The position is stored per tab according to the header's parent, before the repeat
        // check, so a repeat click still records it.
        if (res.getParent().equals(StickerOffline.GIFSTICKER)) {
            gifStickerLastItemClick = pos;
        } else {
            stickerLastItemClick = pos;
        }
        if (lastResponse == res)
            return;

        lastResponse = res;

        Log.e("GifStickers", "VisbileLoadingView");
        // The loading view stays up until packs are shown. The asset branch hides it immediately,
        // and the other branch relies on the observer in setStickerPackObserver.
        loadingStickersLayout.setVisibility(View.VISIBLE);

        if (res.getOfflinePackStatus()) {


            List list;
            if (res.getParent().equals(StickerOffline.GIFSTICKER))
                list = StickerOffline.getInstance().getPacksDataFromAssets_Gif_Paths(StickerGifActivity.this, StickerOffline.pack_GifSticker_Path);
            else
                list = StickerOffline.getInstance().getPacksDataFromAssets(StickerGifActivity.this, StickerOffline.packSimpleSticker_Path);

            // The grid adapter receives the pack list together with the selected header's title
            // and image.
            packAdapter = new PackAdapter(StickerGifActivity.this, this, list, lastResponse.getTagTitle(), lastResponse.getTagImg());
            recyclerViewPacks.setAdapter(packAdapter);

            Log.e("GifStickers", "InvisibleLoadingViewOffline");
            loadingStickersLayout.setVisibility(View.GONE);
        } else {
            stickerListViewModal.getPack(res);

        }
    }

    public final void setStickerPackObserver(int pos) {
        // Each call registers another observer for the header selected at call time. The callback
        // reads the current lastResponse, so the grid changes only while that header is not an
        // asset one.
        stickerListViewModal.getPack(lastResponse).observe(this, packList -> {

            if (packList != null) {
                // Empty lists are skipped, so the loading view stays visible until a non-empty
                // list arrives.
                if (packList.size() > 0 && !lastResponse.getOfflinePackStatus()) {
                    Log.e("GifStickers", "PacksSize" + packList.size());
                    packAdapter = new PackAdapter(StickerGifActivity.this, this, packList, lastResponse.getTagTitle(), lastResponse.getTagImg());
                    recyclerViewPacks.setAdapter(packAdapter);

                    Log.e("GifStickers", "InvisibleLoadingViewOnline");
                    loadingStickersLayout.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    public void onStickerPackItemClick(String path) {
        // Any path containing .gif is loaded as bytes. Every other path goes back to the caller as
        // the result, tagged with the selected header's title.
        if (path.contains(".gif")) {
            webdownload web = new webdownload();
            web.execute(path);
        } else {
            Intent mIntent = new Intent();
            mIntent.putExtra("stickerPath", path);
            mIntent.putExtra("text_sticker_tag", lastResponse.getTagTitle());
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        }
    }

    /**
     * Reads the GIF bytes off the main thread, then builds the drawable and calls the listener on
     * the main thread in onPostExecute.
     */
    public class webdownload extends AsyncTask<String, Void, byte[]> {
        @Override
        public byte[] doInBackground(String... urls) {
            // A path containing https is fetched over the network, and any other path is read from
            // assets.
            if (urls[0].contains("https")) {
                return gifBytesUrlFromApi(urls);
            } else {
                return gifBytesUrlFromAsset(urls);
            }
        }

        @Override
        public void onPostExecute(final byte[] result) {
            super.onPostExecute(result);
            try {
                // A failed read gives null, shown as the same error as a bad GIF.
                if (result == null) throw new IOException("GIF not read");
                // GifDrawable throws IOException when the bytes are not a valid GIF, so that case
                // lands in the same catch as a failed read.
                final GifDrawable gif = new GifDrawable(result);

                listner.onGifStickerClick(gif, lastResponse.getTagTitle());
                // The activity finishes on both success and failure, so a failed GIF still closes
                // it after the toast.
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(StickerGifActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    public final byte[] gifBytesUrlFromApi(String[] urls) {
        // try-with-resources closes the stream on every exit, including the return inside the
        // block.
        try (InputStream inputStream = new URL(urls[0]).openConnection().getInputStream()) {

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            int reads = -1;
            byte[] data = new byte[1024];
            // The stream is read in 1 KB chunks until it reports -1. Only the count actually read
            // is written, so a short final chunk adds no padding.
            while ((reads = inputStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, reads);
            }

            buffer.flush();
            return buffer.toByteArray();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null stands for any failure, and onPostExecute turns it into the error toast.
        return null;
    }

    public final byte[] gifBytesUrlFromAsset(String[] urls) {
        // Stripping the asset URI prefix gives AssetManager a path relative to the assets folder.
        // A path without the prefix is passed unchanged.
        final String url = urls[0].replace("file:///android_asset/", "");
        try (InputStream inputStream = getAssets().open(url)) {
            int read;
            byte[] data = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while ((read = inputStream.read(data)) != -1) {
                output.write(data, 0, read);
            }
            return output.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void setupTabview() {

        // The first tab is selected as it is added, before the listener below exists, so no
        // callback fires for it. The initial content comes from callSimpleStickerList instead.
        mTabs.addTab(mTabs.newTab().setText("Sticker"),true);
        mTabs.addTab(mTabs.newTab().setText("Gifs"));



        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicatorView.getLayoutParams();
                // The indicator moves one tab width per position; for example, with 540 px tabs,
                // tab 1 sits at 540 px. Until the posted measurement runs, the width is 0, so the
                // margin stays 0.
                params.leftMargin = tab.getPosition() * indicatorWidth;
                mIndicatorView.setLayoutParams(params);
                if (tab.getPosition() == 0) {
                    recyclerViewHeaderSicker.setVisibility(View.VISIBLE);
                    recyclerViewHeaderSickerGIF.setVisibility(View.GONE);
                    // Restores the header last picked in this tab. The packs reload unless
                    // lastResponse already is that same header.
                    onStickerHeaderClick(simpleStickerList, stickerLastItemClick);
                } else {
                    Log.e("gifStickerList", "" + gifStickerList);
                    int size = gifStickerList.size();
                    recyclerViewHeaderSickerGIF.setVisibility(View.VISIBLE);
                    recyclerViewHeaderSicker.setVisibility(View.GONE);
                    onStickerHeaderClick(gifStickerList, gifStickerLastItemClick);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mTabs.post(() -> {
            // Posted so it runs after layout, when the tab strip has a width. For example, 1080 px
            // over 2 tabs gives 540 px per tab, with integer division dropping any remainder.
            indicatorWidth = mTabs.getWidth() / mTabs.getTabCount();

            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) mIndicatorView.getLayoutParams();
            indicatorParams.width = indicatorWidth;
            mIndicatorView.setLayoutParams(indicatorParams);
        });
    }
}
