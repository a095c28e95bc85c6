package unnamed;

import android.view.View;

public interface ContentViewProvider {

    View onCreateContentView();
}
