/*
 * Keeps a button's look in step with a text field and offers two static collection helpers. The
 * three TextWatcher callbacks each pass a different code into dispatchText. For the matching
 * remainder, dispatchText reads the host's folderField and switches enterButton between its
 * pressed and normal states. The helpers go through dispatchStatic. It null-checks arguments under
 * names built from character loops, then either fills a map keyed by unsigned int values or looks
 * up a list index with a fallback.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;
import java.util.Map;

public class TextChangeListener implements TextWatcher {
    public static long primarySeed = -7420197867343208289L;
    public static long secondarySeed = -7251123623727029452L;
    /**
     * The activity whose folderField and enterButton this listener reads and updates.
     */
    public final RemoveUserFolderActivity host;

    public TextChangeListener(RemoveUserFolderActivity host) {
        this.host = host;
    }

    /**
     * Whether a given callback updates the button depends on its code's remainder. The early
     * return after setPressedState stops the following setNormalState from undoing it.
     */
    private Object dispatchText(int i, Object... objArr) {
        // Only text changes matter: the button is enabled while the field is not empty.
        if (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) == 3637) {
            if (!this.host.folderField.getText().toString().equals("")) {
                this.host.enterButton.setPressedState();
                return null;
            }
            this.host.enterButton.setNormalState();
        }
        return null;
    }

    /**
     * Fills and returns the caller's own map, not a copy.
     */
    public static final Map associateWithTo(int[] values, Map destination, SingleArgFunction selector) {
        return (Map) dispatchStatic(448394, values, destination, selector);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) objArr[0];
                Map destination = (Map) objArr[1];
                SingleArgFunction selector = (SingleArgFunction) objArr[2];
                // Decode the parameter names passed to the null checks.
                short valuesKey = (short) (SeedBase.value() ^ 0xffffddf0);
                int[] valuesName = new int["".length()];
                StringCharReader valuesReader = new StringCharReader("");
                int valuesLength = 0;
                while (valuesReader.hasNext()) {
                    int ch = valuesReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point is lowered by valuesKey XOR its position, so the key changes
                    // with every index.
                    valuesName[valuesLength] = codec.fromCode(codec.codeOf(ch) - (valuesKey ^ valuesLength));
                    valuesLength++;
                }
                NullChecks.checkParameter(values, new String(valuesName, 0, valuesLength));
                short destinationOffset = (short) (SeedSupplier.next() ^ 0xfffffb8e);
                NullChecks.checkParameter(destination, KeyDecoder.decodeString("", destinationOffset, (short) (SeedSupplier.next() ^ 0xffffdf67)));
                NullChecks.checkParameter(selector, StringComparator.decodeString("", (short) (SeedSupplier.next() ^ ~0x7d45), (short) (SeedSupplier.next() ^ ~0x352b)));
                // Each int goes through UIntValue.create and is then boxed as the key. The
                // selector receives a new UIntValue of the same element. Duplicate ints overwrite
                // the earlier entry, so {3, 3} leaves one key, holding the selector's second
                // result.
                for (int value : values) {
                    int element = UIntValue.create(value);
                    destination.put(UIntValue.box(element), selector.call(new UIntValue(element)));
                }
                return destination;
            }
            case 3: {
                List list = (List) objArr[0];
                // index is unboxed from the Integer that getOrElse boxed.
                int index = (Integer) objArr[1];
                SingleArgFunction defaultValue = (SingleArgFunction) objArr[2];
                // Decode the parameter names passed to the null checks.
                short listKey = (short) (SeedSupplier.next() ^ 0xffffdba1);
                short listStep = (short) (SeedSupplier.next() ^ 0xfffffae4);
                int[] listName = new int["".length()];
                StringCharReader listReader = new StringCharReader("");
                int listLength = 0;
                while (listReader.hasNext()) {
                    int ch = listReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    listName[listLength] = codec.fromCode(codec.codeOf(ch) - (listKey ^ (listLength * listStep)));
                    listLength++;
                }
                NullChecks.checkParameter(list, new String(listName, 0, listLength));
                short defaultOffset = (short) (SeedStore.classSeed() ^ 0xffffa7f2);
                short defaultBase = (short) (SeedStore.classSeed() ^ 0xffff93bc);
                int[] defaultName = new int["".length()];
                StringCharReader defaultReader = new StringCharReader("");
                int defaultLength = 0;
                while (defaultReader.hasNext()) {
                    int ch = defaultReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    defaultName[defaultLength] = codec.fromCode(codec.codeOf(ch) - (defaultOffset + defaultLength) + defaultBase);
                    defaultLength++;
                }
                NullChecks.checkParameter(defaultValue, new String(defaultName, 0, defaultLength));
                // Both bounds are inclusive, with the upper bound taken from
                // ListIndices.lastIndex. If lastIndex is 2, index 2 returns list.get(2), while 3
                // or −1 calls defaultValue with that same index, and its result is returned.
                if (index >= 0 && index <= ListIndices.lastIndex(list)) {
                    return list.get(index);
                }
                return defaultValue.call(index);
            }
            default:
                return null;
        }
    }

    /**
     * The int index is autoboxed into the argument array and read back in case 3.
     */
    public static final Object getOrElse(List list, int index, SingleArgFunction defaultValue) {
        return dispatchStatic(257169, list, index, defaultValue);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This callback reaches dispatchText with the Editable as its only argument.
        dispatchText(580710, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // This runs before the edit is applied, so the field still holds the old text if its code
        // selects the update branch.
        dispatchText(613733, sequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Positions and counts are passed along, but the update branch looks only at the field's
        // current text.
        dispatchText(339931, sequence, start, before, count);
    }

    /**
     * Gives outside callers direct access to the same selector dispatch the callbacks use.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatchText(i, objArr);
    }
}
