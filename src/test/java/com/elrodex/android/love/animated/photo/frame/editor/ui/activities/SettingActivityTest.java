/*
 * Checks the settings screen: after idling, it must show four rows, and the third row's subtitle
 * must read "Follow us on". The first two rows must show their toasts when clicked, and the back
 * arrow must start MainActivityNew.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elrodex.android.love.animated.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void rows() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Idles so the RecyclerView lays out its rows before getChildCount and getChildAt are
        // used.
        shadowOf(getMainLooper()).idle();
        assertEquals(4, a.recyclerViewSetting.getChildCount());
        assertEquals("Follow us on", ((TextView) a.recyclerViewSetting.getChildAt(2).findViewById(R.id.text_view_setting_sub_title)).getText().toString());
        a.recyclerViewSetting.getChildAt(0).performClick();
        assertEquals("one clicked", ShadowToast.getTextOfLatestToast());
        a.recyclerViewSetting.getChildAt(1).performClick();
        assertEquals("two clicked", ShadowToast.getTextOfLatestToast());
        a.imageViewActionBarBack.performClick();
        assertEquals(MainActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
