package com.obraren.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

/** The base of the tool screens' view models. */
public abstract class AbstractViewModel extends ViewModel {
}
