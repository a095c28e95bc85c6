package com.lorvaria.cleaner.module.home.permission.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A permission page (the hot-start splash skips it); its content is not in this program. */
public class PermissionListActivity extends AppCompatActivity {
}
