package app.core;

import java.net.Proxy;
import java.net.ProxySelector;

/**
 * The address that RouteSelector2 picks routes to: the request's URL, and either the proxy it
 * names or the selector that picks proxies for the URL.
 */
public final class ConnectionAddress {
    public final HttpRequest3 request;
    public final Proxy proxy;
    public final ProxySelector proxySelector;

    public ConnectionAddress(HttpRequest3 request, Proxy proxy, ProxySelector proxySelector) {
        this.request = request;
        this.proxy = proxy;
        this.proxySelector = proxySelector;
    }
}
