package app.core;

public class BuildFlags {
   public static boolean assertionsEnabled;

   public BuildFlags() {
   }
}
