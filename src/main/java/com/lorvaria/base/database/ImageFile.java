package com.lorvaria.base.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A picture of image_file: where it is, its kind (1000, 2000 or 3000), size, dates and the keys that group alike pictures. */
@Entity(tableName = "image_file")
public class ImageFile {
    private String filePath;
    private int imageType;
    private long fileSize;
    private String uri;
    private String date;
    private long dateModified;
    /**
     * With autoGenerate, a fileId of 0 passed to the constructor gets a new id on insert, while
     * any other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long fileId;
    /**
     * filterKey, sourceHashCode and avgPixel are not in the constructor. They start as null, null
     * and 0 until set. avgPixel is NOT NULL in the table, so 0 is what gets stored.
     */
    private String filterKey;
    private String sourceHashCode;
    private int avgPixel;

    public ImageFile(String filePath, int imageType, long fileSize, String uri, String date, long dateModified, long fileId) {
        this.filePath = filePath;
        this.imageType = imageType;
        this.fileSize = fileSize;
        this.uri = uri;
        this.date = date;
        this.dateModified = dateModified;
        this.fileId = fileId;
    }

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public int getImageType() { return imageType; }
    public void setImageType(int imageType) { this.imageType = imageType; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public long getDateModified() { return dateModified; }
    public void setDateModified(long dateModified) { this.dateModified = dateModified; }
    public long getFileId() { return fileId; }
    public void setFileId(long fileId) { this.fileId = fileId; }
    public String getFilterKey() { return filterKey; }
    public void setFilterKey(String filterKey) { this.filterKey = filterKey; }
    public String getSourceHashCode() { return sourceHashCode; }
    public void setSourceHashCode(String sourceHashCode) { this.sourceHashCode = sourceHashCode; }
    public int getAvgPixel() { return avgPixel; }
    public void setAvgPixel(int avgPixel) { this.avgPixel = avgPixel; }
}
