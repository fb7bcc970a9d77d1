/*
 * Reads details of the running app's own ApplicationInfo through reflection, and handles a player
 * event for a playlist view. getPackageNames gets a Context from a reflected static getter and
 * takes its package name. It then calls a reflected two-argument method on a package manager to
 * get the ApplicationInfo. The returned list holds one string field of that info, plus a
 * string-array field at or above an SDK threshold. Every name used in reflection is built at run
 * time from keyed loops or cipher helpers. Events arrive through setListener or dispatch; both end
 * in invokeInternal, which may advance the host's current index and marks it ready to play.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brightcove.player.event.Default;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PackageInfoCollector implements DispatchCallback {

    /**
     * Keeps the view that event handling reads and updates; it is the only instance state.
     */
    public PackageInfoCollector(PlaylistPlayerView host) {
        this.host = host;
    }

    /**
     * Returns the value of a static field read by reflection from a class whose name, like the
     * field's, is built at run time. Any lookup or access failure is swallowed and yields null. A
     * value of another type makes the final cast throw ClassCastException.
     */
    public static ConfigHolder getSharedInstance() {
        // Decodes the holder's class name.
        int mask = ~1036161395 & 0x2f72f7ec | ~796063724 & 0x3dc29173;
        int keyMask = (mask | 0xed4fe405) & (~mask | ~-313531387);
        int seed = KeySource.value();
        short key = (short) ((seed | keyMask) & (~seed | ~keyMask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so shift is twice the key plus the index, and the
            // code is offset + 2·key + index; e.g. key 4 at index 1 adds 9.
            int shift = (sum & index) + (sum | index);
            codes[index] = codec.fromOffset((shift & offset) + (shift | offset));
            index = (index & 1) + (index | 1);
        }
        String className = new String(codes, 0, index);
        // ~s & k | ~k & s equals s ^ k, so the first short key is the xor of two KeySeed reads and
        // a constant.
        int fieldSeed = KeySeed.value() ^ 0x36096afd;
        int fieldKey = KeySeed.value();
        String fieldName = VaultCipher.decode("", (short) (~fieldSeed & fieldKey | ~fieldKey & fieldSeed),
                (short) (KeySeed.value() ^ (0x7b866020 | 0x8479f28b) & (~2072404000 | ~-2072382837)));
        Object value = null;
        try {
            Class<?> holderClass = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = holderClass.getField(fieldName);
            } else {
                field = holderClass.getDeclaredField(fieldName);
            }
            // setAccessible allows a private declared field to be read. get(null) only works for a
            // static field; an instance field throws into the swallowed catch.
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable error) {}
        return (ConfigHolder) value;
    }

    /**
     * In the first steps, any Throwable reaches the outer catch and is rethrown unchanged through
     * rethrow$. From the manager-class lookup on, failures return the list built so far instead.
     */
    public static List getPackageNames() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Looks up a context through reflection and reads its package name.
            int contextMask = (0x2bf3816 | 0xfd40c21a) & (~46086166 | ~-46087654);
            int contextSeed = CipherSeed.value();
            short contextKey = (short) (~contextMask & contextSeed | ~contextSeed & contextMask);
            int[] contextCodes = new int["".length()];
            CodePointReader contextReader = new CodePointReader("");
            int contextIndex = 0;
            while (contextReader.hasMore()) {
                int codePoint = contextReader.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                short[] table = KeyTable.values;
                short tableKey = table[contextIndex % table.length];
                int shift = contextKey + contextIndex;
                // Each code is the glyph offset minus the table entry for this position xor'd with
                // key + index. The % wraps the table index, so a name of any length reuses the
                // table.
                contextCodes[contextIndex] = codec.fromOffset(offset - (~shift & tableKey | ~tableKey & shift));
                int carry = 1;
                while (carry != 0) {
                    int partial = contextIndex ^ carry;
                    carry = (contextIndex & carry) << 1;
                    contextIndex = partial;
                }
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextIndex));
            Class[] contextTypes = new Class[0];
            Object[] contextArgs = new Object[0];
            int nameMask = 0x19be9822 ^ 0xe641554f;
            int nameSeed = MaskSource.value();
            Method contextGetter = contextClass.getDeclaredMethod(
                    LabelCipher.decode("", (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask))), contextTypes);
            Object context;
            try {
                contextGetter.setAccessible(true);
                context = contextGetter.invoke(null, contextArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets the getter's own exception, not the reflective
                // wrapper, reach the outer catch.
                throw e.getCause();
            }
            // A null context, or one of another type, fails here and propagates out of the method,
            // because this part has no local catch.
            String packageName = ((Context) context).getPackageName();
            int managerMask = (0x62d28090 | 0x4bdaae7c) & (~1657962640 | ~1272622716);
            int managerKey = ~688392211 & managerMask | ~managerMask & 0x29080813;
            int managerSeed = XorSeed.value();
            Class<?> managerOwner = Class.forName(SymbolCipher.decode("", (short) (~managerKey & managerSeed | ~managerSeed & managerKey)));
            Class[] managerTypes = new Class[0];
            Object[] managerArgs = new Object[0];
            int getterMask = 0xc789473 ^ 0xf3872532;
            int getterSeed = KeySource.value();
            Method managerGetter = managerOwner.getDeclaredMethod(
                    TokenCipher.decode("", (short) ((getterSeed | getterMask) & (~getterSeed | ~getterMask))),
                    managerTypes);
            Object managerContext;
            try {
                managerGetter.setAccessible(true);
                managerContext = managerGetter.invoke(null, managerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A second reflected getter supplies the context used for the package manager; it can
            // be a different object from the one that gave the package name.
            PackageManager packageManager = ((Context) managerContext).getPackageManager();
            // From here on, each failing step returns this list with what it already holds rather
            // than throwing.
            List results = new ArrayList<>();
            String managerClassName = WordCipher.decode("",
                    (short) (KeySource.value() ^ (0x36c6ec08 ^ 0xc9392d4d)));
            Class managerClass;
            Class[] typesArray;
            Throwable failure;
            try {
                managerClass = Class.forName(managerClassName);
                // The parameter-type array needs at least two slots, since slots 0 and 1 are
                // filled next. A shorter array throws there, and the empty list is returned.
                typesArray = new Class[~622789938 & 0x251f0530 | ~622789936 & 0x251f0532];
            } catch (Throwable caught) {
                failure = caught;
                return results;
            }
            String firstTypeName = PhraseCipher.decode("",
                    (short) (KeyProvider.value() ^ (~529224410 & 0x1f8b3d89 | ~529218953 & 0x1f8b52da)));
            Object[] argsArray;
            try {
                // The reflected method is matched by parameters (named class, int) and is called
                // with the package name and the value 0.
                typesArray[0] = Class.forName(firstTypeName);
                typesArray[1] = int.class;
                int argsMask = (0x38e24574 | 0x6cc3121f) & (~954353012 | ~1824723487);
                argsArray = new Object[~1411471209 & argsMask | ~argsMask & 0x54215769];
                argsArray[0] = packageName;
                argsArray[1] = 0;
            } catch (Throwable caught) {
                failure = caught;
                return results;
            }
            int lookupMask = (0xa07c6a7 | 0xa07e1e9) & (~168281767 | ~168288745);
            int lookupBase = ~1786857725 & 0x33df9265 | ~870290021 & 0x6a8148fd;
            int lookupKey = (lookupBase | 0x595e8877) & (~lookupBase | ~1499367543);
            int firstSeed = XorSeed.value();
            int secondSeed = XorSeed.value();
            String infoMethodName = DualCipher.decode("",
                    (short) ((firstSeed | lookupMask) & (~firstSeed | ~lookupMask)), (short) (~lookupKey & secondSeed | ~secondSeed & lookupKey));
            ApplicationInfo app;
            try {
                // getMethod finds only public methods, inherited ones included. The call runs on
                // the PackageManager obtained above.
                Method getter = managerClass.getMethod(infoMethodName, typesArray);
                Object result;
                try {
                    getter.setAccessible(true);
                    result = getter.invoke(packageManager, argsArray);
                } catch (InvocationTargetException caught) {
                    throw caught.getCause();
                }
                // A result of another type throws ClassCastException, which is caught below, and
                // the empty list comes back.
                app = (ApplicationInfo) result;
            } catch (Throwable caught) {
                failure = caught;
                return results;
            }
            int classBase = ~904917827 & 0x51d2e5ff | ~1372775935 & 0x35eff343;
            int classMask = ~-1681724963 & classBase | ~classBase & 0x9bc2e9dd;
            int stepBase = ~377133559 & 0x5ca3b584 | ~1554232708 & 0x167a99f7;
            int stepMask = (stepBase | 0xb526e07f) & (~stepBase | ~-1255743361);
            int baseSeed = KeySource.value();
            short baseKey = (short) ((baseSeed | classMask) & (~baseSeed | ~classMask));
            int stepSeed = KeySource.value();
            short stepKey = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
            int[] infoCodes = new int[""
                    .length()];
            CodePointReader infoReader = new CodePointReader("");
            int infoIndex = 0;
            while (infoReader.hasMore()) {
                int codePoint = infoReader.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                short[] table = KeyTable.values;
                short tableKey = table[infoIndex % table.length];
                // sum becomes index·stepKey + baseKey through the carry loop, and the code
                // subtracts that value xor'd with the table entry; e.g. step 2, base 5 and index 3
                // give sum 11.
                int sum = infoIndex * stepKey;
                int carry = baseKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                infoCodes[infoIndex] = codec.fromOffset(offset - (~sum & tableKey | ~tableKey & sum));
                infoIndex++;
            }
            String infoClassName = new String(infoCodes, 0, infoIndex);
            String firstFieldName = ShortCipher.decode("",
                    (short) (KeyProvider.value() ^ (0x35120b81 | 0x35124cc9) & (~890375041 | ~890391753)));
            Object info = null;
            try {
                Class<?> infoClass = Class.forName(infoClassName);
                Field nameField;
                if (1 != 0) {
                    nameField = infoClass.getField(firstFieldName);
                } else {
                    nameField = infoClass.getDeclaredField(firstFieldName);
                }
                nameField.setAccessible(true);
                // Reads an instance field of the ApplicationInfo. Any failure is swallowed and
                // leaves info null, which is then added to the list as a null entry.
                info = nameField.get(app);
            } catch (Throwable caught) {}
            // The labelled block lets an SDK level below the threshold skip the array lookup with
            // break collect, leaving only the first value in the list.
            collect: {
                try {
                    // A non-String value throws ClassCastException here, and the list returns
                    // empty.
                    results.add((String) info);
                    if (Build.VERSION.SDK_INT < ((~1779612824 & 0x68df11df | ~1759449567 & 0x6a12bc98) ^ 0x2cdad52)) {
                        break collect;
                    }
                } catch (Throwable caught) {
                    failure = caught;
                    return results;
                }
                int arrayMask = (0x708bfefb | 0x8f741dff) & (~1888222971 | ~-1888215553);
                int arraySeed = KeySeed.value();
                short arrayKey = (short) ((arraySeed | arrayMask) & (~arraySeed | ~arrayMask));
                short arrayStep = (short) (KeySeed.value() ^ (~-1771010540 & 0x698f7d45 | ~1771011397 & 0x96708614));
                int[] arrayCodes = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayIndex = 0;
                while (arrayReader.hasMore()) {
                    int codePoint = arrayReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[arrayIndex % table.length];
                    int sum = arrayKey;
                    int carry = arrayKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum is twice arrayKey, so shift is 2·key + index·step. The code is the
                    // offset plus shift xor'd with the table entry, since (a & b) + (a | b) is a +
                    // b.
                    int shift = sum + arrayIndex * arrayStep;
                    int mixed = (tableKey | shift) & (~tableKey | ~shift);
                    arrayCodes[arrayIndex] = codec.fromOffset((mixed & offset) + (mixed | offset));
                    arrayIndex++;
                }
                String arrayClassName = new String(arrayCodes, 0, arrayIndex);
                int namePart = ~1486079002 & 0xde178cf | ~232880335 & 0x5893c41a;
                int fieldKeyMask = ~1433580028 & namePart | ~namePart & 0x5572b1fc;
                short fieldShift = (short) (ShiftSeed.value() ^ (~41648747 & 0x27becff | ~41676031 & 0x27b826b));
                int fieldSeed = ShiftSeed.value();
                short fieldKey = (short) (~fieldKeyMask & fieldSeed | ~fieldSeed & fieldKeyMask);
                int[] fieldCodes = new int["".length()];
                CodePointReader fieldReader = new CodePointReader("");
                int fieldIndex = 0;
                while (fieldReader.hasMore()) {
                    int codePoint = fieldReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // The code is offset + fieldShift + index + fieldKey, using the same add
                    // identity; e.g. shift 1, key 2, index 3 and offset 10 give 16.
                    int shifted = fieldShift + fieldIndex + codec.toOffset(codePoint);
                    fieldCodes[fieldIndex] = codec.fromOffset((shifted & fieldKey) + (shifted | fieldKey));
                    fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
                }
                String secondFieldName = new String(fieldCodes, 0, fieldIndex);
                Object extraNames = null;
                try {
                    Class<?> arrayClass = Class.forName(arrayClassName);
                    Field arrayField;
                    if (1 != 0) {
                        arrayField = arrayClass.getField(secondFieldName);
                    } else {
                        arrayField = arrayClass.getDeclaredField(secondFieldName);
                    }
                    arrayField.setAccessible(true);
                    extraNames = arrayField.get(app);
                } catch (Throwable caught) {}
                try {
                    // A null field value makes Arrays.asList throw, and a non-array makes the cast
                    // throw. Either way the list returns holding only the first value.
                    results.addAll(Arrays.asList((String[]) extraNames));
                } catch (Throwable caught) {
                    failure = caught;
                    return results;
                }
            }
            try {
                return results;
            } catch (Throwable caught) {
                failure = caught;
            }
            return results;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public final PlaylistPlayerView host;

    public static long serialVersionUID = 8094547886072529208L;

    /**
     * Returns a new array holding values followed by each element of the collection, built through
     * staticDispatch. The result is null whenever the id does not land on the handling case.
     */
    public static final boolean[] plus(boolean[] values, Collection elements) {
        return (boolean[]) staticDispatch(652809, values, elements);
    }

    public static Object staticDispatch(int id, Object... args) {
        // The case is picked by id modulo a divisor built from a constant and KeyProvider.value(),
        // so which case runs depends on the provider. Unmatched remainders return null.
        switch (id % (0x7c9f1820 ^ KeyProvider.value())) {
            case 3:
                {
                    boolean[] values = (boolean[]) args[0];
                    Collection elements = (Collection) args[1];
                    int firstSeed = XorSeed.value();
                    int secondSeed = XorSeed.value();
                    // Both arguments are null-checked before anything is copied, each against a
                    // name string built at run time.
                    NullChecks.checkParameter(values,
                            MessageCipher.decode("", (short) ((firstSeed | 0x72e0) & (~firstSeed | ~29408)),
                            (short) (~19975 & secondSeed | ~secondSeed & 0x4e07)));
                    int nameSeed = KeySeed.value();
                    short key = (short) (~-28170 & nameSeed | ~nameSeed & ~0x6e09);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Each code is offset + (key ^ index); the carry loop does the add while
                        // using up offset.
                        int sum = key ^ index;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromOffset(sum);
                        index++;
                    }
                    NullChecks.checkParameter(elements, new String(codes, 0, index));
                    int length = values.length;
                    // copyOf keeps the original values and pads with false up to the combined
                    // size, leaving values unchanged; e.g. [true] plus [false, true] gives a
                    // length-3 array filled from index 1.
                    boolean[] result = Arrays.copyOf(values, elements.size() + length);
                    Iterator iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        // Each element is unboxed as Boolean. A null element throws
                        // NullPointerException, and a non-Boolean one throws ClassCastException.
                        result[length] = (Boolean) iterator.next();
                        length = 1 + length;
                    }
                    // The result is checked against a label built at run time before it is
                    // returned.
                    ResultChecks.checkResult(result, NoteCipher.decode("", (short) (MaskSource.value() ^ 0xffff8024)));
                    return result;
                }
            default:
                return null;
        }
    }

    private Object invokeInternal(int id, Object... args) {
        // Uses the same KeyProvider-based divisor as staticDispatch; only remainder 6551 has a
        // handler.
        switch (id % (0x7c9f1820 ^ KeyProvider.value())) {
            case 6551:
                {
                    PropertyMap event = (PropertyMap) args[0];
                    // The player is reset before the event's source is examined, whatever that
                    // source turns out to be.
                    host.resetPlayer();
                    Map<String, Object> properties = event.properties;
                    int firstSeed = MaskSource.value();
                    int secondSeed = MaskSource.value();
                    String sourceKey = NameCipher.decode("", (short) ((firstSeed | 0xffff8ccb) & (~firstSeed | ~-29493)),
                            (short) ((secondSeed | 0xffffc559) & (~secondSeed | ~-15015)));
                    DrmLicense source = (DrmLicense) properties.get(sourceKey);
                    // A listed source other than the current one moves the offset on by one.
                    if (source != null && !source.equals(host.getCurrentVideo()) && host.videoList.indexOf(source) >= 0) {
                        PlaylistPlayerView view = host;
                        // The carry loop adds 1 to currentIndex; e.g. 4 becomes 5.
                        int sum = view.currentIndex;
                        int carry = 1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        view.currentIndex = sum;
                    }
                    // readyToPlay is set whether or not the index moved. An earlier pending play
                    // request is acted on once, because the flag is cleared before the event is
                    // tracked.
                    host.readyToPlay = true;
                    if (host.pendingPlay) {
                        host.pendingPlay = false;
                        Map<String, Object> eventProperties = new HashMap<>();
                        // The tracked event reuses the incoming event's property key, now holding
                        // what getCurrentVideo returns after any index change.
                        eventProperties.put(sourceKey, host.getCurrentVideo());
                        host.eventEmitter.trackWithParams(NameCipher.decode("", (short) (KeyProvider.value() ^ 0x3790),
                                (short) (KeyProvider.value() ^ 0x2eb7)), eventProperties);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Entry point for DispatchCallback callers; it forwards the id and arguments unchanged to
     * invokeInternal.
     */
    public Object dispatch(int id, Object... args) {
        return invokeInternal(id, args);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Events
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // Goes through the same id switch as dispatch, so whether the event is handled depends on
        // the id's remainder.
        invokeInternal(580229, event);
    }

    /**
     * Casting to an erased type variable does no run-time check, so a checked Throwable escapes
     * without wrapping. The declared return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
