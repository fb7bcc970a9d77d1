package app.core;

public class JsBridge2 {

   public JsBridge2() {
   }

   public Object _executeScript(long value1, int value2, String text1, String text2, int value3) {
      return value1;
   }

   public void _releaseContext(long value) {
   }

   public void _releasePtr(long value, Long longValue1, Integer integer, Double doubleValue, Long longValue2) {
   }
}
