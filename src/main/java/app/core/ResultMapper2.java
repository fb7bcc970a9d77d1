/*
 * A stateless function singleton: apply sends its argument through invoke, which calls
 * DownloadManagerBase.fromResult when the id's runtime remainder is 457 and returns null for any
 * other remainder.
 */
package app.core;

public final class ResultMapper2 implements ThrowingFunction3{

    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    private Object invoke(int id, Object... args) {
        try {
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457:
                    return DownloadManagerBase.fromResult((Optional) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow, so apply needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object o) {
        return invoke(554353, o);
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
