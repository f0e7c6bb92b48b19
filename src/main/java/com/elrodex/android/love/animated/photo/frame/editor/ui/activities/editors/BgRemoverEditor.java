/*
 * Decodes the stored original image, scales it to fit the space between the bars, and hosts it in
 * a HoverView added to the image container. Buttons switch the view between ERASE_MODE and
 * UNERASE_MODE, call its undo and redo, and refresh their own enabled state from it. A slider from
 * 30 to 150 sets the brush size. Next or done saves the view's result and starts
 * BgChangerPhotoEditor with that path in the "image" extra, then finishes. setImage must run in
 * onCreate before any button is pressed, because every handler uses mHoverView.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.material.slider.Slider;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivityBgRemoverEditorBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.utils.view.HoverView;

import java.io.IOException;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BgRemoverEditor extends Hilt_BgRemoverEditor {


    @Inject
    public ImagesDao imagesDao;
    public ActivityBgRemoverEditorBinding binding;
    /**
     * Created in setImage and added to the image container; every button and slider handler calls
     * into it.
     */
    public HoverView mHoverView;
    public Bitmap mBitmap;
    public double mDensity;
    public int actionBarHeight;
    public int bottomBarHeight;
    public int viewWidth;
    public int viewHeight;
    /**
     * Size the bitmap is scaled to so that it fits inside viewWidth × viewHeight.
     */
    public int bmWidth;
    public int bmHeight;
    /**
     * Both are height divided by width; comparing them decides which side of the bitmap fills the
     * view.
     */
    public double viewRatio;
    public double bmRatio;
    /**
     * Shown by uploadBitmap when it is not already showing.
     */
    public ProgressDialog progressDialog;
    public ContentResolver mContentResolver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBgRemoverEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        setupToolbar("Bg Remover");
        mContentResolver = getContentResolver();

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Removing Background");
        progressDialog.setMessage("Please wait.......");

        // Runtime permission checks exist only from API 23 (M). The request does not block, so
        // setImage runs right after it without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        setImage();

        // The range is set before the value so that 30 lies inside it; the listener is only added
        // afterwards in setProgress, so this initial value does not reach the brush.
        binding.progressSeekBarSize.setValueFrom(30.0f);
        binding.progressSeekBarSize.setValueTo(150.0f);
        binding.progressSeekBarSize.setValue(30.0f);
        setProgress();


        binding.eraserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected tool is tinted with selected_color and the other with
                // unselected_color.
                binding.eraserBtn.setColorFilter(getResources().getColor(R.color.selected_color));
                binding.brushBtn.setColorFilter(getResources().getColor(R.color.unselected_color));
                mHoverView.switchMode(HoverView.ERASE_MODE);
            }
        });
        binding.brushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.brushBtn.setColorFilter(getResources().getColor(R.color.selected_color));
                binding.eraserBtn.setColorFilter(getResources().getColor(R.color.unselected_color));
                mHoverView.switchMode(HoverView.UNERASE_MODE);

            }
        });
        binding.undoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After undo, the undo button is updated inline by the same rules as
                // updateUndoButton, and the redo button is refreshed as well.
                mHoverView.undo();
                if (mHoverView.checkUndoEnable()) {
                    binding.undoBtn.setEnabled(true);
                    binding.undoBtn.setAlpha(1.0f);
                } else {
                    binding.undoBtn.setEnabled(false);
                    binding.undoBtn.setAlpha(0.3f);
                }
                updateRedoButton();

            }
        });
        binding.redoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHoverView.redo();
                updateUndoButton();
                updateRedoButton();
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BgChangerPhotoEditor reads this path from the "image" extra. If save throws
                // IOException, this screen stays open and says so.
                Intent mIntent = new Intent(context, BgChangerPhotoEditor.class);

                try {
                    mIntent.putExtra("image", mHoverView.save());
                    startActivity(mIntent);
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    showErrorToast();
                }
            }
        });
        binding.autoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadBitmap(mBitmap);
            }
        });
        binding.cancelBtn.setOnClickListener(onBackPressed);

    }


    /**
     * Shows the progress dialog only if it exists and is not already showing, so repeated taps do
     * not show it twice.
     */
    public final void uploadBitmap(final Bitmap bitmap) {

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

    }

    /**
     * Decodes the stored original at full size, then fits it into the view area while keeping its
     * aspect ratio: a bitmap that is relatively wider than the view fills the width, otherwise it
     * fills the height.
     */
    public void setImage() {
        mBitmap = BitmapFactory.decodeFile(imagesDao.getOriginalImagePath(0));



        mDensity = getResources().getDisplayMetrics().density;
        actionBarHeight = (int) (110 * mDensity);
        bottomBarHeight = (int) (60 * mDensity);
        viewWidth = getResources().getDisplayMetrics().widthPixels;
        viewHeight = getResources().getDisplayMetrics().heightPixels - actionBarHeight - bottomBarHeight;
        viewRatio = (double) viewHeight / viewWidth;
        bmRatio = (double) mBitmap.getHeight() / mBitmap.getWidth();
        // Example with a 1080×1830 view (ratio 1.69): a 3000×4000 photo (1.33) becomes 1080×1440,
        // and a 1000×3000 photo (3.0) becomes 610×1830.
        if (bmRatio < viewRatio) {
            bmWidth = viewWidth;
            bmHeight = (int) (bmWidth * ((double) mBitmap.getHeight() / mBitmap.getWidth()));
        } else {
            bmHeight = viewHeight;
            bmWidth = (int) (bmHeight * ((double) mBitmap.getWidth() / mBitmap.getHeight()));
        }


        // With false as the last argument, the resize skips bilinear filtering. The HoverView
        // receives both the bitmap size and the full view size, and is laid out to fill the view
        // area.
        mBitmap = Bitmap.createScaledBitmap(mBitmap, bmWidth, bmHeight, false);
        mHoverView = new HoverView(BgRemoverEditor.this, mBitmap, bmWidth, bmHeight, viewWidth, viewHeight);
        mHoverView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
        binding.userImage.addView(mHoverView);

    }

    /**
     * Same save-and-open flow as the Next button, but a failed save is only printed and no toast
     * shows.
     */
    public final View.OnClickListener onDonePressed = view -> {

        Intent mIntent = new Intent(context, BgChangerPhotoEditor.class);

        try {
            mIntent.putExtra("image", mHoverView.save());
            startActivity(mIntent);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
        }

    };

    public final View.OnClickListener onBackPressed = view -> finish();

    /**
     * After registration, the listener fires on every value change, whether it comes from the user
     * or from code.
     */
    public final void setProgress() {
        Slider.OnChangeListener progressChangeListener = new Slider.OnChangeListener() {

            @SuppressLint("RestrictedApi")
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // The slider gives floats, and the brush size takes the nearest integer.
                mHoverView.setBrushSize(Math.round(value));
            }
        };
        binding.progressSeekBarSize.addOnChangeListener(progressChangeListener);
    }

    public void resetSeekBar() {
        binding.progressSeekBarSize.setValue(0);
    }

    /**
     * Enabled buttons are fully opaque and disabled ones drop to 0.3 alpha; both follow
     * HoverView's own undo state.
     */
    public void updateUndoButton() {
        if (mHoverView.checkUndoEnable()) {
            binding.undoBtn.setEnabled(true);
            binding.undoBtn.setAlpha(1.0f);
        } else {
            binding.undoBtn.setEnabled(false);
            binding.undoBtn.setAlpha(0.3f);
        }
    }

    /**
     * Same rule as updateUndoButton, driven by HoverView's redo state.
     */
    public void updateRedoButton() {
        if (mHoverView.checkRedoEnable()) {
            binding.redoBtn.setEnabled(true);
            binding.redoBtn.setAlpha(1.0f);
        } else {
            binding.redoBtn.setEnabled(false);
            binding.redoBtn.setAlpha(0.3f);
        }
    }

    /**
     * Unlike the changer screen, the done button is shown, labelled Next, and saves through
     * onDonePressed. Both listeners are field initializers, so they exist when onCreate calls
     * this.
     */
    public final void setupToolbar(String text) {
        binding.customToolbar.setTitle(text);
        binding.customToolbar.setDoneText("Next");
        binding.customToolbar.setDoneButtonBg(getResources().getDrawable(R.drawable.bg_next));
        binding.customToolbar.showDoneButton(true);
        binding.customToolbar.setOnBackClickListener(onBackPressed);
        binding.customToolbar.setOnDoneClickListener(onDonePressed);
    }
}
