/*
 * Single-photo editor for filters, paint and tonal adjustments. onCreate decodes the first picked
 * image, or the original image path when there is no picked list, into userBitmap and fills a
 * bottom bar with nine tools. A tool tap copies the view's current bitmap into userBitmap. Paint
 * round-trips through DrawPaintNewActivity and onActivityResult, Filters opens FiltersFragment,
 * which calls filterUpdate, and the other tools open AdjustFragment. Done either saves to the
 * gallery and opens the share screen, or returns a temp file to the caller.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import activities.DrawPaintNewActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrodex.android.love.animated.photo.frame.editor.ActivityExtensionsKt;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.adapter.EditingToolsRecyclerAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.AppActionsCallback;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySingleFramesEditorBinding;
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.model.EditorDataUtils;
import com.elrodex.android.love.animated.photo.frame.editor.model.EditorToolModel;
import com.elrodex.android.love.animated.photo.frame.editor.modules.CGEFilterProvider;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PhotoEditorSaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.AdjustFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FilterCallBack;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FiltersFragment;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.elrodex.android.love.animated.photo.frame.editor.utils.SaveImageUtils;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoEditorUpdated extends BaseActivity implements AppActionsCallback, FilterCallBack {

    public ActivitySingleFramesEditorBinding binding;
    public Bitmap userBitmap;
    public List<Image> selectedImages;
    /**
     * The tag of the last filter chosen, returned to the caller as editor_rewarded. It stays
     * TAG_FREE until a filter reports another tag.
     */
    public String editorRewarded = AppUtils.TAG_FREE;
    public CGEFilterProvider cgeFilterProvider = new CGEFilterProvider();
    /**
     * Request code that onActivityResult matches for the paint result.
     */
    public final int PAINT_CODE = 1001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleFramesEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hide(binding.layPremiumAssetUse);
        selectedImages = ActivityExtensionsKt.getSelectedImagesList(this);
        userBitmap = BitmapFactory.decodeFile(selectedImages != null ? selectedImages.get(0).getPath()
                : ActivityExtensionsKt.getOriginalImagePath(this, 0));
        binding.userImage.setImageBitmap(userBitmap);
        binding.customToolbar.setTitle("Editor");
        binding.customToolbar.showDoneButton(true);
        binding.customToolbar.setOnBackClickListener(v -> finish());
        binding.customToolbar.setOnDoneClickListener(v -> saveEditedImage());
        // Indices 8 to 14 are Brightness through Highlight, seven tools. Filters (index 2) and
        // Paint (index 6) are then put in front, giving nine tools.
        List<EditorToolModel> tools = new ArrayList<>(EditorDataUtils.INSTANCE.getEditorToolList().subList(8, 15));
        tools.add(0, EditorDataUtils.INSTANCE.getEditorToolList().get(2));
        tools.add(1, EditorDataUtils.INSTANCE.getEditorToolList().get(6));
        EditingToolsRecyclerAdapter adapter = new EditingToolsRecyclerAdapter(this, this);
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomRecycler.setAdapter(adapter);
        adapter.setBottomActionsList(tools);
    }

    @Override
    public void appActionsClick(int position, @Nullable View view, @Nullable String tag) {
        // Copies the displayed image so the chosen tool starts from all edits made so far.
        userBitmap = binding.userImage.getCurrentBitmap();
        if ("Paint".equals(tag)) {
            hide(binding.fragmentContainer);
            // The paint screen receives the image as a file path and must send the edited image
            // back as bytes under the image extra.
            File file = saveTemp(userBitmap, "paint_bitmap.png");
            if (file != null) {
                startActivityForResult(new Intent(this, DrawPaintNewActivity.class).putExtra("imagePath", file.getPath()), PAINT_CODE);
            }
            return;
        }
        show(binding.fragmentContainer);
        if ("Filters".equals(tag)) {
            AppUtils.addFragment(R.id.fragmentContainer, this, FiltersFragment.Companion.newInstance(AppUtils.Filter, this));
        } else {
            // Every tag other than Paint and Filters is handled by AdjustFragment, which receives
            // the tag.
            AppUtils.addNewFragment(R.id.fragmentContainer, this, new AdjustFragment(tag, binding.userImage, userBitmap, 0f));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        byte[] image = data != null ? data.getByteArrayExtra("image") : null;
        // A cancelled or empty paint result leaves the image as it was.
        if (requestCode == PAINT_CODE && resultCode == RESULT_OK && image != null) {
            userBitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
            binding.userImage.setImageBitmap(userBitmap);
        }
    }

    @Override
    public void filterUpdate(@Nullable Item item, @Nullable String tag) {
        editorRewarded = tag != null ? tag : AppUtils.TAG_FREE;
        // Filters start from userBitmap, the copy taken at the last tool tap or paint result.
        // Choosing one filter after another therefore swaps them rather than stacking them, and a
        // null item shows that copy again. The intensity arrives as text and must parse as a
        // float.
        binding.userImage.setImageBitmap(item == null ? userBitmap
                : cgeFilterProvider.getCGEFilter(userBitmap, item.getRule(), Float.parseFloat(item.getIntensity())));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open tool panel first and leaves the screen only on a second press.
        if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
            hide(binding.fragmentContainer);
        } else {
            finish();
        }
    }

    public final void saveEditedImage() {
        Bitmap bitmap = binding.userImage.getCurrentBitmap();
        // With no picked list, the editor works standalone: the result is saved to the gallery,
        // and the share screen gets its path as save_path.
        if (selectedImages == null) {
            String savePath = SaveImageUtils.saveImageToGallery(this, bitmap, "Editor", null);
            startActivity(new Intent(this, PhotoEditorSaveAndShareActivity.class).putExtra("save_path", savePath));
            return;
        }
        // Otherwise the caller receives the temp file's Uri and the filter tag, and this screen
        // closes.
        File file = saveTemp(bitmap, "edited_bitmap.png");
        if (file == null) {
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)).putExtra("editor_rewarded", editorRewarded));
        finish();
    }

    private File saveTemp(Bitmap bitmap, String name) {
        // getDir creates the private folder if needed. Fixed names mean each save overwrites the
        // previous file.
        File file = new File(getDir("temp", MODE_PRIVATE), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            // On failure the user sees the generic error toast, and the callers stop when they get
            // null.
            showErrorToast();
            return null;
        }
    }
}
