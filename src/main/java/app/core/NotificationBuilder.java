/*
 * Gathers settings through chained setters and turns them into a ServiceNotification on build,
 * filling built defaults for missing text and icon. It also hosts a null check that throws
 * NullPointerException with the caller's message, which wrap, attach and resolve reuse. A further
 * helper maps boolean values into an insertion-ordered map by extracted key. Setters and build go
 * through dispatchInstance, statics through dispatch; both reduce their code modulo a value mixed
 * from RandomSeeds, so codes and seeds must match.
 */
package app.core;

import android.app.Notification;

import java.util.LinkedHashMap;
import java.util.Map;

public class NotificationBuilder {
    /**
     * build reads these fields but never clears them, so one builder can produce several
     * notifications with the same settings.
     */
    public boolean ongoing;
    public Notification notification;
    public int smallIcon;
    public String contentText;
    public String title;

    public static final Map toLinkedMap(boolean[] values, final KeyExtractor keyExtractor) {
        return (Map) dispatch(415430, values, keyExtractor);
    }

    private Object dispatchInstance(int code, Object... args) {
        Object obj;
        String text;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1:
                // Starts from a ServiceNotification built with null; each field below is copied
                // from the builder or replaced by a default.
                ServiceNotification serviceNotification = new ServiceNotification(null);
                // The title field feeds channelId; when it is null a built default text is used in
                // its place.
                if (this.title == null) {
                    // decode the default value
                    int seed = SeedGenerator.getSeed();
                    // Equals seed XOR 204 cut to 16 bits; each code point is raised by the key
                    // plus its position.
                    short key = (short) ((seed | 204) & ((~seed) | (~204)));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                        count++;
                    }
                    text = new String(codes, 0, count);
                } else {
                    text = this.title;
                }
                serviceNotification.channelId = text;
                // contentText, not title, becomes the built object's title; when it is null a
                // built default is used.
                if (this.contentText == null) {
                    // decode the default value
                    int classSeed = SeedStore.classSeed();
                    // Equals classSeed XOR -20275 as 16 bits; offset is formed likewise with
                    // -25768, and each code point moves by s plus its position minus offset.
                    short s = (short) ((classSeed | (-20275)) & ((~classSeed) | (~(-20275))));
                    int classSeed2 = SeedStore.classSeed();
                    short offset = (short) ((classSeed2 | (-25768)) & ((~classSeed2) | (~(-25768))));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromValue(s + count + codec.toValue(codePoint) - offset);
                        count++;
                    }
                    text = new String(codes, 0, count);
                } else {
                    text = this.contentText;
                }
                serviceNotification.title = text;
                // A smallIcon of 0 counts as unset and is replaced by the platform
                // arrow_down_float drawable; any other value, such as 42, is used as it stands.
                serviceNotification.notificationId = this.smallIcon == 0 ? android.R.drawable.arrow_down_float : this.smallIcon;
                serviceNotification.foreground = this.ongoing;
                // Only the reference is assigned, so later changes to that Notification show
                // through the built object.
                serviceNotification.notification = this.notification;
                obj = serviceNotification;
                break;
            case 2:
                this.ongoing = ((Boolean) args[0]).booleanValue();
                obj = this;
                break;
            case 3:
                this.notification = (Notification) args[0];
                obj = this;
                break;
            case 4:
                this.title = (String) args[0];
                obj = this;
                break;
            case 5:
                this.contentText = (String) args[0];
                obj = this;
                break;
            case 6:
                // Auto-unboxed from the Integer that setSmallIcon boxes.
                this.smallIcon = (Integer) args[0];
                obj = this;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public static Object checkNotNull(Object obj, String message) {
        return dispatch(580281, obj, message);
    }

    public static Object dispatch(int type, Object... args) {
        Object objCheckNotNull;
        switch (type % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 8:
                boolean[] values = (boolean[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seedIndex = SeedState.getSeedIndex();
                // The masked expression equals seedIndex XOR 0x7a71; values is checked before
                // keyExtractor.
                MessageTask.checkNotNull(values, BlockingFuture.decodeString("", (short) (~31345 & seedIndex | ~seedIndex & 0x7a71)));
                int seed = RandomSource.nextInt();
                MessageTask.checkNotNull(keyExtractor, UserCheckboxListener.decodeKey("", (short) ((seed | (-22638)) & ((~seed) | (~(-22638))))));
                // The initial capacity comes from ForwardingSingleObserver.capacityFor on the
                // array length and is raised to at least 16.
                int capacity = ForwardingSingleObserver.capacityFor(values.length);
                Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (boolean z : values) {
                    // Each value goes under the key its extractor returns. On a repeated key the
                    // later value replaces the earlier one while the key keeps its first position,
                    // so {true, false} with every key equal to k gives {k=false}.
                    linkedHashMap.put(keyExtractor.extractKey(z), Boolean.valueOf(z));
                }
                objCheckNotNull = linkedHashMap;
                break;
            case 9:
                objCheckNotNull = args[0];
                String str = (String) args[1];
                // A non-null object is returned unchanged, so the check can sit inside an
                // expression.
                if (objCheckNotNull == null) {
                    throw new NullPointerException(str);
                }
                break;
            default:
                objCheckNotNull = null;
                break;
        }
        return objCheckNotNull;
    }

    public NotificationBuilder setTitle(String title2) {
        return (NotificationBuilder) dispatchInstance(593464, title2);
    }

    public NotificationBuilder setContentText(String contentText2) {
        return (NotificationBuilder) dispatchInstance(59351, contentText2);
    }

    public ServiceNotification build() {
        // Defaults for missing fields are rebuilt on every call rather than stored back into the
        // builder.
        return (ServiceNotification) dispatchInstance(428611);
    }

    public NotificationBuilder setOngoing(boolean ongoing2) {
        return (NotificationBuilder) dispatchInstance(270356, Boolean.valueOf(ongoing2));
    }

    public NotificationBuilder setNotification(Notification notification2) {
        return (NotificationBuilder) dispatchInstance(613245, notification2);
    }

    public NotificationBuilder setSmallIcon(int smallIcon2) {
        return (NotificationBuilder) dispatchInstance(375864, Integer.valueOf(smallIcon2));
    }

    public Object invoke(int arg, Object... args) {
        return dispatchInstance(arg, args);
    }

    // checkNotNull under the names its callers use, typed as the value they check
    @SuppressWarnings("unchecked")
    public static <T> T wrap(T obj, String message) { return (T) checkNotNull(obj, message); }
    @SuppressWarnings("unchecked")
    public static <T> T attach(T obj, String message) { return (T) checkNotNull(obj, message); }
    @SuppressWarnings("unchecked")
    public static <T> T resolve(T obj, String message) { return (T) checkNotNull(obj, message); }
}
