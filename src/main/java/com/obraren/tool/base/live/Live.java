package com.obraren.tool.base.live;

import androidx.lifecycle.MutableLiveData;

/** A view model's observable value. */
public class Live<T> extends MutableLiveData<T> {
}
