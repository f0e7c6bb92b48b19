package activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StickerServer;

@RunWith(RobolectricTestRunner.class)
public class StickerPickersTest {

    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(RecyclerView list, int pos) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static void assertResult(Activity a, String file) {
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("stickerPath").endsWith(file));
        assertEquals("Free", shadowOf(a).getResultIntent().getStringExtra("text_sticker_tag"));
    }

    @Test
    public void stickerPicker() throws Exception {
        System.setProperty("sticker.base.url", StickerServer.start());
        StickerGifActivity a = Robolectric.buildActivity(StickerGifActivity.class).setup().get();
        waitFor(() -> a.packAdapter.getItemCount() == 2 && a.simpleStickerList.size() == 2);
        a.mTabs.getTabAt(1).select();
        waitFor(() -> a.packAdapter.heroList.get(0).getFile().endsWith(".gif"));
        String[] gifTag = new String[1];
        StickerGifActivity.listner = (gif, tag) -> gifTag[0] = tag;
        click(a.recyclerViewPacks, 0);
        waitFor(() -> "Free".equals(gifTag[0]));
        a.mTabs.getTabAt(0).select();
        click(a.recyclerViewHeaderSicker, 1);
        waitFor(() -> a.packAdapter.heroList.get(0).getFile().startsWith("http"));
        click(a.recyclerViewPacks, 0);
        assertResult(a, "/files/star.png");
    }

    @Test
    public void textPicker() throws Exception {
        System.setProperty("sticker.base.url", StickerServer.start());
        TextBuiltInActivity a = Robolectric.buildActivity(TextBuiltInActivity.class).setup().get();
        waitFor(() -> a.packAdapter.getItemCount() == 2 && a.headerAdapter.getItemCount() == 2);
        click(a.recyclerViewHeader, 1);
        waitFor(() -> a.packAdapter.heroList.get(0).getFile().startsWith("http"));
        click(a.recyclerViewPacks, 1);
        assertResult(a, "/files/xoxo.png");
    }
}
