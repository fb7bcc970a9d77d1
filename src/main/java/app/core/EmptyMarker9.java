/*
 * Declares a class with no state or behavior beyond a no-argument constructor.
 */
package app.core;

public class EmptyMarker9 {

    public EmptyMarker9() {
        super();
    }

}
