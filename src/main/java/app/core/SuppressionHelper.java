package app.core;

public class SuppressionHelper {

   public SuppressionHelper() {
   }
}
