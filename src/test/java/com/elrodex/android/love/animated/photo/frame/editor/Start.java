/*
 * Before the test, three servers start and their base URLs are stored in the system properties
 * content.base.url, sticker.base.url and crosspromo.base.url. The test asks the package manager
 * for the launch intent, builds that activity through setup, pumps the main looper for about two
 * seconds, then renders the decor view into a bitmap saved as PNG.
 */
package com.elrodex.android.love.animated.photo.frame.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.ContentServer;
import stubs.server.CrossPromoServer;
import stubs.server.StickerServer;

/**
 * The start command (README): the host creates the app, opens its launcher intent with the stand-in servers
 * running, and draws the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @BeforeClass
    public static void servers() throws Exception {
        // Set once per class, before any activity is built.
        System.setProperty("content.base.url", ContentServer.start());
        System.setProperty("sticker.base.url", StickerServer.start());
        System.setProperty("crosspromo.base.url", CrossPromoServer.start());
    }

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent's class name is loaded by reflection, so whichever activity the
        // package reports as launcher is started.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Twenty rounds of a real 100 ms sleep, giving network threads time to answer, then a
        // main-looper drain: about 2 s.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory, so target must exist there; the absolute path is
        // printed.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + png);
    }
}
