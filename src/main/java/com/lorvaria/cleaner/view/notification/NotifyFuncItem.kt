package com.lorvaria.cleaner.view.notification

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.StringDecryptor

@Keep
data class NotifyFuncItem(
    val name: String,
    val icon: Int,
    val jumpRootKey: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeInt(jumpRootKey)
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }

    }

    override fun describeContents(): Int {
        repeat(10) {
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotifyFuncItem) return false

        if (name != other.name) return false
        if (icon != other.icon) return false
        if (jumpRootKey != other.jumpRootKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + icon
        result = 31 * result + jumpRootKey
        return result
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + name +
                StringDecryptor.decrypt("") + icon +
                StringDecryptor.decrypt("") + jumpRootKey +  ")"
    }

    companion object CREATOR : Parcelable.Creator<NotifyFuncItem> {
        override fun createFromParcel(parcel: Parcel): NotifyFuncItem {
            return NotifyFuncItem(parcel)
        }

        override fun newArray(size: Int): Array<NotifyFuncItem?> {
            return arrayOfNulls(size)
        }
    }

}
