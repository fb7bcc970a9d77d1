package app.core;

public class DisplaySize {
   public Object tag;
   public int repeatMode;
   public boolean renderEnabled;
   public boolean mirrored;
   public boolean ready;
   public boolean muted;
   public boolean loading;
   public boolean longPressEnabled;
   public Object loadControl;
   public app.core.ViewToggler playbackState;

   public DisplaySize() {
   }

   public DisplaySize(Object obj1, Object obj2, Object obj3) {
      this.tag = obj1;
      this.loadControl = obj2;
   }

   public void disableLongPress() {
   }
}
