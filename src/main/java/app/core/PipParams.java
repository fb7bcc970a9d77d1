package app.core;

public class PipParams {
   public float scale;

   public PipParams() {
   }
}
