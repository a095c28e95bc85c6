package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvaria.base.database.Boost;

import java.util.List;

@Dao
public interface BoostDao {
    /**
     * A boost whose primary key is already stored replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Boost boost);

    @Query("DELETE FROM boost_table")
    void deleteAll();

    @Query("SELECT * FROM boost_table ORDER BY date ASC")
    LiveData<List<Boost>> getAllBoosts();

    /**
     * The five newest boosts, newest first.
     */
    @Query("SELECT * FROM boost_table order by date desc limit 5")
    LiveData<List<Boost>> getTopBoosts();
}
