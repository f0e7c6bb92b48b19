/*
 * Shows a two-level catalogue of frame or effect categories and lets the user open a pack in an
 * editor. onCreate reads the category type from the intent, builds the parent category strip
 * (unless the type contains the PIP marker), the header strip and the pack pager, then loads
 * headers through callMainCategory. Taps on a parent title or a header rebuild the pager and fetch
 * packs: offline ones straight from the view model, others through LiveData observed on this
 * activity. Tapping a pack either opens DownloadFrameFragment or starts an image pick with code
 * 100, and onActivityResult stores the chosen images through imagesDao before starting the editor
 * held in cls. catType, catName, cls and the last chosen pack are shared state that these steps
 * read and overwrite.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.esafirm.imagepicker.model.Image;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.EffectPackViewPagerAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FrameAndEffectBodyAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FrameAndEffectParentAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FramePackViewPagerAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.EffectPackCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameAndEffectBodyCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FramePackCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameParentCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivityFramesBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse;
import com.elrodex.android.love.animated.photo.frame.editor.model.ViewPagerConfig;
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider;
import com.elrodex.android.love.animated.photo.frame.editor.modules.ViewPagerConfigProvider;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.DoubleFramesEditor;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.EffectEditor;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.SingleFramesEditor;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.DownloadFrameFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.HorizontalPageTransformer;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.VerticalPageTransformer;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.elrodex.android.love.animated.photo.frame.editor.viewmodel.DataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for all four callback interfaces, so the adapters built here call back into
 * this activity.
 */
public class FramesActivity extends Hilt_FramesActivity implements
        FrameParentCallBack,
        FrameAndEffectBodyCallBack,
        FramePackCallBack,
        EffectPackCallBack {
    public ActivityFramesBinding framesBinding;

    /**
     * appDao, imagesDao, viewPagerConfigProvider and bodyProvider are read here but never assigned
     * in this class.
     */
    public AppDao appDao;
    public ImagesDao imagesDao;
    /**
     * Editor activity that onActivityResult starts; set just before an image pick and null until
     * the first one.
     */
    public Class<?> cls = null;
    public DataViewModel dataViewModel;
    public ViewPagerConfigProvider viewPagerConfigProvider;
    public FramePackViewPagerAdapter framePackViewPagerAdapter;
    public EffectPackViewPagerAdapter effectPackViewPagerAdapter;
    public FrameAndEffectParentAdapter frameAndEffectParentAdapter;
    /**
     * Last frame pack tapped; onActivityResult checks it before effectPackResponse.
     */
    public FramePackResponse packsResponse;

    /**
     * Last effect pack tapped, passed to the editor as it is.
     */
    public Item effectPackResponse;
    public String[] titleArray;
    /**
     * Overwritten in onCreate by the intent extra; compared with AppUtils.Frames, AppUtils.Effect
     * and AppUtils.PIP to choose adapters and data sources.
     */
    public String catType = "Frame";
    /**
     * Parent category sent in header requests and offline header lookups; set to the first title
     * in setUpParentRecyclerview and to the tapped title in parentCallBack.
     */
    public String catName = "Single";

    public FrameAndEffectBodyAdapter frameChildAdapter;
    public RequestBodyProvider bodyProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        framesBinding = ActivityFramesBinding.inflate(getLayoutInflater());
        setContentView(framesBinding.getRoot());
        loadBannerAd();
        hideActionBar();
        setupToolbar();
        // Must run before the set-up calls below, which all branch on catType.
        catType = getIntent().getStringExtra(AppUtils.parentNameExtra);
        // For a PIP type the parent strip is never built, so catName keeps its default and
        // frameAndEffectParentAdapter stays null.
        if (!catType.contains(AppUtils.PIP)) {
            setUpParentRecyclerview();
            show(framesBinding.categoryNameRecycler);
        } else hide(framesBinding.categoryNameRecycler);
        setUpChildRecyclerview();
        // The pager starts with the horizontal config and portrait item layout; parentCallBack and
        // bodyCallBack rebuild it for Double categories.
        setUpPackPager(
                viewPagerConfigProvider.getHPagerConfig(this),
                R.layout.item_frame_pack
        );
        // Created after the views exist and before callMainCategory, the first method here that
        // uses it.
        dataViewModel = new ViewModelProvider(this).get(DataViewModel.class);
        callMainCategory();
    }

    /**
     * Kept as a field so the toolbar's back button runs the same onBackPressed as the system back
     * key.
     */
    public final View.OnClickListener onBackPressed = (view) -> onBackPressed();

    public final void setupToolbar() {
        framesBinding.customToolbar.showDoneButton(false);
        framesBinding.customToolbar.saveImage.setVisibility(View.INVISIBLE);
        framesBinding.customToolbar.setOnBackClickListener(onBackPressed);
    }

    public final void setUpParentRecyclerview() {
        // Any type other than AppUtils.Frames gets the effect titles.
        if (catType.equals(AppUtils.Frames)) titleArray = AppUtils.parentCategoryNamesFrames;
        else titleArray = AppUtils.parentCategoryNamesEffect;
        // The first title becomes the category that callMainCategory loads first.
        catName = titleArray[0];
        frameAndEffectParentAdapter = new FrameAndEffectParentAdapter(this, titleArray, this, 0);
        framesBinding.categoryNameRecycler
                .setLayoutManager(
                        new LinearLayoutManager(
                                this,
                                LinearLayoutManager.HORIZONTAL,
                                false
                        )
                );
        framesBinding.categoryNameRecycler.setAdapter(frameAndEffectParentAdapter);
        framesBinding.categoryNameRecycler.setItemAnimator(new DefaultItemAnimator());
        framesBinding.categoryNameRecycler.setNestedScrollingEnabled(true);
    }

    public final void setUpChildRecyclerview() {
        // Starts empty; initChildViewHolderData fills its headerResponses later.
        frameChildAdapter = new FrameAndEffectBodyAdapter(this, this);
        framesBinding.childCategoryRecycler
                .setLayoutManager(
                        new LinearLayoutManager(
                                this,
                                LinearLayoutManager.HORIZONTAL,
                                false
                        )
                );
        framesBinding.childCategoryRecycler.setAdapter(frameChildAdapter);
        framesBinding.childCategoryRecycler.setItemAnimator(new DefaultItemAnimator());
        framesBinding.childCategoryRecycler.setNestedScrollingEnabled(true);
    }

    /**
     * Called again on every parent or header tap, so each call puts a new adapter on the pager and
     * replaces the page transformer; pack data bound to the old adapter is dropped with it.
     */
    public final void setUpPackPager(ViewPagerConfig config, int resId) {
        // Only AppUtils.Effect uses the effect adapter; every other type, PIP included, gets the
        // frame adapter with a null last argument.
        if (catType.equals(AppUtils.Effect)) {
            effectPackViewPagerAdapter = new EffectPackViewPagerAdapter(
                    this,
                    resId,
                    this,
                    appDao
            );
            framesBinding.framePager.setAdapter(effectPackViewPagerAdapter);
        } else {
            framePackViewPagerAdapter = new FramePackViewPagerAdapter(
                    this,
                    resId,
                    this,
                    appDao,
                    null
            );
            framesBinding.framePager.setAdapter(framePackViewPagerAdapter);
        }
        // With clipping off and the padding from config, neighbouring pages stay visible beside
        // the current one.
        framesBinding.framePager.setClipToPadding(false);
        framesBinding.framePager.setClipChildren(false);
        framesBinding.framePager.setPadding(
                config.getPaddingLeft(),
                config.getPaddingTop(),
                config.getPaddingRight(),
                config.getPaddingBottom()
        );
        // Keeps three pages on each side of the current one laid out, so the visible neighbours
        // are already drawn.
        framesBinding.framePager.setOffscreenPageLimit(3);
        // Child 0 of ViewPager2 is its internal RecyclerView; turning off its overscroll removes
        // the edge glow at the first and last page.
        framesBinding.framePager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The margin transformer is added first, then the orientation-specific one, and both run
        // for every page while scrolling.
        compositePageTransformer.addTransformer(new MarginPageTransformer(config.getMarginPx()));
        // Any orientation string without "Horizontal" falls back to vertical paging.
        if (config.getOrientation().contains("Horizontal")) {
            framesBinding.framePager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            compositePageTransformer.addTransformer(new HorizontalPageTransformer());
        } else {
            framesBinding.framePager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            compositePageTransformer.addTransformer(new VerticalPageTransformer());
        }
        framesBinding.framePager.setPageTransformer(compositePageTransformer);

        // Sends the page showing at tap time to the adapter matching catType; catType is read when
        // the button is clicked, not when the listener is set.
        framesBinding.useFrameBtn.setOnClickListener(view -> {
            if (catType.equals(AppUtils.Effect))
                effectPackViewPagerAdapter.useFrameBtnListener(framesBinding.framePager.getCurrentItem());
            else framePackViewPagerAdapter.useFrameBtnListener(
                    framesBinding.framePager.getCurrentItem()
            );
        });
    }

    @Override
    public void parentCallBack(int id, String title) {
        // Updated before callMainCategory so the new headers are requested for the tapped title.
        catName = title;
        // Titles containing "Double" use the vertical config and landscape item layout; all others
        // use the horizontal portrait pair.
        if (title.contains("Double")) {
            setUpPackPager(viewPagerConfigProvider.getVPagerConfig(this), R.layout.item_frame_pack_land);
        } else {
            setUpPackPager(viewPagerConfigProvider.getHPagerConfig(this), R.layout.item_frame_pack);
        }
        // Returns the header strip to its start, since its contents are about to be replaced.
        framesBinding.childCategoryRecycler.scrollToPosition(0);
        callMainCategory();
    }

    @Override
    public void packsEffectCallBack(int position, Boolean isDownloaded, List<Item> effectPacksResponse) {
        // Any failure, such as a position outside the list, ends in an error toast.
        try {
            effectPackResponse = effectPacksResponse.get(position);
            // The status is looked up again for each test; rewarded is checked first, then free,
            // paid and offline, and a status matching none of them does nothing.
            if (appDao.getMonetizationStatus(effectPackResponse.getId()).contains(AppUtils.TAG_REWARDED)) {
                // Rewarded and free effects behave alike: not yet downloaded opens the download
                // screen over root_layout, downloaded starts a one-image pick for EffectEditor.
                if (!isDownloaded) {
                    AppUtils.addFragment(R.id.root_layout, this, DownloadFrameFragment.Companion.newInstance(effectPackResponse));
                } else {
                    cls = EffectEditor.class;
                    pickImages(this, 1, 100, true);
                }
            } else if (appDao.getMonetizationStatus(effectPackResponse.getId()).contains(AppUtils.TAG_FREE)) {
                if (!isDownloaded) {
                    AppUtils.addFragment(R.id.root_layout, this, DownloadFrameFragment.Companion.newInstance(effectPackResponse));
                } else {
                    cls = EffectEditor.class;
                    pickImages(this, 1, 100, true);
                }
            } else if (appDao.getMonetizationStatus(effectPackResponse.getId()).contains(AppUtils.TAG_PAID)) {
                showInfoToast("Paid");
            } else if (appDao.getMonetizationStatus(effectPackResponse.getId()).contains(AppUtils.TAG_OFFLINE)) {
                // Offline effects skip the download check.
                cls = EffectEditor.class;
                pickImages(this, 1, 100, true);
            }
        } catch (Exception e) {
            showErrorToast();
        }
    }

    @Override
    public void packsFrameCallBack(int position, Boolean isDownloaded, List<Object> framePacksResponse) {
        try {
            // The cast fails for an item that is not a FramePackResponse, and the catch then shows
            // the error toast.
            packsResponse = (FramePackResponse) framePacksResponse.get(position);
            // Same order of status checks as for effects; downloaded or offline packs go through
            // initPicker, which chooses the editor from the pack itself.
            if (appDao.getMonetizationStatus(packsResponse.getId()).contains(AppUtils.TAG_REWARDED)) {
                if (!isDownloaded) {
                    AppUtils.addFragment(R.id.root_layout, this, DownloadFrameFragment.Companion.newInstance(packsResponse));
                } else {
                    initPicker(packsResponse);
                }
            } else if (appDao.getMonetizationStatus(packsResponse.getId()).contains(AppUtils.TAG_FREE)) {
                if (!isDownloaded) {
                    AppUtils.addFragment(R.id.root_layout, this, DownloadFrameFragment.Companion.newInstance(packsResponse));
                } else {
                    initPicker(packsResponse);
                }
            } else if (appDao.getMonetizationStatus(packsResponse.getId()).contains(AppUtils.TAG_PAID)) {
                showInfoToast("Paid");
            } else if (appDao.getMonetizationStatus(packsResponse.getId()).contains(AppUtils.TAG_OFFLINE)) {
                initPicker(packsResponse);
            }
        } catch (Exception e) {
            showErrorToast();
        }
    }

    @Override
    public void bodyCallBack(int position, ArrayList<FramesDataItem> childCategoryResponse) {
        // The tapped header decides the pager layout the same way a parent title does.
        FramesDataItem framesDataItem = childCategoryResponse.get(position);
        if (framesDataItem.getParent().contains("Double")) {
            setUpPackPager(viewPagerConfigProvider.getVPagerConfig(this), R.layout.item_frame_pack_land);
        } else {
            setUpPackPager(viewPagerConfigProvider.getHPagerConfig(this), R.layout.item_frame_pack);
        }
        // The pager stays hidden until this header's packs arrive; each branch below shows it
        // again.
        hide(framesBinding.framePager);
        framesBinding.customToolbar.setTitle(framesDataItem.getActionbar());
        int frameCat = framesDataItem.getId();
        String packType = framesDataItem.getAccess();
        // Only AppUtils.Frames reads frame packs; every other type goes to the effect API and the
        // effect adapter.
        if (catType.equals(AppUtils.Frames)) {
            ArrayList<FramePackResponse> framePacksResponse = new ArrayList<>();
            // Offline headers are served from the view model at once, without a request.
            if (framesDataItem.getState().contains("offline")) {
                framePacksResponse.addAll(dataViewModel.getOfflineFramePacksResponse(String.valueOf(frameCat)));
                initFramePackViewHolderData(framePacksResponse);
                show(framesBinding.framePager);
            } else {
                dataViewModel.callFramePackAPI(
                        bodyProvider.getFramePackRequestBody(
                                String.valueOf(frameCat),
                                packType
                        )
                ).observe(this, singlePacksResponses -> {
                    // An empty result leaves the new adapter without data, but the pager is still
                    // shown.
                    if (singlePacksResponses.size() != 0) {
                        initFramePackViewHolderData(singlePacksResponses);
                    }
                    show(framesBinding.framePager);
                });
            }
        } else {
            dataViewModel.callEffectBodyAPI(
                    bodyProvider.getEffectPackRequestBody(
                            String.valueOf(frameCat),
                            packType
                    )
            ).observe(this, effectPackResponses -> {
                // Effect packs are assigned to the adapter as delivered, without the empty check
                // used for frames.
                effectPackViewPagerAdapter.packResponses = effectPackResponses;
                effectPackViewPagerAdapter.notifyDataSetChanged();
                show(framesBinding.framePager);
            });
        }
    }

    public final void initFramePackViewHolderData(List<FramePackResponse> framePacksResponse) {
        // Moves to the first page before the new packs are set, so each list opens at its first
        // pack.
        framesBinding.framePager.setCurrentItem(0);
        framePackViewPagerAdapter.setPackData(framePacksResponse);
    }

    public final void callMainCategory() {
        // For Frames, offline headers are bound first (when there are any). Headers from the API are
        // then appended to the same list and bound again, so offline entries stay in front. An
        // empty API response changes nothing.
        ArrayList<FrameHeaderResponse> frameHeaderResponses = new ArrayList<>();
        if (catType.equals(AppUtils.Frames)) {
            frameHeaderResponses.addAll(dataViewModel.getOfflineFrameHeadersResponse(catName));
            if (!frameHeaderResponses.isEmpty()) initChildViewHolderData(frameHeaderResponses);
        }
        // The request is made for every type; its observer is tied to this activity's lifecycle,
        // and each call adds a new one.
        dataViewModel.callFrameHeaderAPI(
                bodyProvider.getFrameHeaderRequestBody(catName),
                catType
        ).observe(this, response -> {
            if (response.size() != 0) {
                for (FrameHeaderResponse frameHeaderResponse : response) {
                    frameHeaderResponses.add(frameHeaderResponse);
                }
                initChildViewHolderData(frameHeaderResponses);
            }
        });
    }

    public final void initChildViewHolderData(List<FrameHeaderResponse> response) {
        // Expects a non-empty list; its only caller, callMainCategory, binds only after checking
        // for entries. The toolbar takes the first header's title.
        framesBinding.customToolbar.setTitle(response.get(0).getActionbar());
        // A new list replaces any earlier headers instead of adding to them.
        frameChildAdapter.headerResponses = new ArrayList<>();
        for (FrameHeaderResponse header : response) frameChildAdapter.headerResponses.add(new FramesDataItem(header));
        frameChildAdapter.notifyDataSetChanged();
        // Effect headers list effect packs, as a tap on the header does.
        if (catType.equals(AppUtils.Effect)) {
            bodyCallBack(0, frameChildAdapter.headerResponses);
            return;
        }
        // For Frames the first header's packs are loaded at once, as if it had been tapped, but
        // without rebuilding the pager.
        String frameCat = String.valueOf(response.get(0).getId());
        String packType = response.get(0).getAccess();
        ArrayList<FramePackResponse> framePackResponses = new ArrayList<>();
        if (response.get(0).getState().contains("offline")) {
            framePackResponses.addAll(dataViewModel.getOfflineFramePacksResponse(frameCat));
            initFramePackViewHolderData(framePackResponses);
        } else {
            dataViewModel.callFramePackAPI(
                    bodyProvider.getFramePackRequestBody(
                            frameCat,
                            packType
                    )
            ).observe(this, singlePacksResponses -> {
                if (singlePacksResponses.size() != 0) {
                    for (FramePackResponse framePackResponse : singlePacksResponses) {
                        // API packs are kept only when their catId matches the first header's id
                        // as text, e.g. header id 7 keeps packs with catId 7 and drops catId 8;
                        // offline packs are not filtered.
                        if (String.valueOf(framePackResponse.getCatId()).equals(frameCat)) {
                            framePackResponses.add(framePackResponse);
                        }
                    }
                    // Bound whenever the response was non-empty, even if filtering left nothing.
                    initFramePackViewHolderData(framePackResponses);
                }
            });
        }
    }

    public final void initPicker(FramePackResponse packsResponse) {
        // Packs whose imgPicker value lacks "true" open in EffectEditor with one image.
        if (packsResponse.getImgPicker().contains("true")) {
            // Single frames pick one image and double frames two, both with 100, the code
            // onActivityResult accepts; a pip variant starts the pick without changing cls.
            if (packsResponse.getVariant().contains("single")) {
                cls = SingleFramesEditor.class;
                pickImages(this, 1, 100, true);
            } else if (packsResponse.getVariant().contains("double")) {
                cls = DoubleFramesEditor.class;
                pickImages(this, 2, 100, false);
            } else if (packsResponse.getVariant().contains("pip")) {
                pickImages(this, 1, 100, true);
            }
        } else {
            cls = EffectEditor.class;
            pickImages(this, 1, 100, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for code 100 that succeeded and carry data are handled.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                ArrayList<Image> images = data.getParcelableArrayListExtra("imagePath");
                Intent intent = new Intent(this, cls);
                // Earlier image rows are cleared first, so the editor sees only this pick.
                imagesDao.deleteImageData();
                for (int i = 0, imagesSize = images.size(); i < imagesSize; i++) {
                    Image image = images.get(i);
                    ImagesDB dataset = new ImagesDB();
                    // Each row takes its list index as u_id, e.g. two images become ids 0 and 1,
                    // and starts with the same original and updated path.
                    dataset.setU_id(i);
                    dataset.setOriginalImagePath(image.getPath());
                    dataset.setUpdatedImagePath(image.getPath());
                    imagesDao.insertImage(dataset);
                }
                // A chosen frame pack is checked first and passes editorExtra(cls), while an
                // effect item goes as it is; if neither is set, the images are stored but no
                // editor starts.
                if (packsResponse != null) {
                    intent.putExtra(AppUtils.packsResponseExtras, packsResponse.editorExtra(cls));
                    startActivity(intent);
                } else if (effectPackResponse != null) {
                    intent.putExtra(AppUtils.packsResponseExtras, effectPackResponse);
                    startActivity(intent);
                }
            } catch (Exception ex) {
                // Any failure is logged and shown, and no editor is started.
                Log.d("Exception12 ", ex.toString());
                showErrorToast();
            }
        }
    }
}
