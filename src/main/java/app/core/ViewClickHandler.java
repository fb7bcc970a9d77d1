/*
 * A click listener that passes each click to CustomKeyboardView.handleKeyInput with its
 * KeyboardView, the value 9 and null. It also has two static helpers reached through
 * dispatchStatic: one rotates a byte to the right, and one finds the first index in an int array
 * that a KeyExtractor accepts. Each path picks its case by a fixed id's remainder against a key
 * from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

public class ViewClickHandler implements View.OnClickListener {

    public static long seed = 4375739915521278546L;

    public final KeyboardView presenter;

    public ViewClickHandler(KeyboardView presenter) {
        this.presenter = presenter;
    }

    public static Object dispatchStatic(int methodId, Object... params) {
        Number result;
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // rotates the byte right by (distance & 7) bits
                byte value = (Byte) params[0];
                int distance = (Integer) params[1];
                // Because a + b = (a | b) + (a & b), shift is distance & 7. high is value << (8 -
                // shift), low is (value & 255) >>> shift, and low + high - (low & high) is low |
                // high. For value 1 and distance 9, shift is 1 and high is 128, so the byte is
                // -128.
                int shift = distance + 7 - (distance | 7);
                int high = value << 8 - shift;
                int low = -1 - (-1 - value | -1 - 255) >>> shift;
                result = ByteBoxing.box((byte) (low + high - (low & high)));
                break;
            }
            case 3: {
                int[] values = (int[]) params[0];
                KeyExtractor predicate = (KeyExtractor) params[1];
                int seedIndex = SeedState.getSeedIndex();
                // key is seedIndex XOR 0x4629, cut down to a short.
                short key = (short) ((seedIndex | 0x4629) & (~seedIndex | ~17961));
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int step = codec.encodeStep(nextChar);
                    // offset is key + i, and the next line adds it to step with the same AND/OR
                    // identity.
                    int offset = (key & i) + (key | i);
                    decoded[i] = codec.decodeStep((offset & step) + (offset | step));
                    i++;
                }
                MessageTask.checkNotNull(values, new String(decoded, 0, i));
                int firstSeed = IntRangeIterator.next();
                int secondSeed = IntRangeIterator.next();
                MessageTask.checkNotNull(predicate,
                        TextDecoder.decode("",
                        (short) ((firstSeed | 0xffff8076) & (~firstSeed | ~-32650)),
                        (short) ((secondSeed | 0xffffa19a) & (~secondSeed | ~-24166))));
                // A straight scan returns the first index where extractKey gives Boolean true, or
                // -1 when nothing matches or the array is empty. For example, {3, 8, 5} with an
                // even-number test returns 1. extractKey must return a Boolean, or the cast
                // throws.
                int length = values.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if ((Boolean) predicate.extractKey(values[index])) {
                        break;
                    }
                    index++;
                }
                result = index;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final byte rotateRight(byte value, int distance) {
        return (Byte) dispatchStatic(474770, value, distance);
    }

    public static final int indexOfFirst(int[] values, KeyExtractor predicate) {
        return (Integer) dispatchStatic(224199, values, predicate);
    }

    private Object dispatchClick(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View v = (View) params[0];
                // The clicked view is ignored; each click sends the same fixed input to the
                // keyboard.
                CustomKeyboardView.handleKeyInput(this.presenter, 9, null);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(69176, v);
    }

    public Object dispatch(int methodId, Object... params) {
        return this.dispatchClick(methodId, params);
    }
}
