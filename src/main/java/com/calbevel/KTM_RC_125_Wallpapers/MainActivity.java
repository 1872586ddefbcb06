/*
 * Shows a two-column grid of wallpaper images built from a fixed list of image addresses, together
 * with a banner, an interstitial and at most one native ad, and a navigation drawer that leads to
 * other screens, store pages, sharing and exit. onCreate runs the setup in order: it sets up the
 * toolbar, takes one connectivity snapshot into `info`, hands banner and interstitial work to
 * AdsManager, and picks a native ad network from two stored flags. It then fills `list`, passes it
 * to CustomAdapter through getdata, and wires the drawer. The AdMob path builds its view in
 * populateUnifiedNativeAdView, while the Audience Network path waits for onAdLoaded and then calls
 * inflateAd. Both paths place the ad in native_container1 and keep it in a field so that onDestroy
 * can release it.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import android.annotation.SuppressLint;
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

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * The grid that getdata attaches adapters to. It is configured in onCreate before getdata
     * first runs.
     */
    private RecyclerView recyclerView;
    /**
     * Each getdata call replaces this with a new adapter built from the same `list`, so the grid
     * is rebound rather than updated in place.
     */
    public CustomAdapter adapter;
    /**
     * Filled once per onCreate with 87 image entries, and read by every adapter that getdata
     * creates.
     */
    private List<Custom_Items> list;
    private Toolbar toolbar;
    /**
     * Active network snapshot taken once in onCreate, where null means there was no active network
     * at that moment. The search action reads this later without querying again.
     */
    NetworkInfo info;
    private TextView textView;
    public AdView mAdView;
    ProgressDialog dialog;
    // The native ads that this screen loads, destroyed with it in onDestroy.
    private NativeAd adMobNativeAd;
    /**
     * Assigned as soon as the ad object is created, before loading starts, so onDestroy can
     * release it even when the load never finishes.
     */
    private com.facebook.ads.NativeAd fbNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and any findViewById call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so these calls
        // depend on setSupportActionBar running first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        dialog = new ProgressDialog(this);

        // Connectivity is checked only here, and the result is stored in `info` for later use by
        // the search action.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();
        // Having no network only shows a toast, and setup continues so that the grid and drawer
        // are still built.
        if (info == null) {
            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        // Banner Ad
        AdsManager.BannerAdManager(MainActivity.this, findViewById(R.id.banner_container));

        // The interstitial is requested as soon as the screen is created, before the grid is
        // filled.
        AdsManager.ShowInterstitialAd(MainActivity.this);

        // Both flags are stored strings, and a network is enabled only when its flag equals
        // exactly "1".
        String admobNativeFlag = PreferenceManager.getPreLoginPreferences(MainActivity.this, "admob_native_priority");
        String fbNativeFlag = PreferenceManager.getPreLoginPreferences(MainActivity.this, "fb_native_priority");

        // AdMob is checked first, so when both flags are "1" only the AdMob native ad loads. When
        // neither flag is "1", no native ad is requested and native_container1 keeps whatever the
        // layout gives it.
        if(admobNativeFlag.equals("1"))
        {
            loadAdMobNativeAd1();
        }else if(fbNativeFlag.equals("1"))
        {
            loadNativeAd1();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // This tells the RecyclerView that changes to its items never resize the RecyclerView
        // itself, which lets it skip a relayout of its own bounds.
        recyclerView.setHasFixedSize(true);
        // A span count of 2 lays the wallpapers out two per row, so 87 items fill 44 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // A new list is created on every onCreate, so a relaunched instance rebuilds all 87
        // entries from scratch.
        list = new ArrayList<>();

        // Each Custom_Items wraps one image address, and insertion order is grid order, left to
        // right and then top to bottom. This first block holds entries 0 to 39.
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

        // This second block adds entries 40 to 86, bringing the total to 87.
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
        // getdata runs only after the list is complete, so the first adapter sees all 87 items.
        getdata();

        // Navigation Drawer Menu

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle is linked to the local toolbar from the top of onCreate, and the two string
        // resources describe the open and close actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toggle icon to match the drawer's current open or closed state, and
        // it must run after the toggle is created.
        toggle.syncState();

        // The activity itself handles drawer item clicks through onNavigationItemSelected.
        @SuppressLint("WrongViewCast") NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Builds a new CustomAdapter from `list` and this activity and swaps it onto the grid, which
     * resets the scroll position and bindings. onCreate, the search action and the favorites
     * drawer item all call it.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    // back button for exit

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The first back press only closes an open drawer. Only a back press with the drawer
        // closed reaches the default behaviour, which finishes the screen.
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
        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    // update or exit
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

            // The three ids are tested with separate ifs rather than else-if. An item has a single
            // id, so at most one branch runs.
            if (id == R.id.action_settings) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
             // Exiting asks for confirmation first, and only the "yes" button finishes the screen.
             if (id == R.id.action_exit) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
            alertDialogBuilder.setMessage("Are you sure you want to Exit?");

            alertDialogBuilder.setPositiveButton("yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // finish closes only this activity instance.
                            MainActivity.this.finish();
                        }
                    });

            alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // cancel dismisses the dialog and leaves the screen unchanged.
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
            if (id == R.id.action_search) {

                // Finishing and then starting the same intent replaces this instance with a new
                // one, whose onCreate rebuilds the list, checks connectivity again and requests
                // the ads again.
                finish();
                startActivity(getIntent());
            // `info` here is still the snapshot from this instance's onCreate, not a new query.
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }

        }
        // The base class result is returned for every item, so items not matched above, such as
        // Home/Up, still reach the default handling.
        return super.onOptionsItemSelected(item);
    }
    // navigation

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each drawer item id maps to exactly one action in the else-if chain below.
        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            startActivity(new Intent(MainActivity.this, MainActivity2.class));

        } else if (id == R.id.wallpaper2) {
            // This starts a new instance of this same screen on top of the current one.
            startActivity(new Intent(MainActivity.this, MainActivity.class));

        } else if (id == R.id.wallpaper3) {
            startActivity(new Intent(MainActivity.this, MainActivity3.class));

        } else if (id == R.id.wallpaper4) {
            startActivity(new Intent(MainActivity.this, MainActivity4.class));

        } else if (id == R.id.wallpaper5) {
            startActivity(new Intent(MainActivity.this, List_Main.class));

        } else if (id == R.id.favorites) {

            // This rebinds the grid to a new adapter over the same 87-item list.
            getdata();

        } else if (id == R.id.Settings)  {

            startActivity(new Intent(MainActivity.this, SettingsActivity.class));

        } else if (id == R.id.rate_us) {

            rateme();

        } else if (id == R.id.more_app) {
            MoreApp();

        } else if (id == R.id.shere) {
            // The shared text is a store link built from this app's package name, with the app
            // name as the subject. The chooser lets the user pick the receiving app.
            Intent myIntent = new Intent(Intent.ACTION_SEND);
            myIntent.setType("text/plain");
            String shareSubject = getString(R.string.app_name);
            String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            myIntent.putExtra(Intent.EXTRA_SUBJECT,shareSubject);
            myIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
            startActivity(Intent.createChooser(myIntent,"shere Using"));
        } else if (id == R.id.exit) {
            //exit
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // This is the same confirmation flow as the options-menu exit: "yes" finishes the
            // screen and "No" only dismisses the dialog.
            alertDialogBuilder.setMessage("Are you sure you want to Exit?");

            alertDialogBuilder.setPositiveButton("yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            MainActivity.this.finish();
                        }
                    });

            alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        // Every drawer item, including the exit prompt, closes the drawer afterwards. Returning
        // true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    //more app link developer page
    public void MoreApp()
    {
        // The store-app "market" scheme is tried first. If no installed app handles it, the
        // ActivityNotFoundException sends control to the web-address fallback, and both addresses
        // use the developer_id string resource.
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        }
        catch (android.content.ActivityNotFoundException anfe)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }
    // rateme
    public void rateme()
    {
        // This uses the same try-then-fallback pattern as MoreApp, but it takes the package from
        // the app_package_name resource instead of getPackageName.
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getString(R.string.app_package_name))));
        }
        catch (ActivityNotFoundException anfe)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
        }
    }


    @Override
    protected void onDestroy() {
        // Each ad is destroyed only if it was created, because at most one network path runs in
        // onCreate and possibly neither. Releasing the ads before super.onDestroy frees them while
        // the activity is still intact.
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        super.onDestroy();
    }

    // Admob_Ad implementation
    private void loadAdMobNativeAd1() {
        // The ad unit id comes from the same stored preferences as the priority flags.
        String admobNativeAdId = PreferenceManager.getPreLoginPreferences(MainActivity.this, "admob_native_id");
        LinearLayout nativeAdLayout = findViewById(R.id.native_container1);
        // The loader is built with a failure listener that only logs, so on failure
        // native_container1 is left as it is.
        AdLoader adLoader = new AdLoader.Builder(this, admobNativeAdId)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.e("AdsImplementation", "onAdFailedToLoad: " + adError.getMessage());
                    }

                    @Override
                    public void onAdClicked() {

                    }
                })
                .forNativeAd(nativeAd -> {
                    // The delivered ad is kept in the field so onDestroy can destroy it.
                    adMobNativeAd = nativeAd;
                    // The view is inflated without a parent and then added to the container
                    // manually below.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    Log.e("AdsImplementation", "loadAdMobNativeAd: ");
                    // Clearing the container first leaves exactly one ad view in it.
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(adView);
                    nativeAdLayout.setVisibility(View.VISIBLE);
                }).build();
        // A default request with no extra targeting starts the load, and the results arrive in the
        // callbacks above.
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Asset views must be registered on the NativeAdView before their content is filled in, and
     * setNativeAd comes last so the SDK links the finished view to the ad for click and impression
     * tracking. The headline is always set. A missing body or call to action becomes INVISIBLE,
     * while a missing icon becomes GONE.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));


        // Some assets are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE hides the body but keeps its space, so the rest of the layout does not
            // shift.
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


        if (nativeAd.getIcon() == null) {
            // GONE removes the icon's space entirely, unlike the INVISIBLE body and button.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This must follow all the asset binding above, so the ad is attached to a fully filled
        // view.
        adView.setNativeAd(nativeAd);
    }


    //---------------------------------Native ad1 Layout-----------------------------//

    private void loadNativeAd1() {
        // The placement id is read from stored preferences under its own key.
        String adId = PreferenceManager.getPreLoginPreferences(MainActivity.this, "fb_native_id");

        final com.facebook.ads.NativeAd nativeAd;
        LinearLayout nativeAdContainer = findViewById(R.id.native_container1);
        // The NativeAdLayout is created in code and added to the container only once the ad has
        // loaded.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(MainActivity.this);
        nativeAd = new com.facebook.ads.NativeAd(MainActivity.this, adId);
        // The ad is stored before loading starts, so onDestroy can release it even if onAdLoaded
        // never fires.
        fbNativeAd = nativeAd;
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error is only logged, so the container stays without an ad.
                Log.i("CheckAds",adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // The layout is attached and made visible first, and then inflateAd fills it with
                // the ad content.
                nativeAdContainer.addView(nativeAdLayout);
                nativeAdContainer.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };
        // The listener is attached through the load config, and the callbacks above fire
        // asynchronously after this call.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }


    // Inflate Facebook ad1

    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Unregistering first drops any earlier view binding before registerViewForInteraction
        // binds the new one. Any exception during the build is caught and printed, which can leave
        // the layout partly filled.
        nativeAd.unregisterView();
        try {
            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            // Add the Ad view into the ad container.
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            // Index 0 places the options view first in its container, which is emptied just
            // before.
            adChoicesContainer.addView(adOptionsView, 0);
            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // A missing call to action hides the button with INVISIBLE, which keeps its space, and
            // its text is set either way.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
            Log.i("CheckAds", "Final Shows");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
