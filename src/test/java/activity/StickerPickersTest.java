/*
 * Robolectric tests for the sticker and text pickers, their repository and fragment reuse. Most
 * tests point sticker.base.url at a freshly started StickerServer, build an activity, then poll
 * with waitFor, which lets background threads run and drains the main looper until a condition
 * holds. The picker tests move through tabs, headers and pack lists by clicking bound view holders
 * and check the result intent with assertResult.
 */
package activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState;
import com.elrodex.android.love.animated.photo.frame.editor.network.RetrofitServiceInterface;
import com.elrodex.android.love.animated.photo.frame.editor.network.StickerPackRepository;

import fragments.TextStickerFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.StickerServer;
import utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class StickerPickersTest {

    static {
        // Runs before any test, so code reading java.vm.name sees Dalvik rather than the host
        // JVM's name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a real 30 ms sleep for other threads plus 50 ms of main-looper time:
        // about 3 s real and 5 s looper time before the final assert fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(RecyclerView list, int pos) throws InterruptedException {
        // Holders exist only once the list has laid out that position, so the click waits for one.
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static void assertResult(Activity a, String file) {
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Extras must carry the picked file in stickerPath and the tag Free.
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("stickerPath").endsWith(file));
        assertEquals("Free", shadowOf(a).getResultIntent().getStringExtra("text_sticker_tag"));
    }

    @Test
    public void stickerPicker() throws Exception {
        System.setProperty("sticker.base.url", StickerServer.start());
        StickerGifActivity a = Robolectric.buildActivity(StickerGifActivity.class).setup().get();
        // Waits for two packs and two simple stickers.
        waitFor(() -> a.packAdapter.getItemCount() == 2 && a.simpleStickerList.size() == 2);
        // Tab 1 lists GIF packs, seen by the first file ending in .gif.
        a.mTabs.getTabAt(1).select();
        waitFor(() -> a.packAdapter.packList.get(0).getFile().endsWith(".gif"));
        String[] gifTag = new String[1];
        // The static listener receives the GIF pick and its tag.
        StickerGifActivity.listner = (gif, tag) -> gifTag[0] = tag;
        click(a.recyclerViewPacks, 0);
        waitFor(() -> "Free".equals(gifTag[0]));
        a.mTabs.getTabAt(0).select();
        // Back on tab 0, header 1 loads packs whose files are http URLs.
        click(a.recyclerViewHeaderSicker, 1);
        waitFor(() -> a.packAdapter.packList.get(0).getFile().startsWith("http"));
        click(a.recyclerViewPacks, 0);
        // Picking the first of those must return star.png.
        assertResult(a, "/files/star.png");
    }

    @Test
    public void textPicker() throws Exception {
        System.setProperty("sticker.base.url", StickerServer.start());
        TextBuiltInActivity a = Robolectric.buildActivity(TextBuiltInActivity.class).setup().get();
        waitFor(() -> a.packAdapter.getItemCount() == 2 && a.headerAdapter.getItemCount() == 2);
        click(a.recyclerViewHeader, 1);
        waitFor(() -> a.packAdapter.packList.get(0).getFile().startsWith("http"));
        // The second remote pack under header 1 is xoxo.png.
        click(a.recyclerViewPacks, 1);
        assertResult(a, "/files/xoxo.png");
    }

    @Test
    public void textPickerKeepsHeaderPickedDuringLoad() throws Exception {
        System.setProperty("sticker.base.url", StickerServer.start());
        TextBuiltInActivity a = Robolectric.buildActivity(TextBuiltInActivity.class).setup().get();
        waitFor(() -> a.headerAdapter.getItemCount() == 2);
        // Header 1 then header 0 with no wait between them; the later pick must win.
        a.onStickerHeaderClick(a.headerAdapter.headerList, 1);
        a.onStickerHeaderClick(a.headerAdapter.headerList, 0);
        waitFor(() -> a.model.packBodyList.getValue() != null);
        // Header 0's packs are not http URLs, so header 1's load did not replace them.
        assertFalse(a.packAdapter.packList.get(0).getFile().startsWith("http"));
    }

    @Test
    public void gifDownloadFailureShowsError() throws Exception {
        System.setProperty("sticker.base.url", StickerServer.start());
        StickerGifActivity a = Robolectric.buildActivity(StickerGifActivity.class).setup().get();
        // An https URL on port 1 of the loopback address, expected to fail.
        a.onStickerPackItemClick("https://127.0.0.1:1/none.gif");
        waitFor(a::isFinishing);
        // Failure must finish the activity and show this toast.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stickerRequestErrorFails() throws Exception {
        // Retrofit with Gson against the same server, with no activity involved.
        RetrofitServiceInterface api = new Retrofit.Builder().baseUrl(StickerServer.start())
                .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitServiceInterface.class);
        StickerPackRepository repository = new StickerPackRepository(api);
        MutableLiveData<RequestState> stickers = new MutableLiveData<>(), texts = new MutableLiveData<>();
        // Empty form bodies; both live data values must reach FAILED.
        repository.callAllStickersApi(new FormBody.Builder().build(), stickers);
        repository.callAllTextStickersApi(new FormBody.Builder().build(), texts);
        waitFor(() -> stickers.getValue() == RequestState.FAILED && texts.getValue() == RequestState.FAILED);
    }

    @Test
    public void textFragmentShownAgainIsReturned() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout holder = new FrameLayout(a);
        holder.setId(View.generateViewId());
        a.setContentView(holder);
        // Shows the text fragment with no sticker view, using the holder as both panels and
        // container.
        TextStickerFragment first = Utils.showFragment(null, holder, holder, holder.getId(), a);
        // Another fragment goes into the same container, and idling runs the transaction.
        Utils.addFragment(holder.getId(), a, new Fragment());
        shadowOf(getMainLooper()).idle();
        // Showing again must hand back the first instance, not a new one.
        assertSame(first, Utils.showFragment(null, holder, holder, holder.getId(), a));
    }
}
