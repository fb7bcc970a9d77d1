package app.core;

public class LogFileWriter {

   public LogFileWriter() {
   }

   public static void level(Object obj) {
   }
}
