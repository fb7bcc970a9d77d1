package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * A Java type built for a Kotlin type projection: a wildcard with an upper or a lower bound (the star
 * projection has neither), or, made from one component type, a generic array type.
 */
public class TypeWrapper implements WildcardType, GenericArrayType {
   /** The star projection. */
   public static final TypeWrapper EMPTY = new TypeWrapper(null, null);

   public final Type upperBound;
   public final Type lowerBound;
   public final Type componentType;

   public TypeWrapper() {
      this(null, null);
   }

   public TypeWrapper(java.lang.reflect.Type type) {
      this.upperBound = null;
      this.lowerBound = null;
      this.componentType = type;
   }

   public TypeWrapper(java.lang.reflect.Type type1, java.lang.reflect.Type type2) {
      this.upperBound = type1;
      this.lowerBound = type2;
      this.componentType = null;
   }

   public static Object nullType() {
      return EMPTY;
   }

   @Override
   public Type[] getUpperBounds() {
      return new Type[]{upperBound == null ? Object.class : upperBound};
   }

   @Override
   public Type[] getLowerBounds() {
      return lowerBound == null ? new Type[0] : new Type[]{lowerBound};
   }

   @Override
   public Type getGenericComponentType() {
      return componentType;
   }
}
