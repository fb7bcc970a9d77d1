/*
 * Holds one PasswordRules value; the two-argument constructor ignores its AttrIds3 argument.
 */
package app.core;

public final class ValueHolder9 {
    public final PasswordRules value;

    public ValueHolder9(PasswordRules value) {
        this.value = value;
    }

    public ValueHolder9(PasswordRules value, AttrIds3 attrIds) {
        this(value);
    }
}
