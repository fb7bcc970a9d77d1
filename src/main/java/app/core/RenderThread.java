package app.core;

public class RenderThread {
   public Object handler;

   public RenderThread() {
   }

   public static void getTag() {
   }
}
