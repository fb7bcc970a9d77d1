package app.core;

public class SuppressionHelperHolder {
   public static app.core.SuppressionHelper INSTANCE;

   public SuppressionHelperHolder() {
   }
}
