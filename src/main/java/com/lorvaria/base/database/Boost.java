package com.lorvaria.base.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A boost record of boost_table: when, and how much memory it freed in percent. */
@Entity(tableName = "boost_table")
public class Boost {

    /**
     * One row per distinct date string, so the precision of the date decides whether two runs
     * share a key.
     */
    @PrimaryKey
    @NonNull
    private final String date;
    /**
     * Stored as REAL NOT NULL.
     */
    private final double percentage;

    public Boost(String date, double percentage) {
        this.date = date;
        this.percentage = percentage;
    }

    public String getDate() {
        return date;
    }

    public double getPercentage() {
        return percentage;
    }
}
