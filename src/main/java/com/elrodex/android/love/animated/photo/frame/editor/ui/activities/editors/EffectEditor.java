/*
 * Activity for editing one stored photo under a frame from the chosen effect pack. It loads the
 * first stored original image into the user image view and the pack's frame into the frame view,
 * then sends taps on a horizontal tool strip to frame, paint, adjust, text, filter and blur tools.
 * Each tool tap first copies the view's current bitmap into userBitmap, and the filter and adjust
 * tools start from that copy. Paint output comes back through onActivityResult. The toolbar's save
 * button renders the sticker view to the gallery and then opens the share screen.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import activities.DrawPaintNewActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.EditingToolsRecyclerAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.AppActionsCallback;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySingleFramesEditorBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.model.EditorDataUtils;
import com.elrodex.android.love.animated.photo.frame.editor.model.EffectPackResponse;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.modules.IconsProvider;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.AdjustFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BlurFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FilterCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FiltersFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FramesFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.UpdateFrameCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.elrodex.android.love.animated.photo.frame.editor.utils.SaveImageUtils;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity;
import com.xiaopo.flying.sticker.DrawableSticker;

import interfaces.GifStickerCallBack;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifDrawable;

import utils.Utils;

public class EffectEditor extends Hilt_EffectEditor implements AppActionsCallback, UpdateFrameCallBack,
        FilterCallBack, GifStickerCallBack {

    /**
     * Request code for the paint screen; onActivityResult matches it to decode the returned image.
     */
    public final int PAINT_CODE = 1001;
    /**
     * Created on the first GIF sticker and reused for every later one.
     */
    public Drawable.Callback gifCallback;

    /**
     * Result code under which a returned stickerPath extra is loaded and added as a sticker.
     */
    public final int STICKER_CODE = 1002;

    /**
     * Null until Glide finishes loading in loadUserImages. After that, each tool tap replaces it
     * with the view's current bitmap.
     */
    public Bitmap userBitmap;
    /**
     * Read from the launching intent; it gives the toolbar title, the frames variant and the first
     * frame file.
     */
    public EffectPackResponse effectPackResponse;
    public EditingToolsRecyclerAdapter editingToolsRecyclerAdapter;
    /**
     * This field and the two below are set by Hilt during super.onCreate, so nothing may read them
     * before that call.
     */
    public ImagesDao imagesDao;
    public IconsProvider iconsProvider;
    public CGEFilterProvider cgeFilterProvider;

    public ActivitySingleFramesEditorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(context, "EffectEditor", Toast.LENGTH_SHORT).show();
        binding = ActivitySingleFramesEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        // Precondition: the launching intent carries the pack under AppUtils.packsResponseExtras.
        effectPackResponse = getIntent().getExtras().getParcelable(AppUtils.packsResponseExtras);
        setupToolbar(effectPackResponse.getVariant() + " Frames");
        loadUserImages();
        setMultiTouchListener(binding.userImage);
        // Posts the frame load 50 ms later on the main looper, so it runs after onCreate has
        // returned.
        new Handler().postDelayed(() -> {
            loadFramesData(effectPackResponse);
        }, 50);

        // The adapter is created in the next call, so it must run before its list is set.
        setUpBottomRecyclerview();
        editingToolsRecyclerAdapter.setBottomActionsList(EditorDataUtils.INSTANCE.getEditorToolList());

    }

    /**
     * Loads asynchronously, so userBitmap and the view keep their old values until
     * onResourceReady. override(500) limits the decoded bitmap to 500 by 500 pixels. filterUpdate
     * also calls this to undo a filter by reloading the untouched original.
     */
    public final void loadUserImages() {
        Glide.with(this).asBitmap()
                .load(imagesDao.getOriginalImagePath(0))
                .override(500).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                userBitmap = resource;
                binding.userImage.setImageBitmap(userBitmap);

            }

            // Empty: the bitmap stays in userBitmap and in the view after Glide clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * The activity is passed to the adapter twice, once as context and once as the action
     * callback.
     */
    public final void setUpBottomRecyclerview() {
        editingToolsRecyclerAdapter = new EditingToolsRecyclerAdapter(this, this);
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomRecycler.setAdapter(editingToolsRecyclerAdapter);
        binding.bottomRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.bottomRecycler.setNestedScrollingEnabled(true);
    }

    /**
     * Receives FiltersFragment's choices through a method reference. A null item reloads the
     * original image. Any other item applies its rule to userBitmap, the copy taken when Filters
     * was tapped, so picking several filters in a row swaps them rather than stacking them. The
     * intensity string is parsed as a float, so "0.8" gives 0.8f; text that is not a number throws
     * NumberFormatException.
     */
    @Override
    public void filterUpdate(@Nullable Item effectBodyResponse, @Nullable String effectTag) {
        if (effectBodyResponse == null) {
            loadUserImages();
        } else {
            binding.userImage.setImageBitmap(cgeFilterProvider.getCGEFilter(userBitmap, effectBodyResponse.getRule(), Float.parseFloat(effectBodyResponse.getIntensity())));
        }
    }

    @Override
    public void updateFrameCallBack(Object o) {
        // The fully qualified name picks the animated-frames Item, which differs from the effects
        // Item used by filterUpdate. Objects of any other type are ignored.
        if (o instanceof com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item) {
            loadFrame(((com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item) o).getFile());
        }
    }

    /**
     * Used both for the pack's first frame and for frames picked later. The placeholder shows
     * until the file loads.
     */
    public final void loadFrame(String file) {
        Glide.with(this).load(file).placeholder(R.drawable.animated_frame_place_holder).into(binding.frameImage);
    }

    @Override
    public void appActionsClick(int position, @Nullable View view, @Nullable String tag) {
        // Taking the copy before the switch lets every tool start from the latest edits, including
        // paint results that were never stored in this field.
        userBitmap = binding.userImage.getCurrentBitmap();
        if (userBitmap != null) {

            // A tag that matches no case does nothing.
            switch (tag) {

                case "Frames":
                    show(binding.fragmentContainer);
                    AppUtils.addFragment(R.id.fragmentContainer, this,
                            FramesFragment.Companion.newInstance(effectPackResponse.getVariant(),
                                    null, position,
                                    position, this));
                    break;
                // The paint screen gets the stored original's path, not the edited bitmap, so
                // filter and adjust changes on screen are not passed to it.
                case "Paint":
                    hide(binding.fragmentContainer);
                    Intent intent = new Intent(this, DrawPaintNewActivity.class);
                    intent.putExtra("imagePath", "" + imagesDao.getOriginalImagePath(0));
                    startActivityForResult(intent, PAINT_CODE);
                    break;
                // These seven adjustment tags share one AdjustFragment, which is told which
                // adjustment to make through the tag, with a start value of 0.
                case "Brightness":
                case "Hue":
                case "Highlight":
                case "Exposure":
                case "Contrast":
                case "Saturation":
                case "Sharpen":
                    show(binding.fragmentContainer);
                    AppUtils.addNewFragment(R.id.fragmentContainer, this,
                            new AdjustFragment(tag, binding.userImage, userBitmap,
                                    0f));
                    break;

                case "Text":
                    // The container is hidden first; the showFragment call and the toggle below
                    // decide its final state.
                    hide(binding.fragmentContainer);
                    Utils.showFragment(binding.stickerView, binding.bottomRecycler,
                            binding.fragmentContainer, R.id.fragmentContainer, this);
                    // Toggle the fragment container's visibility
                    if (binding.fragmentContainer.getVisibility()==View.VISIBLE){
                        binding.fragmentContainer.setVisibility(View.GONE);
                        binding.fragmentContainer.setEnabled(false);
                    }else {
                        binding.fragmentContainer.setVisibility(View.VISIBLE);
                        binding.fragmentContainer.setEnabled(true);
                    }

                    break;

                case "Stickers":
                    hide(binding.fragmentContainer);
                    break;
                case "TextStickers":
                    hide(binding.fragmentContainer);
                    break;
                case "Filters":
                    show(binding.fragmentContainer);
                    AppUtils.addFragment(R.id.fragmentContainer, this, FiltersFragment.Companion.newInstance(AppUtils.Filter, this::filterUpdate));
                    break;

                case "Blur":
                    // Blur hides the tool strip; the back handling shows it again.
                    hide(binding.bottomRecycler);
                    show(binding.fragmentContainer);
                    binding.customToolbar.setTitle("Blur");
                    binding.fragmentContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    AppUtils.addNewFragment(R.id.fragmentContainer, this,
                            new BlurFragment(this, this,
                                    binding.userImage, binding.userImage.getCurrentBitmap()));
                    break;
            }

        } else {
            showErrorToast();
        }
    }

    @Override
    public void onBackPressed() {
        // The container is made INVISIBLE, not GONE, and its fragments stay added. Only when the
        // container is not visible does back close the screen.
        if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
            binding.fragmentContainer.setVisibility(View.INVISIBLE);
            binding.bottomRecycler.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }



    @Override
    public void onGifStickerClick(@NotNull GifDrawable gifDrawable, @NotNull String tag) {
        // The sticker is named "Free" and takes the caller's tag, so different GIFs can be told
        // apart.
        binding.stickerView.addSticker(new DrawableSticker(gifDrawable, "Free"), 24, tag);
        // A GIF drawable only animates on screen if its callback redraws the host view; all three
        // callbacks here just invalidate the sticker view.
        // A drawable holds its callback weakly, so the activity keeps it for its GIF stickers.
        if (gifCallback == null) gifCallback = new Drawable.Callback() {
            @Override
            public void invalidateDrawable(@NonNull Drawable drawable) {
                binding.stickerView.invalidate();
            }

            @Override
            public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long l) {
                binding.stickerView.invalidate();
            }

            @Override
            public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
                binding.stickerView.invalidate();
            }
        };
        gifDrawable.setCallback(gifCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before data is read, so a cancelled screen changes nothing.
        // The sticker drawable is added whenever Glide finishes, after this method has returned.
        if (resultCode == RESULT_OK && requestCode == STICKER_CODE) {
            String stickerPath = data.getExtras().getString("stickerPath");
            Glide.with(this).load(stickerPath).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    binding.stickerView.addSticker(new DrawableSticker(resource, "Free"), 24, "Free");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        if (resultCode == RESULT_OK && requestCode == PAINT_CODE) {
            if (data != null) {
                try {
                    // A missing extra gives a null array, and the NullPointerException when its
                    // length is read falls into the catch, which shows the toast. userBitmap is
                    // not updated here; the next tool tap copies the new image from the view.
                    byte[] byteArray = data.getByteArrayExtra("image");
                    Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    binding.userImage.setImageBitmap(bmp);
                } catch (Exception e) {
                    Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(this, "Bitmap Value is Null", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void setupToolbar(String heading) {
        binding.customToolbar.setTitle(heading);
        binding.customToolbar.showDoneButton(false);
        // The toolbar's back button finishes at once and skips the container check in
        // onBackPressed.
        binding.customToolbar.setOnBackClickListener(onBackPressed);
        // Saves the picture with its frame, stickers and text, as the single-frame editor does.
        binding.customToolbar.setSaveClickListner(v -> {
            // Renders the sticker view's whole content as one bitmap. A null path means saving
            // failed, and the share screen is not opened.
            String savePath = SaveImageUtils.saveImageToGallery(this, binding.stickerView.createBitmap(), "EffectFrames", null);
            if (savePath != null) {
                startActivity(new Intent(this, SaveAndShareActivity.class).setAction("single_frame").putExtra("save_path", savePath));
            } else {
                showErrorToast();
            }
        });
    }

    public final void loadFramesData(EffectPackResponse packResponse) {
        // The first frame shown is the pack's OMask file.
        loadFrame(packResponse.getOMask());
    }

    /**
     * A field initializer, so it is set when the activity is constructed, before onCreate passes
     * it to the toolbar.
     */
    public final View.OnClickListener onBackPressed = v -> finish();

}
