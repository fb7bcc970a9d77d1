package app.core;

public class ConstantHolder3 {
   public static int DEFAULT_INDEX;
   public static Object INSTANCE;

   public ConstantHolder3() {
   }
}
