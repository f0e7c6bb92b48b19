/*
 * Static helpers that put a fragment into a container view of a FragmentActivity through its
 * support FragmentManager. Each one uses the fragment's class name as the back stack name or tag.
 * Each one swallows any exception: showFragment reports failure by returning null, and the other
 * two simply do nothing.
 */
package utils;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xiaopo.flying.sticker.StickerView;

import fragments.TextStickerFragment;

public class Utils {
    /**
     * Shows the text sticker fragment in the holder and returns the instance shown. Returns null
     * if any exception is thrown.
     */
    public static TextStickerFragment showFragment(StickerView mStickerView, ViewGroup properties_background, ViewGroup properties_color, int idfragmentHolder, FragmentActivity fragmentActivity) {
        try {
            // The new fragment is built before the back stack check, so it is thrown away when an
            // earlier entry is popped.
            TextStickerFragment fragment = new TextStickerFragment(mStickerView, properties_background, properties_color, fragmentActivity);
            String backStateName = TextStickerFragment.class.getName();
            Log.e("backStateName", "" + backStateName);

            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            // With flag 0, the entries above the named one are popped and the named entry stays on
            // the stack. The call returns true only if something was popped.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            if (!fragmentPopped) { //fragment not in back stack, create it.
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(idfragmentHolder, fragment);
                ft.addToBackStack(backStateName);
                ft.commit();
            }
            // After a pop, the fragment now in the holder is cast and returned. Otherwise the new
            // instance is returned, and since commit is asynchronous it may not be attached yet.
            return fragmentPopped ? (TextStickerFragment) manager.findFragmentById(idfragmentHolder) : fragment;
        } catch (Exception e) {
            return null;
        }
    }

    public static void addFragment(int idfragmentHolder, FragmentActivity fragmentActivity, Fragment fragment) {
        try {
            String backStateName = fragment.getClass().getName();

            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            Fragment mFragment = manager.findFragmentByTag(backStateName);
            FragmentTransaction ft = manager.beginTransaction();
            if (mFragment == null) {
                ft.replace(idfragmentHolder, fragment, backStateName);
            } else {
                ft.replace(idfragmentHolder, fragment, backStateName);
            }
            // Recording the transaction under the class name lets a back press bring the previous
            // fragment back into the holder.
            ft.addToBackStack(backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        } catch (Exception e) {
        }
    }

    public static void replaceFragment(int idfragmentHolder, FragmentActivity fragmentActivity, Fragment fragment) {
        try {
            String backStateName = fragment.getClass().getName();

            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            // No back stack entry is recorded here, so a back press does not restore the replaced
            // fragment.
            ft.replace(idfragmentHolder, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        } catch (Exception e) {
        }
    }
}
