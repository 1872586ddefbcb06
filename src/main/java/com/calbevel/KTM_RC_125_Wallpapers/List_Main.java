package com.calbevel.KTM_RC_125_Wallpapers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// The wallpapers as a list: MainActivity's screen with its grid in one column.
public class List_Main extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // This runs after super.onCreate, so it replaces the grid's two-column manager and the
        // tiles stack in one column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
