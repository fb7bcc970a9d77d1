/*
 * ListView adapter that reads its rows from a BasePreference: the count, items and ids come from
 * preference.items, and rows are inflated from preference.layoutResource and filled by
 * preference.bindView. The inflater is created lazily from the first parent that needs a new view
 * and then reused. The class also hosts two static helpers behind dispatchStatic: one scans a
 * CharSequence backwards for the last char a predicate accepts, the other sorts an int array. Each
 * public method passes a fixed code to a dispatcher whose case is chosen by the remainder against
 * a divisor from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class ItemAdapter extends BaseAdapter {
    public final BasePreference preference;
    public LayoutInflater inflater;

    public ItemAdapter(BasePreference pref) {
        preference = pref;
    }

    public static final Character lastMatching(CharSequence sequence, UnaryFunction predicate) {
        return (Character) dispatchStatic(65943, sequence, predicate);
    }

    public static final void sortValues(int[] values) {
        dispatchStatic(606652, new Object[]{values});
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                CharSequence sequence = (CharSequence) args[0];
                UnaryFunction predicate = (UnaryFunction) args[1];
                // Both keys come from SeedCounter and are mixed into each char as it is built; the
                // resulting text is the message for the null check on sequence.
                short key = (short) (SeedCounter.getValue() ^ 0xFFFFDF93);
                short factor = (short) (SeedCounter.getValue() ^ 0xFFFFDE75);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    int product = step * factor;
                    chars[step] = codec.decodeStep((~key & product | ~product & key) + value);
                    // (step & 1) + (step | 1) equals step + 1, because a & b plus a | b is a + b;
                    // for example, step 4 gives 0 + 5 = 5.
                    step = (step & 1) + (step | 1);
                }
                MessageTask.checkNotNull(sequence, new String(chars, 0, step));
                short offset = (short) (SeedState.getSeedIndex() ^ 0x551A);
                int seed = SeedState.getSeedIndex();
                short mask = (short) ((seed | 0x701E) & (~seed | ~28702));
                int[] predicateChars = new int["".length()];
                StringCharReader predicateReader = new StringCharReader("");
                int predicateStep = 0;
                while (predicateReader.hasNext()) {
                    int codePoint = predicateReader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    // Each char is shifted down by offset plus its index and then by mask; the
                    // text becomes the message for the predicate's null check.
                    predicateChars[predicateStep] = codec.decodeStep(codec.encodeStep(codePoint) - (offset + predicateStep) - mask);
                    predicateStep++;
                }
                MessageTask.checkNotNull(predicate, new String(predicateChars, 0, predicateStep));
                // Adds -1 bit by bit: starts from the last index
                int index = sequence.length();
                int borrow = -1;
                // For length 3 the loop ends with index 2; for an empty sequence it ends at -1, so
                // the search below is skipped and null is returned.
                while (borrow != 0) {
                    int xor = index ^ borrow;
                    borrow = (index & borrow) << 1;
                    index = xor;
                }
                if (index >= 0) {
                    while (true) {
                        // next is taken before the test so that the loop stops right after
                        // checking index 0; the first accepted char found walking from the end is
                        // returned, boxed as a Character.
                        int next = index - 1;
                        char c = sequence.charAt(index);
                        if ((Boolean) predicate.invoke(c)) {
                            return c;
                        }
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
                return null;
            }
            case 4: {
                int[] values = (int[]) args[0];
                int seed = SeedProvider.getSeed();
                short key = (short) ((seed | 0xFFFF9D73) & (~seed | ~-25229));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    // (key | step) & (~key | ~step) is key XOR step, and the inner carry loop adds
                    // value to it, so each char becomes value + (key ^ step).
                    int sum = (key | step) & (~key | ~step);
                    while (value != 0) {
                        int xor = sum ^ value;
                        value = (sum & value) << 1;
                        sum = xor;
                    }
                    chars[step] = codec.decodeStep(sum);
                    step++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, step));
                // Arrays of length 0 or 1 need no ordering, so ArrayRanges.sort is only called for
                // two or more elements, over the full range 0 to length.
                if (values.length > 1) {
                    ArrayRanges.sort(values, 0, values.length);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchInternal(int code, Object... args) {
        Object result;
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1233:
                // The count is the length of preference.items, so positions handed to getView run
                // from 0 to length - 1.
                result = preference.items.length;
                break;
            case 1584: {
                int position = (Integer) args[0];
                result = preference.items[position];
                break;
            }
            case 1588: {
                int position = (Integer) args[0];
                // The item value, widened to long, serves as the row id, which is why hasStableIds
                // can report true.
                result = (long) preference.items[position];
                break;
            }
            case 2523: {
                int position = (Integer) args[0];
                View view = (View) args[1];
                result = view;
                ViewGroup parent = (ViewGroup) args[2];
                // A null view means there is no recycled row, so one is inflated with attachToRoot
                // false and the ListView attaches it itself; a recycled view is reused as is.
                if (result == null) {
                    if (inflater == null) {
                        // The inflater is cached on first need and takes its context from the
                        // parent view group.
                        inflater = LayoutInflater.from(parent.getContext());
                    }
                    view = inflater.inflate(preference.layoutResource, parent, false);
                    result = view;
                }
                // Binding runs for both new and recycled views, so bindView must set every field
                // that a row shows.
                preference.bindView(view, position);
                break;
            }
            case 2720:
                result = true;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public int getCount() {
        return (Integer) dispatchInternal(640851);
    }

    @Override
    public Object getItem(int position) {
        return dispatchInternal(199404, position);
    }

    @Override
    public long getItemId(int position) {
        return (Long) dispatchInternal(509326, position);
    }

    @Override
    public boolean hasStableIds() {
        return (Boolean) dispatchInternal(609368);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return (View) dispatchInternal(180561, position, view, parent);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
