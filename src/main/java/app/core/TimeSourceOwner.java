package app.core;

public interface TimeSourceOwner {

   default app.core.ResourceRef getResourceRef() {
      return null;
   }

   default app.core.CryptoObjectSnapshot markNow() {
      return new app.core.CryptoObjectSnapshot();
   }
}
