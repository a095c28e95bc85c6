package com.lorvaria.cleaner.dialog.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.lorvaria.cleaner.dialog.data.EcpmBean
import com.google.gson.GsonBuilder
import com.obraren.tool.base.live.Live
import com.obraren.tool.base.viewmodel.AbstractViewModel
import org.json.JSONObject
import unnamed.LoadedAdInfo
import unnamed.DeviceChannelInfo
import unnamed.CacheStore
import unnamed.ConfigChecker
import unnamed.SdkRequestConfig
import unnamed.CryptoHelper
import unnamed.StringDecryptor


class AdLoadingViewModel : AbstractViewModel() {
    companion object {
        /**
         * 现金红包展示广告的时间
         */
        @JvmField
        val CASH_REPACKET_ECPM_TIME = StringDecryptor.decode("")

        @JvmField
        val RECORD_CASH_ECPM = StringDecryptor.decode("")

        @JvmField
        val RECORD_CASH_ECPM_REPLACE = StringDecryptor.decode("")
    }


    /***
     * 广告展示类型
     */
    private var adNumType = ""

    val liveCashResource = Live<Int>()

    val liveTitleResource = Live<Int>()


    /**
     * 加密后的ecpm数据
     */
    var encryptEcpmString = ""

    /**
     * 构建加密数据
     *
     * @param adId      广告id
     * @param sourceId  媒体id
     * @param snowflakeId   广告唯一标识
     * @param ecpm      Ecpm
     */
    private fun encryptEcpm(adId: String = "", sourceId: String = "", snowflakeId: String = "", ecpm: String = ""): String {
        val encryptEcpmBeanData = EcpmBean().apply {
            this.adId = adId
            this.sourceId = sourceId
            this.snowflakeId = snowflakeId
            this.ecpm = ecpm
        }
        val appPackageName =  StringDecryptor.decode("")
        val encryptEcpm = StringDecryptor.decode("") + ecpm
        return CryptoHelper.instance().encrypt(GsonBuilder().disableHtmlEscaping().create().toJson(encryptEcpmBeanData), StringDecryptor.decode(""), SdkRequestConfig.instance().ecpmService()?.getKey().toString(), SdkRequestConfig.instance().ecpmService()?.getIv().toString())
    }

    /**
     * 解析广告返回的数据
     *
     * @return 返回加密后的数据
     */
    private fun getEcpm(adInfo: LoadedAdInfo?): String {
        return if (adInfo != null) {
            encryptEcpm(adId = adInfo.adId, sourceId = adInfo.adDesc, snowflakeId = adInfo.adTitle, ecpm = adInfo.price.toString())
        } else {
            ""
        }
    }

    fun preLoad(beforeAdLoad: String) {}

    public fun processAdEcpm(adInfo: LoadedAdInfo?,adPosition: String) {
        if (adInfo != null) {
            processEcpm(adInfo)
            val logMessage = StringDecryptor.decode("") + adPosition +
                    StringDecryptor.decode("") + adInfo.price + "  "
            recordCashRedPacketEcpm(adInfo.price, adPosition)
        }
    }

    fun returnWebJson(status: String): String {
        val jsonObject = JSONObject().apply {
            put(StringDecryptor.decode(""), encryptEcpmString)
            put(StringDecryptor.decode(""), status)
        }
        return jsonObject.toString()
    }

    fun plaqueAdId(): String {
        return ""
    }

    fun upAdEcpm() {}


    private fun testEcpm(ecpm: String): String {
        var ecpm = ecpm
        if (ConfigChecker.isEnabled()) {
            val channel = DeviceChannelInfo.getChannel(Utils.getApp())
            if (channel.contains(StringDecryptor.decode(""))) {
                ecpm = StringDecryptor.decode("")
            } else {
                val channel2 = DeviceChannelInfo.getChannel(Utils.getApp())
                if (channel2.contains(StringDecryptor.decode(""))) {
                    ecpm = StringDecryptor.decode("")
                }
            }
        }
        return ecpm
    }


    private fun processEcpm(adInfo: LoadedAdInfo) {
        encryptEcpmString = getEcpm(adInfo)

    }

    private fun recordCashRedPacketEcpm(ecpm: Double, adPosition: String) {

    }

    fun processView(source: String) {  }

    fun initAdNumType(type: String?) {
        type?.let {
            adNumType = type
        }
    }

        fun getAdPosition(adPosition: String): String {
            val time = CacheStore.getLong(CASH_REPACKET_ECPM_TIME)
            if (CacheStore.getBoolean(RECORD_CASH_ECPM_REPLACE) && (time == 0L || TimeUtils.isToday(time))) {
                return  adPosition
            }
            return adPosition
        }

    fun adTips(): Boolean {
        return true
    }



    }
