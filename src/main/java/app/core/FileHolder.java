package app.core;

public class FileHolder {
   public java.io.File file;

   public FileHolder() {
   }
}
