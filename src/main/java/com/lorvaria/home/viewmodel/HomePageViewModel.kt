package com.lorvaria.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvaria.cleaner.module.home.index.data.HomeTopScanData
import com.lorvaria.home.R
import com.quavafen.base_clean.core.CleanEngine
import unnamed.BottomToolItem
import unnamed.MiddleFeatureItem
import unnamed.PrefsStore
import unnamed.SizeFormatter
import kotlin.random.Random

/**
 * The home tab's data: the scan card (1 scanning, 2 junk found, 3 cleaned within the last
 * CLEANED_MS), the feature grid and the tool list (from the app's home_* resources).
 */
class HomePageViewModel(application: Application) : AndroidViewModel(application) {
    private val topScanData = MutableLiveData<HomeTopScanData>()
    private val middleFeatures = MutableLiveData<List<MiddleFeatureItem>>()
    private val bottomTools = MutableLiveData<List<BottomToolItem>>()

    init {
        val res = application.resources
        val titles = res.getStringArray(R.array.home_feature_titles)
        val badges = res.getStringArray(R.array.home_feature_badges)
        val routes = res.getStringArray(R.array.home_feature_routes)
        // Every array is indexed by the titles array's range, so each of the others must be at
        // least as long.
        middleFeatures.value = titles.indices.map {
            MiddleFeatureItem(titles[it], R.drawable.ic_launcher_foreground, badges[it], routes[it])
        }
        val toolTitles = res.getStringArray(R.array.home_tool_titles)
        val messages = res.getStringArray(R.array.home_tool_messages)
        val buttons = res.getStringArray(R.array.home_tool_buttons)
        val uris = res.getStringArray(R.array.home_tool_routes)
        bottomTools.value = toolTitles.indices.map {
            BottomToolItem(toolTitles[it], messages[it], buttons[it], R.drawable.ic_launcher_foreground, uris[it])
        }
        refreshData()
    }

    fun getTopScanData(): LiveData<HomeTopScanData> = topScanData

    fun getMiddleFeaturesList(): LiveData<List<MiddleFeatureItem>> = middleFeatures

    fun getBottomToolsList(): LiveData<List<BottomToolItem>> = bottomTools

    fun refreshData() {
        // CLEANED_MS is 3 × 60 × 1000 = 180000 ms. Within that time of the last clean, state 3 is
        // shown and no scan runs.
        if (System.currentTimeMillis() - PrefsStore.getInstance().lastCleanTime < CLEANED_MS) {
            topScanData.value = HomeTopScanData(0, 3, "", "", null)
            return
        }
        // State 1 shows "0MB" until the engine reports.
        topScanData.value = HomeTopScanData(0, 1, "", "0MB", null)
        // The scan callback passes only the found size on.
        CleanEngine.scanJunkSize(getApplication(), { size, _ -> postFound(size) })
    }

    /** In the cleaned state a new scan finds a fresh amount of junk, as the engine's own estimate does. */
    fun generateRandomJunk() {
        // 30 to 1000 MB inclusive, in bytes: 30 gives 30 × 1024 × 1024 = 31457280.
        postFound((30..1000).random(Random).toLong() * 1024 * 1024)
    }

    /**
     * postValue, since the scan callback may come off the main thread.
     */
    private fun postFound(size: Long) {
        val text = SizeFormatter.formatSize(size)
        // The formatter returns a pair; the text joins its two parts, and the pair itself is kept
        // as well.
        topScanData.postValue(HomeTopScanData(size, 2, "", text.first + text.second, text))
    }

    companion object {
        const val CLEANED_MS = 3 * 60 * 1000L
    }
}
