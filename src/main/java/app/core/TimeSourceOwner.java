package app.core;

public interface TimeSourceOwner {

   default app.core.ResourceRef getResourceRef() {
      return markNow();
   }

   default app.core.ResourceRef markNow() {
      return new app.core.ElapsedTime2();
   }

   default Object dispatch(int caseId, Object... args) {
      return null;
   }
}
