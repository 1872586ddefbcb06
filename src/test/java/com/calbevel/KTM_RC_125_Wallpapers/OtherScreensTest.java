/*
 * Reaches each screen the way a user would. A freshly set-up MainActivity performs a drawer or
 * toolbar item, the test takes the intent Robolectric recorded, and it builds the activity class
 * that intent names. The tiles helper asserts the item count before returning the grid, so every
 * screen test also checks that all tiles are there.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that the drawer and the options menu open, started from the intents they send. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    private static Activity open(Intent intent) throws Exception {
        // The intent's component names the target class, so one helper can open whatever screen a
        // menu item points at.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so the grid has been
        // laid out and has child views.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity openFromDrawer(int item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Robolectric records starts instead of performing them; getNextStartedActivity returns
        // and removes the intent the drawer item sent.
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static RecyclerView tiles(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // 87 is the tile count every wallpaper screen is expected to hold, the same number
        // WallpaperScreensTest checks.
        assertEquals(87, grid.getAdapter().getItemCount());
        return grid;
    }

    @Test
    public void wallpaperScreens3And4ShowTheirTiles() throws Exception {
        // The grid's context is compared with the exact subclass, so this fails if the drawer
        // opened MainActivity2 itself rather than screen 3 or 4.
        assertEquals(MainActivity3.class, tiles(openFromDrawer(R.id.wallpaper3)).getContext().getClass());
        assertEquals(MainActivity4.class, tiles(openFromDrawer(R.id.wallpaper4)).getContext().getClass());
    }

    @Test
    public void theListShowsItsTilesInOneColumn() throws Exception {
        Activity list = openFromDrawer(R.id.wallpaper5);
        assertEquals(List_Main.class, list.getClass());
        RecyclerView grid = tiles(list);
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // Same left edge, with the second tile at or below the bottom of the first, means one
        // column. WallpaperScreensTest checks the two-column case.
        assertEquals(first.getLeft(), second.getLeft());
        assertTrue(second.getTop() >= first.getBottom());
    }

    @Test
    public void settingsShowsTheAppNameAndVersion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        Activity settings = open(shadowOf(main).getNextStartedActivity());
        assertEquals("Wallpapers", ((TextView) settings.findViewById(R.id.name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
    }
}
