package app.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface HostResolver2 {

    HostResolver2 DEFAULT_RESOLVER = new HostResolver();

    /**
     * Returns all IP addresses for the given hostname.
     *
     * @throws UnknownHostException if it cannot be resolved
     */
    List<InetAddress> resolveHost(String hostname) throws UnknownHostException;

    public Object dispatch(int magicCode,Object... args);

    default Object invoke(int id, Object... args) {
        return null;
    }
}
