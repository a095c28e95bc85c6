package com.xm.ark.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatDao;

/**
 * 统计表
 *
 */
@Database(entities = {Stat.class}, version = 1,exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    /**
     * @return dao层
     */
    public abstract StatDao statDao();
}
