/*
 * A property that carries a BaseBinding owner and exposes it as its only item. A static helper
 * flattens values into a collection: for each base item, the extractor yields an Iterable that is
 * passed with the target to DistanceFieldFilter.addAllItems, and the target is returned. Both
 * paths select their case from a code remainder that depends on RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Collection;

public class CollectionMerger2 extends TypedValueProperty {

  public final BaseBinding owner;

  public CollectionMerger2(BaseBinding owner, String propertyName, Class mainType) {
    super(propertyName, mainType);
    this.owner = owner;
  }

  public static final Collection mergeInto(Iterable base, Collection target, KeyExtractor extractor) {
    return (Collection) createStatic(474798, base, target, extractor);
  }

  public static Object createStatic(int code, Object... parameters) {
    switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 30:
        Iterable base = (Iterable) parameters[0];
        Collection target = (Collection) parameters[1];
        KeyExtractor extractor = (KeyExtractor) parameters[2];
         for (Object item : base) {
          // The extractor must return an Iterable for each item, or the cast throws
          // ClassCastException.
          Iterable derivedObject = (Iterable) extractor.extractKey(item);
          DistanceFieldFilter.addAllItems(target, derivedObject);
        }
        return target;
    }
    return null;
  }

  private Object invoke(int code, Object... parameters) {
    int reducedCode = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (reducedCode) {
      case 26:
        // A new one-element array is built on each call.
        return new Object[] {(Object) owner};
    }
    return super.dispatch(reducedCode, parameters);
  }

  @Override
  public Object[] getItems() {
    return (Object[]) invoke(606674);
  }

  @Override
  public Object dispatch(int code, Object... parameters) {
    return invoke(code, parameters);
  }
}
