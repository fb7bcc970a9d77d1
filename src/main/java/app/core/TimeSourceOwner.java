package app.core;

public interface TimeSourceOwner {

   default Object getResourceRef() {
      return null;
   }

   default app.core.CryptoObjectSnapshot markNow() {
      return null;
   }
}
