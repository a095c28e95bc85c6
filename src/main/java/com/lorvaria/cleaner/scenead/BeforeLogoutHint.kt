package com.lorvaria.cleaner.scenead

import com.xm.ark.adcore.logout.IBeforeLogoutHint
import unnamed.DebugLogger
import unnamed.StringDecryptor

class BeforeLogoutHint : IBeforeLogoutHint {
    override fun run() {
        DebugLogger.log(StringDecryptor.decrypt(""))
        println("i will go to cinema but not a kfc")
    }
}
