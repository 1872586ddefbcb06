/*
 * Parameterized over MainActivity and MainActivity2, each paired with the adapter class its grid
 * must use, so every test runs once per screen. Helpers drive the screen the way Robolectric
 * allows: toolbar and drawer items are performed directly, the paused main looper is idled to run
 * posted work, and started activities are read back as intents. The ad tests queue an ad with
 * serveNext before launching. The Audience Network NativeAdBase shown here answers NO_FILL when
 * nothing is queued.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

/** What the two wallpaper screens do, each run through MainActivity's and MainActivity2's own code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WallpaperScreensTest {

    /**
     * PACKAGE builds the store and share URIs the screens are expected to send.
     */
    private static final String PACKAGE = "com.calbevel.KTM_RC_125_Wallpapers";

    /**
     * The name pattern labels each run with the screen's simple name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {MainActivity.class.getSimpleName(), MainActivity.class, CustomAdapter.class},
                {MainActivity2.class.getSimpleName(), MainActivity2.class, CustomAdapter2.class}});
    }

    private final Class<? extends Activity> screen;
    private final Class<?> adapterClass;
    /**
     * This is the application whose connectivity manager, package manager and default preferences
     * the tests reshape before launching.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    public WallpaperScreensTest(String name, Class<? extends Activity> screen, Class<?> adapterClass) {
        this.screen = screen;
        this.adapterClass = adapterClass;
    }

    /**
     * Each call builds a new instance of the screen under test, so the ad loads and network check
     * made at start-up run again.
     */
    private Activity launch() {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Runs whatever is posted to the paused main looper within one second of its clock, such as
     * the ad callbacks NativeAdBase posts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A null active network is how a screen is made to see no connection. The tests call this
     * before launch, because the toast they expect comes from start-up.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Performs the item as a tap would, then idles so that any dialog or activity start it posts
     * has happened.
     */
    private static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * After the item is performed, settle lets the drawer finish closing before isDrawerOpen is
     * checked.
     */
    private static void drawer(Activity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settle(activity.findViewById(R.id.drawer_layout));
    }

    /** Robolectric draws no frames: computeScroll stands in for the frames that slide the drawer. */
    private static void settle(DrawerLayout drawerLayout) {
        idle();
        drawerLayout.computeScroll();
        idle();
    }

    /**
     * Each call consumes one recorded start, so successive calls check the intents in the order
     * they were sent.
     */
    private static void assertStarted(Activity activity, Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Takes the latest dialog shown anywhere; the message check makes sure it is the exit prompt.
     */
    private static AlertDialog exitDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        return dialog;
    }

    /**
     * Two columns means the second tile sits on the first tile's row and to its right. The
     * navigation icon confirms the drawer toggle is present.
     */
    @Test
    public void showsEveryListedWallpaperAsATileInTwoColumns() {
        Activity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertSame(adapterClass, grid.getAdapter().getClass());
        assertEquals(87, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
    }

    /**
     * The item count does not depend on the connection, so all 87 tiles exist even though a toast
     * reports being offline.
     */
    @Test
    public void withNoNetworkTheGridStillBuildsAndAToastSaysSo() {
        goOffline();
        Activity activity = launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(87, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /**
     * The negative button only dismisses the prompt. A second tap on action_exit is needed for the
     * positive case, because the first dialog is already gone.
     */
    @Test
    public void optionsMenuOpensSettingsAndAsksBeforeExit() {
        Activity activity = launch();
        menu(activity, R.id.action_settings);
        assertStarted(activity, SettingsActivity.class);

        menu(activity, R.id.action_exit);
        AlertDialog dialog = exitDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        menu(activity, R.id.action_exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * action_search finishes the screen and starts the same class again. When the screen started
     * offline, the latest toast is the refresh warning, which differs from the start-up toast.
     */
    @Test
    public void refreshRestartsTheScreenAndWarnsWhenItStartedOffline() {
        Activity online = launch();
        menu(online, R.id.action_search);
        assertTrue(online.isFinishing());
        assertStarted(online, screen);
        assertNull(ShadowToast.getTextOfLatestToast());

        goOffline();
        Activity offline = launch();
        menu(offline, R.id.action_search);
        assertStarted(offline, screen);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        Activity activity = launch();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // items and opened are parallel arrays. wallpaper opens MainActivity2 and wallpaper2 opens
        // MainActivity, so the ids do not follow the class numbers.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] opened = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation makes each pass start with the drawer fully open.
            drawerLayout.openDrawer(GravityCompat.START, false);
            drawer(activity, items[i]);
            assertStarted(activity, opened[i]);
            assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        }

        // favorites starts nothing; it swaps in a new adapter of the same class, which is checked
        // here by identity.
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        drawer(activity, R.id.favorites);
        assertSame(adapterClass, grid.getAdapter().getClass());
        assertTrue(grid.getAdapter() != before);
    }

    /**
     * The first back press only closes the drawer; the activity finishes on the second.
     */
    @Test
    public void backClosesAnOpenDrawerFirst() {
        Activity activity = launch();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle(drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStoreOrElseItsWebPage() {
        Activity activity = launch();
        drawer(activity, R.id.rate_us);
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), shadowOf(activity).getNextStartedActivity().getData());
        drawer(activity, R.id.more_app);
        assertEquals(Uri.parse("market://developer?id=DEVELOPER_ID"), shadowOf(activity).getNextStartedActivity().getData());

        // No app handles market:// now; only a browser handles the web links.
        Uri rateWeb = Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE);
        Uri moreWeb = Uri.parse("https://play.google.com/store/apps/developer?id=DEVELOPER_ID");
        // checkActivities makes unresolvable intents fail, so the screen must fall back to the web
        // URIs. Registering a browser for exactly those URIs (http for rating, https for more
        // apps) makes only them resolvable.
        shadowOf(app).checkActivities(true);
        for (Uri web : new Uri[]{rateWeb, moreWeb}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        }
        drawer(activity, R.id.rate_us);
        assertEquals(rateWeb, shadowOf(activity).getNextStartedActivity().getData());
        drawer(activity, R.id.more_app);
        assertEquals(moreWeb, shadowOf(activity).getNextStartedActivity().getData());
    }

    /**
     * Share goes out as a chooser wrapping a SEND intent; the subject and text are read from the
     * wrapped intent.
     */
    @Test
    public void shareOffersTheAppNameAndItsStoreLink() {
        Activity activity = launch();
        drawer(activity, R.id.shere);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerExitAsksBeforeFinishing() {
        Activity activity = launch();
        drawer(activity, R.id.exit);
        AlertDialog dialog = exitDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Only the getters the screen reads are overridden, and getIcon returns null, so the screen
     * receives an ad without an icon.
     */
    private static NativeAd adMobAd(String headline, String body, String callToAction) {
        return new NativeAd() {
            public String getHeadline() { return headline; }
            public String getBody() { return body; }
            public String getCallToAction() { return callToAction; }
            public Image getIcon() { return null; }
            public void destroy() { }
        };
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The ad is queued before launch so the load made at start-up receives it.
     */
    @Test
    public void aServedAdMobNativeAdShowsInTheNativeContainer() {
        AdLoader.serveNext(adMobAd("Headline", "Body", "Install"));
        LinearLayout container = launch().findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Headline", text(container, R.id.primary));
        assertEquals("Body", text(container, R.id.body));
        assertEquals("Install", text(container, R.id.cta));

        // A null body leaves the body view INVISIBLE, keeping its space, while the call to action
        // stays visible.
        AdLoader.serveNext(adMobAd("Headline", null, "Install"));
        container = launch().findViewById(R.id.native_container1);
        assertEquals(View.INVISIBLE, container.findViewById(R.id.body).getVisibility());
        assertEquals(View.VISIBLE, container.findViewById(R.id.cta).getVisibility());
    }

    /**
     * commit writes synchronously, so the priorities are stored before the next launch reads them.
     * These two values give Audience Network priority, which the tests calling this rely on.
     */
    private void preferAudienceNetwork() {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("admob_native_priority", "0").putString("fb_native_priority", "1").commit();
    }

    @Test
    public void aServedAudienceNetworkAdShowsWhenItHasPriority() {
        preferAudienceNetwork();
        // The next NativeAdBase.loadAd takes these four assets as advertiser name, body, social
        // context and call to action, and posts onAdLoaded on the main looper.
        com.facebook.ads.NativeAdBase.serveNext("Advertiser", "Body", "Social", "Install");
        LinearLayout container = launch().findViewById(R.id.native_container1);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Advertiser", text(container, R.id.native_ad_title));
        assertEquals("Body", text(container, R.id.native_ad_body));
        assertEquals("Install", text(container, R.id.native_ad_call_to_action));
    }

    /**
     * With nothing queued, each network's load fails with no fill. The container stays GONE and
     * empty, and the only trace is a log line: under AdsImplementation for AdMob, and under
     * CheckAds with NativeAdBase's NO_FILL message for Audience Network.
     */
    @Test
    public void aNoFillIsOnlyLogged() {
        LinearLayout container = launch().findViewById(R.id.native_container1);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertTrue(logged("AdsImplementation", "onAdFailedToLoad: No fill."));

        preferAudienceNetwork();
        container = launch().findViewById(R.id.native_container1);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertTrue(logged("CheckAds", "No fill"));
    }

    /**
     * The message must match one entry logged under the tag exactly.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void theBannerSitsInItsContainerAndAServedInterstitialIsShown() {
        // A one-slot array lets the anonymous show override record the activity it was given.
        Activity[] shownOn = new Activity[1];
        InterstitialAd.serveNext(new InterstitialAd() {
            public void show(Activity activity) { shownOn[0] = activity; }
        });
        Activity activity = launch();
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // AdsManager.BannerAdManager puts the AdView first in the container, and the queued
        // interstitial must be shown on the launched activity itself.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertSame(activity, shownOn[0]);
    }
}
