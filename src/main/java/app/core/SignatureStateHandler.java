/*
 * Reacts to property changes on a VideoControlView by updating its muted flag and refreshing its
 * visibility, and adds a static helper that walks an int array through a Combiner. The property
 * name is matched first by hashCode and then by equals against decoded texts. The result is a
 * selector that sets muted, clears it, or sets it only when it was clear. The controller field is
 * the only shared state, and each handled change settles controller.muted before the refresh call.
 */
package app.core;

public class SignatureStateHandler implements DispatchCallback {

    public final VideoControlView controller;

    public SignatureStateHandler(VideoControlView controller) {
        this.controller = controller;
    }

    public SignatureStateHandler(VideoControlView controller, ConstructorMarker marker) {
        // The marker is ignored; this form only delegates to the one-argument constructor.
        this(controller);
    }

    @Override
    public void setListener(PropertyMap change) {
        handleCommand(65897, change);
    }

    public static final int[] fillArray(int[] array, Combiner callback) {
        return (int[]) copyArray(356079, array, callback);
    }

    @Override
    public Object dispatch80(int i, Object... change) {
        return handleCommand(i, change);
    }

    private Object handleCommand(int i, Object... change) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap change2 = (PropertyMap) change[0];
                String propertyName = change2.getName();
                // Comparing hashCode first means only names with one of three hashes pay for
                // decoding a text; a hash match with a different name still leaves selector4 at
                // -1.
                int hashCode = propertyName.hashCode();
                int selector4 = -1;

                if (hashCode == -1245394161) {
                    if (propertyName.equals(BlockingFuture.decodeString("", (short) (SeedCounter.seed() ^ 0xffffa096))))
                        selector4 = 1;
                } else if (hashCode == -167414203) {
                    int seed = SeedHolder.seed();
                    short key = (short) (seed ^ 0x5d58);
                    // decode the obfuscated constant
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] masks = KeyTable.VALUES;
                        short mask = masks[index % masks.length];
                        decoded[index] = codec.fromCode((mask ^ (key + key + index)) + code);
                        index++;
                    }
                    if (propertyName.equals(new String(decoded, 0, index)))
                        selector4 = 0;
                } else if (hashCode == 1119772528) {
                    int seed = SeedTable.seed();
                    if (propertyName.equals(TextDecoder.decode("", (short) (seed ^ 0xffffc747))))
                        selector4 = 2;
                }

                boolean needsRefresh = false;
                // 0 mutes and 1 unmutes, both with a refresh; 2 mutes and refreshes only if
                // currently unmuted; an unmatched name (-1) refreshes without touching muted.
                switch (selector4) {
                    case 0:
                        controller.muted = true;
                        needsRefresh = true;
                        break;
                    case 1:
                        controller.muted = false;
                        needsRefresh = true;
                        break;
                    case 2:
                        // If the controller is already muted, this change does nothing and no
                        // refresh follows.
                        if (!controller.muted) {
                            needsRefresh = true;
                            controller.muted = true;
                        }
                        break;
                    default:
                        needsRefresh = true;
                        break;
                }

                if (needsRefresh)
                    controller.setVisibility(controller.getSize());
                return null;
            }
        }

        return null;
    }

    public static Object copyArray(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                int[] array = (int[]) objArr[0];
                Combiner callback = (Combiner) objArr[1];

                int seed = MersenneTwisterRandom.randomInt();
                short key = (short) ~(seed ^ 0x5959);
                int[] arrayLabel = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    arrayLabel[index] = codec.fromCode(code - (key + key + key + index));
                    index++;
                }
                // Both array and callback are null-checked, with labels from the decoding loops,
                // before the walk starts.
                NodeMap.requireNonNull(array, new String(arrayLabel, 0, index));

                int seed2 = RandomSeeds.nextInt3();
                short key2 = (short) (seed2 ^ 0x14e3);
                int[] callbackLabel = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] masks = KeyTable.VALUES;
                    short mask = masks[index2 % masks.length];
                    // Each position's mask comes from KeyTable.VALUES, cycling with index2 modulo
                    // the table length, so the table's size sets the repeat period.
                    callbackLabel[index2] = codec.fromCode(code - (mask ^ (key2 + index2)));
                    index2++;
                }
                NodeMap.requireNonNull(callback, new String(callbackLabel, 0, index2));

                int length = array.length;
                int i2 = 0;
                int i3 = 0;
                while (i2 < length) {
                    // i3 advances with i2, so combine always gets the element's index first; for
                    // {4, 9} it gets index 0 with Counter.toCount(ClickHandler46.valueAt(array,
                    // 0)), then index 1 with the same call at position 1.
                    callback.combine(i3, Counter.toCount(ClickHandler46.valueAt(array, i2)));
                    i2++;
                    i3++;
                }
                // The same array object passed in is returned, not a new one.
                return array;
            }
            default:
                return null;
        }
    }
}
