package app.core;

public class BackendImpl extends app.core.Backend {

   public BackendImpl() {
   }
}
