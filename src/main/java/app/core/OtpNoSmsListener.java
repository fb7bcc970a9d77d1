/*
 * Animator listener for an OtpSmsView. Each animator callback forwards a fixed code to
 * handleEvent, which switches on that code modulo a value built from RandomSeeds.nextInt3(). One
 * case detaches every listener from the view's animationView. Another, while the view's
 * dialogHelper is not marked shown, opens the no-SMS dialog with four string resources, posts a
 * FloatValues event and hides contentTop. Two static helpers share compute: toList maps each
 * double, with its index, through a Combiner, and sumAmounts sums the BigDecimal keys that a
 * KeyExtractor gives for each int.
 */
package app.core;

import android.animation.Animator;
import android.content.Context;

import es.velriria.caixabanksign.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OtpNoSmsListener implements Animator.AnimatorListener {

    public final OtpSmsView view;

    public OtpNoSmsListener(OtpSmsView view) {
        this.view = view;
    }

    /**
     * The list has one entry per element, combiner.combine(index, value), in array order.
     */
    public static final List toList(double[] xs, Combiner fn) {
        return (List) compute(540710, xs, fn);
    }

    /**
     * keyExtractor must return a BigDecimal or the cast in compute throws ClassCastException; an
     * empty array yields BigDecimal zero.
     */
    public static final BigDecimal sumAmounts(int[] xs, KeyExtractor fn) {
        return (BigDecimal) compute(46161, xs, fn);
    }

    /**
     * Cases are picked like handleEvent's, by i modulo 0x7c9f1820 ^ RandomSeeds.nextInt3(); any
     * other remainder returns null.
     */
    public static Object compute(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] values = (double[]) args[0];
                Combiner combiner = (Combiner) args[1];
                short xorKey = (short) (SeedState.getSeedIndex() ^ 12525);
                short multiplier = (short) (SeedState.getSeedIndex() ^ 24354);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                // Builds a message one char at a time: CodecBase.encodeStep, then decodeStep of
                // (pos*multiplier XOR xorKey) plus the code, since ((p|k)&(~p|~k)) equals p^k.
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int product = pos * multiplier;
                    codes[pos] = codec.decodeStep(((product | xorKey) & (~product | ~xorKey)) + code);
                    int carry = 1;
                    // Carry loop adding 1 to pos, e.g. pos 2: partial 2^1=3, carry (2&1)<<1=0, so
                    // pos becomes 3.
                    while (carry != 0) {
                        int partial = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = partial;
                    }
                }
                MessageTask.checkNotNull(values, new String(codes, 0, pos));
                int seed = RandomSeeds.nextInt3();
                int seed2 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(combiner, LookupHelper.convertChars("", (short) (~130 & seed | ~seed & 130), (short) (~26767 & seed2 | ~seed2 & 26767)));
                // Presized to values.length; (index & 1) + (index | 1) equals index + 1, e.g.
                // index 2 gives 0 + 3 = 3.
                Collection arrayList = new ArrayList(values.length);
                int length = values.length;
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    arrayList.add(combiner.combine(index, values[index]));
                }
                List listToList = (List) arrayList;
                return listToList;
            }
            case 3: {
                int[] amounts = (int[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                MessageTask.checkNotNull(amounts, StringDecoder3.decode("", (short) (RandomSource.nextInt2() ^ 0xffff94c7)));
                MessageTask.checkNotNull(keyExtractor, CipherUtils.decryptString("", (short) (Sequence.nextInt() ^ 0xfffff735)));
                BigDecimal sum = BigDecimal.valueOf(0L);
                // result tracks sum so that the null checks below and the final return use the
                // latest total.
                Object result = sum;
                int classSeed = SeedStore.classSeed();
                short offsetKey = (short) (~-8425 & classSeed | ~classSeed & ~8424);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[pos % table.length];
                    int offset = offsetKey + pos;
                    // (~offset & tableKey) | (~tableKey & offset) is offset XOR tableKey; pos %
                    // table.length wraps the index into JsonMapAccessor.decodeTable.
                    codes[pos] = codec.decodeStep(code - ((~offset & tableKey) | (~tableKey & offset)));
                    pos = (pos & 1) + (pos | 1);
                }
                NodeMap.requireNonNull(result, new String(codes, 0, pos));
                int length = amounts.length;
                for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
                    // Each int passes through Counter.toCount and Counter.unwrap before
                    // keyExtractor; BigDecimal.add returns a new value, so sum must be reassigned.
                    sum = sum.add((BigDecimal) keyExtractor.extractKey(Counter.unwrap(Counter.toCount(amounts[index]))));
                    result = sum;
                    int seed = IntSource.next();
                    NodeMap.requireNonNull(result, Pair4.decodeString("", (short) ((seed | 0xffffbf6a) & (~seed | ~-16534))));
                }
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Dispatches the four animator callbacks; the case reached by each callback's code depends on
     * the same modulus as compute.
     */
    private Object handleEvent(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3170: {
                Animator animator = (Animator) args[0];
                // Clears every listener on animationView, this one included, so later events from
                // that animator no longer reach this object.
                this.view.animationView.removeAllListeners();
                return null;
            }
            case 3172: {
                Animator animator = (Animator) args[0];
                // The dialog is built only while view.dialogHelper.shown is false.
                if (!this.view.dialogHelper.shown) {
                    Context context = this.view.getContext();
                    String title = this.view.getResources().getString(R.string.otp_sms_no_sms_title);
                    String description = this.view.getResources().getString(R.string.otp_sms_no_sms_description);
                    String inputManually = this.view.getResources().getString(R.string.otp_sms_no_sms_input_manually);
                    String call = this.view.getResources().getString(R.string.otp_sms_no_sms_call);
                    Boolean boolTrue = true;
                    int seed = RandomSeeds.nextInt3();
                    short s = (short) ((seed | 12586) & (~seed | ~12586));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        // Operator precedence makes this table value XOR (s + s + pos); (mask &
                        // code) + (mask | code) then equals mask + code.
                        int mask = table[pos % table.length] ^ s + s + pos;
                        codes[pos] = codec.decodeStep((mask & code) + (mask | code));
                        pos++;
                    }
                    DialogHelper.showDialog(new String(codes, 0, pos), context, this.view, title, description, inputManually, call, boolTrue);
                    // After the dialog is shown, a FloatValues event is posted through
                    // contextHolder, and contentTop is set to visibility 8, Android's View.GONE.
                    this.view.contextHolder.postEvent(new FloatValues());
                    this.view.contentTop.setVisibility(8);
                }
                return null;
            }
            // This case and the next ignore the animator and do nothing.
            case 3178: {
                Animator animator = (Animator) args[0];
                return null;
            }
            case 3181: {
                Animator animator = (Animator) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Each callback passes its own constant code, and the result of handleEvent is discarded.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        handleEvent(88892, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        handleEvent(550474, animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        handleEvent(379036, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        handleEvent(55933, animator);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
