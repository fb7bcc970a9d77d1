package app.core;

/** What a transfer's status snapshot carries besides its record: the failure, whether it resumed, the retry attempt. */
public class TransferParams {
   public Throwable exception;
   public boolean resumed;
   public int attempt;

   public TransferParams() {
   }
}
