package com.lorvaria.cleaner.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The page shown when the VIP offer is closed; its content is not in this program. */
public class CloseVipPromptActivity extends AppCompatActivity {
}
