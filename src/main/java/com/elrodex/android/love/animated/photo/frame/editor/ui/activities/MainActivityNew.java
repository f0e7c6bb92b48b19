/*
 * Hosts five tab fragments under a MeowBottomNavigation bar and opens on the Home tab. A caption
 * is shown for every tab except the selected one. Each tab change goes through replaceFragment,
 * which reuses a fragment of the same class if one is already in the back stack. Back must be
 * pressed twice within two seconds to leave. Picked-image results for request codes 100 and 101
 * overwrite the stored image rows and then open the screen held in the static cls.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.esafirm.imagepicker.model.Image;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FeaturedFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.HomeFragmentAd;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.NewsFeedFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.ProFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.ProfileFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class   MainActivityNew extends Hilt_MainActivityNew {
    public MeowBottomNavigation bnv_Main;
    public RelativeLayout relativeLayoutMain;
    public TextView featuredTextView;
    public TextView newsFeedTextView;
    public TextView homeTextView;
    public TextView proTextView;
    public TextView profileTextView;
    /**
     * Keeps a reference to this activity, which is used as the Context for intents and fragment
     * constructors.
     */
    public Activity activity = MainActivityNew.this;
    public Intent intent;
    /**
     * Target screen opened after images are picked; nothing in this class assigns it, so it must
     * be set before a pick result arrives.
     */
    public static Class<?> cls;
    /**
     * Set by the first back press and cleared 2000 ms later, which opens the window for a second
     * press to exit.
     */
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * Filled by the Hilt injection the base class triggers once the context is available, so it is
     * ready after super.onCreate returns.
     */
    @Inject
    public ImagesDao imagesDao;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        init();

        // Menu ids 1 to 5 match the models added in init(); each branch swaps the fragment and
        // hides only the caption under the chosen tab.
        bnv_Main.setOnClickMenuListener(model -> {

            switch (model.getId()) {
                case 1:
                    relativeLayoutMain.setBackground(null);
                    replaceFragment(new FeaturedFragment());
                    featuredTextView.setVisibility(View.INVISIBLE);
                    newsFeedTextView.setVisibility(View.VISIBLE);
                    homeTextView.setVisibility(View.VISIBLE);
                    proTextView.setVisibility(View.VISIBLE);
                    profileTextView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    relativeLayoutMain.setBackground(null);
                    replaceFragment(new NewsFeedFragment());
                    featuredTextView.setVisibility(View.VISIBLE);
                    newsFeedTextView.setVisibility(View.INVISIBLE);
                    homeTextView.setVisibility(View.VISIBLE);
                    proTextView.setVisibility(View.VISIBLE);
                    profileTextView.setVisibility(View.VISIBLE);
                    break;

                // The Home branch leaves relativeLayoutMain's background as it is, while every
                // other branch clears it.
                case 3:
                    replaceFragment(new HomeFragmentAd(activity));
                    featuredTextView.setVisibility(View.VISIBLE);
                    newsFeedTextView.setVisibility(View.VISIBLE);
                    homeTextView.setVisibility(View.INVISIBLE);
                    proTextView.setVisibility(View.VISIBLE);
                    profileTextView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    relativeLayoutMain.setBackground(null);
                    replaceFragment(new ProFragment(activity));
                    featuredTextView.setVisibility(View.VISIBLE);
                    newsFeedTextView.setVisibility(View.VISIBLE);
                    homeTextView.setVisibility(View.VISIBLE);
                    proTextView.setVisibility(View.INVISIBLE);
                    profileTextView.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    relativeLayoutMain.setBackground(null);
                    replaceFragment(new ProfileFragment());
                    featuredTextView.setVisibility(View.VISIBLE);
                    newsFeedTextView.setVisibility(View.VISIBLE);
                    homeTextView.setVisibility(View.VISIBLE);
                    proTextView.setVisibility(View.VISIBLE);
                    profileTextView.setVisibility(View.INVISIBLE);
                    break;
            }
            // The listener is a Kotlin function type, so Java must return null for its Unit
            // result.
            return null;
        });


    }

    @SuppressLint("WrongViewCast")
    private void init() {
        relativeLayoutMain = findViewById(R.id.relativeLayoutMain);
        bnv_Main = findViewById(R.id.bnv_Main);
        featuredTextView = findViewById(R.id.textViewFeatured);
        newsFeedTextView = findViewById(R.id.textViewNewsFeed);
        homeTextView = findViewById(R.id.textViewHome);
        proTextView = findViewById(R.id.textViewPro);
        profileTextView = findViewById(R.id.textViewProfile);
        // The ids given here are the values the click listener switches on.
        bnv_Main.add(new MeowBottomNavigation.Model(1, R.drawable.ic_featured));
        bnv_Main.add(new MeowBottomNavigation.Model(2, R.drawable.ic_newsfeed));
        bnv_Main.add(new MeowBottomNavigation.Model(3, R.drawable.ic_home));
        bnv_Main.add(new MeowBottomNavigation.Model(4, R.drawable.ic_pro));
        bnv_Main.add(new MeowBottomNavigation.Model(5, R.drawable.ic_profile));
        // Selects Home (id 3) at start; the fragment and caption state below are set by hand to
        // match it.
        bnv_Main.show(3, true);
        replaceFragment(new HomeFragmentAd(activity));
        homeTextView.setVisibility(View.INVISIBLE);

    }

    /**
     * The back-stack entry is named after the fragment's class, so at most one entry per tab class
     * is pushed by this method.
     */
    public final void replaceFragment(Fragment f) {
        String backStateName = f.getClass().getName();
        FragmentManager manager = getSupportFragmentManager();
        // Passing flag 0 pops the entries above the named one and leaves it on top. For example,
        // with Home then Featured in the stack, choosing Home again pops Featured and shows the
        // original Home, and the new instance f is discarded.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        // Only when no entry with that class name exists is f added, and it is pushed under its
        // class name so later tab changes can find it.
        if (!fragmentPopped) { //fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.frame_Container, f);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never pops the fragment back stack; it only starts or
        // completes the exit sequence.
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Posted to the main looper so the reset runs on the UI thread after 2000 ms, closing the
        // exit window.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // The intent is built before the request codes are checked, so it uses whatever cls
            // holds at this moment.
            intent = new Intent(activity, cls);
            // The branches for codes 100 and 101 are identical; each needs RESULT_OK and non-null
            // data.
            if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
                // If the extra is absent this list is null, and the for loop throws a
                // NullPointerException; the catch below logs it and no screen is opened.
                ArrayList<Image> imagePath = data.getParcelableArrayListExtra("imagePath");
                // Row ids restart at 0 for each result, so three picked images become rows 0, 1
                // and 2.
                int uid = 0;
                // Old rows are deleted first, so afterwards the table holds only this selection.
                imagesDao.deleteImageData();
                for (Image image : imagePath) {
                    ImagesDB imagePaths = new ImagesDB();
                    imagePaths.setU_id(uid);
                    uid++;
                    imagePaths.setOriginalImagePath(image.getPath());
                    // The updated path starts equal to the original, so both fields point at the
                    // picked file until something changes the updated one.
                    imagePaths.setUpdatedImagePath(image.getPath());
                    imagesDao.insertImage(imagePaths);
                }
                startActivity(intent);
            }
            if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
                ArrayList<Image> imagePath = data.getParcelableArrayListExtra("imagePath");
                int uid = 0;
                imagesDao.deleteImageData();
                for (Image image : imagePath) {
                    ImagesDB imagePaths = new ImagesDB();
                    imagePaths.setU_id(uid);
                    uid++;
                    imagePaths.setOriginalImagePath(image.getPath());
                    imagePaths.setUpdatedImagePath(image.getPath());
                    imagesDao.insertImage(imagePaths);
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.d("TAG", "onActivityResult: " + e.toString());
        }
    }


}
