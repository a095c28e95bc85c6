package com.lorvaria.cleaner.module.home.weixin;

import androidx.appcompat.app.AppCompatActivity;

/** The WeChat clean page; its content is not in this program. */
public class WechatCleanActivity extends AppCompatActivity {
}
