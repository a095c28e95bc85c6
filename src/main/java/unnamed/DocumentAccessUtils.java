package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage Access Framework paths: from Android 11 on, other apps' folders under Android/data and
 * Android/obb are reached only as documents of the tree granted for Android/data.
 */
public class DocumentAccessUtils {

    private static final String AUTHORITY = "com.android.externalstorage.documents";

    public static boolean needsDocumentAccess(String path) {
        // Below Android 11 these folders are read as plain files.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        String relative = relativePath(path);
        // relative is null for paths outside external storage, and those never need document
        // access.
        return relative != null && (relative.startsWith("Android/data") || relative.startsWith("Android/obb"));
    }

    public static Uri pathToDocumentUri(String path) {
        Uri tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:Android/data");
        // The document id is "primary:" plus the path below storage. With root R, R/Android/obb/x
        // gives primary:Android/obb/x, still inside the Android/data tree.
        return DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + relativePath(path));
    }

    /** The children of a document inside a granted tree; empty when it cannot be read. */
    public static List<DocumentFile> listDocumentFiles(Context context, Uri uri) {
        List<DocumentFile> files = new ArrayList<>();
        // Children are queried by this document's own id within the same tree.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor cursor = context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            // A null cursor means the provider returned nothing, and the list stays empty.
            while (cursor != null && cursor.moveToNext()) {
                files.add(DocumentFile.fromSingleUri(context,
                        DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            // Any failure ends the read. The documents added before it are still returned.
            e.printStackTrace();
        }
        return files;
    }

    /** The path below external storage, without a leading slash; null when it lies elsewhere. */
    private static String relativePath(String path) {
        String root = Environment.getExternalStorageDirectory().getPath();
        if (path == null || !path.startsWith(root)) {
            return null;
        }
        // Strips every leading slash: root R with path R//Android/data gives Android/data.
        return path.substring(root.length()).replaceFirst("^/+", "");
    }
}
