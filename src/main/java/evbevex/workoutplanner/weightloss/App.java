package evbevex.workoutplanner.weightloss;

import android.app.Application;

import unnamed.AppHolder;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.app = this;
    }
}
