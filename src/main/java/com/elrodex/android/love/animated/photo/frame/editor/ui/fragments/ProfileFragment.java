/*
 * Lists the image files in an app-named folder under the public Pictures directory, in a
 * three-column grid with the newest first. The files are read once, when the view is created, into
 * savedWork. The inline adapter reads that list for both its item count and its binding. An
 * empty-state image and text appear when the folder yields no files.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentMyWorkFragmentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * "My work": the pictures the editors saved, newest first.
 */
public class ProfileFragment extends Fragment {
    public ContentMyWorkFragmentBinding binding;
    /**
     * This is the backing list for the grid adapter, filled in onCreateView.
     */
    public ArrayList<File> savedWork = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContentMyWorkFragmentBinding.inflate(inflater, container, false);
        binding.topCatScroll.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name)).listFiles();
        // listFiles returns null when the folder is missing or cannot be read, and that case is
        // treated the same as having no files.
        if (files != null) {
            // Sorting compares b to a, so the order is newest first; for example, a file modified
            // at time 200 comes before one modified at 100.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            savedWork.addAll(Arrays.asList(files));
        }
        boolean empty = savedWork.isEmpty();
        binding.imgEmptyImages.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvEmptyImages.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvSavedWork.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvSavedWork.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_saved_work, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row's root view is itself the ImageView that the file is loaded into.
                Glide.with(holder.itemView).load(savedWork.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return savedWork.size();
            }
        });
        return binding.getRoot();
    }
}
