package app.core;

public class Version {

   public Version() {
   }

   public Version(Object obj1, Object obj2, Object obj3) {
   }
}
