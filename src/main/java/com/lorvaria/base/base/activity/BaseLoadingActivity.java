package com.lorvaria.base.base.activity;

/** The base of the screens that only wait on an ad load. */
public class BaseLoadingActivity extends BaseActivity {
}
