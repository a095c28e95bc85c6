package unnamed;

import androidx.room.Dao;

import com.xm.ark.statistics.cache.repository.Stat;

import java.util.List;

/**
 * The statistics queue table: add events, count and take the waiting ones, mark them as being
 * uploaded, put them back, and drop old ones.
 */
@Dao
public interface StatDao {

    void insertStat(Stat stat);

    /**
     * The implementation wraps the whole batch in one transaction.
     */
    void insertStats(List<Stat> stats);

    /**
     * Counts only waiting events, not those marked as being uploaded.
     */
    int countStats();

    /** The waiting events, oldest first. */
    List<Stat> queryStats();

    /** Marks the events of these session ids as being uploaded. */
    void markStats(List<String> sessionIds);

    /** Puts events marked as being uploaded back to waiting. */
    void resetStatStates();

    /** Drops events too old to upload. */
    void cleanStats();
}
