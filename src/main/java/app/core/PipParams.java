package app.core;

import android.annotation.TargetApi;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;

import java.util.List;

// The picture-in-picture settings of the player: aspect ratio, actions, source rectangle and the captions scale,
// as Android's PictureInPictureParams.
public class PipParams {
    public final Rational aspectRatio;
    public final List<RemoteAction> actions;
    public final Rect sourceRectHint;
    public final boolean hasSourceRect;
    public final boolean pipSupported;
    public final boolean autoEnterEnabled;
    public final float aspect;
    // how much the captions shrink in picture-in-picture (1: not at all)
    public float scale = 1.0f;

    public PipParams(Rational aspectRatio, List<RemoteAction> actions, Rect sourceRectHint, boolean pipSupported,
                      boolean autoEnterEnabled, float aspect) {
        this.aspectRatio = aspectRatio;
        this.actions = actions;
        this.sourceRectHint = sourceRectHint;
        this.hasSourceRect = sourceRectHint != null;
        this.pipSupported = pipSupported;
        this.autoEnterEnabled = autoEnterEnabled;
        this.aspect = aspect;
    }

    public PipParams() {
        this(null, null, null, false, false, 1.0f);
    }

    @TargetApi(26)
    public PictureInPictureParams getAndroidPictureInPictureParams() {
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(aspectRatio)
                .setActions(actions)
                .setSourceRectHint(sourceRectHint);
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAutoEnterEnabled(autoEnterEnabled);
        }
        return builder.build();
    }
}
