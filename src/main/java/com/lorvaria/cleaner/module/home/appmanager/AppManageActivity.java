package com.lorvaria.cleaner.module.home.appmanager;

import androidx.appcompat.app.AppCompatActivity;

/** The app manager page; its content is not in this program. */
public class AppManageActivity extends AppCompatActivity {
}
