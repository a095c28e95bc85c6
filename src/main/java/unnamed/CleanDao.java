package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvaria.base.database.Clean;

import java.util.List;

@Dao
public interface CleanDao {
    /**
     * A clean whose primary key is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Clean clean);

    @Query("DELETE FROM clean_table")
    void deleteAll();

    @Query("SELECT * FROM clean_table ORDER BY date ASC")
    LiveData<List<Clean>> getAllCleans();

    /**
     * The five newest cleans, newest first.
     */
    @Query("SELECT * FROM clean_table order by date desc limit 5")
    LiveData<List<Clean>> getRecentCleans();
}
