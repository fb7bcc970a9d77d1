package app.core;

import android.os.Handler;
import android.os.Looper;

// The player component's periodic task: while the video plays, has its position sender report the position on the main thread.
public class ProgressTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final VideoPlayerController controller;

    public ProgressTask(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        MAIN.post(() -> {
            PositionEventSender sender = controller.mPlaybackController;
            if (sender != null && controller.mMediaPlayer != null && controller.mMediaPlayer.isPlaying()) {
                sender.setListener(new PropertyMap(VideoPlayerController.getTag()));
            }
        });
    }
}
