/*
 * Holds optional collaborators set through chained setters, and offers a static check of a local
 * TCP port. Each setter goes through dispatchState, stores its argument and returns this for
 * chaining. The port case ignores values of zero or less. The policy case rejects a policy that is
 * not ready unless debug mode is on in AssetCacheConfig. The toString case formats the handler,
 * port, policy, session and context into a message with MessageFormatter. The port check writes a
 * probe string, reads one reply and reports whether the reply holds a marker.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

public class PortProbe {
    public FileOpener policy;
    public PageLoader3 session;
    public Lookup context;
    public StringMatcher config;
    public ServiceNotification listener;
    public NodeFactory handler;
    /**
     * This stays null until a positive port is set.
     */
    public Integer port;

    public PortProbe setConfig(StringMatcher stringMatcher) {
        return (PortProbe)this.dispatchState(6, stringMatcher);
    }

    public PortProbe setSession(PageLoader3 pageLoader) {
        return (PortProbe)this.dispatchState(112101, pageLoader);
    }

    public PortProbe setPort(int n) {
        return (PortProbe)this.dispatchState(52759, n);
    }

    public PortProbe setContext(Lookup lookup) {
        return (PortProbe)this.dispatchState(646214, lookup);
    }

    public PortProbe setListener(ServiceNotification serviceNotification) {
        return (PortProbe)this.dispatchState(72539, serviceNotification);
    }

    public PortProbe setHandler(NodeFactory nodeFactory) {
        return (PortProbe)this.dispatchState(501148, nodeFactory);
    }

    // Sends a probe to the given local port and checks the reply for an expected marker.
    public static boolean isPortListening(int n) {
        boolean bl = false;
        // The socket is opened in try-with-resources, so it is closed on every path.
        try (Socket socket = new Socket(InetAddress.getLocalHost(), n)) {
            int n2 = ~1757541324 & 0x254AAE1A | ~625651226 & 0x68C1F3CC;
            int n3 = (n2 | 0x4D8B5DDC) & (~n2 | ~1300979164);
            // The read below blocks for at most this timeout. A SocketTimeoutException lands in
            // the catch and leaves the result false.
            socket.setSoTimeout(n3);
            // Only one read is made, so a reply longer than this buffer is cut off before the
            // marker check.
            byte[] byArray = new byte[(0x531EEA0D | 0x531EF20D) & (~1394534925 | ~1394536973)];
            OutputStream outputStream = socket.getOutputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(socket.getInputStream());
            short s = (short)(RandomSeeds.nextInt3() ^ ((~504255485 & 0x3FDFC1DB | ~1071628763 & 0x1E0E53FD) ^ 0x21D1BB80));
            int[] codePoints = new int["".length()];
            StringCharReader stringCharReader = new StringCharReader("");
            int n4 = 0;
            while (stringCharReader.hasNext()) {
                int n5 = stringCharReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(n5);
                int n6 = codecBase.encodeStep(n5);
                // (s & s) + (s | s) + s is 3 * s. The loop below then adds n4, for example s = 2
                // and n4 = 1 gives 7.
                int n7 = (s & s) + (s | s) + s;
                int n8 = n4;
                while (n8 != 0) {
                    int n9 = n7 ^ n8;
                    n8 = (n7 & n8) << 1;
                    n7 = n9;
                }
                codePoints[n4] = codecBase.decodeStep(n6 - n7);
                // (n4 & 1) + (n4 | 1) is n4 + 1.
                n4 = (n4 & 1) + (n4 | 1);
            }
            String string = new String(codePoints, 0, n4);
            outputStream.write(string.getBytes());
            outputStream.flush();
            // At end of stream read returns -1, so the String constructor below throws and the
            // method returns false.
            int n13 = bufferedInputStream.read(byArray);
            String response = new String(byArray, 0, n13);
            int n14 = 0x550881A5 ^ 0x4850DEFE;
            int n10 = (n14 | 0x1D587567) & (~n14 | ~492336487);
            int n15 = RandomSeeds.nextInt3();
            String string2 = BooleanSingleWrapper.decryptString("", (short)(~n10 & n15 | ~n15 & n10));
            if (response.contains(string2)) {
                bl = true;
            }
        }
        catch (Exception e) {
            // connection or read failure means the port is not treated as listening
        }
        return bl;
    }

    @Override
    public String toString() {
        return (String)this.dispatchState(110220);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchState(n, objectArray);
    }

    // The key is reduced against a runtime seed to pick the case.
    private Object dispatchState(int n, Object ... objectArray) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Lookup lookup = (Lookup)objectArray[0];
                this.context = lookup;
                return this;
            }
            case 3: {
                PageLoader3 pageLoader = (PageLoader3)objectArray[0];
                this.session = pageLoader;
                return this;
            }
            case 4: {
                NodeFactory nodeFactory = (NodeFactory)objectArray[0];
                this.handler = nodeFactory;
                return this;
            }
            case 5: {
                ServiceNotification serviceNotification = (ServiceNotification)objectArray[0];
                this.listener = serviceNotification;
                return this;
            }
            case 6: {
                StringMatcher stringMatcher = (StringMatcher)objectArray[0];
                this.config = stringMatcher;
                return this;
            }
            case 7: {
                int n2 = (Integer)objectArray[0];
                // Zero or negative values leave the port unchanged and still return this.
                if (n2 > 0) {
                    this.port = n2;
                }
                return this;
            }
            case 1: {
                return null;
            }
            case 8: {
                FileOpener fileOpener = (FileOpener)objectArray[0];
                // The policy is stored before it is checked, so after the exception the field
                // still holds the rejected policy.
                this.policy = fileOpener;
                FileOpener currentPolicy = this.policy;
                if (currentPolicy != null && !currentPolicy.isReady() && !AssetCacheConfig.instance().debugEnabled) {
                    int n3 = SeedStore.classSeed();
                    throw new IllegalArgumentException(Pair4.decodeString("", (short)((n3 | 0xFFFF96AC) & (~n3 | ~-26964))));
                }
                return this;
            }
            case 4716: {
                // The order here sets which argument each placeholder index in the format string
                // receives.
                Object[] objectArray2 = new Object[]{this.handler, this.port, this.policy, this.session, this.context};
                short s = (short)(RandomSeeds.nextInt3() ^ 0x358D);
                int[] codePoints = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int n7 = 0;
                while (stringCharReader.hasNext()) {
                    int n8 = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(n8);
                    int n9 = codecBase.encodeStep(n8);
                    short[] sArray = JsonMapAccessor.decodeTable;
                    // The table key repeats every sArray.length positions.
                    short key = sArray[n7 % sArray.length];
                    int n10 = s;
                    int carry = s;
                    // This add-with-carry loop doubles s, so n10 is 2 * s, for example 3 gives 6.
                    while (carry != 0) {
                        int sum = n10 ^ carry;
                        carry = (n10 & carry) << 1;
                        n10 = sum;
                    }
                    int n12 = n10 + n7;
                    // (key | n12) & (~key | ~n12) is key ^ n12. The loop below adds that to the
                    // encoded character.
                    int n13 = (key | n12) & (~key | ~n12);
                    while (n9 != 0) {
                        int sum = n13 ^ n9;
                        n9 = (n13 & n9) << 1;
                        n13 = sum;
                    }
                    codePoints[n7] = codecBase.decodeStep(n13);
                    n7 = (n7 & 1) + (n7 | 1);
                }
                // The formatted result is what toString returns.
                return MessageFormatter.format(new String(codePoints, 0, n7), objectArray2);
            }
            default:
                return null;
        }
    }

    public void reset() {
        this.dispatchState(395641, new Object[0]);
    }

    public PortProbe setPolicy(FileOpener fileOpener) {
        return (PortProbe)this.dispatchState(323114, fileOpener);
    }

   public Object handle;
}
