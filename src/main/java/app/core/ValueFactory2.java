package app.core;

public final class ValueFactory2 implements Listener6 {

    public static final IntRange of(byte start, short end) {
        return (IntRange) create(26378, start, end);
    }

    public static Object create(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte start = (byte) args[0];
                short end = (short) args[1];
                return new IntRange(start, (end & ~0) + (end | 0xffffffff));
            default:
                return null;
        }
    }

    private Object dispatchCallback(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5437:
            case 5536:
            case 5805:
            case 5917:
            case 6085:
            case 6508:
            case 6537:
            default:
                return null;
        }
    }

    @Override
    public void onStart() {
        dispatchCallback(104347);
    }

    @Override
    public void onStop() {
        dispatchCallback(526462);
    }

    @Override
    public void onPause() {
        dispatchCallback(645423);
    }

    @Override
    public void onResume() {
        dispatchCallback(263083);
    }

    @Override
    public void onDestroy() {
        dispatchCallback(210499);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchCallback(op, args);
    }

    @Override
    public void onCreate() {
        dispatchCallback(580186);
    }

    @Override
    public void onFinish() {
        dispatchCallback(415365);
    }

}
