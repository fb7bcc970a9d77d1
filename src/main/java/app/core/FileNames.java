package app.core;

public class FileNames {

   public FileNames() {
   }

   public static int normalize(String text) {
      return 0;
   }
}
