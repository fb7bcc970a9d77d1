package app.core;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;

@TargetApi(26)
public class ServiceNotification {

    public static final int defaultIcon = android.R.drawable.arrow_down_float;
    public static final String tagPrefix;

    public static final String tagSuffix;

    public int notificationId;
    public String channelId;
    public String title;
    public Notification notification;
    public boolean foreground;

    public ServiceNotification() {
    }

    public ServiceNotification(AccessMarker marker) {
        this();
    }

    @Override
    public String toString() {
        return (String) dispatch(64062);
    }

    public String getChannelId() {
        return (String) dispatch(197822);
    }

    public String getTitle() {
        return (String) dispatch(527523);
    }

    public int getNotificationId() {
        return (Integer) dispatch(481366);
    }

    public Notification getNotification(Context context) {
        return (Notification) dispatch(296731, context);
    }

    public boolean isForeground() {
        return (Boolean) dispatch(164855);
    }

    public Object invoke(final int key, Object... args) {
        return dispatch(key, args);
    }

    // Routes a call by key; the key is reduced modulo a value computed at runtime.
    private Object dispatch(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchKeySeed.get())) {
            case 1: {
                Context context = (Context) args[0];
                if (notification == null) {
                    if (DebugLog.enabled) {
                        Object[] logArgs = new Object[0];
                        int firstSeed = DispatchKeySeed.get();
                        int secondSeed = DispatchKeySeed.get();
                        DebugLog.log(this,
                                TwoKeyDecoder.decode("",
                                        (short) ((firstSeed | 0x2c76) & (~firstSeed | ~11382)),
                                        (short) ((secondSeed | 0x1fc9) & (~secondSeed | ~8137))),
                                logArgs);
                    }
                    String title = context.getString(es.velriria.caixabanksign.R.string.default_filedownloader_notification_title);
                    String content = context.getString(es.velriria.caixabanksign.R.string.default_filedownloader_notification_content);
                    Notification.Builder builder = new Notification.Builder(context, channelId);
                    builder.setContentTitle(title).setContentText(content).setSmallIcon(defaultIcon);
                    notification = builder.build();
                }
                return notification;
            }
            case 2:
                return channelId;
            case 3:
                return title;
            case 4:
                return notificationId;
            case 5:
                return foreground;
            case 4716: {
                StringBuilder sb = new StringBuilder();
                int fieldSeed = FieldKeySeed.get();
                short base = (short) (~-7543 & fieldSeed | ~fieldSeed & ~0x1d76);
                short shift = (short) (FieldKeySeed.get() ^ 0xffffff25);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = base;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue((sum & value) + (sum | value) + shift);
                    index = (index & 1) + (index | 1);
                }
                StringBuilder withId = sb.append(new String(codes, 0, index)).append(notificationId);

                int dispatchSeed = DispatchKeySeed.get();
                short xorKey = (short) ((dispatchSeed | 0x2f6e) & (~dispatchSeed | ~12142));
                short stepKey = (short) (DispatchKeySeed.get() ^ 0x2793);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index1 * stepKey;
                    codes1[index1] = codec.fromValue(value - ((product | xorKey) & (~product | ~xorKey)));
                    index1++;
                }
                StringBuilder withChannel = withId.append(new String(codes1, 0, index1)).append(channelId).append('\'');

                short offsetKey = (short) (ExtraKeySeed.get() ^ 0xffffcb5a);
                int extraSeed = ExtraKeySeed.get();
                short addKey = (short) (~-6127 & extraSeed | ~extraSeed & ~0x17ee);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int shifted = codec.toValue(codePoint) - ((offsetKey & index2) + (offsetKey | index2));
                    codes2[index2] = codec.fromValue((shifted & addKey) + (shifted | addKey));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index2 ^ increment;
                        increment = (index2 & increment) << 1;
                        index2 = next;
                    }
                }
                StringBuilder withTitle = withChannel.append(new String(codes2, 0, index2)).append(title).append('\'')
                        .append(OffsetStringDecoder.decode("", (short) (DispatchKeySeed.get() ^ 0x1248)))
                        .append(notification);

                int formatSeed = FormatKeySeed.get();
                short formatXor = (short) ((formatSeed | 0x7ac3) & (~formatSeed | ~31427));
                int formatSeed2 = FormatKeySeed.get();
                short formatStep = (short) ((formatSeed2 | 0x5e80) & (~formatSeed2 | ~24192));
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index3 * formatStep;
                    codes3[index3] = codec.fromValue(((product | formatXor) & (~product | ~formatXor)) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index3 ^ increment;
                        increment = (index3 & increment) << 1;
                        index3 = next;
                    }
                }
                return withTitle.append(new String(codes3, 0, index3)).append(foreground).append('}').toString();
            }
            default:
                break;
        }
        return null;
    }

    static {
        int mixKey = 0x7820933c ^ 0x26821a9c ^ 0xa15d7f6e;
        int resourceSeed = ResourceKeySeed.get();
        short base = (short) ((resourceSeed | mixKey) & (~resourceSeed | ~mixKey));
        short step = (short) (ResourceKeySeed.get() ^ (~-2079933623 & 0x7bf973e8 | ~2079945704 & 0x8406bb49));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[index % table.length];
            int sum = index * step;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromValue(value - (~sum & tableKey | ~tableKey & sum));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        tagPrefix = new String(codes, 0, index);

        int extraSeed = ExtraKeySeed.get();
        short suffixKey = (short) (ChannelKeySeed.get() ^ (extraSeed | 0xfe96519d) & (~extraSeed | ~-23703139));
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes1[index1] = codec.fromValue(codec.toValue(codePoint) - ((suffixKey | index1) & (~suffixKey | ~index1)));
            index1++;
        }
        tagSuffix = new String(codes1, 0, index1);
    }
}
