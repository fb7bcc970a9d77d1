package app.core;

public interface Publisher2 {

    Object dispatch(int code, Object... args);

    /**
     * @param s the Subscriber instance
     * @throws Exception on error
     */
    void subscribe(Subscriber3 s) throws Exception;
}
