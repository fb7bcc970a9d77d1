package app.core;

public class JoinSupport {

   public JoinSupport() {
   }

   public static void joinTo(Iterable items, Appendable appendable, CharSequence text, Object obj1, Object obj2, int value1, Object obj3, Object obj4, int value2, Object obj5) {
   }
}
