package app.core;

/** The rule set a builder's target holds (Holder6, ValueHolder9, Config2); none of its members is called. */
public interface PasswordRules<T> {
}
