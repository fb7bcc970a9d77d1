/*
 * Builds the proxy list for one connection address and answers whether routes remain. The
 * constructor uses address.proxy alone when it is set. Otherwise it asks the address's
 * proxySelector for the request URI. hasNextRoute goes through dispatch, hasRemainingRoutes and
 * dispatchStatic. It is true while nextProxyIndex is below proxies.size() or failedRoutes holds an
 * entry.
 */
package app.core;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Route;

public final class RouteSelector2
{
	public final ConnectionAddress address;
	public final RouteHelper client;
	public final ListenerFactory eventListener;
	public final HttpCall transmitter;
	public List<Proxy> proxies = Collections.emptyList();
	public int nextProxyIndex;
	public List<InetSocketAddress> socketAddresses = Collections.emptyList();
	public final List<Route> failedRoutes = new ArrayList<>();
	
	
	public RouteSelector2
		(
			ConnectionAddress address,
			RouteHelper client,
			HttpCall transmitter,
			ListenerFactory eventListener
		)
	{
		this.address = address;
		this.client = client;
		this.transmitter = transmitter;
		this.eventListener = eventListener;
		
		HttpRequest3 url = address.request;
		Proxy proxy = address.proxy;
		
		if (proxy != null)
		{
			proxies = Collections.singletonList(proxy);
		}
		else
		{
			// A selector returning null or an empty list falls back to a single NO_PROXY entry, so
			// proxies is never empty.
			List<Proxy> proxiesOrNull = this.address.proxySelector.select(url.uri());
			if (proxiesOrNull != null && !proxiesOrNull.isEmpty())
			{
				proxies = Closer.copyOf(proxiesOrNull);
			}
			else
			{
				proxies = Closer.listOf(new Proxy[]{Proxy.NO_PROXY});
			}
		}
		
		// Starting at 0 means any non-empty proxy list counts as remaining, e.g. one proxy gives 0
		// < 1.
		this.nextProxyIndex = 0;
	}
	
	
	private Object dispatch(int methodId, Object... varargs)
	{
		switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
		{
			case 1:
				// Previously failed routes still count as available even once every proxy has been
				// tried.
				return hasRemainingRoutes(this) || !failedRoutes.isEmpty();
		}
		
		return null;
	}
	
	
	public static Object dispatchStatic(int methodId, Object... varargs)
	{
		switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
		{
			case 3:
				RouteSelector2 obj = (RouteSelector2) varargs[0];
				// Reads the selector passed in rather than this, so the static path works on any
				// instance.
				return obj.nextProxyIndex < obj.proxies.size();
		}
		
		return null;
	}
	
	
	public Object invoke(int methodId, Object... varargs)
	{
		return dispatch(methodId, varargs);
	}
	
	
	public static boolean hasRemainingRoutes(RouteSelector2 selector)
	{
		return (Boolean) dispatchStatic(197823, selector);
	}
	
	
	public boolean hasNextRoute()
	{
		return (Boolean) dispatch(138475);
	}
}
