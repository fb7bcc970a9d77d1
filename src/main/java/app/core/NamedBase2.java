package app.core;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

/** A callable declaration seen through reflection: its name, parameters, modifiers, and how to call it. */
public interface NamedBase2<R> {

    String getName();

    List<ParameterInfo> getParameters();

    List<Annotation> getAnnotations();

    Object call(Object... args);

    Object callBy(Map args);

    TypeInfo getReturnType();

    List<TypeParameterInfo> getTypeParameters();

    VisibilityInfo getVisibility();

    boolean isOpen();

    boolean isFinal();

    boolean isAbstract();

    boolean isSuspend();

    Object dispatch(int code, Object... args);
}
