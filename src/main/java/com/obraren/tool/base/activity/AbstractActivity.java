package com.obraren.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** A screen shown through its view binding: inflated in onCreate, then initView and initData. */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    public abstract VB getBinding(@NonNull LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made before setContentView and both init hooks, so it is non-null inside
        // them. Before onCreate it is null.
        binding = getBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView runs before initData, so data loading can fill views that are already set up.
        initView();
        initData();
    }
}
