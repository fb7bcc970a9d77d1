/*
 * Receives DrmLicense results for one VideoInfo and appends them to the owning activity's
 * FaqVideoAdapter; error lists are passed to the superclass. handle and logList route through
 * dispatchCore, which chooses a branch by the code modulo a RandomSeeds value and defers other
 * codes to the superclass. The static mergeInto walks each element of a KeyedIterable and looks up
 * the element's key in the target map. When the key is present it combines the old value and the
 * element through the Folder, then stores the result. It returns the same map it was given.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ListAdapterBinder extends AbstractHandler2 {
    public final FaqListActivity2 activity;

    public final VideoInfo video;

    public ListAdapterBinder(FaqListActivity2 faqListActivity2, VideoInfo videoInfo) {
        this.activity = faqListActivity2;
        this.video = videoInfo;
    }

    private Object dispatchCore(int i, Object... objArr) {
        Object obj = null;
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 1: {
                DrmLicense item = (DrmLicense) objArr[0];
                FaqVideoAdapter pagerAdapter = this.activity.pagerAdapter;
                String title = this.video.title;
                // items and titles are appended together, so the new license and its title sit at
                // matching positions in the two lists. notifyDataSetChanged then makes the pager
                // redraw with the added page.
                pagerAdapter.items.add(item);
                pagerAdapter.titles.add(title);
                pagerAdapter.notifyDataSetChanged();
                break;
            }
            case 2:
                // Error lists are not handled here; they are passed on to the superclass logList
                // unchanged.
                super.logList((List) objArr[0]);
                break;
            default:
                obj = super.乎π亭(selector, objArr);
                break;
        }
        return obj;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                KeyedIterable grouping = (KeyedIterable) objArr[0];
                Map m = (Map) objArr[1];
                Folder operation = (Folder) objArr[2];
                // The message for each null check is assembled at run time from seed values.
                // grouping, m and operation must all be non-null before iteration begins, or the
                // checks fail first.
                short key = (short) (SeedMixer.next() ^ 0xffffd7d5);
                int seed = SeedMixer.next();
                short step = (short) (~-24517 & seed | ~seed & ~0x5fc4);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    int offset = length * step;
                    codePoints[length] = codec.decodeStep(code - ((offset | key) & (~offset | ~key)));
                    length = (length & 1) + (length | 1);
                }
                NullChecks.checkParameter(grouping, new String(codePoints, 0, length));
                short key2 = (short) (KeySeeds.next() ^ 0x51fd);
                short shift2 = (short) (KeySeeds.next() ^ 0x7b5d);
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    int offset = key2;
                    int carry = length2;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codePoints2[length2] = codec.decodeStep(code - offset + shift2);
                    length2++;
                }
                NullChecks.checkParameter(m, new String(codePoints2, 0, length2));
                int operationSeed = SeedStore.classSeed();
                NullChecks.checkParameter(operation, StringDecoderB.decrypt("", (short) (~-567 & operationSeed | ~operationSeed & ~0x236)));
                Iterator it = grouping.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    // Example: with m = {a=1} and elements keyed a and then b, the a element is
                    // folded with 1 and stored, while the b element is stored as is. The map is
                    // changed in place.
                    Object keyOf = grouping.keyOf(element);
                    Object obj2 = m.get(keyOf);
                    // fold only when the key already holds a value (null included)
                    if ((obj2 == null && !m.containsKey(keyOf) ? 1 : 0) == 0) {
                        element = operation.fold(keyOf, obj2, element);
                    }
                    // put runs for each element, so a later element with the same key folds
                    // against the value left by the earlier one.
                    m.put(keyOf, element);
                }
                obj = m;
                break;
            }
            default:
                break;
        }
        return obj;
    }

    public static final Map mergeInto(KeyedIterable lm, Map m, Folder operation) {
        return (Map) dispatchStatic(342894, lm, m, operation);
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    @Override
    public void logList(@NonNull List<ApiError> errors) {
        dispatchCore(349484, errors);
    }

    @Override
    public void handle(DrmLicense license) {
        dispatchCore(323107, license);
    }
}
