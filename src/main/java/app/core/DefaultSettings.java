/*
 * Holds one mutable static default, a maximum history size of 30000.
 */
package app.core;

public class DefaultSettings {

  public static int maxHistorySizeDefault = 30000;

}
