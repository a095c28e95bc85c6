package com.lorvaria.cleaner.data

import java.io.Serializable

/** A VIP offer: its commodity id, name and price. */
data class CommodityBean(
    var commodityId: String = "",
    var name: String = "",
    var unitPrice: String = ""
) : Serializable
