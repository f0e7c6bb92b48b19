package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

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
    public String editorRewarded = AppUtils.TAG_FREE;
    public CGEFilterProvider cgeFilterProvider = new CGEFilterProvider();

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
        List<EditorToolModel> tools = new ArrayList<>(EditorDataUtils.INSTANCE.getEditorToolList().subList(8, 15));
        tools.add(0, EditorDataUtils.INSTANCE.getEditorToolList().get(2));
        EditingToolsRecyclerAdapter adapter = new EditingToolsRecyclerAdapter(this, this);
        binding.bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bottomRecycler.setAdapter(adapter);
        adapter.setBottomActionsList(tools);
    }

    @Override
    public void appActionsClick(int position, @Nullable View view, @Nullable String tag) {
        userBitmap = binding.userImage.getCurrentBitmap();
        show(binding.fragmentContainer);
        if ("Filters".equals(tag)) {
            AppUtils.addFragment(R.id.fragmentContainer, this, FiltersFragment.Companion.newInstance(AppUtils.Filter, this));
        } else {
            AppUtils.addNewFragment(R.id.fragmentContainer, this, new AdjustFragment(tag, binding.userImage, userBitmap, 0f));
        }
    }

    @Override
    public void filterUpdate(@Nullable Item item, @Nullable String tag) {
        editorRewarded = tag != null ? tag : AppUtils.TAG_FREE;
        binding.userImage.setImageBitmap(item == null ? userBitmap
                : cgeFilterProvider.getCGEFilter(userBitmap, item.getRule(), Float.parseFloat(item.getIntensity())));
    }

    @Override
    public void onBackPressed() {
        if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
            hide(binding.fragmentContainer);
        } else {
            finish();
        }
    }

    public final void saveEditedImage() {
        Bitmap bitmap = binding.userImage.getCurrentBitmap();
        if (selectedImages == null) {
            String savePath = SaveImageUtils.saveImageToGallery(this, bitmap, "Editor", null);
            startActivity(new Intent(this, PhotoEditorSaveAndShareActivity.class).putExtra("save_path", savePath));
            return;
        }
        File file = new File(getDir("temp", MODE_PRIVATE), "edited_bitmap.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            showErrorToast();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)).putExtra("editor_rewarded", editorRewarded));
        finish();
    }
}
