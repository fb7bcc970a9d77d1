package app.core;

import java.net.Socket;

import javax.annotation.Nullable;

import okhttp3.Route;

/**
 * The route, socket, handshake and protocol of a connection.
 */
public interface Connection3 {

  /** Returns the route used by this connection. */
  Route route();

  /** Returns the socket that this connection uses. */
  Socket socket();

  /**
   * Returns the handshake of this connection, or null if there is none.
   */
  @Nullable okhttp3.Handshake getHandshake();

  /**
   * Returns the protocol of this connection.
   */
  okhttp3.Protocol getProtocol();

  Object dispatchCall(int opcode, Object... args);
}
