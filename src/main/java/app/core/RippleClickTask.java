/*
 * Turns a ripple layout's click into an action when run. The click branch of handleClick does
 * nothing after a long press. Inside an AdapterView it fires the adapter's item click for the
 * layout's position, and elsewhere it clicks the wrapped child view. Every instance operation goes
 * through handleClick, which picks a branch from its salt reduced modulo a value mixed from
 * RandomSeeds.nextInt3(). run and performItemClick pass fixed salts, while dispatch forwards any
 * salt. Two static helpers ride along: checkAll backs allMatch over a char array, and closeQuietly
 * closes a resource while ignoring IOException.
 */
package app.core;

import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.io.Closeable;
import java.io.IOException;

/**
 * 点击事件的任务
*/

public class RippleClickTask implements Runnable {

    /**
     * The layout whose adapter position is looked up and whose parent or wrapped child receives
     * the click.
     */
    public final MaterialRippleLayout layout;

    public RippleClickTask(MaterialRippleLayout layout, PressResetTask clickTask) {
        this(layout);
    }

    public RippleClickTask(MaterialRippleLayout layout) {
        this.layout = layout;
    }

    private void performItemClick(AdapterView view) {
        handleClick(184635, view);
    }
    /**
     * Picks a branch from salt modulo a value mixed from RandomSeeds.nextInt3(). Case 5
     * null-checks both arguments and returns whether the predicate yields true for every char; any
     * other selector returns null.
     */
    public static Object checkAll(int salt, Object... args) {
        switch (salt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                char[] chars = (char[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                int seed = Sequence.nextInt();
                // ~-25615 equals 0x640e, so this keeps seed's bits where 0x640e is set and flips
                // the rest, which is ~(seed ^ 0x640e) cut to 16 bits.
                short key = (short) (~-25615 & seed | ~seed & ~0x640e);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                // decode the message for the first null check
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    // The carry loop adds key to itself using XOR for sum bits and a shifted AND
                    // for carries, so doubled ends as 2*key; for key 3 it runs 3^3=0 with carry 6,
                    // then 0^6=6.
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    // total becomes 3*key, and the next loop adds the position, so each char is
                    // lowered by 3*key + length before decodeStep.
                    int total = doubled + key;
                    int indexCarry = length;
                    while (indexCarry != 0) {
                        int partial = total ^ indexCarry;
                        indexCarry = (total & indexCarry) << 1;
                        total = partial;
                    }
                    codes[length] = codec.decodeStep(code - total);
                    length++;
                }
                NullChecks.checkNotNull(chars, new String(codes, 0, length));

                int predicateSeed = MersenneTwisterRandom.randomInt();
                // ~-27159 equals 0x6a16, so this is the same form as above: ~(predicateSeed ^
                // 0x6a16) cut to 16 bits.
                short predicateKey = (short) (~-27159 & predicateSeed | ~predicateSeed & ~0x6a16);
                int[] predicateCodes = new int["".length()];
                StringCharReader predicateReader = new StringCharReader("");
                int predicateLength = 0;
                // decode the message for the second null check
                while (predicateReader.hasNext()) {
                    int ch = predicateReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[predicateLength % table.length];
                    int shifted = predicateKey + predicateLength;
                    // (t | s) & (~t | ~s) is t XOR s, so each code is lowered by the table entry
                    // (cycling by position modulo the table length) XOR predicateKey+position.
                    predicateCodes[predicateLength] = codec.decodeStep(code - ((tableValue | shifted) & (~tableValue | ~shifted)));
                    // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3, for n = 3 it is 1 +
                    // 3.
                    predicateLength = (predicateLength & 1) + (predicateLength | 1);
                }
                NullChecks.checkNotNull(predicate, new String(predicateCodes, 0, predicateLength));

                int count = chars.length;
                boolean matched = false;
                int index = 0;
                // Walks the chars while the predicate returns true. The first false returns with
                // matched still false, and reaching the end sets it true, so an empty array yields
                // true.
                while (true) {
                    if (index < count) {
                        if ((Boolean) predicate.extractKey(chars[index])) {
                            index = (index & 1) + (index | 1);
                            continue;
                        }
                    } else {
                        matched = true;
                    }
                    return matched;
                }
            }
            default:
                return null;
        }
    }

    public static final boolean allMatch(char[] chars, KeyExtractor predicate) {
        return (Boolean) checkAll(257171, chars, predicate);
    }

    /**
     * A null argument is skipped, and an IOException from close is swallowed, so the caller gets
     * no signal that closing failed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {

                // ignore
            }
        }
    }

    /**
     * Each case casts args by position, so callers must pass what the chosen case expects; every
     * path returns null.
     */
    private Object handleClick(int salt, Object... args) {
        switch (salt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                final AdapterView adapterView = (AdapterView) args[0];
                // The position is looked up for the layout itself, not its child; with no adapter
                // the item id falls back to 0.
                int position = adapterView.getPositionForView(layout);
                long itemId = (adapterView.getAdapter() != null) ?
                        adapterView.getAdapter().getItemId(position) : 0;
                // INVALID_POSITION means the layout is not bound to a row, so no item click is
                // fired.
                if (position != AdapterView.INVALID_POSITION) {
                    adapterView.performItemClick(layout, position, itemId);
                }
                break;
            }
            case 4085: {
                // A long press has already handled this gesture, so the click is dropped.
                if (RippleLayoutAccess.hasPerformedLongPress(layout)) {
                    break;
                }

                if (layout.getParent() instanceof AdapterView) {
                    AdapterView adapterView = (AdapterView) layout.getParent();
                    this.performItemClick(adapterView);
                    break;
                }

                // When the direct parent is not an AdapterView, RippleLayoutAccess may still
                // report an enclosing adapter view, which then receives the item click.
                if (RippleLayoutAccess.isInAdapter(layout)) {
                    this.performItemClick(RippleLayoutAccess.parentAdapterView(layout));
                    break;
                }

                // Outside any adapter the click goes to the wrapped child view.
                layout.getChildView().performClick();
                break;
            }
            default:
                return null;
        }

        return null;
    }

    @Override
    public void run() {

        handleClick(188717);
    }

    public Object dispatch(int arg0, Object... args) {
        return handleClick(arg0, args);
    }
}
