package app.core;

public class ReportCategory {

   public ReportCategory() {
   }
}
