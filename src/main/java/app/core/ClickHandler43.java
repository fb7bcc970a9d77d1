/*
 * Forwards view clicks to the activity's close handler and carries two static helpers that share
 * one numeric dispatcher. The public static wrappers pass a fixed key plus their arguments to
 * dispatchStatic. That method reduces the key by a modulus from DispatchSeed and runs the matching
 * case. One case pairs two throwables through VersionInfo.strategy, and the other feeds a byte
 * array to a KeyExtractor one byte at a time. The instance dispatch method routes keys to onClick
 * in the same way.
 */
package app.core;

import android.view.View;

public class ClickHandler43 implements View.OnClickListener {

    /**
     * Activity that receives every click; set once in the constructor and never replaced.
     */
    public final SweetMomentsActivity target;

    public ClickHandler43(SweetMomentsActivity sweetMomentsActivity) {
        this.target = sweetMomentsActivity;
    }

    /**
     * Passes both throwables to dispatchStatic under a fixed key; the case reached is whatever
     * remainder that key leaves after the modulus there.
     */
    public static final void addSuppressed(Throwable first, Throwable second) {
        dispatchStatic(448394, first, second);
    }

    public static Object dispatchStatic(final int arg0, final Object... arg1) {
        // The divisor comes from DispatchSeed at run time, so the case a key reaches depends on
        // that value; a key with no matching remainder returns null and does nothing.
        switch (arg0 % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                Throwable first = (Throwable) arg1[0];
                Throwable second = (Throwable) arg1[1];
                int k0 = Sequence.nextInt();
                int k1 = Sequence.nextInt();
                // Each argument is null-checked before use, with a message built from the decoder.
                MessageTask.checkNotNull(first, StringComparator.decodeString("",
                        (short) (~-869 & k0 | ~k0 & ~0x364),
                        (short) (~-23438 & k1 | ~k1 & ~0x5b8d)));
                int sk0 = SeedState.getSeedIndex();
                int sk1 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(second, StringCodec.decode("",
                        (short) (~1010 & sk0 | ~sk0 & 0x3f2),
                        (short) ((sk1 | 0xd17) & (~sk1 | ~3351))));
                // The identity check skips pairing a throwable with itself; only distinct
                // throwables are handed to the shared strategy.
                if (first != second) {
                    VersionInfo.strategy.addSuppressed(first, second);
                }
                return null;
            }
            case 3: {
                byte[] input = (byte[]) arg1[0];
                KeyExtractor generator = (KeyExtractor) arg1[1];
                int megabytes = SeedGenerator.getSeed();
                short staff = (short) (~18819 & megabytes | ~megabytes & 0x4983);
                short pixel = (short) (SeedGenerator.getSeed() ^ 0x7b32);
                int[] array = new int["".length()];
                StringCharReader manager = new StringCharReader("");
                int position = 0;
                while (manager.hasNext()) {
                    int tank = manager.nextChar();
                    CodecBase machine = CodecBase.forCode(tank);
                    // (staff & position) + (staff | position) equals staff + position, since the
                    // AND and OR split the bits between them; for staff 6 and position 3 that is 2
                    // + 7 = 9.
                    int device = machine.encodeStep(tank) - ((staff & position) + (staff | position));
                    int speed = pixel;
                    // Adds pixel to device without the + operator: XOR gives the carry-free sum
                    // and the shifted AND carries the rest until no carry is left; for 5 plus 3
                    // the pairs go (6,2), (4,4), (0,8) and end at 8.
                    while (speed != 0) {
                        int launch = device ^ speed;
                        speed = (device & speed) << 1;
                        device = launch;
                    }
                    array[position] = machine.decodeStep(device);
                    position++;
                }
                MessageTask.checkNotNull(input, new String(array, 0, position));
                megabytes = SeedStore.classSeed();
                staff = (short) (~-17116 & megabytes | ~megabytes & ~0x42db);
                array = new int["".length()];
                position = 0;
                manager = new StringCharReader("");
                while (manager.hasNext()) {
                    int tank = manager.nextChar();
                    CodecBase machine = CodecBase.forCode(tank);
                    int device = machine.encodeStep(tank);
                    // Doubles staff, because (x & x) + (x | x) is x + x; the loop below then adds
                    // position with the same carry method.
                    int speed = (staff & staff) + (staff | staff);
                    int engine = position;
                    while (engine != 0) {
                        int camera = speed ^ engine;
                        engine = (speed & engine) << 1;
                        speed = camera;
                    }
                    array[position] = machine.decodeStep(device + speed);
                    // Increments position by one, as (p & 1) + (p | 1) equals p + 1; for p 2 that
                    // is 0 + 3 = 3.
                    position = (position & 1) + (position | 1);
                }
                MessageTask.checkNotNull(generator, new String(array, 0, position));
                // Bytes go to the generator strictly in array order; an empty array makes no
                // calls.
                for (byte data : input) {
                    generator.extractKey(data);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Same routing as addSuppressed, with its own fixed key.
     */
    public static final void extractKeys(byte[] input, KeyExtractor generator) {
        dispatchStatic(356079, input, generator);
    }

    @Override
    public void onClick(View view) {
        // Any click closes through the activity; the view argument is not read.
        target.onCloseClick();
    }

    // Routes a numeric key to the matching member.
    public Object dispatch(int what, Object... extra) {
        // Only one case exists, so any other remainder is ignored and null returned.
        switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3236:
                onClick((View) extra[0]);
                return null;
            default:
                return null;
        }
    }
}
