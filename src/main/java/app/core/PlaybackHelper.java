/*
 * Reacts to property-change maps for a closed-caption button controller and provides a static
 * helper that copies part of a long array. setListener passes the map to dispatch. When the
 * renderer is ready, the map's text is matched against four decoded strings, first by hash and
 * then by equals, and the matching key picks an action: uncheck, check by a threshold and the
 * playing state, copy the renderer's auto-enabled state, or start playback. The controller's
 * played flag holds back one check update in the two stateful actions and is reset each time they
 * run. subLongs null-checks its array and copies the range with LongArrays.copyOfRange when
 * MergerValue.checkVersion(1, 3, 0) holds, and otherwise with Arrays.copyOfRange after its own
 * upper-bound check.
 */
package app.core;

import java.util.Arrays;

public class PlaybackHelper implements DispatchCallback
    {
    /**
     * Button whose checked state and playback this callback changes; its adapter supplies the
     * renderer, the playing state and the tour overlay.
     */
    public final ClosedCaptionButton controller;

    public PlaybackHelper(ClosedCaptionButton abstractButtonItem)
        {
        controller = abstractButtonItem;
        }

    /**
     * The marker argument is not used; only the button is stored.
     */
    public PlaybackHelper(ClosedCaptionButton abstractButtonItem, AccessMarker marker)
        {
        this(abstractButtonItem);
        }

    public static final long[] subLongs(long[] longs, int i, int i2)
        {
        // Boxes the bounds and sends them with the array to the static handler; the result is a
        // new array covering the range from i inclusive to i2 exclusive.
        return (long[]) dispatchStatic(184636, longs, i, i2);
        }

    public Object dispatch(int i, Object... par)
        {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
            {
            case 6551:
                {
                // The argument must be a PropertyMap, or the cast throws; only the PropertyStore
                // view of it is used.
                PropertyStore parameterItem = (PropertyMap) par[0];
                // When the renderer is not ready, the event is ignored and nothing changes.
                if (controller.adapter.renderer.isReady())
                    {
                    String string = parameterItem.getText();
                    int index = -1;
                    // The hash switch narrows the candidates, and equals then confirms the match
                    // so that a hash collision cannot select an action. Text that matches no key
                    // leaves index at -1, and the second switch does nothing.
                    switch (string.hashCode())
                        {
                        case -906224877:
                            if (string.equals(CipherUtils.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x5226))))
                                {
                                index = 1;
                                }
                            break;
                        case -174217033:
                            {
                            int seed = RandomSource.nextInt2();
                            if (string.equals(StringDecoder3.decode("",
                                    (short) (~-17969 & seed | ~seed & ~0x4630))))
                                {
                                index = 0;
                                }
                            break;
                            }
                        case 3443508:
                            {
                            short key = (short) (SeedSource.nextInt() ^ 0xfffff47f);
                            int seed = SeedSource.nextInt();
                            if (string.equals(LookupHelper.convertChars("", key, (short) (~-21510 & seed | ~seed & ~0x5405))))
                                {
                                index = 3;
                                }
                            break;
                            }
                        case 1656958035:
                            {
                            int seed = IntSource.nextInt();
                            short key = (short) ((seed | 0xfffff7f4) & (~seed | ~-2060));
                            int seed2 = IntSource.nextInt();
                            short step = (short) (~-12311 & seed2 | ~seed2 & ~0x3016);
                            // decode the expected key character by character
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int pos = 0;
                            while (reader.hasNext())
                                {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int value = codec.encodeStep(ch);
                                int offset = pos * step;
                                // (offset | key) & (~offset | ~key) is offset XOR key, so each
                                // character is shifted by (pos·step) ^ key before decodeStep.
                                codes[pos] = codec.decodeStep(((offset | key) & (~offset | ~key)) + value);
                                // The carry loop adds one to pos without using +.
                                int carry = 1;
                                while (carry != 0)
                                    {
                                    int sum = pos ^ carry;
                                    carry = (pos & carry) << 1;
                                    pos = sum;
                                    }
                                }
                            if (string.equals(new String(codes, 0, pos)))
                                {
                                index = 2;
                                }
                            break;
                            }
                        default:
                            break;
                        }
                    switch (index)
                        {
                        case 0:
                            ClosedCaptionButton.setChecked(controller, false);
                            break;
                        case 1:
                            {
                            int seed = SeedState.getSeedIndex();
                            // Checked only if the map's int value is at least the renderer limit
                            // and the adapter is playing. With a limit of 10, a value of 10 while
                            // playing gives checked, and a value of 9 does not.
                            int checked = parameterItem.getInt(BooleanSingleWrapper.decryptString("",
                                    (short) (~27632 & seed | ~seed & 0x6bf0)))
                                    >= controller.adapter.renderer.getLimit()
                                    && controller.adapter.isPlaying()
                                    ? 1 : 0;
                            // A set played flag skips this update once; the flag is cleared in
                            // either case, so the next event applies normally.
                            if (!(controller.played))
                                {
                                ClosedCaptionButton.setChecked(controller, checked == 1);
                                }
                            controller.played = false;
                            break;
                            }
                        case 2:
                            {
                            if (!(controller.played))
                                {
                                ClosedCaptionButton button = controller;
                                // Mirrors the renderer's auto-enabled state, with the same
                                // one-time skip when played is set.
                                ClosedCaptionButton.setChecked(button, button.adapter.renderer.isAutoEnabled());
                                }
                            controller.played = false;
                            break;
                            }
                        case 3:
                            TourOverlay tour = ((AbstractButtonItem) controller).adapter.getTourOverlay();
                            // Playback starts only if a tour overlay exists and visibleOnStart is
                            // false.
                            if (tour == null || tour.visibleOnStart)
                                {
                                break;
                                }
                            ClosedCaptionButton.startPlayback(controller);
                            break;
                        default:
                            break;
                        }
                    }
                return null;
                }
            default:
                return null;
            }
        }

    public static Object dispatchStatic(int i, Object... par)
        {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
            {
            case 4:
                {
                long[] jArr = (long[]) par[0];
                int valueOf = (Integer) par[1];
                int valueOf2 = (Integer) par[2];
                int seed = SeedProvider.next();
                short key = (short) (~-9847 & seed | ~seed & ~0x2676);
                int seed2 = SeedProvider.next();
                short shift = (short) (~-17827 & seed2 | ~seed2 & ~0x45a2);
                // decode the null-check message
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext())
                    {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    // (key & pos) + (key | pos) equals key + pos, and the next line adds shift in
                    // the same way, so a character is shifted by key + pos + shift.
                    int value = (key & pos) + (key | pos) + codec.encodeStep(ch);
                    iArr[pos] = codec.decodeStep((value & shift) + (value | shift));
                    pos = (pos & 1) + (pos | 1);
                    }
                MessageTask.checkNotNull(jArr, new String(iArr, 0, pos));
                long[] result;
                // Picks the copy routine by the version check; the LongArrays path does no bound
                // or null-result checks of its own here.
                if (MergerValue.checkVersion(1, 3, 0))
                    {
                    result = LongArrays.copyOfRange(jArr, valueOf, valueOf2);
                    }
                else
                    {
                    // Needed because Arrays.copyOfRange pads with zeros when the end is past the
                    // array length instead of throwing. A negative or too-large start, or a start
                    // after the end, is left to Arrays.copyOfRange, which throws for those cases.
                    if (valueOf2 > jArr.length)
                        {
                        StringBuilder builder = new StringBuilder();
                        int seed3 = SeedGenerator.getSeed();
                        short key2 = (short) (~10956 & seed3 | ~seed3 & 0x2acc);
                        int seed4 = SeedGenerator.getSeed();
                        short shift2 = (short) ((seed4 | 0x4745) & (~seed4 | ~18245));
                        int[] iArr2 = new int["".length()];
                        StringCharReader reader2 = new StringCharReader("");
                        int pos2 = 0;
                        while (reader2.hasNext())
                            {
                            int ch = reader2.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int value = codec.encodeStep(ch);
                            int sum = key2;
                            int carry = pos2;
                            while (carry != 0)
                                {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                                }
                            iArr2[pos2] = codec.decodeStep(value - sum + shift2);
                            pos2++;
                            }
                        // The message is built as decoded text, the requested end, more decoded
                        // text, then the array length.
                        StringBuilder builder1 = builder.append(new String(iArr2, 0, pos2)).append(valueOf2);
                        int seed5 = Sequence.nextInt();
                        short key3 = (short) (~-14242 & seed5 | ~seed5 & ~0x37a1);
                        int[] iArr3 = new int["".length()];
                        StringCharReader reader3 = new StringCharReader("");
                        int pos3 = 0;
                        while (reader3.hasNext())
                            {
                            int ch = reader3.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int value = codec.encodeStep(ch);
                            // Starts the sum at 2·key3 + pos3; the carry loop then adds the
                            // encoded character value to it.
                            int sum = key3 + key3 + pos3;
                            while (value != 0)
                                {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                                }
                            iArr3[pos3] = codec.decodeStep(sum);
                            pos3 = (pos3 & 1) + (pos3 | 1);
                            }
                        String message = builder1.append(new String(iArr3, 0, pos3)).append(jArr.length).toString();
                        throw new IndexOutOfBoundsException(message);
                        }
                    result = Arrays.copyOfRange(jArr, valueOf, valueOf2);
                    int seed6 = RandomSeeds.nextInt3();
                    short key4 = (short) (~9096 & seed6 | ~seed6 & 0x2388);
                    short step = (short) (RandomSeeds.nextInt3() ^ 0x5a1d);
                    int[] iArr4 = new int["".length()];
                    StringCharReader reader4 = new StringCharReader("");
                    int pos4 = 0;
                    while (reader4.hasNext())
                        {
                        int ch = reader4.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        iArr4[pos4] = codec.decodeStep(codec.encodeStep(ch) - (pos4 * step ^ key4));
                        pos4++;
                        }
                    // Checks that the copy is not null before returning it, with a decoded
                    // message.
                    ResultChecks.checkNotNull(result, new String(iArr4, 0, pos4));
                    }
                return result;
                }
            default:
                return null;
            }
        }

    @Override
    public Object dispatch80(int i, Object... par)
        {
        // Generic dispatch codes go through the same handler as setListener.
        return dispatch(i, par);
        }

    @Override
    public void setListener(PropertyMap intMath)
        {
        dispatch(659357, intMath);
        }

    }
