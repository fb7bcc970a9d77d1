package app.core;

public class FileBytes {

   public FileBytes() {
   }

   public static Object readAll(java.io.File file) {
      return file;
   }
}
