package com.calbevel.KTM_RC_125_Wallpapers;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// The app reads no user setting, so this screen shows the app's name and version.
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        TextView version = findViewById(R.id.version);
        try {
            // versionName comes from the manifest, so 1.0 shows as Version 1.0. On
            // NameNotFoundException only the trace is printed, and the field keeps its layout
            // text.
            version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
