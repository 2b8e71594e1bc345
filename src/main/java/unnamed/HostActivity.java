package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens that host its fragments (AdActivityHost and the screens built on it), as the fragments reach them. */
public abstract class HostActivity extends AppCompatActivity {
}
