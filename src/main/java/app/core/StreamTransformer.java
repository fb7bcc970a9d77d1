/*
 * Maps a downstream result callback to an upstream one; apply may throw any Exception.
 */
package app.core;

public interface StreamTransformer<Downstream extends Object, Upstream extends Object> {
   ResultCallback11<? super Upstream> apply(ResultCallback11<? super Downstream> observer) throws Exception;

   Object dispatch(int selector, Object... args);
}
