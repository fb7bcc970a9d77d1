/*
 * Writes a map as a bracketed sequence of writer events. It also carries two static helpers: one
 * records an error and signals a subscriber only when a counter was zero, and one reads a long
 * array element by index. Instance and static entry points pass a selector to a dispatch method
 * that reduces it modulo a value derived from RandomSeeds.nextInt3 before switching. Unmatched
 * instance selectors fall back to the superclass dispatch, while unmatched static ones return
 * null.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MapBinder
extends MapValueWriter {
    public MapBinder() {}

    /**
     * The argument is ignored, so this behaves like the no-argument constructor.
     */
    public MapBinder(CollectionUtils7 collectionUtils7) {
        this();
    }

    private Object dispatchPrivate(int selector, Object ... objectArray) {
        switch (selector %= 0x7c9f1820 ^ RandomSeeds.nextInt3()) {
            case 1: {
                Transport transport = (Transport)objectArray[0];
                Map map = (Map)objectArray[1];
                // Starts a writer from the transport's state and emits MAP_START. Each key is then
                // written through a MapEntryWriter bound to this binder, the transport and the
                // map, after which the writer ends and begins MAP_END.
                Writer2 writer2 = transport.getState().newWriter().begin(EventKind.MAP_START).writeKeys(map.keySet(), new MapEntryWriter(this, transport, map)).end().begin(EventKind.MAP_END);
                int n = Sequence.nextInt();
                short s = (short)(~-26279 & n | ~n & ~0x66a6);
                n = Sequence.nextInt();
                short s0 = (short)(~-25167 & n | ~n & ~0x624e);
                // decode the obfuscated strings
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase cipher = CodecBase.forCode(c);
                    codes[length] = cipher.decodeStep(s + length + cipher.encodeStep(c) - s0);
                    length++;
                }
                // The first built text is written, and finish returns the writer that receives the
                // second text below.
                Writer2 finished = writer2.write(new String(codes, 0, length), false).finish();
                int seed = SourceValue.get();
                short s1 = (short)((seed | 0xffff8f35) & (~seed | ~-28875));
                int seed2 = SourceValue.get();
                short s2 = (short)((seed2 | 0xffffaf18) & (~seed2 | ~-20712));
                int[] nArray = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int n3 = 0;
                while (reader2.hasNext()) {
                    int c2 = reader2.nextChar();
                    CodecBase cipher = CodecBase.forCode(c2);
                    short[] table = JsonMapAccessor.decodeTable;
                    short c3 = table[n3 % table.length];
                    int n4 = n3 * s2 + s1;
                    nArray[n3] = cipher.decodeStep(cipher.encodeStep(c2) - (~n4 & c3 | ~c3 & n4));
                    n3++;
                }
                finished.write(new String(nArray, 0, n3), false);
                return null;
            }
        }
        return super.dispatch(selector, objectArray);
    }

    /**
     * Packs the four arguments in order for the static dispatch, whose error case reads them back
     * by position.
     */
    public static void handleError(Subscriber2 subscriber, Throwable throwable, AtomicInteger atomicInteger, ErrorHolder errorHolder) {
        MapBinder.dispatchStatic(270363, new Object[]{subscriber, throwable, atomicInteger, errorHolder});
    }

    @Override
    public void writeTypeMembers(Transport transport, Map<ValueHolder<?>, Object> map) {
        this.dispatchPrivate(586867, new Object[]{transport, map});
    }

    @Override
    public Object dispatch(int selector, Object ... objectArray) {
        return this.dispatchPrivate(selector, objectArray);
    }

    /**
     * Returns null rather than throwing when the index is out of range.
     */
    public static final Long getLongAt(long[] jArray, int n) {
        return (Long) MapBinder.dispatchStatic(382460, new Object[]{jArray, n});
    }

    public static Object dispatchStatic(int selector, Object ... objectArray) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9: {
                Subscriber2 subscriber = (Subscriber2)objectArray[0];
                Throwable throwable = (Throwable)objectArray[1];
                AtomicInteger atomicInteger = (AtomicInteger)objectArray[2];
                ErrorHolder errorHolder = (ErrorHolder)objectArray[3];
                // When the holder accepts the throwable, only the caller that moves the counter
                // from zero sends the terminal error. Callers arriving after that return without
                // signalling.
                if (ExceptionUtils.addError(errorHolder, throwable)) {
                    if (atomicInteger.getAndIncrement() == 0) {
                        subscriber.onError3(ExceptionUtils.terminate(errorHolder));
                        return null;
                    }
                    return null;
                }
                // A throwable the holder did not accept goes to the global error reporter instead
                // of the subscriber.
                ErrorReportingObserver.reportError(throwable);
                return null;
            }
            case 8: {
                long[] jArray = (long[])objectArray[0];
                int n = (Integer)objectArray[1];
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(jArray, StringDecoder.decode("", (short)(~31566 & seed | ~seed & 0x7b4e)));
                int seed2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(jArray, ResourceStrings.decodeText("", (short)((seed2 | 0x6f6f) & (~seed2 | ~28527))));
                // The bounds check uses lastIndex. For a three-element array, n from 0 to 2 gives
                // the boxed element, while -1 or 3 gives null.
                Long l = n >= 0 && n <= ArrayUtils2.lastIndex(jArray) ? Long.valueOf(jArray[n]) : null;
                return l;
            }
        }
        return null;
    }

   /**
    * Empty body: calls return without touching any argument.
    */
   public static void reportErrorOnce(app.core.Subscriber2 subscriber2, Throwable throwable, app.core.CombiningCoordinator combiningCoordinator, app.core.ErrorHolder errorHolder) {
   }
}
