package app.core;

public class Version {

   public Version() {
   }
}
