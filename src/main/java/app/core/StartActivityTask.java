/*
 * Launches NoticeActivity from a stored Activity. It builds the Intent from the owner's context
 * and adds requestCode and resultCode as extras only when they are positive, then marks the owner
 * as finishing before starting the activity. Extra names and message text come from per-character
 * transforms of encoded strings keyed by seed values. A static zip pairs doubles with objects by
 * index.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class StartActivityTask implements Runnable
{
    public final LegalNoticeManager owner;
    public final Activity activity;
    public final int requestCode;
    public final int resultCode;

    public StartActivityTask(final LegalNoticeManager owner, final Activity activity, final int requestCode, final int resultCode)
    {
        this.owner = owner;
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    // Pairs values and items by index, up to the shorter of both arrays
    public static final List<ValuePair> zip(final double[] values, final Object[] items)
    {
        // With 3 values and 2 items, min is 2 and two pairs are built; each double is boxed.
        final int min = Math.min(values.length, items.length);
        final List<ValuePair> list = new ArrayList<>(min);

        for (int i = 0; i < min; i++)
        {
            list.add(new ValuePair(Double.valueOf(values[i]), items[i]));
        }

        return list;
    }

    @Override
    public void run()
    {
        final Intent intent = new Intent(owner.context, NoticeActivity.class);
        final Activity activity = this.activity;

        // The decoded text is built but not used
        short key = (short) (OffsetSeed.next() ^ 0xfffffab8);
        short step = (short) (OffsetSeed.next() ^ 0xfffff646);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int product = index * step;
            // mask is product XOR key, and (mask & code) + (mask | code) equals mask + code, so
            // each code is shifted by (index * step) XOR key.
            int mask = (product | key) & (~product | ~key);
            codes[index] = mapper.fromCode((mask & code) + (mask | code));
            // (i & 1) + (i | 1) equals i + 1 for any i, so this advances one character.
            index = (index & 1) + (index | 1);
        }
        new String(codes, 0, index);

        // With no activity nothing is launched; only a string decode runs.
        if (activity != null)
        {
            final int requestCode = this.requestCode;

            // Only positive codes are added; zero or a negative value leaves the extra out.
            if (requestCode > 0)
            {
                intent.putExtra(LookupHelper.convertChars("", (short) (SeedState.getSeedIndex() ^ 0x7727), (short) (SeedState.getSeedIndex() ^ 0x7abe)), requestCode);
            }

            final int resultCode = this.resultCode;

            if (resultCode > 0)
            {
                int extraSeed = RandomSeeds.nextInt3();
                // The expression equals extraSeed XOR 0x3155, kept to 16 bits by the short cast.
                short extraKey = (short) ((extraSeed | 0x3155) & (~extraSeed | ~12629));
                int[] extraCodes = new int["".length()];
                CodePointReader extraReader = new CodePointReader("");
                int extraIndex = 0;
                while (extraReader.hasNext()) {
                    int codePoint = extraReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    int sum = ~extraIndex & extraKey | ~extraKey & extraIndex;
                    // Carry-propagating addition: sum ends as code + (index XOR extraKey).
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    extraCodes[extraIndex] = mapper.fromCode(sum);
                    extraIndex = (extraIndex & 1) + (extraIndex | 1);
                }
                intent.putExtra(new String(extraCodes, 0, extraIndex), resultCode);
            }

            // The message is built but not used
            StringBuilder sb = new StringBuilder();
            int textSeed = IntSource.nextInt();
            // The prefix is decoded with a key derived from textSeed and followed by the
            // activity's string form.
            StringBuilder append = sb.append(BooleanSingleWrapper.decryptString("", (short) (~-22137 & textSeed | ~textSeed & ~0x5678))).append(activity);
            int maskSeed = MaskSource.next();
            short suffixKey = (short) ((maskSeed | 0xfffff1c9) & (~maskSeed | ~-3639));
            int[] suffixCodes = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixIndex = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] shifts = KeyTable.SHIFTS;
                short shift = shifts[suffixIndex % shifts.length];
                int offset = suffixKey + suffixIndex;
                // Each code drops by (suffixKey + index) XOR a shift taken cyclically from
                // KeyTable.SHIFTS; for example, index 5 with four shifts uses shifts[1].
                suffixCodes[suffixIndex] = mapper.fromCode(code - (~offset & shift | ~shift & offset));
                int carry = 1;
                // The carry loop adds one to suffixIndex, moving to the next character.
                while (carry != 0) {
                    int partial = suffixIndex ^ carry;
                    carry = (suffixIndex & carry) << 1;
                    suffixIndex = partial;
                }
            }
            append.append(new String(suffixCodes, 0, suffixIndex)).toString();
            // finishing is set before startActivity, so the owner is already flagged when the
            // launch is requested.
            owner.finishing = true;
            activity.startActivity(intent);
        }
        else
        {
            int codeSeed = CodeSeed.next();
            StringCodec.decode("", (short) ((codeSeed | 0xffffc1dd) & (~codeSeed | ~-15907)));
        }
    }
}
