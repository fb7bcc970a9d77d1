/*
 * Describes a typed property built from a ValueHolder6 and an optional name. getItems returns the
 * identifying items, and other dispatch ids go to TypedValueProperty.
 */
package app.core;

public class TypedKey<V> extends TypedValueProperty<V> {
    public final ValueHolder6<V> type;
    public final String name2;

    public TypedKey(ValueHolder6<V> type, String name2) {
        // type must be non-null, because getValueType() is called while the super constructor
        // arguments are built.
        super(InfoFetchTask.decryptString("", (short) (ShiftSeed.getSeed() ^ ~0x6ebb)), type.getValueType());
        this.type = type;
        this.name2 = name2;
    }

    @Override
    public Object dispatch(int methodId, Object... params) {
        return this.dispatchInternal(methodId, params);
    }

    private Object dispatchInternal(int methodId, Object... params) {
        Object result;
        int index = methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt());
        switch(index) {
            case 26: {
                String name2 = this.name2;
                // A null name2 is left out, so the items have length 1 instead of holding a null
                // second entry.
                if(name2 == null) {
                    result = new Object[] {this.type};
                }
                else {
                    result = new Object[] {this.type, name2};
                }
                break;
            }
            default: {
                result = super.dispatch(index, params);
                break;
            }
        }
        return result;
    }

    @Override
    public Object[] getItems() {
        return (Object[]) this.dispatchInternal(276974);
    }
}
