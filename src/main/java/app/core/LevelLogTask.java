package app.core;

public class LevelLogTask implements Runnable {

    public final String logMessage;
    public final EventData logLevel;
    public final Tracker2 info;

    public LevelLogTask(Tracker2 info, String logMessage, EventData logLevel) {

        this.info = info;
        this.logMessage = logMessage;
        this.logLevel = logLevel;
    }

    public static final String textOf(TextSource item) {
        int seed = SaltSeed.value();
        ParamChecks.checkNotNull(item,
                PairDecoder.decode("", (short) ((seed | 0x2062) & (~seed | ~8290)),
                        (short) (SaltSeed.value() ^ 0x4414)));
        return item.getText();
    }

    public static final double sumOfDouble(long[] values, KeyExtractor selector) {
        int seed = KeySeed.value();
        ParamChecks.checkNotNull(values, SingleKeyDecoder.decode("", (short) ((seed | 0xffffafbc) & (~seed | ~-20548))));
        short key = (short) (KeySeed.value() ^ 0xfffff7d1);
        int secondSeed = KeySeed.value();
        ParamChecks.checkNotNull(selector, ShiftDecoder.decode("", key, (short) (~-20241 & secondSeed | ~secondSeed & ~0x4f10)));
        double sum = 0.0;
        for (long value : values) {
            sum += ((Number) selector.extractKey(value)).doubleValue();
        }
        return sum;
    }

    @Override
    public void run() {

        String value = this.logMessage == null ? "" : this.logMessage;
        // cases are the ordinals of the log level
        switch (logLevel.ordinal()) {
            case 0:
                SessionState.setOpenudid(value);
                break;
            case 1:
                SessionState.setSession(value);
                break;
            case 2:
                SessionState.setBssid(value);
                break;
            case 3:
                SessionState.setUdid(value);
                break;
            case 4:
                if (!SessionState.getMacAddress().equals(value)) {
                    synchronized (SessionState.class) {
                        SessionState.mac = value;
                    }
                }
                break;
            case 5:
                SessionState.setIccid(value);
                break;
            case 6:
                SessionState.setLanguage(value);
                break;
            case 7:
                SessionState.setSdk(value);
                break;
            case 8:
                SessionState.setMnc(value);
                break;
            default:
                break;
        }
    }

}
