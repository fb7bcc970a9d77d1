/*
 * Declares the operations of a message transport: attaching, binding, registering listeners,
 * flushing, and sending to one, to all or to a given target.
 */
package app.core;

public interface Transport {

    void attach(VpnCheckHost adapter);

    void bind(EventType type);

    void flush();

    void registerListener(ProducerSource listener);

    void sendMessage(ValueHolder6<?> message);

    void broadcast(ValueHolder6<?> message);

    void sendTo(ValueHolder6 to, Object data);

    IndexedArgs getConnection();

    Writer2 getState();

    Object dispatch(int id, Object... args);

   /**
    * Returns null unless an implementation overrides it.
    */
   default app.core.Writer2 getWriter() {
      return null;
   }

   // an expression handed to bind is written like a message (column)
   default void bind(ValueHolder6<?> expression) {
      sendMessage(expression);
   }
}
