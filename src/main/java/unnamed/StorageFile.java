/*
 * Wraps one storage location that can be reached as a plain java.io.File or through a
 * DocumentFile; when a DocumentFile exists, it is used. The path constructor always builds a File.
 * When DocumentAccessUtils says the path needs document access, it also builds a document Uri and
 * a single-document DocumentFile. The Uri constructor builds only the DocumentFile and leaves file
 * null. delete, exists, getLength, getLocation, getName, isDirectory2 and listFiles each check
 * documentFile first and otherwise use the File side.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;

import com.lorvaria.base.CommonApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageFile {

    public Uri uri;
    @NonNull
    public String path;
    /**
     * Left null by the Uri constructor, which depends on documentFile being set for every query.
     */
    public File file;
    @Nullable
    public DocumentFile documentFile;

    public StorageFile(@NonNull String path){
        this.path = path;
        file = new File(path);
        if (DocumentAccessUtils.needsDocumentAccess(path)){
            uri = DocumentAccessUtils.pathToDocumentUri(this.path);
            // Uses the app-wide context from CommonApp, so this constructor needs the application
            // instance to exist.
            documentFile = DocumentFile.fromSingleUri(CommonApp.getInstance().getContext(), uri);
        }
    }

    public StorageFile(@NonNull Uri uri){
        this.uri = uri;
        // Here path holds the Uri's string form, not a filesystem path.
        this.path = uri.toString();

        if (uri == null) {
            throw new IllegalArgumentException();
        }

        documentFile = DocumentFile.fromSingleUri(CommonApp.getInstance().getContext(), this.uri);
    }

    public boolean delete(){
        if (documentFile != null) {
            return documentFile.delete();
        }
        return file.delete();
    }

    public String getPath() {
        return path;
    }

    public boolean isDirectory2() {
        if (documentFile != null) {
            return documentFile.isDirectory();
        }
        // Builds a new File from path here rather than using the file field.
        return new File(path).isDirectory();
    }

    public boolean exists(){
        if (documentFile != null) {
            return documentFile.exists();
        }
        return file.exists();
    }

    public long getLength(){
        if (documentFile != null) {
            return documentFile.length();
        }
        return file.length();
    }

    public String getLocation(){
        if (documentFile != null) {
            return documentFile.getUri().toString();
        }
        return file.getAbsolutePath();
    }

    public StorageFile[] listFiles() {
        // Document listing uses the stored uri and needs API 21; below that level, a
        // document-backed object goes on to the File listing.
        if (documentFile != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<DocumentFile> documents = DocumentAccessUtils.listDocumentFiles(CommonApp.getInstance().getContext(), uri);
            // Both listing branches return null, not an empty array, when there are no entries or
            // listing fails, so callers must check for null.
            if (documents != null && documents.size() > 0) {
                List<StorageFile> files = new ArrayList<StorageFile>();
                for (DocumentFile document : documents) {
                    // Children become Uri-built StorageFiles, so they carry no File and their path
                    // is the Uri string.
                    files.add(new StorageFile(document.getUri()));
                }

                return files.toArray(new StorageFile[0]);
            } else {
                return null;
            }
        }

        File[] files = null;
        try {
            files = file.listFiles();
            if (files != null && files.length > 0){
                List<StorageFile> storageFiles = new ArrayList<>();
                for (File file : files) {
                    // Children are rebuilt from absolute paths, so each one runs the
                    // document-access check again and may switch to the document route.
                    storageFiles.add(new StorageFile(file.getAbsolutePath()));
                }
                return storageFiles.toArray(new StorageFile[0]);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getName() {
        if (documentFile != null) {
            String name = documentFile.getName();
            // DocumentFile.getName can return null, so it is mapped to an empty string here.
            return name == null? "" : name;
        }

        return file.getName();
    }

    @Override
    @NonNull
    public String toString() {
        return StringDecryptor.decrypt("r+Ju2QMvSbrjNmo1+MWClxgsTy2lo889G61qxJLqf7Y=") + path + StringDecryptor.decrypt("dB2Ekj/aQ7LdXAikD7maLA==");
    }
}
