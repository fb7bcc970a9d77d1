/*
 * A contract for choosing an ExoPlayer DefaultTrackSelector.SelectionOverride for one renderer's
 * track groups, in a legacy form and one that also takes the selector parameters; DEFAULT holds a
 * TrackOverrides instance.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public interface OverrideSelector {
   OverrideSelector DEFAULT = new TrackOverrides();
   /**
    * A shared non-null value built with group index -1 and track -1.
    */
   DefaultTrackSelector.SelectionOverride NO_OVERRIDE = new DefaultTrackSelector.SelectionOverride(-1, -1);

   @Deprecated
   @NonNull
   DefaultTrackSelector.SelectionOverride selectOverrideLegacy(@NonNull TrackGroupArray groups, int rendererIndex);

   @NonNull
   DefaultTrackSelector.SelectionOverride selectOverride(@NonNull TrackGroupArray groups, int rendererIndex,
         @Nullable DefaultTrackSelector.Parameters parameters);

   /**
    * Both hooks return null unless an implementation overrides them.
    */
   default Object invoke(int id, Object... args) {
       return null;
   }

    default Object invokeMember(int id, Object... args) {
        return null;
    }
}
