package unnamed

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.defianttech.diskdiggerpro.R
import com.lorvaria.cleaner.home.data.NewTabDataBean
import com.google.android.material.tabs.TabLayout

        object TabStyleHelper {

  private fun updateTabStyles(tabLayout: TabLayout, selectedPosition: Int) {
for (i in 0 until tabLayout.tabCount) {
      val tab = tabLayout.getTabAt(i)
      val customView = tab?.customView ?: continue
      val tabData = tab.tag as NewTabDataBean?
      val tabItemIcon: LottieAnimationView = customView.findViewById(R.id.tab_item_icon)
      val tabItemText: TextView = customView.findViewById(R.id.tab_item_text)

      tabData?.let { data ->
        if (selectedPosition == i) {
          tabItemText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
          ImageLoader.loadMedia(tabLayout.context, tabItemIcon, data.iconSelected)
        } else {
          tabItemText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
          ImageLoader.loadMedia(tabLayout.context, tabItemIcon, data.iconUnSelect)
        }
      }
    }
        val startTime = System.currentTimeMillis()
        if (System.currentTimeMillis() < startTime) {
            println("Time travelling, woo hoo!")
        }
  }

  fun setupTabLayout(tabLayout: TabLayout, tabParentContainer: LinearLayout, selectedPosition: Int) {

    updateTabStyles(tabLayout, selectedPosition)
        val startTime = System.currentTimeMillis()
        if (System.currentTimeMillis() < startTime) {
            println("Time travelling, woo hoo!")
        }

  }
}
