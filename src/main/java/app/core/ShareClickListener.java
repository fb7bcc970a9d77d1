/*
 * Click handler that sends text built from a FaqQuestionDetailActivity2 through the system
 * chooser, plus two static utilities that share one dispatch switch. onClick builds an Intent
 * whose action, extra key and MIME type come from decoder calls, and it joins the activity's
 * answerKey, a decoded separator and questionKey into one extra. stackTraceToString prints a
 * throwable into memory and returns the text. extractAll calls the extractor once for each element
 * of an array and ignores what it returns. Every entry point reaches its branch through the
 * remainder of its code against a value from RandomSeeds.nextInt3().
 */
package app.core;

import android.content.Intent;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class ShareClickListener implements View.OnClickListener {

    /**
     * The activity is read when the click happens, so the shared text uses answerKey and
     * questionKey as they are at that moment.
     */
    public final FaqQuestionDetailActivity2 activity;

    public ShareClickListener(FaqQuestionDetailActivity2 activity) {
        this.activity = activity;
    }

    public static final String stackTraceToString(Throwable throwable) {
        return (String) dispatchStatic(415424, throwable);
    }

    /**
     * This is a static pass over the array for the extractor's side effects; it returns nothing.
     */
    public static final void extractAll(Object[] values, KeyExtractor extractor) {
        dispatchStatic(184635, values, extractor);
    }

    /**
     * This switch is shared by both static helpers. Only the stack-trace branch sets result, so
     * extractAll always receives null from it.
     */
    public static Object dispatchStatic(int what, Object... args) {
        String result = null;
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Throwable throwable = (Throwable) args[0];
                int firstSeed = SeedStore.classSeed();
                int secondSeed = SeedStore.classSeed();
                // The throwable is checked for null first, so a null argument fails before
                // anything is printed.
                MessageTask.checkNotNull(throwable, ObservableWrapper6.decodeString("",
                        (short) ((firstSeed | 0xffffc77b) & (~firstSeed | ~-14469)),
                        (short) ((secondSeed | 0xffffe272) & (~secondSeed | ~-7566))));
                StringWriter stringWriter;
                PrintWriter printWriter;
                // The PrintWriter wraps a StringWriter, so printStackTrace writes the full trace,
                // including chained causes, into memory instead of to a stream.
                printWriter = new PrintWriter((Writer) (stringWriter = new StringWriter()));
                Throwable throwable1 = throwable;
                throwable1.printStackTrace(printWriter);
                // flush pushes any buffered text into the StringWriter before toString reads it,
                // so the trace is not cut short.
                printWriter.flush();
                result = stringWriter.toString();
                // decode the message for the null check of the result
                int keySeed = IntSource.next();
                short key = (short) (~-30031 & keySeed | ~keySeed & ~0x754e);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    // Each code point is shifted by twice the key plus its index before
                    // decodeStep; for example, key 3 at index 4 adds 10.
                    decoded[index] = codec.decodeStep(key + key + index + encoded);
                    index++;
                }
                // The built string is checked with NodeMap.requireNonNull, while the argument
                // above was checked with MessageTask.checkNotNull.
                NodeMap.requireNonNull(result, new String(decoded, 0, index));
                break;
            }
            case 3: {
                Object[] values = (Object[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                // decode the message for the null check of the array
                int firstSeed = MersenneTwisterRandom.randomInt();
                short key = (short) (~-12707 & firstSeed | ~firstSeed & ~0x31a2);
                int secondSeed = MersenneTwisterRandom.randomInt();
                short step = (short) ((secondSeed | 0xffffffac) & (~secondSeed | ~-84));
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    int offset = index * step;
                    // The offset is the index times step, combined with the key by an exclusive-or
                    // written as and/or terms. With key 6 and step 2, index 1 gives offset 2, and
                    // 6 ^ 2 = 4.
                    decoded[index] = codec.decodeStep((~key & offset | ~offset & key) + encoded);
                    index++;
                }
                MessageTask.checkNotNull(values, new String(decoded, 0, index));
                int thirdSeed = MersenneTwisterRandom.randomInt();
                int fourthSeed = MersenneTwisterRandom.randomInt();
                // Both the array and the extractor are checked before the loop, so a null
                // extractor fails before any element is visited.
                MessageTask.checkNotNull(extractor, LabelDecoder.decode("",
                        (short) ((thirdSeed | 0xffffb1d6) & (~thirdSeed | ~-20010)),
                        (short) ((fourthSeed | 0xfffffe41) & (~fourthSeed | ~-447))));

                // The length is read once before the loop. The return value of extractKey is
                // discarded, so only its side effects matter. An empty array makes no calls.
                int length = values.length;
                for (int position = 0; position < length; ++position) {
                    extractor.extractKey(values[position]);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * One branch does the work: it builds the Intent and opens the chooser. Any other code does
     * nothing.
     */
    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                Intent intent = new Intent();
                intent.setAction(StringDecoder3.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9992)));
                StringBuilder stringBuilder = new StringBuilder();
                // The extra text is answerKey, then a decoded separator, then questionKey, in that
                // fixed order.
                stringBuilder.append(this.activity.answerKey).append(CipherUtils.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x5310))).append(this.activity.questionKey);

                String quote = stringBuilder.toString();

                int extraSeed = IntSource.next();
                intent.putExtra(BooleanSingleWrapper.decryptString("", (short) (~-25331 & extraSeed | ~extraSeed & ~0x62f2)), quote);
                int typeSeed = IntSource.next();
                intent.setType(Pair4.decodeString("", (short) (~-8174 & typeSeed | ~typeSeed & ~0x1fed)));
                // Passing null as the title gives a chooser with no custom heading. The chooser is
                // started from the activity itself.
                this.activity.startActivity(Intent.createChooser(intent, null));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(339530, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
