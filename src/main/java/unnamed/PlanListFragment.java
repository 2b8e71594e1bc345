package unnamed;

import android.app.Activity;

/** The tab that lists the user's plans (the plan tab), as its cards reach it to open a plan. */
public interface PlanListFragment {
    Activity requireHostActivity();

    HostActivity getHostActivity();
}
