package app.core;

import java.io.IOException;
import java.net.Socket;

/** The sink that writes to a socket's output stream. */
public final class SocketInfo {
    private SocketInfo() {
    }

    public static FileOutput sourceOf(Socket socket) {
        try {
            return DeferredTask3.wrapStream(socket.getOutputStream());
        } catch (IOException e) {
            throw SocketInfo.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
