/*
 * Drives one end-to-end Robolectric flow: an animated frame is unlocked through the watch-ad
 * dialog, a generated blue photo comes back from the picker, the editor renders it into a GIF, and
 * the save-and-share screen loads that file. waitFor polls a condition while advancing the main
 * looper. tapWatchAd chains the frame tap to the dialog's positive button. startAsAFreshProcess
 * resets the rewarded-ad singleton's loading flag before anything else runs. The content server's
 * URL reaches the app through a system property that must be set before the first activity is
 * built.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialManager;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui.AnimatedFrameEditorActivity;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui.AnimatedSaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;
import com.esafirm.imagepicker.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedFramesTest {

    static {
        // Both properties are set once, in the static initializer, so they are in place before the
        // runner builds any activity in this class.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    /**
     * Polls up to 200 rounds. Each round sleeps 30 ms of real time so other threads can make
     * progress, then runs main-looper tasks due within the next 50 ms of shadow time. The final
     * assert fails the test if the condition never became true, after at most about 6 s of
     * sleeping.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Taps the thumbnail at adapter position 1, waits for the fragment tagged WatchAdOnSaveDialog
     * and then for its view, presses its positive button, and drains the main looper so the
     * click's follow-up work runs. The second wait is needed because a dialog fragment is added
     * before its view is created.
     */
    static void tapWatchAd(AnimatedFramesSelectionActivity a, RecyclerView frames) throws InterruptedException {
        frames.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_frame_thumb).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("WatchAdOnSaveDialog") != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("WatchAdOnSaveDialog");
        waitFor(() -> dialog.getView() != null);
        dialog.getView().findViewById(R.id.btnPositive).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * RewardedInterstitialManager is an object, so the host keeps it from one test to the next but drops the load
     * callback that an earlier test's start left queued. A fresh process has no load in flight: the start's load
     * is made again here when one is stuck.
     */
    static void startAsAFreshProcess() throws Exception {
        // Reflection reads the private isLoadingAds flag on INSTANCE. When it is still true, the
        // flag is cleared and a new load is started with the application context; when it is false
        // nothing changes.
        Field loading = RewardedInterstitialManager.class.getDeclaredField("isLoadingAds");
        loading.setAccessible(true);
        if ((Boolean) loading.get(RewardedInterstitialManager.INSTANCE)) {
            loading.set(RewardedInterstitialManager.INSTANCE, false);
            RewardedInterstitialManager.INSTANCE.loadRewardedInterstitialAd(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void rewardedFrameToAnimatedGifAndShare() throws Exception {
        startAsAFreshProcess();
        // Set before the selection activity is built, so its content requests go to the local
        // server.
        System.setProperty("content.base.url", ContentServer.start());
        AnimatedFramesSelectionActivity a = Robolectric.buildActivity(AnimatedFramesSelectionActivity.class).setup().get();
        RecyclerView frames = a.getFramesBinding().rvAnimatedFrames;
        // Waits for two categories, three frames, and a laid-out holder at position 1, because
        // tapWatchAd clicks that holder.
        waitFor(() -> a.getFramesBinding().rvCategoryItem.getAdapter().getItemCount() == 2 && frames.getAdapter().getItemCount() == 3
                && frames.findViewHolderForAdapterPosition(1) != null);
        ShadowActivity sa = shadowOf(a);
        tapWatchAd(a, frames);
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        // The picker must be started for result with request code 100; receiveResult below replays
        // the result against this same intent.
        assertEquals(100, pick.requestCode);

        // A 40x40 solid-blue PNG in the cache dir is the picked photo, so a blue pixel in the
        // output GIF shows the photo was drawn in.
        File photo = new File(a.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, "photo.png", photo.getPath()));
        // The chosen images travel under the "imagePath" extra, and the selection screen must
        // respond by starting the editor.
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", images));
        Intent editorIntent = sa.getNextStartedActivity();
        assertEquals(AnimatedFrameEditorActivity.class.getName(), editorIntent.getComponent().getClassName());

        // The loop on the next line drains every activity the editor started during setup, so the
        // later check sees only what the Done click starts.
        AnimatedFrameEditorActivity e = Robolectric.buildActivity(AnimatedFrameEditorActivity.class, editorIntent).setup().get();
        while (shadowOf(e).getNextStartedActivity() != null) ;
        ((CustomToolbar) e.findViewById(R.id.customToolbar)).DoneButton.performClick();
        // The Done click does not start the next screen right away, so this polls until a started
        // activity is queued.
        waitFor(() -> shadowOf(e).peekNextStartedActivity() != null);
        Intent share = shadowOf(e).getNextStartedActivity();
        assertEquals(AnimatedSaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        // Glide's StandardGifDecoder reads the saved file's bytes and must find four frames. After
        // advance() moves to the first frame, its pixel at (80, 80) must be strongly blue with
        // little red, which shows the photo lies under the frame at that point.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(e).getBitmapPool()));
        decoder.read(Files.readAllBytes(new File(share.getStringExtra("save_path")).toPath()));
        assertEquals(4, decoder.getFrameCount());
        decoder.advance();
        int center = decoder.getNextFrame().getPixel(80, 80);
        assertTrue(Color.blue(center) > 200 && Color.red(center) < 60);
        // The share screen is built from the same intent and must load the saved file into its
        // image view.
        AnimatedSaveAndShareActivity s = Robolectric.buildActivity(AnimatedSaveAndShareActivity.class, share).setup().get();
        waitFor(() -> s.binding.imgSaveAnimatedFrame.getDrawable() != null);
    }
}
