package com.lorvaria.cleaner.view.notification;

import androidx.appcompat.app.AppCompatActivity;

/** The page the notification's own button opens; its content is not in this program. */
public class NotificationTaskAffinityTransitionActivity extends AppCompatActivity {
}
