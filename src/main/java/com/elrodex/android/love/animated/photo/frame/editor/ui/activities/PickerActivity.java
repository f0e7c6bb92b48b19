/*
 * An in-app gallery picker. Once storage permission is granted, it loads every device image from
 * MediaStore, newest first, and shows them in a three-column grid where the user taps up to
 * maxPhotos of them. The maxPhotos and checkPhoto extras come from BaseActivity.pickImages. images
 * feeds the adapter, selectedImages records the taps, and each tap redraws the grid. The chosen
 * images return with RESULT_OK as a Parcelable list under imagePath.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;

public class PickerActivity extends AppCompatActivity {
    public int maxPhotos;
    public boolean checkPhoto;
    public String activity;
    /**
     * All loaded images in display order; the adapter's positions index into this list.
     */
    public final ArrayList<Image> images = new ArrayList<>();
    /**
     * Kept in tap order, so the returned list follows the order in which the user picked.
     */
    public final ArrayList<Image> selectedImages = new ArrayList<>();
    public RecyclerView recyclerView;
    public Button btnDone;

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Row height is a third of the grid's width, so with three columns each cell is
            // roughly square.
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Image image = images.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            Glide.with(imageView).load(image.getPath()).override(300).into(imageView);
            // Selected images are drawn faded to 40% opacity.
            imageView.setAlpha(selectedImages.contains(image) ? 0.4f : 1f);
            imageView.setOnClickListener(v -> onImageClick(image));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        // Without these extras, the picker allows one photo and does not return on the first tap.
        maxPhotos = getIntent().getIntExtra("maxPhotos", 1);
        checkPhoto = getIntent().getBooleanExtra("checkPhoto", false);
        activity = getIntent().getStringExtra("activity");
        recyclerView = findViewById(R.id.recyclerViewPicker);
        btnDone = findViewById(R.id.btnPickerDone);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        btnDone.setOnClickListener(v -> done());
        // From API 33 (TIRAMISU), image access needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so the first result decides. If it is denied, the grid
        // stays empty and no message is shown.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    public void loadImages() {
        // Columns are read by index, so the getLong(0), getString(1) and getString(2) calls below
        // must follow this projection order: id, display name, file path.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(new Image(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    public void onImageClick(Image image) {
        // Tapping a selected image deselects it. With maxPhotos 3 and three chosen, a fourth tap
        // only shows the limit toast. Tapping one of the three drops it, and the button then reads
        // Done (2/3).
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else if (selectedImages.size() < maxPhotos) {
            selectedImages.add(image);
            // With a single-photo limit and checkPhoto set, the first pick returns at once without
            // pressing Done.
            if (checkPhoto && maxPhotos == 1) {
                done();
                return;
            }
        } else {
            Toast.makeText(this, "You can select up to " + maxPhotos + " photos", Toast.LENGTH_SHORT).show();
            return;
        }
        btnDone.setText("Done (" + selectedImages.size() + "/" + maxPhotos + ")");
        adapter.notifyDataSetChanged();
    }

    public void done() {
        // An empty selection never finishes; the user is asked to pick a photo first.
        if (selectedImages.isEmpty()) {
            Toast.makeText(this, "Select a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", selectedImages));
        finish();
    }
}
