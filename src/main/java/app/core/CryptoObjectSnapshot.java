package app.core;

public class CryptoObjectSnapshot {

   public CryptoObjectSnapshot() {
   }

   public Object elapsedNow() {
      return null;
   }
}
