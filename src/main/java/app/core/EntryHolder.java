package app.core;

public class EntryHolder extends app.core.TourOverlay {
   public Object hostView;
   public Object contentView;
   public Object themeResId;

   public EntryHolder() {
   }

   public EntryHolder(Object obj1, Object obj2) {
      this.contentView = obj1;
      this.themeResId = obj2;
   }

   public void unbind() {
   }

   public static void getOverlayKey() {
   }

   public static void hideContent(app.core.EntryHolder entryHolder) {
   }

   public static void bindStepState(app.core.EntryHolder entryHolder, app.core.Binding binding) {
   }

   public static void saveSnapshot(app.core.EntryHolder entryHolder, app.core.Binding binding) {
   }

   public static void setUpLayout(app.core.EntryHolder entryHolder, android.os.Bundle bundle, Object obj) {
   }
}
