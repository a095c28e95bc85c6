package com.lorvaria.cleaner.module.home.shortvideo;

import androidx.appcompat.app.AppCompatActivity;

/** The short-video clean page; its content is not in this program. */
public class ShortVideoCleanActivity extends AppCompatActivity {
}
