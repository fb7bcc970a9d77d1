/*
 * Contract that pairs an id resolver with a generic dispatch. isReady defaults to false, so an
 * implementation reports readiness only by overriding it.
 */
package app.core;

public interface Lookup{
    int resolveId(int i,String str,String str1,long j);

    Object dispatch(int i,Object... objArr);

   default boolean isReady() {
      return false;
   }
}
