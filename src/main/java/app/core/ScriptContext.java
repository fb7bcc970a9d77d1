package app.core;

import com.quaneren.QuickJS;

public abstract class ScriptContext extends AbstractUrlResolver {

    public ScriptContext(QuickJS quickJS) {
        super(quickJS, quickJS.getNative()._createContext(quickJS.runtimePtr));
    }

    private Object dispatch172(int op, Object... args) {
        int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 53:
                String str = (String) args[0];
                String basePath = getBasePath(str);
                if (basePath != null) {
                    ensureValid();
                    getNative()._executeScript(context.getContextPtr(), PropertyKind.SCRIPT.value, basePath, str, QuickJS.JS_EVAL_TYPE_MODULE);
                    return null;
                }
                short key = (short) (Sequence.nextInt() ^ 0xffffd805);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.encode(codec.decode(ch) - (key + count));
                    count++;
                }
                throw new RuntimeException(new String(codes, 0, count));
            default:
                return super.invoke(reduced, args);
        }
    }

    public void evaluate(String str) {
        dispatch172(573731, str);
    }

    @Override
    public abstract String getBasePath(String str);

    public Object invoke(int op, Object... args) {
        return dispatch172(op, args);
    }

}
