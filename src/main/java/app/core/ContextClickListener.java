/*
 * Opens LanguageActivity from a SettingsActivity when a view is clicked. The Intent carries one
 * boolean true extra, whose key is rebuilt at click time by shifting each code point of a string.
 * A static truncate helper rounds a finite double toward zero. Both paths go through id-keyed
 * dispatchers whose remainder, taken modulo a value from KeyProvider2.nextInt3(), selects the
 * case.
 */
package app.core;

import android.content.Intent;
import android.view.View;

public class ContextClickListener
    implements View.OnClickListener {

    public final SettingsActivity context;
    public static Object op(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                double value = (double) args[0];
                // NaN and infinities come back unchanged. Finite values move toward zero, so 2.7
                // becomes 2.0 and -2.7 becomes -2.0.
                if (!Double.isNaN(value) && !Double.isInfinite(value)) {
                    if (value > 0.0D) {
                        value = Math.floor(value);
                    } else {
                        value = Math.ceil(value);
                    }
                }
                return value;
            }
            default:
                return null;
        }
    }
    public static final double truncate(final double value) { return (double) op(52754, value); }
    private Object launchActivity(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 3236: {
                View view = (View) args[0];
                // The captured SettingsActivity is both the Context that builds the Intent and the
                // activity that starts it.
                Intent intent = new Intent(context, LanguageActivity.class);
                // Each code point is shifted by this mask plus its position, through GlyphMapper's
                // index mapping, to form the extra's key.
                short mask = (short) (ConstantsA.randomInt() ^ 0xffffe373);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    chars[index] = mapper.fromIndex(mask + index + mapper.toIndex(codePoint));
                    index++;
                }
                // Only the first index entries are used, so the String length matches the number
                // of code points read.
                context.startActivity(intent.putExtra(new String(chars, 0, index), true));

                return null;
            }
            default:
                return null;
        }
    }

    public ContextClickListener(SettingsActivity context) { this.context = context; }

    @Override
    public void onClick(View view) { launchActivity(135116, view); }

    public Object dispatchEntry(int id, Object... args) { return launchActivity(id, args); }
}
