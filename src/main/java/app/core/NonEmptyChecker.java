/*
 * Wraps a probe result in a new LocalServerProbe when applied, and tests whether a char array has
 * any elements.
 */
package app.core;

public final class NonEmptyChecker implements Transformer5 {
    @Override
    public Object apply(Object result) {
        return new LocalServerProbe<Object>((ProbeResult) result);
    }

    public static final boolean isNotEmpty(final char[] $this$isNotEmpty) {
        return $this$isNotEmpty.length != 0;
    }
}
