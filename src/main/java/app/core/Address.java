package app.core;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Where a pooled connection goes: the origin server's host and port and the way to reach it.
 * Requests to equal addresses may share a {@link Session}.
 */
public final class Address {
    public final String host;
    public final int port;
    @Nullable
    public final Proxy proxy;
    @Nullable
    public final ProxySelector proxySelector;

    public Address(String host, int port, @Nullable Proxy proxy, @Nullable ProxySelector proxySelector) {
        this.host = host;
        this.port = port;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
    }

    /** True if both addresses reach their servers the same way (all but the host agree). */
    public boolean equalsNonHost(Address that) {
        return port == that.port
                && Objects.equals(proxy, that.proxy)
                && Objects.equals(proxySelector, that.proxySelector);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof Address && host.equals(((Address) other).host) && equalsNonHost((Address) other);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port, proxy, proxySelector);
    }
}
