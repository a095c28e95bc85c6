package com.lorvaria.cleaner.dialog.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class EcpmBean : Serializable {
    /**
     * 广告id
     */
    var adId = ""

    /**
     * 广告ecpm价格
     */
    var ecpm = ""

    var sourceId = ""

    var snowflakeId = ""
}
