/*
 * Serializes a SubscriptionHolder's subscriptions to a Transport: dispatch walks the set, sends
 * each entry, writes structural events around reference entries and puts a separator between
 * entries. write, writeSet and invoke all enter through dispatch, whose action code is reduced
 * modulo a runtime value before picking a case. A static dispatcher separately picks a random
 * element from a short array and boxes longs.
 */
package app.core;

import java.util.Set;

public class ValueWriter implements ValueWriter2 {

    public static int counter;

    public static int STATE_A = 1;
    public static int STATE_B = 3;
    public static int STATE_C = 4;
    public static int STATE_D = 2;

    @Override
    public void write(Transport transport, Object value) {
        dispatch(91854, transport, value);
    }

    @Override
    public Object invoke(int action, Object... arguments) {
        return dispatch(action, arguments);
    }

    public final Object dispatch(int action, Object... p) {
        Object r = null;
        // Keys with no matching case fall through and return null.
        switch (action % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                final Transport transport = (Transport) p[0];
                // The second argument is cast to SubscriptionHolder, so the value passed to write
                // must be one.
                final SubscriptionHolder state = (SubscriptionHolder) p[1];
                final Set<ValueHolder6> subs = state.subscriptions();
                // A null or empty set writes nothing at all, not even the object events.
                if (subs == null || subs.size() <= 0) return null;
                int i = 0;
                final Writer2 writer = transport.getState();
                // Both object events are written once, up front, before any entry.
                writer.writeEvent(EventKind.BEGIN_OBJECT, EventKind.END_OBJECT);
                // length marks the last position for the separator check; for three entries,
                // separators follow entries 0 and 1 only.
                final int length = subs.size();
                for (final ValueHolder6 sub : subs) {
                    final ChainableSource chainEntry;
                    // Only REF-owned entries are cast to ChainableSource, so the cast relies on
                    // that owner value.
                    if (sub.getOwner() == EntryKind.REF) {
                        chainEntry = (ChainableSource) sub;
                        transport.sendMessage(chainEntry.resolve());
                        // SHARED kind selects BEGIN_ARRAY, and every other kind, null included,
                        // selects END_ARRAY.
                        writer.writeEvent(chainEntry.getKind() == PolicyKind.SHARED ? EventKind.BEGIN_ARRAY : EventKind.END_ARRAY);
                        if (chainEntry.getFactory() != null) {
                            writer.writeEvent(EventKind.NAME);
                            // RESOLVED adds a STRING event and PENDING a NUMBER event, while any
                            // other factory leaves NAME as the last event.
                            switch (chainEntry.getFactory()) {
                                case RESOLVED:
                                    writer.writeEvent(EventKind.STRING);
                                    break;
                                case PENDING:
                                    writer.writeEvent(EventKind.NUMBER);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Non-REF entries are sent as they are, with no extra events.
                        transport.sendMessage(sub);
                    }
                    if (i < length - 1) {
                        // Decodes the separator written between two entries.
                        int separatorSeed = OffsetSeed.get();
                        short separatorMask = (short) (separatorSeed ^ -26420);
                        int[] separatorChars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int separatorLength = 0;
                        while (reader.hasNext()) {
                            int raw = reader.nextChar();
                            CodecBase cb = CodecBase.forCode(raw);
                            // Each char is shifted by three times the mask plus its position
                            // before the decode step.
                            separatorChars[separatorLength] = cb.decodeStep(cb.encodeStep(raw) - (separatorMask + separatorMask + separatorMask + separatorLength));
                            separatorLength++;
                        }
                        writer.writeString(new String(separatorChars, 0, separatorLength), false);
                    }
                    i++;
                }
                return null;
            }
            case 6132: {
                // Forwards to writeSet, which re-enters dispatch with its own action code.
                writeSet((Transport) p[0], (SubscriptionHolder) p[1]);
                return null;
            }
        }
        return r;
    }

    public void writeSet(Transport transport, SubscriptionHolder subscriptionHolder) {
        dispatch(356077, transport, subscriptionHolder);
    }

    public static final Short pickShort(final short[] array, final RandomSource2 source) {
        return (Short) dispatchStatic(270358, array, source);
    }

    public static final Long boxLong(long val) {
        return (Long) dispatchStatic(112101, val);
    }

    /**
     * Static counterpart of dispatch with the same key reduction, where unmatched keys return
     * null.
     */
    public static Object dispatchStatic(int action, Object... p) {
        Object r = null;
        switch (action % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                final short[] array = (short[]) p[0];
                final RandomSource2 source = (RandomSource2) p[1];
                int arraySeed = KeySeed.get();
                int arrayKeySeed = KeySeed.get();
                // Both arguments are null-checked before use, each with a parameter name built at
                // run time.
                Objects.NonNull(array, SeedState.convertChars("", (short) (arraySeed ^ 0x3054), (short) (arrayKeySeed ^ 0x33d)));
                // Decodes the parameter name used in the null check of the random source.
                int sourceSeed = MaskSeed.get();
                short sourceMask = (short) (sourceSeed ^ 0xffffb316);
                int[] sourceChars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int sourceLength = 0;
                while (reader.hasNext()) {
                    int raw = reader.nextChar();
                    CodecBase cb = CodecBase.forCode(raw);
                    // Here the position is XORed into the mask and added to the encoded char,
                    // unlike the separator loop.
                    sourceChars[sourceLength] = cb.decodeStep((sourceMask ^ sourceLength) + cb.encodeStep(raw));
                    sourceLength++;
                }
                Objects.NonNull(source, new String(sourceChars, 0, sourceLength));
                // An empty array yields null instead of an element; otherwise the element at the
                // index nextIndex returns for the array length is boxed.
                r = !(array.length == 0) ? Short.valueOf(array[source.nextIndex(array.length)]) : null;
                break;
            }
            case 3: {
                final long val = (Long) p[0];
                // Boxes through the Long constructor, so each call yields a new object, never a
                // cached one.
                r = new Long(val);
                break;
            }
        }
        return r;
    }
}
