/*
 * A Callable whose call returns FileUtils2.fileExists for the stored path, plus a static merge
 * that folds one Container into another. Both go through switch methods keyed by an id's remainder
 * against a value from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.Callable;

public final class StringLoadTask implements Callable {
    public final String path;

    public StringLoadTask(String path) {
        this.path = path;
    }

    public static Container merge(Container self, Container other) {
        return (Container) dispatchStaticMerge(230792, self, other);
    }

    private Object dispatchCall(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return FileUtils2.fileExists(this.path);
            default:
                return null;
        }
    }

    public static Object dispatchStaticMerge(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Container selfContainer = (Container) params[0];
                Container mergeFrom = (Container) params[1];
                int firstSeed = SeedState.getSeedIndex();
                short firstKey = (short) ((firstSeed | 0x2ae) & (~firstSeed | ~686));
                int secondSeed = SeedState.getSeedIndex();
                short secondKey = (short) (((~26731) & secondSeed) | ((~secondSeed) & 26731));
                // mergeFrom must be non-null, with a message decoded from two keys taken from
                // SeedState.getSeedIndex().
                MessageTask.checkNotNull(mergeFrom, TextUnmasker.unmask("", firstKey, secondKey));
                // If mergeFrom is IdentityTransform.IDENTITY, self is returned as it is. Otherwise
                // mergeFrom.fold starts from self and combines using Combiners.CONCATENATOR.
                return mergeFrom != IdentityTransform.IDENTITY ? (Container) mergeFrom.fold(selfContainer, (Combiner) Combiners.CONCATENATOR) : selfContainer;
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        // 517 is sent with no parameters. It lands on case 517 only when the modulo leaves it
        // unchanged, which happens when the key's absolute value is greater than 517.
        return this.dispatchCall(517);
    }

    public Object dispatch(int methodId, Object... params) {
        return this.dispatchCall(methodId, params);
    }
}
