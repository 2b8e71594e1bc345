package lib.player.lottie;

import android.content.res.AssetManager;

import com.cytevex.widget.LottiePlayer;
import com.google.android.decode.AoeUtils;

// Reads a Lottie animation's JSON from the assets off the main thread and hands it to the player.
public final class AssetLoadTask implements Runnable {
    public final LottiePlayer player;
    public final String path;
    public final AssetManager assets;

    public AssetLoadTask(LottiePlayer player, String path, AssetManager assets) {
        this.player = player;
        this.path = path;
        this.assets = assets;
    }

    @Override
    public void run() {
        String json = AoeUtils.d(assets, path);
        LottiePlayer.Callback callback = player.getCallback();
        if (callback != null) {
            callback.onJsonReady(path, json);
        }
    }
}
