/*
 * A shared, stateless ListTransformer whose transform returns the given list itself through a
 * keyed dispatcher, or null when the reduced key matches no case.
 */
package app.core;

import java.util.List;

public final class PassThroughList implements ListTransformer {

    public static final PassThroughList INSTANCE = new PassThroughList();

    @Override
    public final List transform(List values) {
        return (List) unwrapList(625675, values);
    }

    private Object unwrapList(int i, Object... arguments) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5839:
                return (List) arguments[0];
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... arguments) {
        return unwrapList(i, arguments);
    }
}
