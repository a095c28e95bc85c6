package com.lorvaria.cleaner.module.home.duplicate.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The duplicate photo page; its content is not in this program. */
public class DuplicatePhotoActivity extends AppCompatActivity {
}
