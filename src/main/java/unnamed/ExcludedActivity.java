package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** A page the activity tracker leaves out (BaseApplication compares its name). */
public class ExcludedActivity extends AppCompatActivity {
}
