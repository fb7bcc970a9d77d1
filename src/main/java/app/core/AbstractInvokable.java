package app.core;

public class AbstractInvokable {
   public Object owner;

   public AbstractInvokable() {
   }

   public AbstractInvokable(Class classValue, String text1, String text2, int value) {
      this.owner = classValue;
   }

   public Object invoke(Object obj1, Object obj2) {
      return obj1;
   }

   public Object dispatch(int value, Object[] array) {
      return value;
   }
}
