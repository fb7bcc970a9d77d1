/*
 * Holds a video's Brightcove id and title, filled from a FAQListBean.LocalizedVideo or from plain
 * strings, with setters routed through dispatchInstance. The static dispatcher also holds two
 * helpers. One looks up the application label. The other, flatMapTo, appends every Iterable that a
 * mapper returns to a destination collection. The label lookup uses the label resource, falls back
 * to the non-localized label when the resource id is 0, and lets a non-empty
 * FindPOIStep0.packageName replace either. When ShaderResources.getApplication is null, it returns
 * a string from StringDecoder instead.
 */
package app.core;

import android.content.pm.ApplicationInfo;

import es.velriria.caixabanksign.common.configuration.model.FAQListBean;

import java.util.Collection;

public class VideoInfo {
    public String brightcoveId;
    public String title;

    public VideoInfo(FAQListBean.LocalizedVideo localizedVideo) {
        this.brightcoveId = localizedVideo.getBrightcoveid();
        this.title = localizedVideo.getTitle();
    }

    /**
     * The third argument is accepted but never stored.
     */
    public VideoInfo(String brightcoveId, String title, String extra) {
        this.brightcoveId = brightcoveId;
        this.title = title;
    }

    public static String getAppLabel() {
        return (String) dispatchStatic(514337);
    }

    public static final Collection flatMapTo(Object[] items, Collection destination, UnaryFunction mapper) {
        return (Collection) dispatchStatic(72540, items, destination, mapper);
    }

    public static Object dispatchStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                {
                    if (ShaderResources.getApplication() == null) {
                        int seed = RandomSeeds.nextInt3();
                        result = StringDecoder.decode("", (short) ((seed | 0x43c9) & (~seed | ~17353)));
                        break;
                    }
                    ApplicationInfo applicationInfo = ShaderResources.getApplication().getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    // A labelRes of 0 means the app has no label resource, so the plain label text
                    // is used.
                    if (labelRes == 0) {
                        result = applicationInfo.nonLocalizedLabel.toString();
                    } else {
                        result = ShaderResources.getApplication().getString(labelRes);
                    }
                    // The check goes through getPackageName, but the value assigned is read from
                    // the packageName field.
                    if (FindPOIStep0.getPackageName() != null && FindPOIStep0.packageName.length() > 0) {
                        result = FindPOIStep0.packageName;
                    }
                    break;
                }
            case 6:
                {
                    Object[] items = (Object[]) args[0];
                    Collection destination = (Collection) args[1];
                    // result refers to destination, so the caller gets back the same collection it
                    // passed in, now filled.
                    result = destination;
                    UnaryFunction mapper = (UnaryFunction) args[2];
                    int offset = OffsetSource.next();
                    short key = (short) (~17363 & offset | ~offset & 0x43d3);
                    // Decodes an obfuscated string
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // shift begins at twice the key, the carry loop adds the key once more,
                        // and the next loop adds the index: key 1 at index 2 gives 2, then 3, then
                        // 5.
                        int shift = key + key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int carryIndex = length;
                        while (carryIndex != 0) {
                            int sum = shift ^ carryIndex;
                            carryIndex = (shift & carryIndex) << 1;
                            shift = sum;
                        }
                        // The step is reduced by 3·key + index for this character.
                        codes[length] = codec.decodeStep(encoded - shift);
                        // (length & 1) + (length | 1) is length + 1.
                        length = (length & 1) + (length | 1);
                    }
                    MessageTask.checkNotNull(items, new String(codes, 0, length));
                    int pad = PadSource.next();
                    // This null-checks result, which is the destination collection.
                    MessageTask.checkNotNull(result,
                            StringDecipher.decipher("", (short) ((pad | 0xfffffcea) & (~pad | ~-790))));
                    int padSeed = PadSource.next();
                    short key2 = (short) (~-2759 & padSeed | ~padSeed & ~0xac6);
                    // Decodes an obfuscated string
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int encoded = codec.encodeStep(codePoint);
                        // Builds 3·key2 + index the same way as the first loop, but this time the
                        // amount is added to the step.
                        int shift = (key2 & key2) + (key2 | key2);
                        int carry = key2;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int carryIndex = length2;
                        while (carryIndex != 0) {
                            int sum = shift ^ carryIndex;
                            carryIndex = (shift & carryIndex) << 1;
                            shift = sum;
                        }
                        codes2[length2] = codec.decodeStep((shift & encoded) + (shift | encoded));
                        int step = 1;
                        while (step != 0) {
                            int sum = length2 ^ step;
                            step = (length2 & step) << 1;
                            length2 = sum;
                        }
                    }
                    MessageTask.checkNotNull(mapper, new String(codes2, 0, length2));
                    int count = items.length;
                    // (index & 1) + (index | 1) moves index up by one each pass.
                    for (int index = 0; index < count; index = (index & 1) + (index | 1)) {
                        // Each mapper result is cast to Iterable, so a mapper returning anything
                        // else throws ClassCastException, and the elements are added in item
                        // order.
                        CollectionAdder.addAll(destination, (Iterable) mapper.apply(items[index]));
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                this.brightcoveId = (String) args[0];
                break;
            case 2:
                this.title = (String) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public void setBrightcoveId(String brightcoveId) {
        dispatchInstance(606649, brightcoveId);
    }

    public void setTitle(String title) {
        dispatchInstance(408830, title);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
