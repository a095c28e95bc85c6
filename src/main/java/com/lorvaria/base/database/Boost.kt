package com.lorvaria.base.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One boost run: when, and the memory percentage it freed. */
@Entity(tableName = "boost_table")
data class Boost(@PrimaryKey val date: String, val percentage: Double)
