/*
 * Answers the ListenableMapper contract through a single id-keyed dispatchInternal. Its branches
 * return the cached simple class name, Item.DEFAULT or a fresh ItemRecord, or copy a ShortOps into
 * an ItemRecord; unmatched ids fall through to super.dispatch. A static floor-style modulo is
 * routed separately through dispatchStatic.
 */
package app.core;

public class NamedComponent extends ListenableMapper {
    public final String simpleName;

    public NamedComponent() {
        super();
        // getClass() gives the runtime class, so a subclass instance stores the subclass's simple
        // name.
        this.simpleName = this.getClass().getSimpleName();
    }

    @Override
    public String getName() {
        return (String) this.dispatchInternal(588685);
    }

    @Override
    public Item getContext() {
        return (Item) this.dispatchInternal(480157);
    }

    @Override
    public StateNode getValue() {
        return (StateNode) this.dispatchInternal(249664);
    }

    @Override
    public void bind(StateNode recipeNode, Object onEntryRemoved) {
        this.dispatchInternal(302402, recipeNode, onEntryRemoved);
    }

    public static final long mod(long v, long v1) {
        return (Long) dispatchStatic(191228, v, v1);
    }

    public static Object dispatchStatic(int methodId, Object... params) {
        Object result;
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 2: {
                long dividend = (Long) params[0];
                long divisor = (Long) params[1];
                // Example: -7 and 3 give remainder -1. The sign test is negative, so the shift
                // yields all ones, the adjustment is 3 and the result is 2. For 7 and 3 the
                // adjustment is 0 and the result is 1. A zero divisor throws ArithmeticException.
                long remainder = dividend % divisor;
                long signDiffers = remainder ^ divisor;
                long nonZero = -remainder | remainder;
                // Floor modulo: adds the divisor when the remainder is non-zero and its sign differs from the divisor's.
                long adjustment = divisor & ((signDiffers & nonZero) >> 63);
                result = remainder + adjustment;
                break;
            }
            default: {
                result = null;
                break;
            }
        }
        return result;
    }

    private Object dispatchInternal(int methodId, Object... params) {
        Object result;
        int index = methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt());
        switch(index) {
            case 1819: {
                result = this.simpleName;
                break;
            }
            case 5389: {
                result = Item.DEFAULT;
                break;
            }
            case 5672: {
                StateNode node = (StateNode) params[0];
                ((ItemRecord) node).copyFrom((ShortOps) params[1]);
                result = null;
                break;
            }
            case 5686: {
                result = new ItemRecord();
                break;
            }
            default: {
                // super.dispatch receives the already reduced index, not the original methodId.
                return super.dispatch(index, params);
            }
        }
        return result;
    }

    public Object dispatch(int methodId, Object... args) {
        return this.dispatchInternal(methodId, args);
    }
}
