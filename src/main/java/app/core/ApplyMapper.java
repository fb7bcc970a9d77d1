package app.core;

/**
 * Maps an incoming value, cast to Optional, through DownloadManagerBase.asDownloadResultStrict,
 * and lets any Throwable from that call escape unchanged through rethrow.
 */
final public class ApplyMapper implements ThrowingFunction3 {
    public static final ApplyMapper INSTANCE = new ApplyMapper();

    private Object mapValue(int __dispatch, Object... __args) {
        try {
            switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457:
                    return DownloadManagerBase.asDownloadResultStrict((Optional) ((Object) __args[0]));
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object movieOpt) {
        return (Object) mapValue(66397, movieOpt);
    }

    public Object dispatch(int __dispatch, Object... __args) {
        return mapValue(__dispatch, __args);
    }

    /**
     * The unchecked cast to T lets checked exceptions be thrown without being declared or wrapped,
     * so the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
