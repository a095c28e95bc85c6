package com.lorvaria.cleaner.launch

import androidx.appcompat.app.AppCompatActivity

class LaunchActivity : AppCompatActivity()
