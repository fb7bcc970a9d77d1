package app.core;

public class ReportCategory {
   public static Object MAIN;

   public ReportCategory() {
   }
}
