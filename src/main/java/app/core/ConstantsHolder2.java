/*
 * Holds one shared DelegatingLoader, created when the class initializes.
 */
package app.core;

public class ConstantsHolder2 {

   public static final DelegatingLoader shared = new DelegatingLoader();

}
