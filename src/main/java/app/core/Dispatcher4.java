/*
 * One-method contract that takes an int opcode and arguments and returns an Object.
 */
package app.core;

public interface Dispatcher4 {
    Object invoke(int opcode, Object... args);
}
