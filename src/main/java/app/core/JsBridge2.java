package app.core;

public class JsBridge2 {

   public JsBridge2() {
   }

   public Object _executeScript(long value, Object obj1, String text1, String text2, Object obj2) {
      return value;
   }

   public void _releaseContext(long value) {
   }

   public void _releasePtr(long value, Long longValue1, Integer integer, Double doubleValue, Long longValue2) {
   }
}
