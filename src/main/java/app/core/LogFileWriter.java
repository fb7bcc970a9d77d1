package app.core;

public class LogFileWriter {

   public LogFileWriter() {
   }

   public static void level(float value) {
   }
}
