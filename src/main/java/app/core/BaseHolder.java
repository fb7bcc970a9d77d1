/*
 * Empty base class whose no-argument constructor does nothing.
 */
package app.core;

public class BaseHolder {


    public BaseHolder() {

    }

}
