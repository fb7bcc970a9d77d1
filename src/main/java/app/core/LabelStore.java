package app.core;

public class LabelStore {
   public static String text;

   public LabelStore() {
   }
}
