package app.core;

public class SkippableSource {

   public SkippableSource() {
   }
}
