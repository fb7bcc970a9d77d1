/*
 * Binds a fixed name to a Java value type. The getters ask handle with a numeric id, whose
 * remainder after reduction returns the stored name, the stored type or EntryKind.DEFAULT, and any
 * other remainder goes to BaseBinding. The expression kind is always NAME.
 */
package app.core;

public class NamedTypeHandler<V> extends BaseBinding<V> {
    public static long SERIAL_VERSION = 3366976432059579510L;
    public final String name;
    public final Class<V> javaType;

    public NamedTypeHandler(String str, Class<V> cls) {
        this.name = str;
        this.javaType = cls;
    }

    /**
     * Name and type are set once in the constructor and never change, so each case returns the
     * same objects on every call.
     */
    private Object handle(int i, Object... objArr) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 1819:
                return this.name;
            case 5299:
                return EntryKind.DEFAULT;
            case 6468:
                return this.javaType;
            default:
                // Unknown remainders go to BaseBinding's dispatch with the reduced index.
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public String getName() {
        return (String) handle(377677, new Object[0]);
    }

    @Override
    public EntryKind getOwner() {
        return (EntryKind) handle(499849, new Object[0]);
    }

    @Override
    public Class<V> getValueType() {
        return (Class) handle(659274, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // a named expression
    @Override
    public ExpressionKind getExpressionKind() {
        return ExpressionKind.NAME;
    }
}
