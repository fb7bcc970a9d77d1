package app.core;

public class Log {
   public Object settings;

   public Log() {
   }
}
