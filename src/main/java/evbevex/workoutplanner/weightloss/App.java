package evbevex.workoutplanner.weightloss;

import android.app.Application;

import androidx.core.content.ResConfig;
import androidx.core.content.ResConfigKt;
import androidx.core.net.downloader.ActionDownloaderConfigKt;

import unnamed.AppHolder;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.app = this;
        // data: exercise resources from the assets, downloads through OkDownload
        ResConfigKt.initActionRes(this, config -> {
            ResConfig.setActionDownloadMappingFileName("mapping.json");
            return kotlin.Unit.INSTANCE;
        });
        ActionDownloaderConfigKt.initActionDownloader(this, 30, 10);
    }
}
