/*
 * Reapplies margins to a StyledLinearLayout whenever a view it listens to changes layout, and also
 * hosts two static collection helpers. onLayoutChange packs its view and eight coordinates into
 * handleCall. The matching case checks that the coordinates are Integers and then calls
 * StyledLinearLayout.applyMargins on the stored target, not on the view passed in. unionOf and
 * groupBytesInto go through handleStatic, which null-checks each argument under a name built at
 * run time before doing the work. Both handlers pick a case from the id's remainder against a
 * value derived from RandomSeeds.nextInt3(), and return null when no case matches.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LayoutChangeForwarder implements View.OnLayoutChangeListener {
	/**
	 * Set once in the constructor; this is the layout adjusted on every change, whichever view
	 * reported it.
	 */
	public final StyledLinearLayout target;
	
	public LayoutChangeForwarder(StyledLinearLayout view) {
		target = view;
	}

    /**
     * Returns a Set holding the elements of both iterables; a null argument fails its null check
     * before any set is built.
     */
    public static final Set unionOf(Iterable first, Iterable second) {
        return (Set) handleStatic(633026, first, second);
    }

    /**
     * Groups the bytes by selector key into destination and returns that same map, so repeated
     * calls can keep filling one map.
     */
    public static final Map groupBytesInto(byte[] bytes, Map destination, KeySelector keySelector) {
        return (Map) handleStatic(151665, bytes, destination, keySelector);
    }

    /**
     * Returns null for an unmatched remainder, so the typed wrappers then return null instead of a
     * collection.
     */
    public static Object handleStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Iterable first = (Iterable) args[0];
                    Iterable second = (Iterable) args[1];
                    // key and step are mixed from CipherSeed.value(); the form (a | b) & (~a | ~b)
                    // used here equals a ^ b.
                    short key = (short) (CipherSeed.value() ^ 0xffffd0ff);
                    int seed = CipherSeed.value();
                    short step = (short) ((seed | 0xffff91d4) & (~seed | ~-28204));
                    // Decodes the parameter name used by the null check.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        short tableKey = table[index % table.length];
                        int offset = index * step;
                        int carry = key;
                        // Adds key to offset without using +: XOR gives the sum without carries
                        // and the shifted AND gives the carries, repeated until none remain, so
                        // offset ends as index * step + key.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = transform.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        int increment = 1;
                        // Increments index by one in the same way. For index 3, next is 2 with
                        // carry 2, then 0 with carry 4, then 4 with carry 0, so index becomes 4.
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    // index also counts the code points produced, so the string covers exactly the
                    // filled part of codes.
                    NullChecks.checkParameter(first, new String(codes, 0, index));
                    int salt = CipherSalt.value();
                    NullChecks.checkParameter(second,
                            ShortKeyStringDecoder.decode("", (short) ((salt | 0xfffffcb2) & (~salt | ~-846))));
                    // first is turned into a mutable set, and second is then added into that same
                    // collection, which becomes the union.
                    result = IterableSets.toMutableSet(first);
                    CollectionAdds.addAll((Collection) result, second);
                    break;
                }
            case 3:
                {
                    byte[] bytes = (byte[]) args[0];
                    Map destination = (Map) args[1];
                    // result is destination itself, so the later null check on result checks
                    // destination, and the method returns the caller's map.
                    result = destination;
                    KeySelector keySelector = (KeySelector) args[2];
                    int saltSeed = CipherSalt.value();
                    short key = (short) (~-27668 & saltSeed | ~saltSeed & ~0x6c13);
                    int stepSeed = CipherSalt.value();
                    short step = (short) ((stepSeed | 0xffffe07e) & (~stepSeed | ~-8066));
                    // Decodes the parameter name used by the null check.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        short[] table = KeyTable.keys;
                        short tableKey = table[index % table.length];
                        int offset = (key & key) + (key | key);
                        int carry = index * step;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int mixed = tableKey ^ offset;
                        // (a & b) + (a | b) equals a + b, so this adds the mixed key to the code
                        // point value.
                        codes[index] = transform.fromValue((mixed & value) + (mixed | value));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    NullChecks.checkParameter(bytes, new String(codes, 0, index));
                    int firstSalt = CipherSalt.value();
                    int secondSalt = CipherSalt.value();
                    NullChecks.checkParameter(result,
                            StringDecoder.decode("",
                            (short) (~-12847 & firstSalt | ~firstSalt & ~0x322e), (short) ((secondSalt | 0xffff83e6) & (~secondSalt | ~-31770))));
                    int baseSeed = CipherSeed.value();
                    short selectorKey = (short) ((baseSeed | 0xffffa13b) & (~baseSeed | ~-24261));
                    int stepBase = CipherSeed.value();
                    short selectorStep = (short) (~-7247 & stepBase | ~stepBase & ~0x1c4e);
                    int[] selectorCodes = new int["".length()];
                    CodePointReader selectorReader = new CodePointReader("");
                    int selectorLength = 0;
                    while (selectorReader.hasNext()) {
                        int codePoint = selectorReader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        selectorCodes[selectorLength] = transform.fromValue(transform.toValue(codePoint) - (selectorLength * selectorStep ^ selectorKey));
                        selectorLength++;
                    }
                    NullChecks.checkParameter(keySelector, new String(selectorCodes, 0, selectorLength));
                    int length = bytes.length;
                    int position = 0;
                    while (position < length) {
                        // Bytes are visited in array order, so each group lists its bytes in the
                        // order they appear. For bytes {1, 2, 3} and a selector returning b % 2,
                        // key 1 maps to [1, 3] and key 0 maps to [2].
                        byte b = ByteArrays.get(bytes, position);
                        Object groupKey = keySelector.select(Boxing.boxByte(b));
                        Object group = destination.get(groupKey);
                        // A missing key and a key mapped to null both get a fresh ArrayList. A
                        // value already in destination must be a List, or the add below throws
                        // ClassCastException.
                        if (group == null) {
                            group = (List) new ArrayList<>();
                            destination.put(groupKey, group);
                        }
                        ((List) group).add(Boxing.boxByte(b));
                        int increment = 1;
                        while (increment != 0) {
                            int next = position ^ increment;
                            increment = (position & increment) << 1;
                            position = next;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3391:
                {
                    View view = (View) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    ((Integer) args[3]).intValue();
                    ((Integer) args[4]).intValue();
                    ((Integer) args[5]).intValue();
                    ((Integer) args[6]).intValue();
                    ((Integer) args[7]).intValue();
                    ((Integer) args[8]).intValue();
                    // The eight coordinates are unboxed only to check their types. Their values
                    // are ignored, and margins are worked out from target alone.
                    StyledLinearLayout.applyMargins(target);
                    return null;
                }
            default:
                return null;
        }
    }
	
	@Override
	public final void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
		handleCall(491347, v, l, t, r, b, ol, ot, or, ob);
	}

    /**
     * Public entry to handleCall with a caller-chosen id.
     */
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }
}
