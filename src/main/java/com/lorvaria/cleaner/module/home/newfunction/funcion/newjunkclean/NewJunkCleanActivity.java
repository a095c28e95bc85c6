package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import androidx.appcompat.app.AppCompatActivity;

/** A page the widgets, notification and debug menu open; its content is not in this program. */
public class NewJunkCleanActivity extends AppCompatActivity {
}
