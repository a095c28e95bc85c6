package com.lorvaria.cleaner.activity;

import android.app.Activity;

/** The page shown after a VIP payment went through. */
public class PaySuccessActivity extends Activity {
}
