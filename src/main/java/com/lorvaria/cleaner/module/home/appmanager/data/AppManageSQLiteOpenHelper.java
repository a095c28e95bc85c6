package com.lorvaria.cleaner.module.home.appmanager.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import unnamed.StringDecryptor;

public class AppManageSQLiteOpenHelper extends SQLiteOpenHelper {
    private final static String DATABASE_NAME = StringDecryptor.decrypt("");

    public AppManageSQLiteOpenHelper(Context context){
        super(context, DATABASE_NAME, null, 2);
        context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecryptor.decrypt(""));
        db.execSQL(StringDecryptor.decrypt(""));
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for(int version = oldVersion + 1; version <= newVersion; version ++){
            switch (version){
                case 2:{
                    upgradeToVersion2(db);
                    break;
                }
            }
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public final void upgradeToVersion2(SQLiteDatabase db){
        db.execSQL(StringDecryptor.decrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
