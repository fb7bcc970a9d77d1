/*
 * Maps a downstream observer to an upstream one; invoke just boxes its char.
 */
package app.core;

public interface Transform<Downstream, Upstream> {
	ResultObserver4<? super Upstream> apply(ResultObserver4<? super Downstream> observer) throws Exception;

	Object dispatch(int methodId, Object... args);

   default Object invoke(char c) {
      return c;
   }
}
