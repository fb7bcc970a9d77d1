/*
 * An empty public class with no fields or methods, so its instances hold no state.
 */
package es.telsania.app.service.base;

public class ObjectFactory {
}
