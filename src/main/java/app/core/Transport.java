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

   default app.core.Writer2 getWriter() {
      return null;
   }
}
