package com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus;

import androidx.appcompat.app.AppCompatActivity;

/** The antivirus page; its content is not in this program. */
public class NewAntivirusActivity extends AppCompatActivity {
}
