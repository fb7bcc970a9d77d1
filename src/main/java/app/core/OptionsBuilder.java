/*
 * Declares a fluent builder for a Spec whose setters each return a builder. Its default methods
 * only forward: withLabel to withTitle, withKind and withPadding to withFirstCount, withCount and
 * withShadow to withSecondCount.
 */
package app.core;

/**
 * Fluent builder: each setter returns the builder, {@link #build()} yields the resulting {@link Spec}.
 */
public interface OptionsBuilder extends Dispatch80 {

    OptionsBuilder withLimit(int value);

    OptionsBuilder withName(String name);

    OptionsBuilder withTitle(String title);

    OptionsBuilder withBatch(int value);

    OptionsBuilder withDelay(int value);

    Spec build();

    OptionsBuilder withRetries(int value);

    OptionsBuilder withFlags(int value);

    OptionsBuilder withOffset(int value);

    OptionsBuilder withSize(int value);

    OptionsBuilder withFirstCount(int value);

    OptionsBuilder withSecondCount(int value);

    /**
     * dispatch is abstract here, so each implementation supplies its own selector routing.
     */
    Object dispatch(int selector, Object... args);

    default OptionsBuilder withLabel(String label) {
        return withTitle(label);
    }

    default OptionsBuilder withKind(int value) {
        return withFirstCount(value);
    }

    default OptionsBuilder withPadding(int value) {
        return withFirstCount(value);
    }

    default OptionsBuilder withCount(int value) {
        return withSecondCount(value);
    }

    default OptionsBuilder withShadow(int value) {
        return withSecondCount(value);
    }
}
