package app.core;

public class TransferParams {
   public Throwable exception;
   public Object resumed;
   public Object attempt;

   public TransferParams() {
   }
}
