/*
 * Single-frame photo editor screen: the user's photo sits in a movable image view under a frame
 * image. A horizontal bottom bar of tools opens fragments or other activities that change the
 * photo, the frame or the stickers. Saving renders the sticker view to a gallery file and opens
 * the share screen. Free or rewarded tags from frames, filters, stickers and the image editor are
 * kept in fields and checked when saving, to choose between a rewarded ad and an interstitial
 * before the save runs. Slow work runs in two static AsyncTasks that hold the activity weakly, and
 * results from other screens return through onActivityResult, keyed by the request-code fields.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.esafirm.imagepicker.model.Image;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.elrodex.android.love.animated.photo.frame.editor.ActivityExtensionsKt;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.EditingToolsRecyclerAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.AdCallback;
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialCallback;
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialManager;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.AppActionsCallback;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.OnDoubleTapListener;
import com.elrodex.android.love.animated.photo.frame.editor.constants.AppConstants;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySingleFramesEditorBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.dialogs.DiscardBottomSheetFragment;
import com.elrodex.android.love.animated.photo.frame.editor.dialogs.ReplaceImageDialog;
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents;
import com.elrodex.android.love.animated.photo.frame.editor.model.EditorDataUtils;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PickerActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.AdjustFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BlurFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FilterCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FiltersFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FramesFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.StickerCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.StickersFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.TextStickerCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.TextStickersFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.UpdateFrameCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AnimationUtils;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.elrodex.android.love.animated.photo.frame.editor.utils.SaveImageUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import fragments.TextStickerFragment;

import interfaces.GifStickerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;

import utils.Utils;

/**
 * The activity implements the callback interfaces of its tool fragments, dialogs and toolbar
 * adapter, so all of those report back into these methods instead of holding their own state.
 */
public class SingleFramesEditor extends BaseActivity implements AppActionsCallback, UpdateFrameCallBack, FilterCallBack, GifStickerCallBack, OnDoubleTapListener, ReplaceImageDialog.OnReplaceImageListener, DiscardBottomSheetFragment.OnDiscardDialogListener, StickerCallBack, TextStickerCallBack {
    /**
     * Created in onCreate before any view is touched; every method below reads views through it.
     */
    public ActivitySingleFramesEditorBinding binding;
    /**
     * Set by showWaitDialogue and dismissed and nulled by both AsyncTasks' onPostExecute, so null
     * means no wait dialog is showing.
     */
    public KProgressHUD progressDialog;
    /**
     * Working copy of the photo. Filters and adjust tools start from it, appActionsClick refreshes
     * it from the image view, and the picker, paint and editor results replace it.
     */
    public Bitmap userBitmap;
    /**
     * The frame passed in the intent; saveFunction compares its id with currentlyUseFrame to tell
     * whether the user switched frames.
     */
    public Item packsResponse;
    /**
     * Only null-checked in saveImagePath; no query runs through it here.
     */
    public ImagesDao imagesDao;
    /**
     * Request codes that onActivityResult matches to tell which screen returned a result.
     */
    public final int PAINT_CODE = 1001;
    public Item currentlyUseFrame;
    public final int STICKER_CODE = 1002;
    public final int TEXT_STICKER_CODE = 1003;
    /**
     * Result code for the single-image picker started from the replace-image dialog.
     */
    public final int REPLACE_IMAGE_CODE = 1006;
    /**
     * Result code for PhotoEditorUpdated, started by requestEditingImage after the Paint or Editor
     * tool writes a temporary file.
     */
    public final int EDITOR_REQ_CODE = 1;
    /**
     * Tags hold either the free value or AppUtils.TAG_REWARDED; isRewardedFeatureUsed reads them
     * at save time. stickerTag is overwritten by each call to that method.
     */
    public String stickerTag = "Free";
    public String filterTag = "Free";
    /**
     * Set by every sticker, quote or returned-sticker load and used as the tag of the sticker
     * being added. It is not read directly at save time; the tag is stored on each DrawableSticker
     * instead.
     */
    public String textStickerTag = "Free";
    /**
     * Taken from the editor's result extra "editor_rewarded"; a rewarded value forces the
     * rewarded-ad path on save.
     */
    public String editorTag = "Free";
    public CGEFilterProvider cgeFilterProvider;
    public EditingToolsRecyclerAdapter editingToolsRecyclerAdapter;
    /**
     * Set just before a temp-save or gallery-save task starts and cleared in that task's
     * onPostExecute, so repeated taps or callbacks while one runs start nothing.
     */
    public boolean preventDoubleClick = false;
    /**
     * One shared Drawable.Callback reused by every GIF sticker; it is created on the first GIF and
     * kept here for the activity's lifetime.
     */
    public Drawable.Callback gifCallback;
    public int frameChangeCount = 0;


    /**
     * Order matters: the binding must be inflated before any view call, and
     * setUpBottomRecyclerview must create the adapter before setBottomActionsList uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cgeFilterProvider = new CGEFilterProvider();
        AppModule appModule = new AppModule();
        // Builds the database and DAO by hand from AppModule rather than through injection.
        imagesDao = appModule.provideImagesDao(appModule.provideAppDatabase(getApplicationContext()));
        binding = ActivitySingleFramesEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The premium-asset notice is slid down at start; slideUp calls elsewhere bring it up when
        // a rewarded item is chosen.
        AnimationUtils.slideDown(binding.layPremiumAssetUse);
        hideActionBar();

        setFirebaseEvent();

        // getExtras() must not be null here; the chosen frame arrives as a parcelable under
        // "selc_frame".
        packsResponse = getIntent().getExtras().getParcelable("selc_frame");

        if (packsResponse != null) {
            MyFirebaseEvents.INSTANCE.pushFirebaseEvent(AppUtils.KEY_SINGLE_EDITOR_ASSET + packsResponse.getId());
        }

        // The current frame starts as the opening frame, so an immediate save takes the "same
        // frame" branch of saveFunction.
        currentlyUseFrame = packsResponse;
        setupToolbar("");

        // Loads the first original image path (index 0) as the photo to frame.
        loadUserImages(ActivityExtensionsKt.getOriginalImagePath(this, 0));
        setMultiTouchListener(binding.userImage);

        // A no-arg Handler posts to this thread's looper, so the frame starts loading about 50 ms
        // after onCreate returns instead of during it.
        new Handler().postDelayed(() -> loadFramesData(packsResponse), 50L);

        setUpBottomRecyclerview();
        editingToolsRecyclerAdapter.setBottomActionsList(EditorDataUtils.INSTANCE.getEditorToolList());
    }

    /**
     * Logs the editor-open event only when the caller passed the matching event name; a null
     * passing event logs nothing.
     */
    public final void setFirebaseEvent() {
        String passingEvent = ActivityExtensionsKt.getFirebasePassingEvent(this);
        if (passingEvent != null && passingEvent.equals("main_solo_frm")) {
            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_frm_edtr");
        }
    }

    /**
     * Glide binds the request to this activity's lifecycle and shows the placeholder until the
     * frame file arrives.
     */
    public final void loadFramesData(Item packsResponse) {
        Glide.with(this)
                .load(packsResponse.getFile())
                .placeholder(R.drawable.animated_frame_place_holder)
                .into(binding.frameImage);

    }

    /**
     * Each call uses the current time as the cache signature, so a file rewritten at the same path
     * is decoded again rather than served from Glide's cache. override(500) caps the decoded size.
     */
    public final void loadUserImages(String imagePath) {
        Glide.with(this).asBitmap()
                .signature(new ObjectKey(System.currentTimeMillis()))
                .load(imagePath).override(500)
                .into(new CustomTarget<Bitmap>() {
                    // Runs on the main thread; storing the bitmap and showing it keeps userBitmap
                    // in step with what is on screen.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        userBitmap = resource;
                        binding.userImage.setImageBitmap(userBitmap);
                    }

                    // Nothing is cleared here, so the image view keeps showing the last bitmap.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Sets up the tool bar as a horizontal list; taps reach appActionsClick through
     * AppActionsCallback.
     */
    public final void setUpBottomRecyclerview() {
        // The activity is passed for both constructor arguments, as context and as the callback
        // implementation.
        editingToolsRecyclerAdapter = new EditingToolsRecyclerAdapter(this, this);
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.bottomRecycler.setAdapter(editingToolsRecyclerAdapter);
        binding.bottomRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.bottomRecycler.setNestedScrollingEnabled(true);
    }

    /**
     * The rewarded-ad callback is registered again on every resume, so a reward is delivered to
     * the instance now in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBannerAd();
        if (progressDialog == null) {
            AppController.Companion.getInstance().isAdLoaded();
        }
        RewardedInterstitialManager.INSTANCE.setAdCallback(rewardedInterstitialCallback);
    }

    /**
     * Called from FramesFragment. Non-Item arguments are ignored. Both branches switch the frame,
     * and only a rewarded frame whose id differs from the opening frame raises the premium notice.
     * For example, opening on rewarded frame 5 and choosing frame 5 again shows nothing, while
     * choosing rewarded frame 7 shows it.
     */
    @Override
    public void updateFrameCallBack(Object packsResponses) {
        if (packsResponses instanceof Item) {
            Item packsResponse = (Item) packsResponses;
            if (packsResponse.getTag_title().equals(AppUtils.TAG_REWARDED)) {
                currentlyUseFrame = packsResponse;
                if (packsResponse.getId() != this.packsResponse.getId()) {
                    AnimationUtils.slideUp(binding.layPremiumAssetUse);
                }
                loadFramesData(packsResponse);
            } else {
                currentlyUseFrame = packsResponse;
                loadFramesData(packsResponse);
            }
        }
    }

    /**
     * Only double taps on the photo view open the replace dialog; that dialog's replace choice
     * comes back as replaceImage.
     */
    @Override
    public void onDoubleTap(View view) {
        if (view.getId() == R.id.userImage) {
            ReplaceImageDialog.Companion.newInstance().show(getSupportFragmentManager(), "ReplaceImageDialog");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the picker for at most one image in single-select mode; the choice returns under
     * REPLACE_IMAGE_CODE.
     */
    @Override
    public void replaceImage(@NotNull ReplaceImageDialog dialog) {
        pickImages(this, 1, REPLACE_IMAGE_CODE, true);
    }

    @Override
    public void onCancelReplaceDialog(@NotNull ReplaceImageDialog dialog) {

    }

    /**
     * Filters are applied to userBitmap, not to what is displayed. userBitmap was captured when
     * the tool was tapped, so choosing filter A and then filter B shows B on the original, not B
     * on top of A.
     */
    @Override
    public void filterUpdate(com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item item, String tag) {
        this.filterTag = tag;
        // filterTag keeps only the latest filter's tag, so picking a free filter after a rewarded
        // one clears the rewarded state for filters.
        if (tag.equals(AppUtils.TAG_REWARDED))
            AnimationUtils.slideUp(binding.layPremiumAssetUse);

        // The intensity comes as a string; Float.parseFloat throws NumberFormatException if it is
        // not numeric.
        binding.userImage.setImageBitmap(cgeFilterProvider.getCGEFilter(userBitmap,
                item.getRule(), Float.parseFloat(item.getIntensity())));

    }

    @Override
    public void onCancelClick(@Nullable DiscardBottomSheetFragment discardBottomSheetFragment) {
        MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_cncl");
        if (discardBottomSheetFragment != null)
            discardBottomSheetFragment.dismiss();
    }

    /**
     * Discarding finishes the screen without saving; nothing is written.
     */
    @Override
    public void onDiscardClick(@Nullable DiscardBottomSheetFragment discardBottomSheetFragment) {
        MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_discard");
        finish();

    }

    /**
     * Called from StickersFragment. The sticker image loads asynchronously, and only when it is
     * ready is the tag recorded and the sticker added.
     */
    @Override
    public void stickerUpdate(@NonNull com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item item, String tag) {
        Glide.with(this).load(item.getFile())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        textStickerTag = tag;
                        MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_stkr_slct");
                        if (textStickerTag.equals(AppUtils.TAG_REWARDED))
                            AnimationUtils.slideUp(binding.layPremiumAssetUse);
                        // The tag stored on the DrawableSticker is what isRewardedFeatureUsed
                        // scans later, so it decides the ad path for as long as the sticker stays
                        // on the view.
                        binding.stickerView.addSticker(new DrawableSticker(resource, textStickerTag), 24, textStickerTag);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Same flow as stickerUpdate for quote stickers; only the logged event differs.
     */
    @Override
    public void onTextStickerUpdate(@NonNull com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item item, String tag) {
        Glide.with(this).load(item.getFile())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        textStickerTag = tag;
                        MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_qot_slct");
                        if (textStickerTag.equals(AppUtils.TAG_REWARDED))
                            AnimationUtils.slideUp(binding.layPremiumAssetUse);
                        binding.stickerView.addSticker(new DrawableSticker(resource, textStickerTag), 24, textStickerTag);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Single dispatcher for the bottom tools. Each panel tool toggles: if its own fragment is
     * already showing in a visible container, the tap hides it; otherwise it logs, shows the
     * container and adds a fresh fragment. An action string that matches no case does nothing.
     */
    @Override
    public void appActionsClick(int position, View view, String action) {

        // Refreshes the working bitmap from the view, so each tool starts from what is displayed,
        // including earlier filters, blur or adjustments.
        userBitmap = binding.userImage.getCurrentBitmap();
        if (binding.fragmentContainer != null) {
            // The fragment now in the container; the toggle checks below compare its type with the
            // tapped tool.
            Fragment fragment = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
            // Without a bitmap no tool opens, and an error toast is shown instead.
            if (userBitmap != null) {
                switch (action) {
                    case "Frames":
                        if (fragment instanceof FramesFragment && fragment.isVisible() && binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                            hide(binding.fragmentContainer);
                        } else {

                            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_frm_frgmnt");
                            show(binding.fragmentContainer);
                            AppUtils.addFragment(R.id.fragment_container, this,
                                    FramesFragment.Companion.newInstance(AppUtils.Single, packsResponse,
                                            position, position, this));

                        }
                        break;


                    case "Stickers":
                        if (fragment instanceof StickersFragment && fragment.isVisible() && binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                            hide(binding.fragmentContainer);
                        } else {

                            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_stkr_frgmnt");
                            show(binding.fragmentContainer);
                            AppUtils.addFragment(R.id.fragment_container, this,
                                    StickersFragment.Companion.newInstance(AppUtils.Filter, this));

                        }
                        break;


                    case "Filters":
                        if (fragment instanceof FiltersFragment && fragment.isVisible() && binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                            hide(binding.fragmentContainer);
                        } else {

                            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_fltr_frgmnt");
                            show(binding.fragmentContainer);
                            AppUtils.addFragment(R.id.fragment_container, this,
                                    FiltersFragment.Companion.newInstance(AppUtils.Filter, this::filterUpdate));

                        }
                        break;


                    // Blur always opens (no toggle). It hides the tool bar and gives the container
                    // a white background; the fragment receives the image view and its current
                    // bitmap to draw into.
                    case "Blur":
                        hide(binding.bottomRecycler);
                        show(binding.fragmentContainer);
                        binding.customToolbar.setTitle("Blur");
                        binding.fragmentContainer.setBackgroundColor(getResources().
                                getColor(R.color.white));
                        AppUtils.addNewFragment(R.id.fragment_container, this,
                                new BlurFragment(this, this,
                                        binding.userImage, binding.userImage.getCurrentBitmap()));
                        break;


                    // Text uses Utils.showFragment with the sticker view, tool bar and container
                    // instead of AppUtils.addFragment.
                    case "Text":
                        if (fragment instanceof TextStickerFragment && fragment.isVisible() && binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                            hide(binding.fragmentContainer);
                        } else {
                            hide(binding.fragmentContainer);
                            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_text_frgmnt");
                            Utils.showFragment(binding.stickerView, binding.bottomRecycler, binding.fragmentContainer,
                                    R.id.fragment_container, this);
                            // Inverts whatever visibility Utils.showFragment left on the container
                            // and enables it only when it becomes visible.
                            if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                                binding.fragmentContainer.setVisibility(View.GONE);
                                binding.fragmentContainer.setEnabled(false);
                            } else {
                                binding.fragmentContainer.setVisibility(View.VISIBLE);
                                binding.fragmentContainer.setEnabled(true);
                            }
                        }
                        break;


                    case "Quotes":
                        if (fragment instanceof TextStickersFragment && fragment.isVisible() && binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                            hide(binding.fragmentContainer);
                        } else {

                            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_qot_frgmnt");
                            show(binding.fragmentContainer);
                            AppUtils.addFragment(R.id.fragment_container, this,
                                    TextStickersFragment.Companion.newInstance(AppUtils.Filter, this));

                        }
                        break;


                    // Paint and Editor both write the bitmap to a temporary file;
                    // SaveImageTemporary then calls requestEditingImage, which opens
                    // PhotoEditorUpdated. Only Editor logs an event.
                    case "Paint":

                        if (!preventDoubleClick) {
                            preventDoubleClick = true;
                            hide(binding.fragmentContainer);
                            // The task clears preventDoubleClick in onPostExecute, so further taps
                            // are ignored until the file is written.
                            new SaveImageTemporary(this).execute(userBitmap);
                        }
                        break;

                    case "Editor":
                        if (!preventDoubleClick) {
                            preventDoubleClick = true;
                            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_img_edit");
                            hide(binding.fragmentContainer);
                            new SaveImageTemporary(this).execute(userBitmap);

                        }
                        break;


                    // The seven adjustment actions share one fragment, told which adjustment by
                    // the action name, starting from value 0 and drawing into the image view.
                    case "Brightness":
                    case "Hue":
                    case "Sharpen":
                    case "Saturation":
                    case "Contrast":
                    case "Exposure":
                    case "Highlight":
                        AdjustFragment adjustFragment = new AdjustFragment(action, binding.userImage, userBitmap, 0f);
                        show(binding.fragmentContainer);
                        AppUtils.addNewFragment(R.id.fragment_container, this, adjustFragment);
                        break;
                }
            } else
                showErrorToast();
        }

    }

    /**
     * Receives rewarded-ad outcomes after onResume registers it; only a granted reward starts the
     * gallery save, guarded by preventDoubleClick.
     */
    public RewardedInterstitialCallback rewardedInterstitialCallback = new RewardedInterstitialCallback() {
        @Override
        public void userRewarded(@NotNull String adType) {
            if (!preventDoubleClick) {
                preventDoubleClick = true;
                new SaveBitmapAsFile(SingleFramesEditor.this).execute();
            }
        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void userCancelToWatchAd() {

        }

        @Override
        public void userGoPremium() {

        }
    };

    /**
     * System back first closes an open tool panel (made invisible) and brings back the tool bar;
     * only with no panel open does it offer the discard dialog.
     */
    @Override
    public void onBackPressed() {
        if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
            binding.fragmentContainer.setVisibility(View.INVISIBLE);
            binding.bottomRecycler.setVisibility(View.VISIBLE);
        } else {
            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_back");
            showDiscardDialog();
        }
    }

    /**
     * The dialog's discard and cancel buttons report to onDiscardClick and onCancelClick; it is
     * tagged with its canonical class name.
     */
    public final void showDiscardDialog() {
        DiscardBottomSheetFragment discardBottomSheetFragment = DiscardBottomSheetFragment.Companion.newInstance();
        discardBottomSheetFragment.show(getSupportFragmentManager(), DiscardBottomSheetFragment.class.getCanonicalName());
    }

    /**
     * Called with a GIF sticker. stickerTag is set here but recomputed from the sticker list at
     * save time, so the tag kept on the DrawableSticker is what counts.
     */
    @Override
    public void onGifStickerClick(@NotNull GifDrawable gifDrawable, String tag) {
        stickerTag = tag;
        if (stickerTag.equals(AppUtils.TAG_REWARDED))
            AnimationUtils.slideUp(binding.layPremiumAssetUse);

        binding.stickerView.addSticker(new DrawableSticker(gifDrawable, stickerTag),
                24, stickerTag);

        // A GifDrawable animates through its callback. Forwarding every callback to a redraw of
        // the sticker view keeps the GIF moving on screen.
        // A drawable holds its callback weakly, so the activity keeps it for its GIF stickers.
        if (gifCallback == null) gifCallback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable who) {
                binding.stickerView.invalidate();
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
                binding.stickerView.invalidate();
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
                binding.stickerView.invalidate();
            }
        };
        // Every GIF shares this one callback; each frame invalidates the whole sticker view, and
        // scheduled runnables are not posted. The redraw alone moves the animation forward.
        gifDrawable.setCallback(gifCallback);
    }


    /**
     * Each block below checks its own result and request code, so at most one block acts on a
     * given result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replace-image result: the first picked image becomes the new photo.
        if (resultCode == RESULT_OK && requestCode == REPLACE_IMAGE_CODE) {
            if (data != null) {
                try {
                    // The picker returns its selection as a parcelable list under "imagePath"; an
                    // empty or missing list changes nothing.
                    List<Image> selectedImages = data.getParcelableArrayListExtra("imagePath");
                    if (selectedImages != null) {
                        if (selectedImages.size() > 0) {
                            // Records the new path in this activity's own intent as
                            // "selected_images" before the bitmap loads.
                            saveImagePath(selectedImages.get(0).getPath());
                            // Unlike loadUserImages, there is no time signature here, so Glide may
                            // use a cached decode for the same path.
                            Glide.with(context).asBitmap()
                                    .load(selectedImages.get(0).getPath()).override(500)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            userBitmap = resource;
                                            binding.userImage.setImageBitmap(userBitmap);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        }
                    }
                } catch (Exception ignored) {
                    Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
                }
            }
        }


        // Sticker or quote result. data and its extras are read without a null check, and both
        // codes carry the tag under "text_sticker_tag".
        if (resultCode == RESULT_OK && (requestCode == STICKER_CODE ||
                requestCode == TEXT_STICKER_CODE)) {
            String stickerPath = data.getExtras().getString("stickerPath");
            String stickerTag = data.getExtras().getString("text_sticker_tag");

            Glide.with(this).load(stickerPath)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textStickerTag = stickerTag;
                            if (requestCode == STICKER_CODE)
                                MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_stkr_slct");
                            else
                                MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_qot_slct");
                            if (textStickerTag.equals(AppUtils.TAG_REWARDED))
                                AnimationUtils.slideUp(binding.layPremiumAssetUse);
                            binding.stickerView.addSticker(new DrawableSticker(resource, textStickerTag), 24, textStickerTag);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        }

        // A cancelled sticker or quote screen only logs which one was backed out of.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == STICKER_CODE) {
                MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_stkr_back");
            } else if (requestCode == TEXT_STICKER_CODE)
                MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_qots_back");
        }

        // Paint result: the edited image comes back as an encoded byte array. A missing array
        // throws inside the try and is reported by the toast.
        if (resultCode == RESULT_OK && requestCode == PAINT_CODE) {
            if (data != null) {
                try {
                    byte[] bytes = data.getByteArrayExtra("image");
                    userBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    binding.userImage.setImageBitmap(userBitmap);
                } catch (Exception ignored) {
                    Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
        }

        // Editor result: the image path is taken from the returned data URI, and the rewarded flag
        // from "editor_rewarded".
        if (resultCode == RESULT_OK && requestCode == EDITOR_REQ_CODE) {
            if (data != null) {
                try {
                    String path = data.getData().getPath();
                    editorTag = data.getStringExtra("editor_rewarded");
                    // Goes through loadUserImages, whose time signature forces a fresh decode even
                    // when the editor reuses a path.
                    loadUserImages(path);
                } catch (Exception ignored) {
                    Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Wraps the path in a one-element Image list (id 0, absolute path, given path) and puts it
     * into this activity's intent; nothing is written when imagesDao is null.
     */
    public final void saveImagePath(String path) {
        if (imagesDao != null) {
            File f = new File(path);
            Image image = new Image(0, f.getAbsolutePath(), path);
            List<Image> images = new ArrayList<>();
            images.add(image);
            getIntent().putExtra("selected_images", new ArrayList<>(images));
        }
    }

    // Premium frames or rewarded assets require a rewarded ad before saving
    public final View.OnClickListener saveFunction = view -> {

        if (currentlyUseFrame != null)
            MyFirebaseEvents.INSTANCE.pushFirebaseEvent(AppUtils.KEY_SAVE_SINGLE_EDITOR_ASSET + currentlyUseFrame.getId());
        // Compares ids, not objects, so choosing the opening frame again in FramesFragment still
        // counts as the same frame.
        if (packsResponse.getId() == currentlyUseFrame.getId()) {
            if (isRewardedFeatureUsed(binding.stickerView)) {
                RewardedInterstitialManager.INSTANCE.introduceVideoAd(this, 3, "");
            } else {
                AppController.Companion.getInstance().showInterstitialAd(this, null, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        if (!preventDoubleClick) {
                            preventDoubleClick = true;
                            new SaveBitmapAsFile(SingleFramesEditor.this).execute();
                        }
                    }
                }, false);
            }
        } else {
            if (currentlyUseFrame.getTag_title().equals(AppUtils.TAG_REWARDED) || isRewardedFeatureUsed(binding.stickerView)) {
                RewardedInterstitialManager.INSTANCE.introduceVideoAd(this, 3, "");
            } else {
                AppController.Companion.getInstance().showInterstitialAd(this, null, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        if (!preventDoubleClick) {
                            preventDoubleClick = true;
                            new SaveBitmapAsFile(SingleFramesEditor.this).execute();
                        }
                    }
                }, false);
            }
        }
    };

    /**
     * Toolbar back skips the panel-closing step of the system back and goes straight to the
     * discard dialog.
     */
    public final View.OnClickListener onBackPressed = view -> {
        MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_edtr_back");
        showDiscardDialog();
    };

    /**
     * Both listeners are field initialisers, which run before onCreate, so they are set by the
     * time this is called.
     */
    public final void setupToolbar(String title) {
        binding.customToolbar.setTitle(title);
        binding.customToolbar.showDoneButton(false);
        binding.customToolbar.setOnBackClickListener(onBackPressed);
        binding.customToolbar.setSaveClickListner(saveFunction);
    }

    /**
     * Resets stickerTag to free, then scans the stickers and stops at the first DrawableSticker
     * tagged rewarded. The result is true when the sticker, filter or editor tag is rewarded. For
     * example, a free filter plus one rewarded quote sticker sets stickerTag to rewarded and
     * returns true.
     */
    public final boolean isRewardedFeatureUsed(StickerView stickerView) {
        stickerTag = AppUtils.TAG_FREE;
        if (stickerView != null)
            for (Sticker sticker : stickerView.getStickerList()) {
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    if (drawableSticker.getStickerTag().equals(AppUtils.TAG_REWARDED)) {
                        stickerTag = drawableSticker.getStickerTag();
                        break;
                    }
                }
            }

        // textStickerTag is not checked here; rewarded quotes are caught through the tags stored
        // on their stickers.
        return stickerTag != null && filterTag != null && (stickerTag.equals(AppUtils.TAG_REWARDED) ||
                filterTag.equals(AppUtils.TAG_REWARDED) || editorTag.equals(AppUtils.TAG_REWARDED));
    }

    /**
     * Writes a bitmap to a PNG in app-private storage in the background, then opens the image
     * editor on it. The activity is held weakly so a pending task does not keep it alive.
     */
    public static class SaveImageTemporary extends AsyncTask<Bitmap, String, File> {
        public WeakReference<SingleFramesEditor> mActivity;

        public SaveImageTemporary(SingleFramesEditor activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * Runs on the main thread before doInBackground, so the wait dialog shows before the write
         * starts.
         */
        @Override
        public void onPreExecute() {
            mActivity.get().showWaitDialogue("Processing");
        }

        @Override
        public File doInBackground(Bitmap... bitmaps) {
            try {
                File dir = mActivity.get().getDir("temp", Context.MODE_PRIVATE);
                // Always the same file name, so each run overwrites the previous temporary image.
                File file = new File(dir, "temp_bitmap.png");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                FileOutputStream fout = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmaps[0].compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.close();
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Does nothing if the activity is gone or finishing; otherwise it dismisses the dialog and
         * clears the double-tap guard before acting on the result.
         */
        @Override
        public void onPostExecute(File file) {
            if (mActivity.get()!=null && !mActivity.get().isFinishing()) {
                if (mActivity.get().progressDialog != null) {
                    mActivity.get().progressDialog.dismiss();
                    mActivity.get().progressDialog = null;
                }
                mActivity.get().preventDoubleClick = false;
                if (file == null)
                    Toast.makeText(mActivity.get(), "Oop !Something went wrong", Toast.LENGTH_SHORT).show();
                else {
                    if (file.exists()) {
                        mActivity.get().requestEditingImage(file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Opens PickerActivity; isSingleSelect goes under "checkPhoto" and the limit under
     * "maxPhotos", and the result returns to onActivityResult under code.
     */
    @Override
    public void pickImages(Activity activity, final int maxSize, int code, Boolean isSingleSelect) {
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putExtra("checkPhoto", isSingleSelect);
        intent.putExtra("maxPhotos", maxSize);
        startActivityForResult(intent, code);
    }

    /**
     * Logs the save event only for the same caller event that setFirebaseEvent checks.
     */
    public final void saveFirebaseEvent() {
        String passingEvent = ActivityExtensionsKt.getFirebasePassingEvent(this);
        if (passingEvent != null && passingEvent.equals("main_solo_frm")) {
            MyFirebaseEvents.INSTANCE.pushFirebaseEvent("solo_frm_save");
        }
    }

    /**
     * The save path and selected-image list go to the share screen; the passing event is added
     * only when present.
     */
    public final void navigateToSaveAndShareScreen(String savePath) {
        Intent intent = new Intent(this, SaveAndShareActivity.class);
        intent.setAction("single_frame");
        intent.putExtra("save_path", savePath);
        String passingEvent = ActivityExtensionsKt.getFirebasePassingEvent(this);
        if (passingEvent != null)
            intent.putExtra("passing_event", passingEvent);
        intent.putExtra("selected_images", ActivityExtensionsKt.getSelectedImagesList(this));
        startActivity(intent);
    }

    /**
     * Renders the sticker view to a bitmap in the background and saves it to the gallery. The
     * returned path, or null on failure, decides between the share screen and a failure toast.
     */
    public static class SaveBitmapAsFile extends AsyncTask<Void, String, String> {
        public WeakReference<SingleFramesEditor> weakReferenceActivity;


        public SaveBitmapAsFile(SingleFramesEditor activity) {
            weakReferenceActivity = new WeakReference<>(activity);
        }

        @Override
        public void onPreExecute() {
            weakReferenceActivity.get().showWaitDialogue(weakReferenceActivity.get().getString(R.string.saving_frame));
        }

        /**
         * Runs off the main thread; if the activity has already been collected, nothing is saved
         * and null reports a failure.
         */
        @Override
        public String doInBackground(Void... unused) {
            SingleFramesEditor activity = weakReferenceActivity.get();
            if (activity != null) {
                // The bitmap comes from the sticker view's createBitmap, so only what that view
                // renders ends up in the saved file.
                return SaveImageUtils.saveImageToGallery(activity,
                        activity.binding.stickerView.createBitmap(), "SingleFrames", activity.progressDialog);
            }
            return null;
        }


        @Override
        public void onPostExecute(String savePath) {
            SingleFramesEditor activity = weakReferenceActivity.get();
            // Any exception while dismissing, toasting or navigating is ignored.
            if (activity != null) {
                try {
                    activity.preventDoubleClick = false;
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;
                    }
                    if (savePath != null) {
                        activity.saveFirebaseEvent();
                        Toast.makeText(activity, "Saved Successfully!", Toast.LENGTH_SHORT).show();
                        activity.navigateToSaveAndShareScreen(savePath);
                    } else {
                        Toast.makeText(activity, "Failed to Save", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * Wraps the temporary file in a one-element Image list and opens PhotoEditorUpdated for a
     * result, which returns under EDITOR_REQ_CODE. A null path does nothing.
     */
    public final void requestEditingImage(String path) {
        if (path != null) {
            File f = new File(path);
            Image image = new Image(0, f.getAbsolutePath(), path);
            List<Image> images = new ArrayList<>();
            images.add(image);
            Intent intent = new Intent(this, PhotoEditorUpdated.class);
            // Concatenating with an empty string turns the currentActivity entry into a String
            // extra.
            intent.putExtra("activity", "" + AppConstants.currentActivity[1]);
            intent.putExtra("selected_images", new ArrayList<>(images));
            intent.putExtra("passing_event", "main_solo_frm");
            startActivityForResult(intent, EDITOR_REQ_CODE);
        }
    }

    /**
     * Shows a non-cancellable spinner with a 0.5 dim and stores it in progressDialog, replacing
     * any earlier reference; the AsyncTasks dismiss it when done.
     */
    public final void showWaitDialogue(
            String title) {
        progressDialog =
                KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(title)
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
    }

}
