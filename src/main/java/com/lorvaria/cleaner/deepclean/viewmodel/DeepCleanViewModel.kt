package com.lorvaria.cleaner.deepclean.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lorvaria.cleaner.R
import kotlin.random.Random
import unnamed.SizeFormatter
import unnamed.JunkItem
import unnamed.StringDecryptor

class DeepCleanViewModel : AndroidViewModel {
    var rvJunkScanData = MutableLiveData<List<JunkItem>>()

    constructor(application: Application) : super(application)


    fun getRvData(totalJunk: Long) {
        val list = arrayListOf<JunkItem>()

        val junkRandom = (25..64).random(Random) * 0.01 * totalJunk
        val junkSize = SizeFormatter.format(junkRandom.toLong())
        list.add(
            JunkItem(
                StringDecryptor.decode(""),
                R.drawable.ic_tthc,
                junkSize,
                junkRandom.toLong(),
                R.drawable.ic_deep_clean_selected,
                true
            )
        )

        val cacheJunkRandom = (2500..8000).random(Random)
        val cacheJunkSize = SizeFormatter.format(cacheJunkRandom.toLong())
        list.add(
            JunkItem(
                StringDecryptor.decode(""),
                R.drawable.ic_tthc,
                cacheJunkSize,
                cacheJunkRandom.toLong(),
                R.drawable.ic_deep_clean_selected,
                true,
            )
        )
        val installJunkSize = SizeFormatter.format((totalJunk - junkRandom).toLong())
        list.add(
            JunkItem(
                StringDecryptor.decode(""),
                R.drawable.ic_tthc,
                installJunkSize,
                (totalJunk - junkRandom).toLong(),
                R.drawable.ic_deep_clean_selected,
                true
            )
        )
        rvJunkScanData.postValue(list)

    }
}
