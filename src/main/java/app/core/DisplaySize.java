package app.core;

public class DisplaySize {
   public Object tag;
   public Object repeatMode;
   public Object renderEnabled;
   public Object mirrored;
   public Object ready;
   public Object muted;
   public Object loading;
   public Object longPressEnabled;
   public Object loadControl;
   public Object playbackState;

   public DisplaySize() {
   }

   public DisplaySize(Object obj1, Object obj2, Object obj3) {
      this.tag = obj1;
      this.repeatMode = obj2;
      this.renderEnabled = obj3;
   }

   public void disableLongPress() {
   }
}
