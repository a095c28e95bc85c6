package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lorvaria.base.database.PictureRecovery;

import java.util.List;

/** The picture_recovery table: found pictures, looked up by path. */
@Dao
public interface PictureRecoveryStore {
    /**
     * A plain insert; countByFilePath can be used to check for the path first.
     */
    @Insert
    void insert(PictureRecovery recovery);

    /**
     * LIMIT 1 means the list holds at most one row, and it is empty when the path is not stored.
     */
    @Query("SELECT * FROM picture_recovery WHERE filePath = :filePath LIMIT 1")
    List<PictureRecovery> findByFilePath(String filePath);

    @Query("SELECT COUNT(*) FROM picture_recovery WHERE filePath = :filePath")
    long countByFilePath(String filePath);
}
