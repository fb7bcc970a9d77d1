package app.core;

public class RenderThread {
   public android.os.Handler handler;

   public RenderThread() {
   }

   public static void getTag() {
   }
}
