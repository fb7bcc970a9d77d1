package app.core;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.concurrent.CountDownLatch;

/** On the player's thread: hands the player's current manifest to the waiting track selector. */
public final class ManifestTask implements Runnable {
    public final CustomTrackSelector selector;
    public final Object[] holder;
    public final CountDownLatch latch;

    public ManifestTask(CustomTrackSelector selector, Object[] holder, CountDownLatch latch) {
        this.selector = selector;
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public void run() {
        SimpleExoPlayer player = selector.host.player;
        if (player != null) {
            holder[0] = player.getCurrentManifest();
        }
        latch.countDown();
    }
}
