package app.core;

import android.util.SparseArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps NotificationItem objects in a SparseArray keyed by int and offers lookup, removal,
 * cancellation and state updates on them. The dispatcher's cases read the map, test a key for
 * presence, remove one entry, cancel one item or all of them, and change pendingState, iconRes and
 * groupId before toggling the silent flag. Every public instance method forwards to that
 * dispatcher with its own id. A static isFinite check and a reflective helper, invokeDeclared, sit
 * alongside.
 */
public class ItemRegistry2<T extends NotificationItem> {
    public final SparseArray<T> items = new SparseArray<>();

    public T getItem(int key) {
        return (T) dispatchInstance(204418, Integer.valueOf(key));
    }

    // Routes instance calls by id to the matching registry operation.
    private Object dispatchInstance(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1:
                // Cancels the item but leaves it in the map. Removal is a separate case.
                NotificationItem findItem = findItem(((Integer) args[0]).intValue());
                if (findItem == null) {
                    return null;
                }
                findItem.cancel();
                return null;
            case 2:
                // Working on a copy and clearing first means the map is already empty while items
                // cancel. Cancel code that touches the registry therefore cannot disturb the loop.
                SparseArray<T> clone = this.items.clone();
                this.items.clear();
                for (int index = 0; index < clone.size(); index++) {
                    clone.get(clone.keyAt(index)).cancel();
                }
                return null;
            case 3:
                // Presence is tested with a null lookup, so a key mapped to null counts as absent.
                return getItem(((Integer) args[0]).intValue()) != null;
            case 4:
                return (T) this.items.get(((Integer) args[0]).intValue());
            case 5:
                int intValue = ((Integer) args[0]).intValue();
                // Looks the key up before removing, so a missing key leaves the map untouched and
                // returns null.
                T removed = getItem(intValue);
                if (removed != null) {
                    this.items.remove(intValue);
                    return removed;
                }
                return null;
            case 6:
                int intValue2 = ((Integer) args[0]).intValue();
                int intValue3 = ((Integer) args[1]).intValue();
                T item = getItem(intValue2);
                if (item == null) {
                    return null;
                }
                // Stores the caller's state and clears the silent flag. Keys that are not present
                // are ignored.
                item.pendingState = intValue3;
                item.setSilent(false);
                return null;
            case 7:
                int intValue4 = ((Integer) args[0]).intValue();
                int intValue5 = ((Integer) args[1]).intValue();
                int intValue6 = ((Integer) args[2]).intValue();
                T item2 = getItem(intValue4);
                if (item2 == null) {
                    return null;
                }
                // This form always sets pendingState to 3 and marks the item silent, along with
                // setting the icon and group.
                item2.pendingState = 3;
                item2.iconRes = intValue5;
                item2.groupId = intValue6;
                item2.setSilent(true);
                return null;
            default:
                return null;
        }
    }

    public void disposeAll() {
        dispatchInstance(613244, new Object[0]);
    }

    public boolean hasItem(int key) {
        return ((Boolean) dispatchInstance(520929, Integer.valueOf(key))).booleanValue();
    }

    public T findItem(int key) {
        return (T) dispatchInstance(52757, Integer.valueOf(key));
    }

    public void disposeAt(int key) {
        dispatchInstance(514333, Integer.valueOf(key));
    }

    public void setState(int key, int state) {
        dispatchInstance(553902, Integer.valueOf(key), Integer.valueOf(state));
    }

    public void setStateFull(int key, int iconRes, int groupId) {
        dispatchInstance(553903, Integer.valueOf(key), Integer.valueOf(iconRes), Integer.valueOf(groupId));
    }

    public static Object dispatchStatic(int id, Object... args) {
        Boolean bool;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 10:
                float floatValue = ((Float) args[0]).floatValue();
                // False for NaN and for both infinities, and true for every other float, including
                // zero.
                boolean finite = (Float.isInfinite(floatValue) || Float.isNaN(floatValue)) ? false : true;
                bool = Boolean.valueOf(finite);
                return bool;
            default:
                return null;
        }
    }

    public static final boolean isFinite(float value) {
        return ((Boolean) dispatchStatic(487966, Float.valueOf(value))).booleanValue();
    }

    // Resolves a class and a no-argument static method by decoded names and returns its boolean result.
    public static boolean invokeDeclared() throws Throwable {
        int classMask = ~-1897701746 & 0x711cfcd7 | ~1897725143 & 0x8ee35e8e;
        int offsetMask = SeedSource.value() ^ (0x49c3487b ^ 0xb7556c6f);
        int saltSeed = SaltSource.value();
        // (a | b) & (~a | ~b) is a xor b, so the key is the salt seed xor classMask, truncated to
        // 16 bits.
        short key = (short) ((saltSeed | classMask) & (~saltSeed | ~classMask));
        short offset = (short) (SaltSource.value() ^ offsetMask);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Before decodeStep, each code is shifted down by key + position and by offset.
            codes[length] = codec.decodeStep(code - sum - offset);
            length++;
        }
        Class<?> target = Class.forName(new String(codes, 0, length));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodMask = (0x558ae84d | 0xaa75759d) & (~1435166797 | ~-1435142755);
        int maskSeed = MaskSource.value();
        Method declaredMethod = target.getDeclaredMethod(LetterDecoder.decode("",
                (short) ((maskSeed | methodMask) & (~maskSeed | ~methodMask))), parameterTypes);
        Object result;
        try {
            // setAccessible allows a private method to be invoked. The null receiver means the
            // method must be static.
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, arguments);
        } catch (InvocationTargetException e2) {
            throw e2.getCause();
        }
        return (Boolean) result;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
