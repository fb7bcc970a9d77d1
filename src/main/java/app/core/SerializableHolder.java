/*
 * An empty class whose only role is to mark its instances as serializable.
 */
package app.core;

import java.io.Serializable;

public class SerializableHolder implements Serializable {}
