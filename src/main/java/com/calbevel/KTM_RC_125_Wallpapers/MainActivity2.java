/*
 * Shows a two-column grid of wallpaper image URLs inside a screen with a toolbar, navigation
 * drawer, banner, interstitial and at most one native ad. onCreate builds everything once. It
 * wires the toolbar and ad helpers, uses stored priority flags to pick the AdMob or Facebook
 * native ad, and stores a one-time network snapshot in info. It then fills the fixed URL list and
 * hands it to CustomAdapter2 through getdata. The drawer and options menu lead to sibling screens,
 * settings, Play Store pages, a share sheet or an exit prompt. Each loaded native ad is kept in a
 * field so onDestroy can release it.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    //---For recyclerview---
    private RecyclerView recyclerView;
    /**
     * Replaced by a new CustomAdapter2 each time getdata runs, so any outside reference to it can
     * go stale after the favorites item or the search action.
     */
    public CustomAdapter2 adapter;
    /**
     * Filled only in onCreate and never changed afterwards; getdata passes this same list to every
     * adapter it creates.
     */
    private List<Custom_Items> list;
    private Toolbar toolbar;
    private TextView textView;

    /**
     * Network snapshot taken once in onCreate. The search action later tests this stored value
     * rather than querying again, so it reflects connectivity at creation time, and null means no
     * active network then.
     */
    NetworkInfo info;

    ProgressDialog dialog;


    public AdView mAdView;
    // The native ads that this screen loads, destroyed with it in onDestroy.
    private NativeAd adMobNativeAd;
    private com.facebook.ads.NativeAd fbNativeAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Toolbar toolbar = findViewById(R.id.toolbar);

        // Called before the toolbar and layout wiring below, with the activity as its only
        // context.
        AdsManager.ShowInterstitialAd( this);

        // Removes the fullscreen window flag so the status bar is shown while this screen is up.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(toolbar);

        // setSupportActionBar must run first; before it getSupportActionBar returns null and these
        // calls would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);

        AdsManager.BannerAdManager(this, findViewById(R.id.banner_container));

        // Both flags are read as strings and compared to "1". The equals calls that follow need a
        // non-null string back from PreferenceManager for each key.
        String admob_native_priority=PreferenceManager.getPreLoginPreferences(this,"admob_native_priority");
        String fb_native_priority=PreferenceManager.getPreLoginPreferences(this,"fb_native_priority");

        // AdMob wins ties. With both flags "1" only the AdMob ad loads, with only the Facebook
        // flag "1" the Facebook ad loads, and with neither the native container is left untouched.
        if (admob_native_priority.equals("1")) {
            loadAdMobNativeAd1();
        }
        else if (fb_native_priority.equals("1")) {
            loadNativeAd1();
        }

        // Read from the application context, so the connectivity lookup does not hold on to this
        // activity.
        ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();

        // Only a warning: the grid is still built and handed to the adapter when there is no
        // connection.
        if (info == null) {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        //---Fixed list of wallpaper links shown in the grid ---//

        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that adapter content changes do not resize the view itself, which
        // lets it skip re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        // Two columns: the 87 entries below fill 43 full rows plus a 44th row holding a single
        // tile.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // The wallpaper set is a hard-coded list of image URLs. Its order is the display order.
        // Each entry is listed once and shown as its own tile.
        list = new ArrayList<>();

        // Entries are appended in display order, so inserting or removing a line shifts the
        // positions of every tile after it.
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5033518.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2229472.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3302364.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2096155.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5050385.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4409483.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5080720.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5080734.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3302377.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700833.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2117879.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3127571.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2229458.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700843.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3302371.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4796432.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5080748.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700849.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700850.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3763476.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5080746.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5445113.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700854.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700860.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700862.jpg"));


        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5692094.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700874.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3302378.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700876.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3763450.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5080751.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4304638.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp3763453.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5437063.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2217504.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5419149.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2229562.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700895.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4276285.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700910.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855886.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700931.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700939.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4304619.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp4450141.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp1855933.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5700973.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/57/0a/28/570a28084d5ba0e0c21812f1069d5d42.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5c/86/dc/5c86dc126923ce34236f3877e3a4b057.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/13/cc/92/13cc92dbd7e40760eb40a4cd64da4ae4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0e/c2/a6/0ec2a66ea13a4991e95915a268910e08.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9e/75/52/9e755299babdd49e5aa17e1af6a62cc9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/07/b7/09/07b7094fe0c3419375dd3430fa8d4c03.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/60/a2/cf/60a2cfd1a1f521e302370fb3ac2c0cc8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ac/87/f6/ac87f6516487d1955ba8ea46d28d375b.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/13/ac/9a/13ac9a170318c3bc952c11992128128e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6e/6a/71/6e6a71d311cf6bafa69a2b2c4d23d253.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0e/d9/f7/0ed9f7c1c92b2a1b96bfae75515af5c7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/1f/74/531f7485c1ed6e916c7a623af3818713.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/64/d9/7e/64d97e95c58a4e96d515f8a1cd80f4de.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d3/a5/f9/d3a5f948d0d6d5d1b5d49b3be6d70115.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ce/d2/64/ced264ad776b47ba6b41be3c8a9ed9f1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ca/72/92/ca7292985db83f4c02c67feaaa454adf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2a/9d/a4/2a9da4f914af491c1768e8ad7014f23e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/09/3a/ab/093aab29262a607899ee926de7f0c815.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e5/7b/75/e57b75858ba613b4ffb09f4271353df5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/77/70/18/777018f6403bf47357730438492c29e6.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c3/11/09/c311091f9178e2734bd605ae4e9b2300.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f6/78/51/f67851cfd480f059cb810d1e1d50c6ae.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ad/01/25/ad012584074a695283bc2b422a4951f3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2c/2a/e3/2c2ae33fb289f2245e06cf1888a6a8be.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c0/dd/32/c0dd329ec8863b0a81d26ae9b43f3ccf.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/51/69/89/51698937b8e34f5ce9883db0e35c2c7a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6c/9f/bf/6c9fbfa2d2b2a52c785095d832ef7506.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f0/d0/79/f0d079c2645fbc8f814720c9572cd484.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/53/84/c1/5384c161ef794e8c2540c1044ea2c886.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a1/a5/1f/a1a51f81ef8683b6ec45c83ce4095f6e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ee/3f/74/ee3f747625b0cb883194a9005c6eef0c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ea/39/4f/ea394fcc0c9c2fdc9a6b1b2ec912a06c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/29/a8/54/29a85421af9140fc23640758b2bf0778.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f7/ac/62/f7ac62582ea08b61a9fed370617a0dea.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ca/31/95/ca3195cbb0cb9f638f81ca556db5bba5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c1/26/7c/c1267c2c07e8ca2853c77978ba6f432f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/dd/ac/31/ddac31666d88e1f7a79579501d034e90.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/5b/dc/8d/5bdc8d257cff44b49d99920c900712a5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/20/50/80/205080ab41ba2036a9bb75388405bef7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f7/bb/f4/f7bbf43087f3c78ba277568bad1e8ec5.jpg"));

        // Must run after the list is complete and recyclerView is assigned, since the adapter
        // takes both at construction.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Uses the local toolbar found above, the same view passed to setSupportActionBar.
        // syncState then sets the toggle icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Builds a fresh CustomAdapter2 over the shared list and swaps it into the grid, which rebinds
     * all tiles from the start. onCreate, the favorites drawer item and the search action all
     * refresh the screen through this method.
     */
    private void getdata() {

        adapter = new CustomAdapter2(list, this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Back first closes an open drawer. Only when the drawer is already closed does it fall
     * through to the default behavior of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The three ids are tested with separate if blocks rather than else-if. Every path, handled or
     * not, ends by returning whatever the superclass returns for the item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens settings on top of this screen without finishing it, so back returns here.
        if (id == R.id.action_settings) {
            startActivity(new Intent(this,SettingsActivity.class));
        }

        // Same confirmation flow as the drawer's exit item: yes finishes this activity, and No
        // only dismisses the dialog.
        if (id == R.id.action_exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            // Inside these listeners, dialog is the callback parameter, which shadows both the
            // ProgressDialog field and the local AlertDialog declared below.
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            // The local name shadows the dialog field for the rest of this block, so the
            // ProgressDialog field is untouched here.
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        // Despite the id, this action relaunches the screen: the current instance finishes and a
        // new one starts with the same intent, then runs its own onCreate.
        if (id == R.id.action_search) {

            // Restart the activity to reload the list
            finish();
            // getIntent() reuses the intent that launched this instance, so the new copy gets the
            // same extras and flags.
            startActivity(getIntent());
            // Tests the snapshot taken in onCreate, not live connectivity, and rebuilds the
            // adapter on the finishing instance.
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity2.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }


        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = item.getItemId();

        // The first item starts another MainActivity2 on top of this one instead of staying put,
        // so back returns to the previous copy.
        if (id == R.id.wallpaper) {
             startActivity(new Intent(MainActivity2.this, MainActivity2.class));
        } else if (id == R.id.wallpaper2) {
             startActivity(new Intent(MainActivity2.this, MainActivity.class));
        } else if (id == R.id.wallpaper3) {
             startActivity(new Intent(MainActivity2.this, MainActivity3.class));
        } else if (id == R.id.wallpaper4) {
             startActivity(new Intent(MainActivity2.this, MainActivity4.class));
        } else if (id == R.id.wallpaper5) {
             // The five wallpaper items each start a screen without finishing this one, so they
             // stack on the back stack.
             startActivity(new Intent(MainActivity2.this, List_Main.class));
        } else if (id == R.id.favorites) {

             // Rebuilds the same fixed list through getdata; nothing filters it down to a subset.
             getdata();

        } else if (id == R.id.Settings) {
             startActivity(new Intent(MainActivity2.this,SettingsActivity.class));

        } else if (id == R.id.rate_us) {

            rateme();

        } else if (id == R.id.more_app) {
             MoreApp();
        } else if (id == R.id.shere) {

            // Plain-text share through the system chooser. The subject is the app name and the
            // body is a Play Store link.
            Intent shereintent = new Intent(Intent.ACTION_SEND);
            shereintent.setType("text/plain");
            String shersub = getString(R.string.app_name);
            // Built from the runtime package name, whereas rateme builds its link from the
            // app_package_name string resource.
            String sharebody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            shereintent.putExtra(Intent.EXTRA_SUBJECT, shersub);
            shereintent.putExtra(Intent.EXTRA_TEXT, sharebody);
            startActivity(Intent.createChooser(shereintent, "shere Using"));


        } else if (id == R.id.exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        }

        // Runs after every branch, including ones that started a new activity or showed a dialog.
        // Returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Tries the market: scheme first so a store app opens the developer page directly.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://developer?id="+getString(R.string.developer_id))));
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity can handle the market: URI. The same developer_id
            // resource is then opened as a web page, which still throws if nothing handles http
            // links either.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/" +
                    "apps/developer?id="+getString(R.string.developer_id))));
        }
    }

    /**
     * Same store-app-first fallback as MoreApp, pointed at the details page for the
     * app_package_name resource.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }

    }

    /**
     * Releases whichever native ad a load callback or loadNativeAd1 stored. The null checks cover
     * cases where no native ad was chosen or the AdMob load never succeeded.
     */
    @Override
    protected void onDestroy() {
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        // super.onDestroy runs last so the ad objects are torn down while the activity is still
        // valid.
        super.onDestroy();
    }

    /**
     * Loads one AdMob native ad into native_container1, with the ad unit id taken from
     * preferences. The container stays as the layout defines it until a load succeeds.
     */
    private void loadAdMobNativeAd1() {
        String nativeAdId = PreferenceManager.getPreLoginPreferences(this, "admob_native_id");
        final LinearLayout linearLayout = this.findViewById(R.id.native_container1);
        // The builder needs this activity as its context; the forNativeAd callback runs only when
        // an ad arrives.
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdId)
                .forNativeAd(nativeAd -> {
                    // Stored so onDestroy can destroy it; a later callback would overwrite the
                    // field with the newer ad.
                    adMobNativeAd = nativeAd;

                    // Inflated with a null parent because it is added to the container by hand
                    // below.
                    final NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // Clearing first means a second delivered ad replaces the previous one instead
                    // of stacking under it.
                    linearLayout.removeAllViews();
                    linearLayout.addView(adView);
                    linearLayout.setVisibility(View.VISIBLE);

                })
                .withAdListener(new AdListener() {
                    // A failure is only logged, so the container keeps its layout visibility and
                    // shows no ad.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + error.getMessage());

                    }

                    @Override
                    public void onAdClicked() {

                    }
                })
                .build();
        // Default request with no targeting extras. The call returns immediately and the result
        // comes back through the callbacks above.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad, and finally binds the
     * ad. The layout must contain every id looked up here, or the casts and setVisibility calls
     * below throw.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));

        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // A missing body uses INVISIBLE, which keeps its space in the layout, while a missing icon
        // below uses GONE and gives its space up.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        // Example: an ad with a headline and body but no icon shows the text and collapses the
        // icon slot entirely.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view is registered and filled, so the SDK binds clicks and
        // impressions to the views set above.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Facebook Audience Network path for the same native_container1, with the placement id read
     * from preferences. The ad object is created here, but views are built only after onAdLoaded
     * fires.
     */
    private void loadNativeAd1() {

        String fb_native_id=PreferenceManager.getPreLoginPreferences(this,"fb_native_id");
        final LinearLayout linearLayout = this.findViewById(R.id.native_container1);

        // Created in code rather than from XML, and only attached to the container once the ad
        // loads.
        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, fb_native_id);
        // Kept in the field right away, before loading, so onDestroy can destroy it even if the
        // load never finishes.
        fbNativeAd = nativeAd;

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.i("CheckAds", "Loaded");
                // Unlike the AdMob path, the container is not cleared first, so anything already
                // in it stays in front of this ad.
                linearLayout.addView(nativeAdLayout);
                linearLayout.setVisibility(View.VISIBLE);
                // Runs after the layout is attached and visible, so the ad views are built inside
                // a live hierarchy.
                inflateAd(nativeAd, nativeAdLayout);
                // Wire up the View with the native ad asset and register the native ad presence
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };
        // The listener is attached through the load config. All callbacks above fire only for this
        // load.
        // Load the Native Ad into the Native Ad View.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Unregister last ad
        nativeAd.unregisterView();


        // Any exception in this block is printed and swallowed, and the ad layout stays visible
        // with whatever views were added before the failure.
        try {
            // Add the Ad view into the ad container.
            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflate the Ad view.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            // Inflated with attachToRoot false so the root keeps its own layout params, then added
            // explicitly.
            nativeAdLayout.addView(adView);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // Clearing the choices container before inserting at index 0 keeps exactly one options
            // view there.
            AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // Keeps the button's space when there is no call to action; the text is still set from
            // whatever the ad returns.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // Only the title and the call-to-action button are passed as clickable, so taps on the
            // body or media are not registered as clicks through this list.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
            Log.i("CheckAds", "Final Shows");

        } catch (Exception e) {
            // Logs the failure without rethrowing, so onAdLoaded returns normally and the screen
            // keeps working without a fully built ad.
            e.printStackTrace();
        }

    }
}
