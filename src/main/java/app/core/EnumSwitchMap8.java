/*
 * Declares a public class with no fields and no methods.
 */
package app.core;

public class EnumSwitchMap8 {

}
