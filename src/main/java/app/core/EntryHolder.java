package app.core;

public class EntryHolder extends app.core.TourOverlay {

   public EntryHolder() {
      super((PlaylistPlayerView) null);
   }

   public EntryHolder(Object obj, int value) {
      super((PlaylistPlayerView) null);
   }

   public void unbind() {
   }

   public static void getOverlayKey() {
   }

   public static void hideContent(app.core.EntryHolder entryHolder) {
   }

   public static void bindStepState(app.core.EntryHolder entryHolder, app.core.Binding binding) {
   }
}
