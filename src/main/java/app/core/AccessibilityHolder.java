package app.core;

public class AccessibilityHolder {

   public AccessibilityHolder() {
   }

   public AccessibilityHolder(app.core.PlaylistPlayerView playlistPlayerView) {
   }
}
