/*
 * Follows the launcher's path instead of naming a screen: it resolves the package's launch intent
 * and builds that activity. It then pumps the main looper so posted work lands, prints the
 * toolbar, the grid and the drawer items, and draws the decor view into a PNG. The
 * GridLayoutManager cast assumes the launch screen uses a grid; a screen with a linear layout
 * would fail there.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric (`mvn -q test -Dtest=Start`): launches the activity of
 * the package's launch intent, lets the main looper run, prints what the first screen shows and
 * saves the window as target/start.png. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Each round advances the main looper's clock by 100 ms and then sleeps 50 ms of real
        // time, so threads off the looper can post their results. 20 rounds give 2 s of looper
        // time and about 1 s of wall time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        System.out.println("Screen: " + screen.getSimpleName());
        System.out.println("Toolbar: " + toolbar.getTitle()
                + (toolbar.getNavigationIcon() != null ? ", with the drawer toggle" : ""));
        System.out.println("Wallpaper tiles: " + grid.getAdapter().getItemCount() + " in "
                + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() + " columns");
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer: " + drawer.getItem(i).getTitle());
        }

        // Drawing the decor view captures the whole window, including the toolbar, not just the
        // content view.
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The target directory must already exist, as it does under a Maven build. The quality of
        // 100 is ignored for the lossless PNG format, and try-with-resources closes the stream
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved as " + png.getAbsolutePath());
    }
}
