package app.core;

public class JavaTypeHolder {

   public JavaTypeHolder() {
   }

   public java.lang.reflect.Type getJavaType() {
      return null;
   }
}
