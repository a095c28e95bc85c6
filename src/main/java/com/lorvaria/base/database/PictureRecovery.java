package com.lorvaria.base.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A picture of picture_recovery: a deleted picture found by a scan, and whether it was brought back. */
@Entity(tableName = "picture_recovery")
public class PictureRecovery {
    private String fileName;
    private String filePath;
    private String fileType;
    private long fileSize;
    private String fileSizeStr;
    private long dateModified;
    private boolean isDeleted;
    private boolean isRecovered;
    /**
     * Zero gets a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long pictureId;

    /**
     * Room builds rows through this constructor, matching parameters to columns by name. There are
     * no setters, so changing a flag means building a new object. The booleans are stored as
     * INTEGER 0 or 1.
     */
    public PictureRecovery(String fileName, String filePath, String fileType, long fileSize, String fileSizeStr,
                           long dateModified, boolean isDeleted, boolean isRecovered, long pictureId) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.fileSizeStr = fileSizeStr;
        this.dateModified = dateModified;
        this.isDeleted = isDeleted;
        this.isRecovered = isRecovered;
        this.pictureId = pictureId;
    }

    public String getFileName() { return fileName; }
    public String getFilePath() { return filePath; }
    public String getFileType() { return fileType; }
    public long getFileSize() { return fileSize; }
    public String getFileSizeStr() { return fileSizeStr; }
    public long getDateModified() { return dateModified; }
    public boolean isDeleted() { return isDeleted; }
    public boolean isRecovered() { return isRecovered; }
    public long getPictureId() { return pictureId; }
}
