/*
 * Observes the stored notification from NotificationRepo and fills a title, body and image from
 * it. The Flow is turned into LiveData tied to the view's lifecycle, so observation stops when the
 * view is destroyed, and each new value redraws the fields.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;

import com.bumptech.glide.Glide;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.fcm.repository.NotificationRepo;

/**
 * The last notification the app received: title, body and image, or a line saying there is none.
 */
public class NewsFeedFragment extends Fragment {
    public View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news_feed, container, false);
        ((TextView) view.findViewById(R.id.text_view_title)).setText(R.string.news_feed);
        TextView title = view.findViewById(R.id.txtNotificationTitle);
        TextView body = view.findViewById(R.id.txtNotificationBody);
        ImageView image = view.findViewById(R.id.imgNotification);
        FlowLiveDataConversions.asLiveData(NotificationRepo.Companion.getInstance().readNotification(requireContext()))
                .observe(getViewLifecycleOwner(), notification -> {
                    // For null, only the title changes to the placeholder; the body and image keep
                    // whatever they showed before.
                    if (notification == null) {
                        title.setText(R.string.no_notification);
                        return;
                    }
                    title.setText(notification.getTitle());
                    body.setText(notification.getBody());
                    // An empty image URL leaves the image view untouched; a non-empty one is
                    // loaded with Glide, tied to this fragment's lifecycle.
                    if (!notification.getImageUrl().isEmpty()) {
                        Glide.with(this).load(notification.getImageUrl()).into(image);
                    }
                });
        return view;
    }
}
