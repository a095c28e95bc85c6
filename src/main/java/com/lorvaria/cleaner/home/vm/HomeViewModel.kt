package com.lorvaria.cleaner.home.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import unnamed.AdGate

/** The main page's tab config: the splash loads it; it is the tab config the app has stored. */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    val tabData = MutableLiveData<String>()

    fun loadTabDataFromNet() {
        // Sets the value AdGate holds at once; setValue must run on the main thread.
        tabData.value = AdGate.getCommonTabConfig()
    }
}
