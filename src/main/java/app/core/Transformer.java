package app.core;

public interface Transformer<Downstream, Upstream> {

    /**
     * Applies a function to the downstream Observer and returns the
     * Observer to subscribe upstream.
     * @param observer the downstream Observer instance
     * @return the transformed Observer instance
     * @throws Exception on failure
     */
    Observer3<? super Upstream> apply(Observer3<? super Downstream> observer) throws Exception;

    Object invoke(int code, Object... args);

   default Object transform(Object obj) {
      return obj;
   }
}
