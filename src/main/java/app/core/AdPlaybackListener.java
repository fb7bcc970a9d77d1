/*
 * Receives ad playback events, most carrying the ad of type T, plus a deprecated ad-less onError,
 * a duration change and a selector-based dispatch hook.
 */
package app.core;

import androidx.annotation.NonNull;

public interface AdPlaybackListener<T> {
   void onAdCompleted(@NonNull T ad);

   @Deprecated
   void onError(@NonNull Exception error);

   void onAdPaused(@NonNull T ad);

   void onError(@NonNull T ad, @NonNull Exception error);

   void onAdResumed(@NonNull T ad);

   void onAdSkipped(@NonNull T ad);

   void onDurationChanged(long duration);

   void onAdProgress(long progress, @NonNull T ad);

   void onAdStarted(@NonNull T ad);

   Object dispatch(int selector, Object... args);
}
