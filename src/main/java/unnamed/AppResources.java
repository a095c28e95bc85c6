package unnamed;

import android.content.Context;

import com.application.page.R;
import com.squareup.JobService;

public class AppResources {
    public static Context appContext;
    public static int starterFixDrawable = R.drawable.activity_starter_fix;
    public static int headsUpPopupLayout = R.layout.popup_headsup;
    public static String jobServiceName = JobService.class.getName();
}
