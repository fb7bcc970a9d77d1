package app.core;

public class BackendImpl {

   public BackendImpl() {
   }
}
