/*
 * Shows the image whose file path arrives in the "image" extra, decoded down to about the screen
 * width, and lets the user apply tools picked from a horizontal bottom bar. Each tool click first
 * snapshots the image view's current bitmap into userBitmap, then opens a fragment in the shared
 * container; filters are computed from that snapshot, and backgrounds set a loaded drawable behind
 * the photo. The Stickers action saves the sticker view's rendered bitmap on a background task and
 * returns that file as the activity result before finishing. onCreate must set the content
 * resolver and the view size before loading the image, and must build the adapter before filling
 * it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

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
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivityBgChangerPhotoEditorBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.model.EditorDataUtils;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.modules.IconsProvider;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.AdjustFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BGsFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BlurFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FilterCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FiltersFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.UpdateBGsCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.elrodex.android.love.animated.photo.frame.editor.utils.SaveImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The activity is passed as the adapter's constructor arguments and as the callback to the filter
 * and background fragments, so tool results come back to the methods below.
 */
@AndroidEntryPoint
public class BgChangerPhotoEditor extends Hilt_BgChangerPhotoEditor implements AppActionsCallback, UpdateBGsCallBack, FilterCallBack {
    public ActivityBgChangerPhotoEditorBinding binding;

    @Inject
    public ImagesDao imagesDao;

    public EditingToolsRecyclerAdapter editingToolsRecyclerAdapter;

    /**
     * Pixels per dp; onCreate uses it to turn the fixed 110 dp top area and 60 dp bottom bar into
     * pixels.
     */
    public double mDensity;
    /**
     * Starts as the decoded input, then is replaced on each tool click by what the image view
     * currently shows, so later tools work on the latest edits.
     */
    public Bitmap userBitmap;
    public int actionBarHeight;
    public int bottombarHeight;
    /**
     * Usable image area in pixels: full screen width, and screen height minus both bars; at
     * density 3 on a 2340 px tall screen that is 2340 − 330 − 180 = 1830.
     */
    public int viewWidth;
    public int viewheight;

    @Inject
    public IconsProvider iconsProvider;

    @Inject
    public CGEFilterProvider cgeFilterProvider;
    public String imagePath;
    public ContentResolver mContentResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBgChangerPhotoEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        // onBackPressed is a field initializer, so it already exists when onCreate calls this.
        setupToolbar("Editor");
        // Must be set before loadUserImages, because getBitmap opens the file through this
        // resolver.
        mContentResolver = getContentResolver();

        // Computed before loadUserImages because viewWidth is the decode size limit passed to
        // getBitmap.
        mDensity = getResources().getDisplayMetrics().density;
        actionBarHeight = (int) (110 * mDensity);
        bottombarHeight = (int) (60 * mDensity);
        viewWidth = getResources().getDisplayMetrics().widthPixels;
        viewheight = getResources().getDisplayMetrics().heightPixels - actionBarHeight - bottombarHeight;

        loadUserImages();

        // The adapter is created inside this call, so the tool list can only be set after it.
        setUpBottomRecyclerview();
        editingToolsRecyclerAdapter.setBottomActionsList(EditorDataUtils.INSTANCE.getEditorToolList());
    }

    public final void loadUserImages() {

        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra("image");

            userBitmap = getBitmap(imagePath, viewWidth);
        }
        // override(500) asks Glide for a 500 pixel target size for display only; userBitmap keeps
        // its decoded size.
        Glide.with(this).asBitmap().load(userBitmap)
                .override(500)
                .into(binding.userImage);

    }

    public final Uri getImageUri(String path) {
        File f = new File(path);
        return Uri.fromFile(f);
    }

    /**
     * Decodes the file twice: a bounds-only pass reads the dimensions without allocating pixels,
     * then a second pass decodes with an inSampleSize chosen so the longer side lands near
     * imageMaxSize. Any exception is printed and null is returned.
     */
    public final Bitmap getBitmap(String path, int imageMaxSize) {

        Uri uri = getImageUri(path);
        InputStream in = null;
        BitmapFactory.Options options = null;
        try {
            in = mContentResolver.openInputStream(uri);

            //Decode image size only
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);

            // The first stream has been read by the bounds pass, so a fresh stream is opened for
            // the real decode.
            in.close();

            int imageSize = Math.max(options.outHeight, options.outWidth);
            int scale = 1;
            if (imageSize > imageMaxSize || options.outWidth > imageMaxSize) {
                // Scale is 2 raised to the rounded number of halvings from the longer side down to
                // the limit: for 4000×3000 with a limit of 1080, log(1080/4000)/log(0.5) ≈ 1.89,
                // which rounds to 2, giving scale 4 and a 1000×750 decode. Images within the limit
                // keep scale 1.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(imageMaxSize / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // BitmapFactory keeps one pixel in every scale pixels along each side, so scale 4 cuts
            // memory by about 16 times.
            o2.inSampleSize = scale;

            in = mContentResolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, o2);

            in.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Tools are laid out in one horizontal row.
     */
    public final void setUpBottomRecyclerview() {
        editingToolsRecyclerAdapter = new EditingToolsRecyclerAdapter(this, this);
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomRecycler.setAdapter(editingToolsRecyclerAdapter);
        binding.bottomRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.bottomRecycler.setNestedScrollingEnabled(true);
    }

    @Override
    public void filterUpdate(@Nullable Item effect, String filterName) {

        // A null effect means no filter, so the bitmap captured when Filters opened is shown again.
        if (effect == null) {
            binding.userImage.setImageBitmap(userBitmap);
        } else {

            // Filters are computed from the snapshot, not from the displayed image, so trying one
            // filter after another does not stack them. Float.parseFloat throws
            // NumberFormatException on a non-numeric intensity.
            Bitmap bm = cgeFilterProvider.getCGEFilter(userBitmap, effect.getRule(),
                    Float.parseFloat(effect.getIntensity()));
            binding.userImage.setImageBitmap(bm);

        }
    }

    /**
     * Every tool starts by snapshotting the image view's current bitmap; if there is none, no tool
     * opens and an error toast shows instead.
     */
    @Override
    public void appActionsClick(int pos, View view, String name) {
        userBitmap = binding.userImage.getCurrentBitmap();

        if (userBitmap != null) {
            switch (name) {
                case "Filters":

                    show(binding.fragmentContainer);
                    // The filter fragment reports each choice through this::filterUpdate.
                    AppUtils.addFragment(R.id.fragmentContainer, this, FiltersFragment.Companion.newInstance(AppUtils.Filter, this::filterUpdate));

                    break;
                case "Sharpen":
                case "Saturation":
                case "Brightness":
                case "Contrast":
                case "Highlight":
                case "Exposure":
                case "Hue":

                    show(binding.fragmentContainer);
                    AppUtils.addNewFragment(R.id.fragmentContainer, this, new AdjustFragment(name, binding.userImage, userBitmap, 0.0f));

                    break;
                case "Backgrounds":

                    show(binding.fragmentContainer);
                    // The background fragment reports the chosen item through updateBGsCallBack.
                    AppUtils.addFragment(R.id.fragmentContainer, this, BGsFragment.Companion.newInstance(AppUtils.EraserBGs, this::updateBGsCallBack));

                    break;
                case "Text":

                    hide(binding.fragmentContainer);
                    break;
                case "Stickers":


                    hide(binding.fragmentContainer);
                    // Stickers ends editing: the sticker view is saved off the main thread and
                    // returned to the caller.
                    new doneEditingCollage().execute();
                    break;

                case "Blur":


                    // Blur takes over the bottom area: the tool bar is hidden, the container turns
                    // white and the toolbar title changes.
                    hide(binding.bottomRecycler);

                    show(binding.fragmentContainer);

                    binding.customToolbar.setTitle("Blur");

                    binding.fragmentContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    // Receives a fresh read of the image view's bitmap, equal to the snapshot
                    // taken at the top of this method.
                    AppUtils.addNewFragment(R.id.fragmentContainer, this, new BlurFragment(this, this,
                            binding.userImage, binding.userImage.getCurrentBitmap()));


                    break;

            }
        } else {
            showErrorToast();
        }
    }

    @Override
    public void updateBGsCallBack(@NonNull com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item bGsBodyResponse) {

        // Loads the chosen item's file asynchronously and sets it as the image view's background,
        // which Android draws behind the photo; passing the activity to Glide ties the request to
        // its lifecycle.
        Glide.with(this).load(bGsBodyResponse.getFile()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.userImage.setBackground(resource);
            }

            // Empty, so clearing the target leaves the last background in place.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Back and done both just finish; the done button is hidden.
     */
    public final void setupToolbar(String text) {
        binding.customToolbar.setTitle(text);
        binding.customToolbar.showDoneButton(false);
        binding.customToolbar.setOnBackClickListener(onBackPressed);
        binding.customToolbar.setOnDoneClickListener(onBackPressed);
    }

    public final View.OnClickListener onBackPressed = view -> finish();

    /**
     * Saves through SaveImageUtils on a worker thread; only onPostExecute, on the main thread,
     * sets the result and finishes.
     */
    public class doneEditingCollage extends AsyncTask<Void, String, File> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public File doInBackground(Void... voids) {
            String finalFilePath = "";
            finalFilePath = SaveImageUtils.saveImageToGallery(BgChangerPhotoEditor.this, binding.stickerView.createBitmap(), "Temp", null);
            return new File(finalFilePath);
        }

        @Override
        public void onPostExecute(File file) {
            if (file == null) {
                showErrorToast();
            } else {
                // The result carries the file both as the intent data Uri and as an absolute path
                // under "editedImagePath"; RESULT_OK is set before finish so the caller receives
                // it.
                Intent i = new Intent();
                i.setData(Uri.fromFile(file));
                i.putExtra("editedImagePath", file.getAbsolutePath());
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        }
    }
}
