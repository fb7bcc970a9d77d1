/*
 * Component that owns one IntRangeFactory, created with each instance and never reassigned.
 */
package app.core;

public class ResourceHolder extends BaseComponent {
    public final IntRangeFactory state = new IntRangeFactory();
}
