package app.core;

public class BackendImpl extends app.core.AbstractScheduler2 {

   public BackendImpl() {
   }
}
