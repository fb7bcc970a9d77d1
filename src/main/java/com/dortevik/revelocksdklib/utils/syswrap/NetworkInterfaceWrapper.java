/*
 * Lists the host's network interfaces and their addresses as wrapper objects. listInterfaces and
 * getAddresses each pass a code to a dispatcher, and the remainder of that code, modulo a divisor
 * mixed from a constant and RandomSeeds.current(), selects the work. InetAddressWrapper answers
 * loopback, IPv4 and host-address queries in the same way. A SocketException from enumeration is
 * rethrown unwrapped through sneakyThrow, so the dispatcher can return Object while listInterfaces
 * still declares the checked exception.
 */
package com.dortevik.revelocksdklib.utils.syswrap;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.RandomSeeds;

public class NetworkInterfaceWrapper {

    public static class InetAddressWrapper {
        public final InetAddress address;
        public InetAddressWrapper(InetAddress address) {
            this.address = address;
        }
        /**
         * Boolean answers come back boxed, and isLoopback and isIpv4 unbox them.
         */
        private Object dispatchInetAddr(final int operation, final Object... params) {
            switch (operation % (0x7c9f1820 ^ RandomSeeds.current())) {
                case 3:
                    return address.isLoopbackAddress();
                case 1:
                    return address.getHostAddress();
                case 2:
                    // IPv4 is decided by the runtime class of the address, so an Inet6Address
                    // reports false.
                    return address instanceof Inet4Address;
                default:
                    return null;
            }
        }

        public boolean isLoopback() {
            return (boolean) dispatchInetAddr(0x6A407);
        }

        public String getHostAddress() {
            return (String) dispatchInetAddr(0x53B69);
        }

        public boolean isIpv4() {
            return (boolean) dispatchInetAddr(0x1B5E4);
        }

    }


    public final NetworkInterface netIf;

    public NetworkInterfaceWrapper(NetworkInterface netIf) {
        this.netIf = netIf;
    }

    public static List<NetworkInterfaceWrapper> listInterfaces() throws SocketException {
        return (List<NetworkInterfaceWrapper>) dispatchListInterfaces(0x236AF);
    }

    /**
     * This method is public and static, so it can be called directly with any code, and only the
     * matching remainder enumerates interfaces.
     */
    public static Object dispatchListInterfaces(final int instruction, final Object... params) {
        switch (instruction % (0x7c9f1820 ^ RandomSeeds.current())) {
            case 3:
                try {
                    List<NetworkInterfaceWrapper> wrappers = new ArrayList<>();
                    // Collections.list copies the Enumeration into a list, and each interface is
                    // then wrapped in order.
                    Collections.list(NetworkInterface.getNetworkInterfaces()).forEach(iface -> wrappers.add(new NetworkInterfaceWrapper(iface)));
                    return wrappers;
                } catch (SocketException e) {
                    // sneakyThrow always throws, so this throw statement only satisfies Java's
                    // rule that the case must not fall through.
                    throw sneakyThrow(e);
                }
            default:
                return null;
        }
    }

    public List<InetAddressWrapper> getAddresses() {
        return (List<InetAddressWrapper>) dispatch(0x19C3);
    }

    private Object dispatch(final int instruction, final Object... params) {
        switch (instruction % (0x7c9f1820 ^ RandomSeeds.current())) {
            case 1:
                List<InetAddressWrapper> addrs = new ArrayList<>();
                // Each call enumerates the interface's current addresses into a new list.
                Collections.list(netIf.getInetAddresses()).forEach(addr -> addrs.add(new InetAddressWrapper(addr)));
                return addrs;
            default:
                return null;
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged while callers
        // see only a RuntimeException return type.
        throw (T) thrown;
    }
}
