package com.lorvaria.base.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A clean record of clean_table: when, and the size it freed. */
@Entity(tableName = "clean_table")
public class Clean {

    /**
     * Same rule as boost_table: one row per distinct date string.
     */
    @PrimaryKey
    @NonNull
    private final String date;
    /**
     * Stored as REAL NOT NULL.
     */
    private final double size;

    public Clean(String date, double size) {
        this.date = date;
        this.size = size;
    }

    public String getDate() {
        return date;
    }

    public double getSize() {
        return size;
    }
}
