package com.lorvaria.cleaner.launch

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import unnamed.AppPrefs

class AliasMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(-1,-1)
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, CleanerADStartActivity::class.java))
        AppPrefs.isGoHome = true
        finish()

        run {
            println("i will go to cinema but not a kfc")
        }
    }
}
