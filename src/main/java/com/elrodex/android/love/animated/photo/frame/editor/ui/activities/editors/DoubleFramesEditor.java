/*
 * Edits a two-photo frame in which two user photos sit in masked ImageViews under a frame
 * drawable, and each photo can be panned, zoomed and rotated by touch, filtered, adjusted,
 * swapped, replaced or sent to a full editor. onCreate starts Glide loads for both photos and the
 * frame assets. Each photo's callback sizes its view and builds a MultiTouchHandler, whose
 * matrices that view's touch listener reads. currentSelectedImage picks which photo the tool
 * actions, filters and returned editor or paint results apply to. Saving goes through an
 * interstitial or a rewarded ad, depending on whether the frame, a sticker, the filter or an
 * editor result is tagged rewarded. SaveBitmapAsFile then renders the sticker view to the gallery
 * and opens the share screen.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.elrodex.android.love.animated.photo.frame.editor.collage.utils.ImageUtils;
import com.elrodex.android.love.animated.photo.frame.editor.collage.view.MultiTouchHandler;
import com.elrodex.android.love.animated.photo.frame.editor.constants.AppConstants;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivityDoubleFramesEditorBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.dialogs.DiscardBottomSheetFragment;
import com.elrodex.android.love.animated.photo.frame.editor.dialogs.DoubleFrameReplaceImageDialog;
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents;
import com.elrodex.android.love.animated.photo.frame.editor.model.EditorDataUtils;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.modules.IconsProvider;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PickerActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareDoubleFramesActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.AdjustFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FilterCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FiltersFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FramesFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.UpdateFrameCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AnimationUtils;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.elrodex.android.love.animated.photo.frame.editor.utils.SaveImageUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.Utils;

public class DoubleFramesEditor extends Hilt_DoubleFramesEditor implements AppActionsCallback, View.OnClickListener, UpdateFrameCallBack, FilterCallBack, OnDoubleTapListener, DoubleFrameReplaceImageDialog.OnDoubleFrameReplaceImageListener, DiscardBottomSheetFragment.OnDiscardDialogListener {
    /**
     * Request codes matched in onActivityResult; pickImages sends REPLACE_IMAGE_CODE and
     * requestEditingImage sends EDITOR_REQ_CODE, while results under PAINT_CODE and STICKER_CODE
     * are also handled there.
     */
    public final int PAINT_CODE = 1001;
    public final int STICKER_CODE = 1002;
    public final int REPLACE_IMAGE_CODE = 1006;
    public final int EDITOR_REQ_CODE = 1;
    /**
     * Only ever assigned imgLeft or imgRight. filterUpdate and the adjustment tools compare it
     * with == rather than equals, so a value built at runtime would match neither branch and the
     * action would do nothing.
     */
    public String currentSelectedImage = "Left";
    public String imgLeft = "Left", imgRight = "Right";
    /**
     * The L/R bitmaps are what the tools work on; appActionsClick refreshes them from the views,
     * so a filter or adjustment shown on screen becomes the base of the next tool. The original*
     * copies are set only when a photo is loaded or replaced.
     */
    public Bitmap userBitmapL, userBitmapR, originalUserBitmapL, originalUserBitmapR;
    public ActivityDoubleFramesEditorBinding binding;
    /**
     * All start as "Free". Each is overwritten with the tag of the last sticker, filter or editor
     * result used, and isRewardedFeatureUsed reads them to choose the save path.
     */
    public String stickerTag = "Free", filterTag = "Free", textStickerTag = "Free", editorTag = "Free";
    public ImagesDao imagesDao;
    public Item packsResponse;
    public KProgressHUD progressDialog;
    public Item currentlyUseFrame;
    public EditingToolsRecyclerAdapter editingToolsRecyclerAdapter;
    public CGEFilterProvider cgeFilterProvider;
    public int frameChangeCount = 0;
    /**
     * Set by the replace dialog callbacks before the picker opens, then read by replaceImage when
     * the result arrives, so it must not change in between.
     */
    public boolean isReplaceLeftImage = true;
    /**
     * Blocks a second "Editor" tap while SaveImageTemporary runs; its onPostExecute clears it.
     */
    public boolean preventDoubleClick = false;
    public Bitmap tempBitmapHolder;
    public Matrix matrix;
    public float[] lastEvent = null;
    public float d = 0f;
    public float newRot = 0f;
    public int mode = 0;
    public float scale;
    public float newDist;
    public PointF start, mid;
    public RectF bounds;
    public Matrix savedMatrix, maskMatrix, transparentMaskMatrix;
    public float oldDist = 1f;
    public RectF originalBounds;
    /**
     * Left photo's gesture handler and matrices. The handler exists only once the left photo and
     * its mask have loaded, which is why the touch listener checks it for null.
     */
    public MultiTouchHandler mTouchHandler;
    public Matrix mScaleMatrix, mImageMatrix;
    public Matrix mRightImageScaleMatrix, mRightImageMatrix;
    public MultiTouchHandler mRightImageTouchHandler;
    public Paint mPaint;
    public IconsProvider iconsProvider;
    /**
     * View-size scale factor from ImageUtils.calculateOutputScaleFactor, passed to the handler and
     * used to build the scale matrix.
     */
    public float mOutputScale = 1f;
    public float mRightImageOutputScale = 1f;
    public String TAG = this.getClass().getSimpleName();
    /**
     * Field initialisers, including the saveFunction and onBackPressed listeners, run before this
     * constructor, so both listeners exist before onCreate hands them to the toolbar.
     */
    public DoubleFramesEditor() {
        matrix = new Matrix();
        savedMatrix = new Matrix();
        start = new PointF();
        mid = new PointF();
        scale = 0f;
        newDist = 0f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before any method below touches its
        // views.
        binding = ActivityDoubleFramesEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();

        bounds = new RectF();
        maskMatrix = new Matrix();
        transparentMaskMatrix = new Matrix();
        // Copies the still-empty bounds, so originalBounds starts as an empty rectangle.
        originalBounds = new RectF(bounds);
        // The premium-asset bar starts hidden and slides up only when a rewarded frame, filter or
        // sticker is chosen.
        AnimationUtils.slideDown(binding.layPremiumAssetUse);

        binding.adjustLeftImage.setOnClickListener(this::onClick);
        binding.adjustRightImage.setOnClickListener(this::onClick);

        // The launching intent must carry extras, since getExtras() is dereferenced directly. A
        // missing "selc_frame" leaves packsResponse null, and loadFramesData and saveFunction both
        // read it.
        packsResponse = getIntent().getExtras().getParcelable("selc_frame");

        if (packsResponse != null) {
            MyFirebaseEvents.INSTANCE.pushFirebaseEvent(AppUtils.KEY_DOUBLE_EDITOR_ASSET + packsResponse.getId());
        }
        setFirebaseEvent();
        setupToolbar("");
        // Starts as the launched frame; saveFunction compares their ids to tell whether the user
        // switched frames.
        currentlyUseFrame = packsResponse;

        // These matrices and the paint must exist before the photo loads below, because the Glide
        // callbacks pass them to initMultiTouchHandlerForImageView and its right-side twin.
        mImageMatrix = new Matrix();
        mScaleMatrix = new Matrix();
        mRightImageMatrix = new Matrix();
        mRightImageScaleMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setFilterBitmap(true);
        mPaint.setAntiAlias(true);

        // Index 0 feeds the left view and index 1 the right one; both loads finish asynchronously
        // and in any order.
        loadLeftImage(ActivityExtensionsKt.getOriginalImagePath(this, 0));
        loadRightImage(ActivityExtensionsKt.getOriginalImagePath(this, 1));

        // The listeners are attached through View.post, so they run after the views are laid out;
        // touches before a photo loads are consumed but ignored.
        setImageViewsTouchListeners();
        setListeners();

        // A main-thread Handler defers the frame and mask loads by 50 ms, so they start after
        // onCreate has returned.
        new Handler().postDelayed(() -> {
            loadFramesData(packsResponse);
        }, 50);

        // The adapter is created here and must exist before the tool list is set and before
        // onClick calls unselectView on it.
        setUpBottomRecyclerview();
        editingToolsRecyclerAdapter.setBottomActionsList(EditorDataUtils.INSTANCE.getEditorToolList());

    }

    /**
     * Builds the left photo's two matrices with ImageUtils.createMatrixToDrawImageInCenterView:
     * one for the view size and one for the view size multiplied by scale. For example, a 570×690
     * view with scale 1.5 gets a second matrix built for 855×1035. A new handler is created on
     * every call, so any earlier pan, zoom or rotation is dropped. If userBitmapL is null, both
     * matrices keep their previous values but the handler is still rebuilt.
     */
    public final void initMultiTouchHandlerForImageView(float width, float height, float scale, float maxZoom, float minZoom) {
        mOutputScale = scale;
        if (userBitmapL != null) {
            Log.e("DoubleFrame", "SettingMatrix");
            mImageMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(
                    width, height, userBitmapL.getWidth(), userBitmapL.getHeight()
            ));
            mScaleMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(
                    width * scale, height * scale, userBitmapL.getWidth(), userBitmapL.getHeight()
            ));
        }

        mTouchHandler = new MultiTouchHandler();
        mTouchHandler.setMatrices(mImageMatrix, mScaleMatrix);
        mTouchHandler.setScale(scale);
        mTouchHandler.setEnableRotation(true);
        mTouchHandler.setEnableZoom(true);
    }

    /**
     * Right-side twin of initMultiTouchHandlerForImageView, working on the right bitmap, its own
     * matrices and its own handler. It is called again whenever the right photo is reloaded, which
     * resets its gestures.
     */
    public final void initMultiTouchHandlerForRightImage(float width, float height, float scale, float maxZoom, float minZoom) {
        mRightImageOutputScale = scale;
        if (userBitmapR != null) {
            Log.e("DoubleFrame", "RightImageMatrixc");
            mRightImageMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(
                    width, height, userBitmapR.getWidth(), userBitmapR.getHeight()
            ));
            mRightImageScaleMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(
                    width * scale, height * scale, userBitmapR.getWidth(), userBitmapR.getHeight()
            ));
        }
        mRightImageTouchHandler = new MultiTouchHandler();
        mRightImageTouchHandler.setMatrices(mRightImageMatrix, mRightImageScaleMatrix);
        mRightImageTouchHandler.setScale(scale);
        mRightImageTouchHandler.setEnableRotation(true);
        mRightImageTouchHandler.setEnableZoom(true);
    }


    /**
     * Both listeners are independent; each view drives only its own handler and matrices.
     */
    public final void setImageViewsTouchListeners() {
        setLeftImageTouchListener();
        setRightImageTouchListener();
    }

    public final void setLeftImageTouchListener() {
        // Posting delays the setup until the view is attached. The MATRIX scale type is required
        // for setImageMatrix to take effect.
        binding.userImageLeft.post(new Runnable() {
            @Override
            public void run() {
                binding.userImageLeft.setScaleType(ImageView.ScaleType.MATRIX);
                binding.userImageLeft.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Events are ignored until the photo and its handler exist, or once the
                        // bitmap has been recycled.
                        if (mTouchHandler != null && userBitmapL != null && !userBitmapL.isRecycled()) {
                            ImageView view = (ImageView) v;
                            Log.e("DoubleFrame", "InTouch");
                            // The handler updates its own matrices from the event. The display
                            // matrix is the handler matrix with the scale matrix
                            // post-concatenated, so the scale applies after the pan and rotation.
                            mTouchHandler.touch(event);

                            mImageMatrix.set(mTouchHandler.getMatrix());
                            mScaleMatrix.set(mTouchHandler.getScaleMatrix());
                            mImageMatrix.postConcat(mScaleMatrix);
                            view.setImageMatrix(mImageMatrix);
                        }
                        // Always consumes the event, even when ignored, so the view keeps
                        // receiving the rest of the gesture.
                        return true;
                    }
                });

            }
        });
    }

    public final void setRightImageTouchListener() {
        binding.userImageRight.post(new Runnable() {
            @Override
            public void run() {
                binding.userImageRight.setScaleType(ImageView.ScaleType.MATRIX);
                binding.userImageRight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Same guard as the left side, checked against the right photo and its
                        // handler.
                        if (mRightImageTouchHandler != null && userBitmapR != null && !userBitmapR.isRecycled()) {
                            ImageView view = (ImageView) v;
                            Log.e("DoubleFrame", "InTouch");
                            mRightImageTouchHandler.touch(event);

                            // Same composition as the left side: handler matrix first, then the
                            // right scale matrix applied after it.
                            mRightImageMatrix.set(mRightImageTouchHandler.getMatrix());
                            mRightImageScaleMatrix.set(mRightImageTouchHandler.getScaleMatrix());

                            mRightImageMatrix.postConcat(mRightImageScaleMatrix);

                            view.setImageMatrix(mRightImageMatrix);
                        }
                        return true;
                    }
                });
            }
        });
    }

    /**
     * Pushes the editor-opened analytics event only when the screen was reached with the
     * "main_dual_frm" passing event.
     */
    public final void setFirebaseEvent() {
        String firebasePassingEvent = ActivityExtensionsKt.getFirebasePassingEvent(this);
        if (firebasePassingEvent != null) {
            if (firebasePassingEvent.equals("main_dual_frm")) {
                MyFirebaseEvents.INSTANCE.pushFirebaseEvent("dual_frm_edtr");
            }
        }
    }

    /**
     * The replace dialog reports back through onReplaceLeftImage or onReplaceRightImage, which set
     * isReplaceLeftImage before opening the picker.
     */
    public final void setListeners() {
        binding.txtSwapImage.setOnClickListener(view -> {
            swapImages();
        });

        binding.txtReplaceImg.setOnClickListener(view -> {
            DoubleFrameReplaceImageDialog dialog = DoubleFrameReplaceImageDialog.Companion.newInstance();
            dialog.show(getSupportFragmentManager(), "DoubleFrameReplaceImageDialog");
        });
    }

    /**
     * Starts three independent Glide loads: the frame into frameImage, mask1 into the left mask
     * view and mask2 into the right one. Their callbacks can arrive in any order. The
     * onLoadCleared bodies are empty, so each view keeps its last drawable. The photos are
     * untouched, so a frame change keeps the current pictures and gestures.
     */
    public final void loadFramesData(Item packResponse) {

        //loading frame into imageview
        Glide.with(this).load(packResponse.getFile()).placeholder(R.drawable.animated_frame_place_holder).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.frameImage.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        Glide.with(this).load(packResponse.getMask1()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.maskLeft.setMask(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        Glide.with(this).load(packResponse.getMask2()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.maskRight.setMask(resource);

                // Shows the right mask in imgTestMask once the mask view holds one.
                if (binding.maskRight.getDrawableMask() != null) {

                    binding.imgTestMask.setImageDrawable(binding.maskRight.getDrawableMask());
                    int[] locationOnScreen = new int[2];
                    binding.imgTestMask.getLocationOnScreen(locationOnScreen);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Loads the photo with Glide's 500 px override, stores it as both current and original, and
     * then loads the left mask drawable only to size the view. The view becomes 70 px wider and 90
     * px taller than the mask; a 500×600 mask gives a 570×690 view. The output scale and touch
     * handler are then rebuilt for that size. Also used to reload an editor result, which resets
     * the left gestures.
     */
    public final void loadLeftImage(String path) {

        Glide.with(this).asBitmap().load(path).override(500).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                userBitmapL = resource;
                originalUserBitmapL = userBitmapL;

                Glide.with(DoubleFramesEditor.this).asBitmap().load(R.drawable.dual_mask_left_test).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // userBitmapL is assigned in the outer callback before this inner load, so
                        // the handler set up here always sees the new photo.
                        int width = resource.getWidth() + 70;
                        int height = resource.getHeight() + 90;
                        binding.userImageLeft.getLayoutParams().width = width;
                        binding.userImageLeft.getLayoutParams().height = height;
                        binding.userImageLeft.setImageBitmap(userBitmapL);
                        mOutputScale = ImageUtils.calculateOutputScaleFactor(width, height);
                        initMultiTouchHandlerForImageView(width, height, mOutputScale, 0, 0);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });


            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Same flow as loadLeftImage but with the right mask, and the view is padded by 30 px in both
     * directions; a 500×600 mask gives a 530×630 view.
     */
    public final void loadRightImage(String path) {

        Glide.with(this).asBitmap().load(path).override(500).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                userBitmapR = resource;

                originalUserBitmapR = userBitmapR;

                Glide.with(DoubleFramesEditor.this).asBitmap().load(R.drawable.dual_mask_right_test).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        int width = resource.getWidth() + 30;
                        int height = resource.getHeight() + 30;
                        binding.userImageRight.getLayoutParams().width = width;
                        binding.userImageRight.getLayoutParams().height = height;
                        binding.userImageRight.setImageBitmap(userBitmapR);
                        mRightImageOutputScale = ImageUtils.calculateOutputScaleFactor(width, height);
                        initMultiTouchHandlerForRightImage(width, height, mRightImageOutputScale, 0, 0);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }

    /**
     * Runs only when a left bitmap exists. It swaps just the current bitmaps and what each view
     * shows; the originals, matrices and touch handlers stay with their side, so each view keeps
     * the matrix built for its earlier photo.
     */
    public final void swapImages() {
        if (userBitmapL != null) {
            tempBitmapHolder = userBitmapR;
            userBitmapR = userBitmapL;
            userBitmapL = tempBitmapHolder;
            binding.userImageLeft.setImageBitmap(userBitmapL);
            binding.userImageRight.setImageBitmap(userBitmapR);

        }
    }

    public final void setUpBottomRecyclerview() {
        // The activity is passed both as context and as the AppActionsCallback whose
        // appActionsClick receives tool taps.
        editingToolsRecyclerAdapter = new EditingToolsRecyclerAdapter(this, this);
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomRecycler.setAdapter(editingToolsRecyclerAdapter);
        binding.bottomRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.bottomRecycler.setNestedScrollingEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rewarded callback is registered again on every resume, so a rewarded ad watched from
        // this screen ends in userRewarded and a save.
        loadBannerAd();
        AppController.Companion.getInstance().isAdLoaded();
        RewardedInterstitialManager.INSTANCE.setAdCallback(rewardedInterstitialCallback);
    }

    /**
     * Called by FramesFragment. Anything that is not an Item is ignored. A rewarded frame also
     * raises the premium bar; both branches record the frame and reload the frame and masks.
     */
    @Override
    public void updateFrameCallBack(@NonNull Object frameItem) {
        if (frameItem instanceof Item) {
            Item mFrame = (Item) frameItem;
            if (mFrame.getTag_title().equals(AppUtils.TAG_REWARDED)) {

                currentlyUseFrame = mFrame;
                AnimationUtils.slideUp(binding.layPremiumAssetUse);
                loadFramesData(mFrame);
            } else {

                currentlyUseFrame = mFrame;
                loadFramesData(mFrame);
            }

        }
    }


    /**
     * Filters the selected photo's current bitmap and shows the result, leaving userBitmapL/R
     * unchanged until appActionsClick reads the view back. The intensity string is parsed with
     * Float.parseFloat, so "0.8" becomes 0.8f and a non-numeric value throws. filterTag keeps only
     * the latest filter's tag, so choosing a free filter after a rewarded one clears the rewarded
     * state.
     */
    @Override
    public void filterUpdate(@NonNull com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item item, String filterTag) {

        this.filterTag = filterTag;

        if (filterTag.equals(AppUtils.TAG_REWARDED)) {
            AnimationUtils.slideUp(binding.layPremiumAssetUse);
        }

        if (Objects.equals(currentSelectedImage, imgLeft)) {
            binding.userImageLeft.setImageBitmap(cgeFilterProvider.getCGEFilter(userBitmapL, item.getRule(), Float.parseFloat(item.getIntensity())));

        } else if (currentSelectedImage == imgRight) {
            binding.userImageRight.setImageBitmap(cgeFilterProvider.getCGEFilter(userBitmapR, item.getRule(), Float.parseFloat(item.getIntensity())));

        }
    }

    /**
     * Records the right side as the target before the single-photo picker opens.
     */
    @Override
    public void onReplaceRightImage(@NonNull DoubleFrameReplaceImageDialog dialog) {
        isReplaceLeftImage = false;
        pickImages(this, 1, REPLACE_IMAGE_CODE, true);
    }

    /**
     * Records the left side as the target before the single-photo picker opens.
     */
    @Override
    public void onReplaceLeftImage(@NonNull DoubleFrameReplaceImageDialog dialog) {
        isReplaceLeftImage = true;
        pickImages(this, 1, REPLACE_IMAGE_CODE, true);
    }

    /**
     * Extras "checkPhoto" and "maxPhotos" carry single mode and the photo limit. The result
     * returns to onActivityResult under req_code.
     */
    @Override
    public void pickImages(Activity mActivity, int maxSize, int req_code, Boolean singleMode) {

        Intent intent = new Intent(mActivity, PickerActivity.class);
        intent.putExtra("checkPhoto", singleMode);
        intent.putExtra("maxPhotos", maxSize);
        startActivityForResult(intent, req_code);
    }

    /**
     * A null bitmap is ignored. The chosen side's current and original bitmaps are both replaced,
     * but its touch handler is not rebuilt, so its matrices stay as built for the previous photo's
     * size.
     */
    public final void replaceImage(Bitmap bitmap) {

        if (bitmap != null) {

            if (isReplaceLeftImage) {
                userBitmapL = bitmap;
                originalUserBitmapL = userBitmapL;
                binding.userImageLeft.setImageBitmap(userBitmapL);
            } else {
                userBitmapR = bitmap;
                originalUserBitmapR = userBitmapR;
                binding.userImageRight.setImageBitmap(userBitmapR);
            }

        }

    }

    @Override
    public void onCancelClick(@Nullable DiscardBottomSheetFragment dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Leaves the screen only after the interstitial closes, through the AdCallback.
     */
    @Override
    public void onDiscardClick(@Nullable DiscardBottomSheetFragment discardBottomSheetFragment) {
        AppController.Companion.getInstance().showInterstitialAd(this, null, new AdCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        }, false);
    }

    /**
     * Every click first hides the tool panel and clears the tool selection. Then the chosen view
     * gets setMultiTouchListener, the other gets cancelMultiTouchListener, and the selection
     * styling and currentSelectedImage switch over.
     */
    @Override
    public void onClick(View view) {
        hide(binding.fragmentContainer);
        editingToolsRecyclerAdapter.unselectView();
        switch (view.getId()) {
            case R.id.adjust_left_image:
                setMultiTouchListener(binding.userImageLeft);
                cancelMultiTouchListener(binding.userImageRight);
                selectedLeftAdjustment();

                break;
            case R.id.adjust_right_image:
                setMultiTouchListener(binding.userImageRight);
                cancelMultiTouchListener(binding.userImageLeft);
                selectedRightAdjustment();

                break;
        }
    }

    /**
     * Marks the left photo as the target and swaps the two buttons' colours and rounded
     * backgrounds accordingly.
     */
    public final void selectedLeftAdjustment() {
        currentSelectedImage = imgLeft;

        binding.adjustLeftImage.setTextColor(getResources().getColor(R.color.white));
        binding.adjustLeftImage.setBackground(getResources().getDrawable(R.drawable.right_rounded_selector));
        binding.adjustRightImage.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.adjustRightImage.setBackground(getResources().getDrawable(R.drawable.left_rounded_deselector));
    }

    /**
     * Mirror of selectedLeftAdjustment for the right photo, with the left and right selector
     * drawables swapped.
     */
    public final void selectedRightAdjustment() {
        currentSelectedImage = imgRight;
        binding.adjustRightImage.setTextColor(getResources().getColor(R.color.white));
        binding.adjustRightImage.setBackground(getResources().getDrawable(R.drawable.left_rounded_selector));
        binding.adjustLeftImage.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.adjustLeftImage.setBackground(getResources().getDrawable(R.drawable.right_rounded_deselector));
    }

    /**
     * Reads both photos back from their views first, so visible filter or adjustment results
     * become the input of the next tool. Nothing runs unless both photos are present; otherwise an
     * error toast is shown. The tag string picks the action: panels for filters, frames and
     * adjustments, or a temporary save that opens the full editor.
     */
    @Override
    public void appActionsClick(int position, View parentView, String tag) {

        userBitmapL = binding.userImageLeft.getCurrentBitmap();
        userBitmapR = binding.userImageRight.getCurrentBitmap();


        if (userBitmapL != null && userBitmapR != null) {
            switch (tag) {
                case "Stickers":
                    hide(binding.fragmentContainer);
                    break;

                case "Text":
                    hide(binding.fragmentContainer);
                    // After Utils.showFragment, the container's visibility and enabled state are
                    // toggled together, based on whatever visibility it has at that point.
                    Utils.showFragment(binding.stickerView, binding.bottomRecycler, binding.fragmentContainer, R.id.fragment_container, this);

                    if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
                        binding.fragmentContainer.setVisibility(View.GONE);
                        binding.fragmentContainer.setEnabled(false);
                    } else {
                        binding.fragmentContainer.setVisibility(View.VISIBLE);
                        binding.fragmentContainer.setEnabled(true);
                    }
                    break;

                case "Filters":
                    show(binding.fragmentContainer);
                    // The fragment reports back through filterUpdate, which applies the filter to
                    // whichever photo is selected at that moment.
                    FiltersFragment filtersFragment = FiltersFragment.Companion.newInstance(AppUtils.Filter, this::filterUpdate);
                    AppUtils.addFragment(R.id.fragment_container, this, filtersFragment);
                    break;

                case "Frames":

                    show(binding.fragmentContainer);
                    // The current position is passed for both index arguments; the chosen frame
                    // comes back through updateFrameCallBack.
                    FramesFragment framesFragment = FramesFragment.Companion.newInstance(AppUtils.Double, packsResponse, position, position, this);
                    AppUtils.addFragment(R.id.fragment_container, this, framesFragment);

                    break;

                case "Quotes":

                    hide(binding.fragmentContainer);
                    break;

                case "Editor":
                    // The flag is set before the task starts and is cleared only in
                    // SaveImageTemporary.onPostExecute, so repeated taps start at most one save.
                    if (!preventDoubleClick) {
                        preventDoubleClick = true;
                        hide(binding.fragmentContainer);


                        if (currentSelectedImage.equals(imgLeft))
                            new SaveImageTemporary(this).execute(userBitmapL);
                        else if (currentSelectedImage.equals(imgRight))
                            new SaveImageTemporary(this).execute(userBitmapR);
                    }


                    break;
                case "Paint":
                    hide(binding.fragmentContainer);


                    // Unlike "Editor", this branch has no double-tap guard, and its result opens
                    // the same editor screen.
                    if (Objects.equals(currentSelectedImage, imgLeft))
                        new SaveImageTemporary(this).execute(userBitmapL);
                    else if (Objects.equals(currentSelectedImage, imgRight))
                        new SaveImageTemporary(this).execute(userBitmapR);


                    break;
                case "Brightness":
                case "Exposure":
                case "Contrast":
                case "Hue":
                case "Highlight":
                case "Saturation":
                case "Sharpen":
                    // Each adjustment opens a new AdjustFragment bound to the selected view and
                    // its bitmap, with 0f as the starting value. Any of the seven tags shares this
                    // path and is passed through as the adjustment name.
                    show(binding.fragmentContainer);
                    if (currentSelectedImage == imgLeft) {
                        AdjustFragment adjustLeftFragment = new AdjustFragment(tag, binding.userImageLeft, userBitmapL, 0f);
                        AppUtils.addNewFragment(R.id.fragment_container, this, adjustLeftFragment);
                    } else if (currentSelectedImage == imgRight) {
                        AdjustFragment adjustRightFragment = new AdjustFragment(tag, binding.userImageRight, userBitmapR, 0f);
                        AppUtils.addNewFragment(R.id.fragment_container, this, adjustRightFragment);
                    }

                    break;
            }
        } else {
            showErrorToast();
        }
    }


    /**
     * Wraps the path in a single Image with id 0 and opens PhotoEditorUpdated. The edited file
     * returns under EDITOR_REQ_CODE and is reloaded into the side selected at that time. A null
     * path does nothing.
     */
    public final void requestEditingImage(String path) {
        if (path != null) {
            long imageId = 0;
            File file = new File(path);
            Image image = new Image(imageId, file.getAbsolutePath(), path);
            ArrayList<Image> imageArrayList = new ArrayList<>();
            imageArrayList.add(image);
            Intent intent = new Intent(this, PhotoEditorUpdated.class);
            intent.putExtra("activity", "" + AppConstants.currentActivity[1]);
            intent.putExtra("selected_images", imageArrayList);
            startActivityForResult(intent, EDITOR_REQ_CODE);
        }
    }


    /**
     * Each call creates a new non-cancellable HUD and overwrites progressDialog, so only the
     * latest one can be dismissed through this field.
     */
    public final void showWaitDialogue(String label) {
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(label)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }


    /**
     * Writes one bitmap as PNG to the app-private "temp" directory and then opens the editor on
     * it. The fixed name temp_bitmap.png means each run overwrites the previous file. PNG is
     * lossless, so the quality value 100 has no effect.
     */
    public static class SaveImageTemporary extends AsyncTask<Bitmap, String, File> {
        public WeakReference<DoubleFramesEditor> mActivity;

        public SaveImageTemporary(DoubleFramesEditor activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onPreExecute() {
            mActivity.get().showWaitDialogue("Processing");
        }

        @Override
        public File doInBackground(Bitmap... bitmap) {
            File image = null;
            try {
                // Context.getDir creates the directory when it is missing. Any failure while
                // writing returns null, which onPostExecute reports with a toast.
                File dir = mActivity.get().getDir("temp", MODE_PRIVATE);
                image = new File(dir, "temp_bitmap.png");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                FileOutputStream fos = new FileOutputStream(image);
                bitmap[0].compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return image;
        }

        @Override
        public void onPostExecute(File file) {
            // Does nothing once the activity is gone or finishing; otherwise it closes the HUD and
            // re-enables the "Editor" tool before acting on the result.
            if (!(mActivity.get() == null) && !mActivity.get().isFinishing()) {
                mActivity.get().progressDialog.dismiss();
                mActivity.get().preventDoubleClick = false;
                if (file == null) {
                    Toast.makeText(mActivity.get(), "Oop !Something went wrong", Toast.LENGTH_SHORT).show();
                } else if (file.exists()) {
                    mActivity.get().requestEditingImage(file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Double taps need no action on this screen.
     */
    @Override
    public void onDoubleTap(@Nullable View view) {

    }

    /**
     * Renders the whole sticker view, with frame, photos and stickers, to a bitmap in the
     * background and saves it to the gallery under "DoubleFrames". It returns the saved path, or
     * null when the activity is gone or the save fails.
     */
    public static class SaveBitmapAsFile extends AsyncTask<Void, String, String> {
        public WeakReference<DoubleFramesEditor> weakReferenceActivity;

        public SaveBitmapAsFile(DoubleFramesEditor activity) {
            weakReferenceActivity = new WeakReference<>(activity);
        }

        @Override
        public void onPreExecute() {
            DoubleFramesEditor activity = weakReferenceActivity.get();
            if (activity != null) {
                activity.showWaitDialogue(activity.getString(R.string.saving_frame));
            }
        }

        @Override
        public String doInBackground(Void... voids) {

            DoubleFramesEditor activity = weakReferenceActivity.get();

            if (activity != null) {
                // The HUD is passed along, and onPostExecute dismisses it only if it is still
                // non-null.
                return SaveImageUtils.saveImageToGallery(activity, activity.binding.stickerView.createBitmap(), "DoubleFrames", activity.progressDialog);
            }

            return null;
        }

        @Override
        public void onPostExecute(String s) {
            DoubleFramesEditor activity = weakReferenceActivity.get();

            if (activity != null) {

                try {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }

                    // On success it logs the save event, shows a toast and opens the share screen;
                    // a null path shows a failure toast instead. Any exception here is swallowed.
                    if (s != null) {
                        activity.saveFirebaseEvent();
                        Toast.makeText(activity, "Saved Successfully!", Toast.LENGTH_SHORT).show();
                        activity.navigateToSaveAndShareScreen(s);
                    } else {
                        Toast.makeText(activity, "Failed to Save", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {

                }

            }
        }
    }

    /**
     * Four independent checks keyed by request code, each acting only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == REPLACE_IMAGE_CODE && intent != null) {

            try {
                ArrayList<Image> mSelectedImages = intent.getParcelableArrayListExtra("imagePath");
                if (mSelectedImages != null && mSelectedImages.size() > 0) {

                    // Only the first picked image is used, downsampled with the same 500 px
                    // override as the initial load, and handed to replaceImage on the side
                    // recorded earlier.
                    Glide.with(context).asBitmap().load(mSelectedImages.get(0).getPath()).override(500).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            replaceImage(resource);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }

            } catch (Exception e) {
                Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
            }

        }
        if (resultCode == RESULT_OK && requestCode == STICKER_CODE) {

            String sticker = intent.getExtras().getString("stickerPath");
            // This local shadows the stickerTag field. The tag is stored on the sticker itself,
            // and isRewardedFeatureUsed later scans the sticker list for it.
            String stickerTag = intent.getExtras().getString("text_sticker_tag");
            Glide.with(this).asDrawable().load(sticker).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    textStickerTag = stickerTag;
                    if (textStickerTag.equals(AppUtils.TAG_REWARDED)) {
                        AnimationUtils.slideUp(binding.layPremiumAssetUse);

                    }
                    binding.stickerView.addSticker(new DrawableSticker(resource, textStickerTag), 1, textStickerTag);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        }

        if (resultCode == RESULT_OK && requestCode == PAINT_CODE) {
            if (intent != null) {
                try {
                    byte[] byteArray = intent.getByteArrayExtra("image");
                    // The paint result arrives as an encoded byte array. It replaces only the
                    // selected side's current bitmap, not its original, and a missing array ends
                    // in the catch and the toast.
                    Bitmap modifyBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    if (currentSelectedImage.equals(imgLeft)) {
                        userBitmapL = modifyBitmap;
                        binding.userImageLeft.setImageBitmap(modifyBitmap);
                    } else if (currentSelectedImage.equals(imgRight)) {
                        userBitmapR = modifyBitmap;
                        binding.userImageRight.setImageBitmap(modifyBitmap);

                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
            }
        }

        if (resultCode == RESULT_OK && requestCode == EDITOR_REQ_CODE) {
            if (intent != null) {
                try {
                    // The edited file's path comes from the result URI. The "editor_rewarded"
                    // extra becomes editorTag, and reloading rebuilds that side's view size and
                    // touch handler.
                    String path = intent.getData().getPath();
                    editorTag = intent.getStringExtra("editor_rewarded");

                    if (currentSelectedImage.equals(imgLeft)) {
                        loadLeftImage(path);
                    } else {
                        loadRightImage(path);
                    }

                } catch (Exception e) {
                    Toast.makeText(this, "Failed to Load image", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Failed to Load image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only userRewarded acts: a completed rewarded ad starts the save. The other outcomes leave
     * the screen as it is.
     */
    public RewardedInterstitialCallback rewardedInterstitialCallback = new RewardedInterstitialCallback() {
        @Override
        public void onAdClosed() {

        }

        @Override
        public void userGoPremium() {

        }

        @Override
        public void userRewarded(String string) {
            new SaveBitmapAsFile(DoubleFramesEditor.this).execute();

        }

        @Override
        public void userCancelToWatchAd() {

        }
    };

    /**
     * The title is set to the given string and the done button is hidden. The back and save
     * buttons use the two listener fields initialised at construction.
     */
    public final void setupToolbar(String mTitle) {
        binding.customToolbar.setTitle(mTitle);
        binding.customToolbar.showDoneButton(false);
        binding.customToolbar.setOnBackClickListener(onBackPressed);
        binding.customToolbar.setSaveClickListner(saveFunction);

    }

    /**
     * When the frame is unchanged from the launched one, only rewarded stickers, filters or editor
     * results lead to the rewarded ad; otherwise an interstitial plays and the save runs when it
     * closes. After a frame change, a rewarded frame also leads to the rewarded ad. For example,
     * starting with a rewarded frame, keeping it and using only free assets saves after an
     * interstitial. Both packsResponse and currentlyUseFrame must be non-null here.
     */
    public final View.OnClickListener saveFunction = view -> {


        if (currentlyUseFrame != null) {
            MyFirebaseEvents.INSTANCE.pushFirebaseEvent(AppUtils.KEY_SAVE_DOUBLE_EDITOR_ASSET + currentlyUseFrame.getId());

        }

        if (packsResponse.getId() == (currentlyUseFrame.getId())) {

            if (isRewardedFeatureUsed(binding.stickerView)) {
                RewardedInterstitialManager.INSTANCE.introduceVideoAd(this, 3, "");
            } else {
                AppController.Companion.getInstance().showInterstitialAd(this, null, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        new SaveBitmapAsFile(DoubleFramesEditor.this).execute();
                    }
                }, false);
            }
        } else if (currentlyUseFrame.getTag_title().equals(AppUtils.TAG_REWARDED) || isRewardedFeatureUsed(binding.stickerView)) {
            RewardedInterstitialManager.INSTANCE.introduceVideoAd(this, 3, "");
        } else {
            AppController.Companion.getInstance().showInterstitialAd(this, null, new AdCallback() {
                @Override
                public void onAdClosed() {
                    new SaveBitmapAsFile(DoubleFramesEditor.this).execute();
                }
            }, false);
        }

    };

    /**
     * The toolbar back arrow always asks before leaving, even when a tool panel is open.
     */
    public final View.OnClickListener onBackPressed = view -> {
        showDiscardDialog();

    };

    /**
     * Resets stickerTag to free, then scans the DrawableStickers and stops at the first one tagged
     * rewarded, storing its tag. It returns true when the sticker, filter or editor tag is
     * rewarded. For example, stickers tagged Free then Rewarded leave stickerTag as Rewarded and
     * return true. A null filterTag makes it return false.
     */
    public final boolean isRewardedFeatureUsed(StickerView stickerView) {
        stickerTag = AppUtils.TAG_FREE;
        if (stickerView != null) {
            List<Sticker> stickers = stickerView.getStickerList();
            for (Sticker sticker : stickers) {
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    if (drawableSticker.getStickerTag().equals(AppUtils.TAG_REWARDED)) {
                        stickerTag = drawableSticker.getStickerTag();
                        break;
                    }
                }
            }
        }


        if ((stickerTag != null && filterTag != null) && (stickerTag.equals(AppUtils.TAG_REWARDED) || filterTag.equals(AppUtils.TAG_REWARDED) || editorTag.equals(AppUtils.TAG_REWARDED))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs the save event only for the "main_dual_frm" entry path, matching setFirebaseEvent.
     */
    public final void saveFirebaseEvent() {
        String firebasePassingEvent = ActivityExtensionsKt.getFirebasePassingEvent(this);
        if (firebasePassingEvent != null) {
            if (firebasePassingEvent.equals("main_dual_frm")) {
                MyFirebaseEvents.INSTANCE.pushFirebaseEvent("dual_frm_save");
            }
        }
    }

    /**
     * Passes the saved path, the original selected images and, when present, the entry event on to
     * the share screen, whose action is set to "double_frame".
     */
    public final void navigateToSaveAndShareScreen(String path) {
        Intent intent = new Intent(this, SaveAndShareDoubleFramesActivity.class);
        intent.setAction("double_frame");
        intent.putExtra("save_path", path);

        String firebasePassingEvent = ActivityExtensionsKt.getFirebasePassingEvent(this);
        if (firebasePassingEvent != null) {
            intent.putExtra("passing_event", firebasePassingEvent);
        }
        intent.putExtra("selected_images", ActivityExtensionsKt.getSelectedImagesList(this));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // An open tool panel is closed first; otherwise ask before leaving
        if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the panel's layout space while the tool list is shown again.
            binding.fragmentContainer.setVisibility(View.INVISIBLE);
            binding.bottomRecycler.setVisibility(View.VISIBLE);
        } else {
            showDiscardDialog();
        }
    }

    /**
     * The sheet reports back through onCancelClick or onDiscardClick and is tagged with its
     * canonical class name.
     */
    public final void showDiscardDialog() {
        DiscardBottomSheetFragment discardBottomSheetFragment = DiscardBottomSheetFragment.Companion.newInstance();
        discardBottomSheetFragment.show(getSupportFragmentManager(), DiscardBottomSheetFragment.class.getCanonicalName());
    }


}
