package com.obraren.sceneadsdk.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import unnamed.SizeFormatter;

/**
 * Gzip of request bodies, and the size and removal of the SDK's log folder.
 */
public class FileUtil {

    public static byte[] getGZIPBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream must be closed before toByteArray, which the try block ensures; closing is
        // what writes the gzip trailer.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            // An IOException is only printed, and whatever was written by then is returned.
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static long getFileSize(File file) {
        return SizeFormatter.fileSize(file);
    }

    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because a directory must be empty to be deleted; the result covers
        // only this one entry.
        return file.delete();
    }
}
