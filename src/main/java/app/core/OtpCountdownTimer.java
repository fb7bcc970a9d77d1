package app.core;

import android.os.CountDownTimer;

public class OtpCountdownTimer extends CountDownTimer {
    public final MotpVerificationBean owner;

    /**
     * @param millisInFuture  The number of millis in the future from the call
     *                        to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                        is called.
     * @param countDownInterval The interval along the way to receive
     *                        {@link #onTick(long)} callbacks.
     */
    public OtpCountdownTimer(MotpVerificationBean owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    private Object $dispatcher(int __method_id, Object... args) {
        switch (__method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 4 :
                if (owner.waitingForCode) {
                    return null;
                }
                MotpVerificationBean.registerFlowListener(this.owner);
                return null;
            case 5:
                Long millisUntilFinished = (Long) args[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        $dispatcher(158261, millisUntilFinished);
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public void onFinish() {
        $dispatcher(6598);
    }

    public static final ElementIterable wrap(ElementIterable $this$wrap ) {
        return (ElementIterable) $wrapDispatcher(639620,$this$wrap);
    }

    public static Object $wrapDispatcher(int __method_id, Object... args) {
        switch (__method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 2:
            {
                ElementIterable $this = (ElementIterable) args[0];
                ParameterChecks.checkNotNull($this, LabelDecoder.decode("", (short) (OpsStack.nextInt() ^ 0xc2)));
                return ($this instanceof ElementWrapper ? $this : (ElementIterable) new ElementWrapper($this));
            }
        }
        return null;
    }



    public Object dispatch(int initialCaseNumber, Object... args) {

        return $dispatcher(initialCaseNumber, args);
    }
}
