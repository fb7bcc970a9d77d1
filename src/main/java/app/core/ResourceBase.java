package app.core;

public class ResourceBase {

   public ResourceBase() {
   }
}
