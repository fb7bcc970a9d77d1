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

   // the callable the reference reflects (its getter): Kotlin's reflection library is not in the app,
   // so asking for it fails as the standard library does without it
   public NamedBase2 getParams() {
      throw new kotlin.jvm.KotlinReflectionNotSupportedError();
   }
}
