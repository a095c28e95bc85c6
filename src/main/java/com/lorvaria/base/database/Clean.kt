package com.lorvaria.base.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One clean run: when, and the size it freed. */
@Entity(tableName = "clean_table")
data class Clean(@PrimaryKey val date: String, val size: Double)
