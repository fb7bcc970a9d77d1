package app.core;

public class Marker11 extends app.core.JavaTypeHolder {

   public Marker11() {
   }

   public app.core.Options2 getOptions() {
      return null;
   }

   public java.util.List getArguments() {
      return java.util.Collections.emptyList();
   }
}
