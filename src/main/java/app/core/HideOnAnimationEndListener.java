package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.view.View;

@TargetApi(12)
public class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    /**
     * The Host.
     */
    public final MediaControlsView host;

    /**
     * Instantiates a new Hide on animation end listener.
     *
     * @param mediaControlsView the media controls view
     */
    public HideOnAnimationEndListener(MediaControlsView mediaControlsView) {
        host = mediaControlsView;
    }

    public static Object dispatcher(int event, Object... data) {
        switch (event % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                String text = (String) data[0];
                int radix = (Integer) data[1];
                short firstKey = (short) (ShiftSource.value() ^ 0x7499);
                int shiftSeed = ShiftSource.value();
                ParameterChecks.requireNonNull(text, TextDecoder.decode("", firstKey, (short) (~23285 & shiftSeed | ~shiftSeed & 0x5af5)));
                RadixChecks.checkRadix(radix);
                int length = text.length();
                Long none = null;
                if (length != 0) {
                    boolean negative = false;
                    char first = text.charAt(0);
                    int comparison = CharOrder.compare(first, 48);
                    long limit = -9223372036854775807L;
                    int position = 1;
                    if (comparison < 0) {
                        if (length == 1) {
                            return none;
                        }
                        if (first == '-') {
                            limit = Long.MIN_VALUE;
                            negative = true;
                        } else if (first != '+') {
                            return none;
                        }
                    } else {
                        position = 0;
                    }
                    long accumulated = 0L;
                    long limitBeforeMul = -256204778801521550L;
                    while (position < length) {
                        int digit = Character.digit((int) text.charAt(position), radix);
                        if (digit < 0) {
                            return none;
                        }
                        if (accumulated < limitBeforeMul) {
                            if (limitBeforeMul != -256204778801521550L) {
                                return none;
                            }
                            limitBeforeMul = limit / radix;
                            if (accumulated < limitBeforeMul) {
                                return none;
                            }
                        }
                        long multiplied = accumulated * radix;
                        long digitValue = digit;
                        if (multiplied < limit + digitValue) {
                            return none;
                        }
                        accumulated = multiplied - digitValue;
                        position++;
                    }
                    return negative ? Long.valueOf(accumulated) : Long.valueOf(-accumulated);
                }
                return none;
            }
            default:
                return null;
        }
    }

    private Object handle(int event, Object... data) {
        switch (event % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3172:
                host.controlsView.setVisibility(View.GONE);
                return null;
            default:
                return null;
        }
    }

    public static final Long parseLongOrNull(String text, int radix) {
        return (Long) dispatcher(112101, text, radix);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(570256, animation);
    }

    public Object dispatch(int e, Object... data) {
        return handle(e, data);
    }
}
