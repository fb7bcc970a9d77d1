package app.core;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/**
 * Reflection without the full reflection library: a reference is its own reflected declaration,
 * and a class or file facade is a container that can only name its Java class.
 */
public final class ClassInfo {

    private ClassInfo() {
    }

    public static NamedBase2 of(NamedBase2 reference) {
        return reference;
    }

    /** A Java class as AnnotationInfo: its name and its instance check. */
    public static AnnotationInfo of(Class<?> type) {
        return new AnnotationInfo() {
            public boolean isInstance(Object value) {
                return type.isInstance(value);
            }

            public boolean matches(Object value) {
                return type.isInstance(value);
            }

            public String getTypeName() {
                return type.getName();
            }
        };
    }

    public static NamedBase2 classOf(NamedBase2 reference) {
        return reference;
    }

    public static NamedBase2 describe(NamedBase2 reference) {
        return reference;
    }

    public static NamedBase2 infoOf(NamedBase2 reference) {
        return reference;
    }

    /** The file facade a top-level declaration lives in. */
    public static CollectionSource kotlinClass(Class<?> owner) {
        return new Container(owner);
    }

    /** The class a member lives in. */
    public static CollectionSource javaClass(Class<?> owner) {
        return new Container(owner);
    }

    static final class Container implements CollectionSource, TypedInvoker {
        private final Class<?> type;

        Container(Class<?> type) {
            this.type = type;
        }

        @Override
        public java.util.Collection<NamedBase2<?>> getEntries() {
            throw new KotlinReflectionNotSupportedError();
        }

        public Object dispatch(int i, Object... args) {
            return null;
        }

        @Override
        public Class<?> getImplementationClass() {
            return type;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Container && ((Container) other).type.equals(type);
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return type.toString();
        }
    }
}
