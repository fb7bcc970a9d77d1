/*
 * Maps values through a dispatch routine whose case is chosen by a call key's remainder against a
 * runtime seed. apply and wrap send a StoredDocument into dispatch, which either fetches the
 * document's property holder or calls wrap again. invoke opens the same routine to any key. Static
 * helpers copy a ParsedPath and parse an id through dispatchStatic in the same way.
 */
package app.core;

public final class ResultMapper implements Transformer5 {

    public static final ParsedPath copy(ParsedPath path) throws Throwable {
        return (ParsedPath) dispatchStatic(454989, path);
    }

    public static final long parseId(String text) throws Throwable {
        return (Long) dispatchStatic(316516, text);
    }

    public static Object dispatchStatic(int nonce, Object... args) throws Throwable {
        Object result;
        switch (nonce % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                ParsedPath path = (ParsedPath) args[0];
                // The new path takes the first component as is and the second through Copies.copy.
                result = new ParsedPath(path.first(), Copies.copy(path.second()));
                break;
            }

            case 4:
                // Parses the text with IdParser's default form, passing the fixed arguments 0, 0,
                // 3 and null.
                result = IdParser.parseDefault((String) args[0], 0, 0, 3, null);
                break;

            default:
                return null;
        }
        return result;
    }

    // Picks the branch from the call key and the runtime seed.
    private Object dispatch(int nonce, Object... args) {
        ChangeSink<?> result;
        switch (nonce % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                result = StoredDocument.getPropertyHolder((StoredDocument) args[0]);
                break;

            case 457:
                // Calls back into wrap, which dispatches again under its own key, so the result
                // depends on which case that key reaches.
                result = wrap((StoredDocument) (Object) args[0]);
                break;

            default:
                return null;
        }
        return result;
    }

    @Override
    public Object apply(Object value) {
        return dispatch(422473, value);
    }

    public ChangeSink<StoredDocument> wrap(StoredDocument doc) {
        return (ChangeSink) dispatch(586867, doc);
    }

    @Override
    public Object invoke(int nonce, Object... args) {
        return dispatch(nonce, args);
    }
}
