/*
 * Hides a caption view's child views and clears its text buffers when a property event reaches it,
 * and offers two static helpers for text and short arrays. setListener is the callback entry and
 * forwards to hideItems, while filterChars and sortShorts forward to processText. Both dispatchers
 * reduce the selector by a modulus computed at run time and return null for any selector they do
 * not handle.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.io.IOException;

public class ListVisibilityController implements DispatchCallback {
    public static final CharSequence filterChars(CharSequence charSequence, KeyExtractor keyExtractor) throws IOException {
        return (CharSequence) processText(224198, charSequence, keyExtractor);
    }

    public static final void sortShorts(short[] sArr) throws IOException {
        processText(613245, new Object[]{sArr});
    }

    public final CaptionView host;

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return hideItems(i, objArr);
    }

    public static Object processText(int i, Object... objArr) throws IOException {
        Object obj = null;
        // The result stays null for the array branch, since that branch passes the array on and
        // sets no value.
        switch (i % (0x7c9f1820 ^ HttpException.nextInt3())) {
            case 2:
                CharSequence charSequence = (CharSequence) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // Decode the message for the null check of the text
                short seed = (short) (SeedMask.value() ^ 0xffffa9de);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.getIndex();
                    CharCodec charCodec = CharCodec.getInstance(codePoint);
                    short[] keys = ShortKeyTable.keys;
                    int key = keys[count % keys.length];
                    codePoints[count] = charCodec.decodeStep(charCodec.encodeStep(codePoint) - (key ^ (seed + count)));
                    count++;
                }
                StringHooks.checkNotNull(charSequence, new String(codePoints, 0, count));
                int salt = SeedSalt.value();
                StringHooks.checkNotNull(keyExtractor, TextDecoder.decode("", (short) (salt ^ 0x39ab)));
                StringBuilder sb2 = new StringBuilder();
                int index = 0;
                // Keeps the characters the extractor rejects, so it removes matches: "a1b2" with a
                // digit test gives "ab". The result is a new StringBuilder, not the input
                // sequence.
                while (index < charSequence.length()) {
                    char c = charSequence.charAt(index);
                    // A non-Boolean extractor result throws ClassCastException, and a null one
                    // throws NullPointerException on unboxing.
                    if (!((Boolean) keyExtractor.extractKey(Character.valueOf(c))).booleanValue()) {
                        sb2.append(c);
                    }
                    index++;
                }
                obj = sb2;
                break;
            case 3:
                short[] sArr = (short[]) objArr[0];
                StringHooks.checkNotNull(sArr, LabelDecoder.decode("", (short) (SeedBase.value() ^ 0xffffdcea)));
                HashFastObjectSet.shuffle(sArr, (ResultRecord2) ResultRecord2.half2);
                break;
            default:
                return null;
        }
        return obj;
    }

    public ListVisibilityController(CaptionView captionView) {
        this.host = captionView;
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        hideItems(164807, propertyMap);
    }

    private final Object hideItems(int i, Object... objArr) {
        PropertyMap propertyMap;
        switch (i % (0x7c9f1820 ^ HttpException.nextInt3())) {
            case 6551:
                propertyMap = (PropertyMap) objArr[0];
                // A null or empty list skips the whole step, so the text buffers are then left as
                // they are.
                if (this.host.captionViews != null && this.host.captionViews.size() > 0) {
                    int i2 = 0;
                    while (i2 < this.host.captionViews.size()) {
                        // The value 8 is Android's View.GONE: the view is hidden and takes no
                        // layout space.
                        this.host.captionViews.get(i2).setVisibility(8);
                        // Clearing inside the loop repeats on each pass; after the first pass the
                        // buffers are already empty, so the net effect is one clear whenever at
                        // least one caption view exists.
                        this.host.textBuffers.clear();
                        i2++;
                    }
                    break;
                }
            // The false case of the check falls through to here, so both paths return null.
            default:
                break;
        }
        return null;
    }
}
