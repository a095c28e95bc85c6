package com.lorvaria.cleaner.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;

/** The home screen: it holds HomePageFragment (named in its layout). */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout inflation creates the fragment, so no transaction is needed here.
        setContentView(R.layout.activity_home);
    }
}
