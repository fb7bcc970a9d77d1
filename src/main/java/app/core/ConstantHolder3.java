package app.core;

public class ConstantHolder3 {
   public static int DEFAULT_INDEX;
   public static app.core.ConstantHolder3 INSTANCE = new ConstantHolder3();

   public ConstantHolder3() {
   }
}
