// Stand-in for androidx.viewbinding (not served): what a generated view-binding class hands back.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
