package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import androidx.fragment.app.Fragment;

/**
 * Base of the hub's ad-supported tabs.
 */
public class BaseFragmentAd extends Fragment {
}
