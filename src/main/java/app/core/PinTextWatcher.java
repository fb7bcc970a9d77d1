/*
 * Keeps the PIN screen's accept button and accessibility text in step with what has been typed.
 * Each TextWatcher callback forwards its arguments to dispatchTextChanged under its own opcode.
 * The branch is the opcode's remainder against a seed-mixed divisor, and case 3637 updates the
 * views, reading the PIN length from the host activity's field rather than from the callback
 * arguments. The class also holds static helpers, reduceCharsRight and sortedCopy, that go through
 * dispatchChars in the same way.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import es.velriria.caixabanksign.R;

import java.util.Arrays;

public class PinTextWatcher implements TextWatcher {

	/**
	 * The activity whose pinInput and acceptButton are updated on text changes; it is fixed at
	 * construction.
	 */
	public final OperationAuthPinActivity host;
	public static long seedA = 1883890389173668373L, seedB = 1891866368734007884L, seedC = 8606673141535671828L;

	public PinTextWatcher(OperationAuthPinActivity activity) {
		this.host = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		dispatchTextChanged(171935, new Object[]{s, start, count, after});
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		dispatchTextChanged(76171, new Object[]{s, start, before, count});
	}


	@Override
	public void afterTextChanged(Editable s) {
		dispatchTextChanged(198258, new Object[]{s});
	}
    private Object dispatchTextChanged(int opCode, Object... params) {
        CharSequence s;
        int seed = RandomSeeds.nextInt3();
        switch (opCode % (0x7c9f1820^seed)) {
            case 491:
                s = (CharSequence) params[0];
                int start = ((Integer)params[1]).intValue();
                int count = ((Integer)params[2]).intValue();
                int after = ((Integer)params[3]).intValue();

                break;
            case 3637:
                s = (CharSequence) params[0];
                int start2 = ((Integer)params[1]).intValue();
                int before2 = ((Integer)params[2]).intValue();
                int count2 = ((Integer)params[3]).intValue();

                // The length comes from the EditText itself, so the button state follows the
                // field's current content.
                final int length = host.pinInput.editText.getText().length();
                // With at least one character the button is shown pressed and the PIN description
                // is formatted with the count, so for 3 typed digits input_pin receives 3; an
                // empty field restores the normal state and the enter-PIN prompt.
                if (length > 0) {
                    host.acceptButton.setPressedState();
                    host.acceptButton.setContentDescription(host.getString(R.string.to_access_label));
                    host.pinInput.setContentDescription(String.format(host.getString(R.string.input_pin),
                            length));
                } else {
                    host.acceptButton.setNormalState();
                    host.acceptButton.setContentDescription(host.getString(R.string.btn_access_disabled));
                    host.pinInput.setContentDescription(host.getString(R.string.input_enter_pin));
                }
                break;
            case 438:
                s = (Editable) params[0];

                break;
            // Any other remainder returns null without touching the views.
            default:
                return null;
        }
        return null;
    }

    /**
     * Exposes the private dispatcher so other code can run the same branches by opcode.
     */
    public Object dispatchCall(int opCode, Object... params) {
        return dispatchTextChanged(opCode, params);
    }

    public static final Character reduceCharsRight(CharSequence text, Combiner combiner) {
        return (Character) dispatchChars(13190, new Object[] {text, combiner});
    }

    public static final long[] sortedCopy(long[] array) {
        return (long[]) dispatchChars(257169, new Object[] {array});
    }

    /**
     * Case 2 reduces a CharSequence from right to left; case 3 returns a sorted copy of a long
     * array. Any other remainder returns null.
     */
    public static Object dispatchChars(int opCode, Object... params) {
        int seed = RandomSeeds.nextInt3();
        switch (opCode % (0x7c9f1820 ^ seed)) {
            case 2: {
                CharSequence text = (CharSequence) params[0];
                Combiner combiner = (Combiner) params[1];
                int seed1 = RandomSource.nextInt2();
                short key = (short) ((seed1 | 0xfffff847) & (~seed1 | ~-1977));
                int seed2 = RandomSource.nextInt2();
                short key2 = (short) (~-30637 & seed2 | ~seed2 & ~0x77ac);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    // Each code point becomes value + key + count + key2, because (a & b) + (a |
                    // b) equals a + b at both steps.
                    int offset = key + count;
                    int shifted = (offset & value) + (offset | value);
                    codes[count] = mapper.encode((shifted & key2) + (shifted | key2));
                    // The carry loop adds 1 to count, so it advances by one per code point.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                NodeMap.requireNonNull(text, new String(codes, 0, count));
                int seed3 = RandomSource.nextInt2();
                NodeMap.requireNonNull(combiner,
                        TextDecoder.decode("", (short) ((seed3 | 0xfffff1f3) & (~seed3 | ~-3597)),
                                (short) (RandomSource.nextInt2() ^ 0xfffffd53)));
                // A negative last index returns null rather than a Character, and combiner is
                // never called.
                int lastIndex = CharIndexes.lastIndex(text);
                if (lastIndex < 0) {
                    return null;
                }
                // The last char seeds the accumulator, so "abc" yields combine('a', combine('b',
                // 'c')), and a one-char text returns that char without calling combiner.
                char accumulator = text.charAt(lastIndex);
                int next;
                for (int index = lastIndex - 1; index >= 0; index = next) {
                    // Adding -1 with the carry loop gives next = index - 1, and the for update
                    // moves index to it.
                    int carry = -1;
                    next = index;
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    accumulator = (Character) combiner.combine(text.charAt(index), accumulator);
                }
                return accumulator;
            }
            case 3: {
                long[] array = (long[]) params[0];
                Object obj = array;
                int a69 = RandomSeeds.nextInt3();
                int a70 = RandomSeeds.nextInt3();
                NodeMap.requireNonNull(obj, ObservableWrapper6.decodeString("",
                        (short) ((a69 | 0x645) & (~a69 | ~1605)), (short) ((a70 | 0x5e84) & (~a70 | ~24196))));
                // When HostnameChecker.isEmpty accepts the array, the same array object is
                // returned without being copied.
                if (HostnameChecker.isEmpty(array)) {
                    return obj;
                }
                // Sorting happens on a copy, so the caller's array keeps its order; obj is
                // repointed so the checks and the return use the copy.
                array = Arrays.copyOf(array, array.length);
                obj = array;
                int a71 = NoiseSource.nextInt();
                short key = (short) ((a71 | 0xffffd553) & (~a71 | ~-10925));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    // Each code point is raised by twice the key plus its position.
                    int offset = key + key + count;
                    codes[count] = mapper.encode((offset & value) + (offset | value));
                    count++;
                }
                ValueChecks.requireNonNullValue(obj, new String(codes, 0, count));
                int a72 = SeedStore.classSeed();
                short key2 = (short) ((a72 | 0xffffa651) & (~a72 | ~-22959));
                int a73 = SeedStore.classSeed();
                short step = (short) (~-9166 & a73 | ~a73 & ~0x23cd);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    // Here the shift is key2 XOR (position times step), added to the code point by
                    // the carry loop.
                    int mask = count2 * step;
                    int sum = ~key2 & mask | ~mask & key2;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes2[count2] = mapper.encode(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int nextCount = count2 ^ carry;
                        carry = (count2 & carry) << 1;
                        count2 = nextCount;
                    }
                }
                NodeMap.requireNonNull(obj, new String(codes2, 0, count2));
                // The copy is sorted in place and then returned through obj.
                ArraySorting.sortLongs(array);
                return obj;
            }
        }
        return null;
    }

}
