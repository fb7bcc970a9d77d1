package app.core;

public class FileOrder {

   public FileOrder() {
   }

   public static Object compare(java.io.File file1, java.io.File file2) {
      return file1;
   }
}
