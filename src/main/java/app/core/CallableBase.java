package app.core;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.SinceKotlin;

public abstract class CallableBase implements NamedBase2, Serializable {
    @SinceKotlin(version = "1.1")
    public static final Object NO_RECEIVER = VoidSingleton.getInstance();
    @SinceKotlin(version = "1.1")
    public final Object receiver;
    public transient NamedBase2 reflected;
    @SinceKotlin(version = "1.4")
    public final Class owner;
    @SinceKotlin(version = "1.4")
    public final String name;
    @SinceKotlin(version = "1.4")
    public final String signature;
    @SinceKotlin(version = "1.4")
    public final boolean isTopLevel;


    public CallableBase() {
        this(NO_RECEIVER);
    }

    @SinceKotlin(version = "1.1")
    public CallableBase(Object receiver) {
        this(receiver, (Class) null, null, null, false);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    // Creates the reflected callable once and caches it.
    @SinceKotlin(
            version = "1.1"
    )
    public NamedBase2 getReflected() {
        NamedBase2 result = this.reflected;
        if (result == null) {
            result = this.createReflected();
            this.reflected = result;
        }
        return result;
    }

    @SinceKotlin(
            version = "1.1"
    )
    public NamedBase2 getReflectedNonSelf() {
        NamedBase2 reflected = this.getReflected();
        if (reflected == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError();
        } else {
            return reflected;
        }
    }

    public CollectionSource getContainer() {
        Object container;
        if (this.owner == null) {
            container = null;
        } else {
            container = this.isTopLevel ? ClassInfo.kotlinClass(this.owner) : ClassInfo.javaClass(this.owner);
        }

        return (CollectionSource) container;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public abstract NamedBase2 createReflected();

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isOpen() {
        return this.getReflectedNonSelf().isOpen();
    }

    @Override
    public List<ParameterInfo> getParameters() {
        return this.getReflectedNonSelf().getParameters();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isFinal() {
        return this.getReflectedNonSelf().isFinal();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.getReflectedNonSelf().getAnnotations();
    }

    @Override
    public Object call(Object... args) {
        return this.getReflectedNonSelf().call(args);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public boolean isAbstract() {
        return this.getReflectedNonSelf().isAbstract();
    }

    @Override
    @SinceKotlin(version = "1.3")
    public boolean isSuspend() {
        return this.getReflectedNonSelf().isSuspend();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public List<TypeParameterInfo> getTypeParameters() {
        return this.getReflectedNonSelf().getTypeParameters();
    }

    @Override
    public Object callBy(Map args) {
        return this.getReflectedNonSelf().callBy(args);
    }

    @Override
    public TypeInfo getReturnType() {
        return this.getReflectedNonSelf().getReturnType();
    }

    @Override
    @SinceKotlin(version = "1.1")
    public VisibilityInfo getVisibility() {
        return this.getReflectedNonSelf().getVisibility();
    }

    // Runs the operation selected by its numeric code.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1:
                return this.getReflected();
            case 3:
                return this.getContainer();
            case 4:
                return this.getReflectedNonSelf();
            case 1819:
                return this.name;
            case 2912:
                return this.getReflectedNonSelf().isOpen();
            case 5314:
                return this.getReflectedNonSelf().getParameters();
            case 5376:
                return this.getReflectedNonSelf().isFinal();
            case 5425:
                return this.getReflectedNonSelf().getAnnotations();
            case 5605:
                return this.getReflectedNonSelf().call((Object[]) args[0]);
            case 5804:
                return this.getReflectedNonSelf().isAbstract();
            case 5874:
                return this.getReflectedNonSelf().isSuspend();
            case 5994:
                return this.getReflectedNonSelf().getTypeParameters();
            case 6378:
                return this.getReflectedNonSelf().callBy((Map) args[0]);
            case 6427:
                return this.getReflectedNonSelf().getReturnType();
            case 6473:
                return this.getReflectedNonSelf().getVisibility();
            default:
                return null;
        }
    }
}
