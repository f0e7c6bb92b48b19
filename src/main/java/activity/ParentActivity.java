/*
 * Places an adaptive banner ad into a layout container for the activities that extend this class.
 * Subclasses call loadBannerAd after setContentView, because it looks up the container by id and
 * that lookup fails before a layout is set. getAdSize converts the screen width to
 * density-independent pixels to get the anchored adaptive banner size.
 */
package activity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elrodex.android.love.animated.photo.frame.stickergif.R;

public class ParentActivity extends AppCompatActivity {

    public AdView adView;
    public Context context;
    public FrameLayout adContainerView;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = base;
    }

    public void loadBannerAd() {

        // Create the banner view and put it into its container.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.Banner_ID));
        adContainerView = findViewById(R.id.ad_adaptive_view_container);

        // Clearing the container first means a repeat call still leaves exactly one banner in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    public final AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The ad width is in dp: for example, 1080 px at density 2.75 gives 392.7, and the int
        // cast truncates it to 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
