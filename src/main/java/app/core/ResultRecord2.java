package app.core;

public class ResultRecord2 {
   public static Object half2;

   public ResultRecord2() {
   }
}
