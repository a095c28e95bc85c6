package com.lorvaria.base.base.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/** The base of the screens that only wait on an ad load: their @Autowired fields are injected from the route's extras. */
public class BaseLoadingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclasses may read their @Autowired fields only after
        // their own super.onCreate call returns.
        ARouter.getInstance().inject(this);
    }
}
