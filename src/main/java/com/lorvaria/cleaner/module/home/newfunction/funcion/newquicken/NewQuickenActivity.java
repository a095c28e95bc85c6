package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken;

import androidx.appcompat.app.AppCompatActivity;

/** A page the widgets, notification and debug menu open; its content is not in this program. */
public class NewQuickenActivity extends AppCompatActivity {
}
