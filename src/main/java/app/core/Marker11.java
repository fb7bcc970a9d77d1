package app.core;

public class Marker11 {

   public Marker11() {
   }

   public app.core.Options2 getOptions() {
      return null;
   }

   public java.util.List getArguments() {
      return java.util.Collections.emptyList();
   }
}
