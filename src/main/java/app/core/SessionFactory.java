/*
 * Sends resize callbacks with a width and height to a PlayerContainer's poster, and offers a
 * static factory that combines an array of publishers through a combining function into an
 * Observable5. Both paths pass a fixed code to a switch-based dispatcher that reduces it modulo a
 * runtime value, and unmatched codes return null. The factory checks its arguments before building
 * anything and returns a default observable when the array is empty.
 */
package app.core;

public final class SessionFactory implements Invocable {
    /**
     * The container whose poster the resize case updates; it is set once in the constructor.
     */
    public final PlayerContainer target;

    public SessionFactory(PlayerContainer playerContainer) {
        this.target = playerContainer;
    }

    @Override
    public final void invoke(int i, int i2) {
        dispatchResize(527277, i, i2);
    }

    public static Observable5 createSession(Publisher[] publisherArr, ThrowingFunction3 function3, int i) {
        // The int is boxed so the dispatcher can read it back as an Integer at index 2.
        return (Observable5) dispatchCreate(356078, new Object[]{publisherArr, function3, Integer.valueOf(i)});
    }

    // Operation codes are reduced modulo a runtime key before a case is chosen.
    public static Object dispatchCreate(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Publisher[] publisherArr = (Publisher[]) objArr[0];
                ThrowingFunction3 function3 = (ThrowingFunction3) objArr[1];
                int intValue = (Integer) objArr[2];
                short base = (short) (BaseSeed.value() ^ 0x5a58);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    int key = base + base + base + count;
                    codePoints[count] = codec.decodeStep(key + code);
                    count++;
                }
                // The array is checked first, so a null array fails before the function or size is
                // looked at.
                Validation.requireNonNull(publisherArr, new String(codePoints, 0, count));
                Observable5 observable5;
                // With no publishers, the function and size are never checked, so a null function
                // passes here.
                if (publisherArr.length == 0) {
                    observable5 = LocalTimeConverter.defaultSettings();
                } else {
                    int seed = RandomSeeds.nextInt3();
                    Validation.requireNonNull(function3, StringDecoder.decode("", (short) (seed ^ 0x58eb)));
                    Validation.verifyPositive(intValue, TextDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff99cc)));
                    // The size passed on is intValue shifted left by one, so 4 becomes 8. The new
                    // observable is wrapped by Writer2.wrap before it is returned.
                    observable5 = Writer2.wrap(new CombineLatestObservable<>(publisherArr, null, function3, intValue << 1, false));
                }
                return observable5;
            }
            default:
                return null;
        }
    }

    private Object dispatchResize(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6351: {
                int width = (Integer) objArr[0];
                int height = (Integer) objArr[1];
                // Width and height pass to resizePoster unchanged.
                this.target.resizePoster(width, height);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchResize(i, objArr);
    }
}
