/*
 * Room access to the image_file table, with paged reads by any imageType and fixed queries for
 * types 1000, 2000 and 3000. Every list query puts the newest dateModified first.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ImageFileDao {
    /**
     * This is offset paging. With limit 20 and offset 40 it returns rows 41–60 of that type,
     * newest first.
     */
    @Query("SELECT * FROM image_file WHERE imageType = :imageType ORDER BY dateModified DESC LIMIT :limit OFFSET :offset")
    fun getImagesPage(imageType: Int, limit: Int, offset: Int): List<com.lorvaria.base.database.ImageFile>

    @Insert
    fun insertImage(imageFile: com.lorvaria.base.database.ImageFile)

    @Query("SELECT * FROM image_file WHERE imageType = 1000 ORDER BY dateModified DESC")
    fun getType1000Images(): List<com.lorvaria.base.database.ImageFile>

    @Query("DELETE FROM image_file WHERE imageType = 1000")
    fun deleteType1000Images()

    @Query("SELECT * FROM image_file WHERE imageType = 2000 ORDER BY dateModified DESC")
    fun getType2000Images(): List<com.lorvaria.base.database.ImageFile>

    @Query("DELETE FROM image_file WHERE imageType = 2000")
    fun deleteType2000Images()

    @Query("SELECT * FROM image_file WHERE imageType = 3000 ORDER BY dateModified DESC")
    fun getType3000Images(): List<com.lorvaria.base.database.ImageFile>

    @Query("DELETE FROM image_file WHERE imageType = 3000")
    fun deleteType3000Images()

    // 统计类型为2000或1000的图片数量
    @Query("SELECT COUNT(*) FROM image_file WHERE imageType = 2000 OR imageType = 1000")
    fun countType2000Or1000(): Long

    // 按路径删除
    @Query("DELETE FROM image_file WHERE filePath = :filePath")
    fun deleteByPath(filePath: String)

    /**
     * A result above 0 means a row with this path and type already exists.
     */
    @Query("SELECT COUNT(*) FROM image_file WHERE filePath = :filePath AND imageType = :imageType")
    fun countByPathAndType(filePath: String, imageType: Int): Long

    @Query("SELECT COUNT(*) FROM image_file WHERE imageType = 3000")
    fun countType3000Images(): Long
}
