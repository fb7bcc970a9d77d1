/*
 * Handles dispatched events by checking whether an event's property map holds this handler's UUID
 * under a key. On a match, it reports the handler's own stored name and properties, not the
 * event's, to the owner's tracker. setListener and dispatch80 both route into runRequest with a
 * command code. The static helpers highestOneBit and selectKeyBytes use no instance state.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;
import java.util.UUID;

public class UuidHandler implements DispatchCallback {
    public final RequestHandler3 owner;
    public final UUID uuid;
    public final PropertyMap props;

    public UuidHandler(RequestHandler3 requestHandler3, UUID uuid, PropertyMap propertyMap) {
        this.owner = requestHandler3;
        this.uuid = uuid;
        this.props = propertyMap;
    }

    public static final int highestOneBit(int n) {
        return (Integer) dispatchStatic(402236, n);
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Keeps only the top set bit: 10 gives 8, and 0 gives 0.
                return Integer.highestOneBit((Integer) args[0]);
            default:
                return null;
        }
    }

    private Object runRequest(int cmd, Object... args) {
        switch (cmd % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap event = (PropertyMap) args[0];
                UUID uuid = this.uuid;
                Map<String, Object> map = event.properties;
                short s = (short) (RandomSeeds.nextInt3() ^ 27706);
                int nextInt3 = RandomSeeds.nextInt3();
                short s2 = (short) (nextInt3 ^ 20770);
                int[] decoded = new int["".length()];
                StringCharReader string = new StringCharReader("");
                int n = 0;
                while (string.hasNext()) {
                    int n2 = string.nextChar();
                    CodecBase codec = CodecBase.forCode(n2);
                    decoded[n] = codec.decodeStep((n * s2 ^ s) + codec.encodeStep(n2));
                    n = n + 1;
                }
                // only events carrying this handler's id are forwarded
                if (uuid.equals(map.get(new String(decoded, 0, n)))) {
                    this.owner.context.tracker.trackWithParams(this.props.getName(), this.props.properties);
                }
                return null;
            default:
                return null;
        }
    }

    public static int[] selectKeyBytes(int i) {
        byte[] table = PageSizeCalculator.byteTable();
        // The length comes from a seed value and needs at least four slots for the writes below.
        int[] array = new int[SeedState.getSeedIndex() ^ 0xa2271c6];
        // Reads four table entries spaced four apart, as unsigned values. For i=1, these are
        // indices 1, 5, 9 and 13, so i+12 must lie inside the table.
        array[0] = AttributeMap2.unsignedByte(table[i]);
        array[1] = AttributeMap2.unsignedByte(table[i + 4]);
        int n = i + 8;
        array[2] = AttributeMap2.unsignedByte(table[n]);
        array[3] = AttributeMap2.unsignedByte(table[i + 12]);
        return array;
    }

    @Override
    public Object dispatch80(int cmd, Object... args) {
        return this.runRequest(cmd, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // The return value is dropped; only the tracking side effect matters.
        this.runRequest(323063, event);
    }
}
