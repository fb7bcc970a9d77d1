/*
 * Subclass of ForegroundService3 that declares nothing and inherits all its behaviour.
 */
package app.core;

public class StreamStub extends ForegroundService3 {

}
