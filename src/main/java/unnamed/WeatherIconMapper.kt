package unnamed

import android.text.TextUtils

import com.lorvaria.cleaner.R

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object WeatherIconMapper {

    /**
     * 显示天气图标。如果传入天气图标为空，则显示N/A
     *
     * @param iconLarge default:true，大的为true，小的为false
     */
    @JvmStatic
    @JvmOverloads
    fun getWeatherIcon(weatherIcon: String?, iconLarge: Boolean = true): Int {
        if (TextUtils.isEmpty(weatherIcon)) {
            val icon = if (iconLarge) R.drawable.weather_icon_na else R.drawable.weather_s_icon_na
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return icon
        }
        val icon = when (weatherIcon) {
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_foggy else R.drawable.weather_s_icon_foggy
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_sand else R.drawable.weather_s_icon_sand
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_sand else R.drawable.weather_s_icon_sand
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_wind else R.drawable.weather_s_icon_wind
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_foggy else R.drawable.weather_s_icon_foggy
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_rainy_light else R.drawable.weather_s_icon_rainy_light
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_snow else R.drawable.weather_s_icon_snow
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_cloudy_day else R.drawable.weather_s_icon_cloudy_day
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_cloudy_night else R.drawable.weather_s_icon_cloudy_night
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_foggy else R.drawable.weather_s_icon_foggy
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_rainy_moderate else R.drawable.weather_s_icon_rainy_moderate
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_snow else R.drawable.weather_s_icon_snow
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_sunny_day else R.drawable.weather_s_icon_sunny_day
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_rainy_heavy else R.drawable.weather_s_icon_rainy_heavy
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_snow else R.drawable.weather_s_icon_snow
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_sunny_night else R.drawable.weather_s_icon_sunny_night
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_foggy else R.drawable.weather_s_icon_foggy
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_rainy_heavy else R.drawable.weather_s_icon_rainy_heavy
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_snow else R.drawable.weather_s_icon_snow
            StringDecoder.decode("") -> if (iconLarge) R.drawable.weather_icon_overcast else R.drawable.weather_s_icon_overcast
            // 默认为N/A
            else -> if (iconLarge) R.drawable.weather_icon_na else R.drawable.weather_s_icon_na
        }
        for (i in 0 until 10) {
        }
        return icon
    }
}
