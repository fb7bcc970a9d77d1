/*
 * Three unrelated operations sit behind code-selected switch branches: summing numeric keys over
 * an array, building a java.lang.reflect.Type from a Marker11 declaration, and posting a
 * notification either at once or through a queued task. The public wrappers pass fixed codes to
 * invokeStatic or notifyOrPost, which choose a branch from that code modulo a value from
 * RandomSeeds. dispatch passes any code and its arguments straight to notifyOrPost.
 */
package app.core;

import android.app.Notification;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public class NotificationDispatcher {

    public static Object invokeStatic(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Sums byVal applied to each element of metrics, after null checks on both arguments
            // whose messages come from the decoding loops.
            case 3: {
                Object[] metrics = (Object[]) _args[0];
                KeyExtractor byVal = (KeyExtractor) _args[1];
                // 解码字符串常量
                short key = (short) (DecodeKey.current() ^ 0xffffd79d);
                short shift = (short) (DecodeKey.current() ^ 0xffffb7cb);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    chars[count] = codec.fromValue(value - (key + count) + shift);
                    count++;
                }
                MessageTask.checkNotNull(metrics, new String(chars, 0, count));
                short key2 = (short) (DecodeKey.current() ^ 0xffff8019);
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    chars2[count2] = codec.fromValue((key2 + key2) + count2 + value);
                    count2++;
                }
                MessageTask.checkNotNull(byVal, new String(chars2, 0, count2));
                double sumVal = 0.0;
                // Each extracted key must be a Number, or the cast throws. An empty array yields
                // 0.0, and keys 1 and 2.5 yield 3.5.
                for (Object metric : metrics) {
                    sumVal += ((Number) byVal.extractKey(metric)).doubleValue();
                }
                return sumVal;
            }
            // Builds a Type from the item's options, with array handling chosen by the item's type
            // arguments.
            case 4: {
                Marker11 item = (Marker11) _args[0];
                boolean useArray = (Boolean) _args[1];
                Options2 resolution = item.getOptions();
                if (resolution instanceof NamedDeclaration) {
                    // A named declaration is wrapped as a NamedType and returned, with its
                    // arguments ignored.
                    NamedType namedType = new NamedType((NamedDeclaration) resolution);
                    return (Type) namedType;
                }
                if (resolution instanceof AnnotationInfo) {
                    // The class comes from boxedClassOf when useArray is true and from classOf
                    // otherwise.
                    Class rawType = useArray ? AnyMatchSubscriber2.boxedClassOf((AnnotationInfo) resolution) : CursorObservable.classOf((AnnotationInfo) resolution);
                    List arguments = item.getArguments();
                    // With no type arguments, the plain class is the answer.
                    if (arguments.isEmpty()) {
                        return (Type) rawType;
                    }
                    if (rawType.isArray()) {
                        Class componentClass = rawType.getComponentType();
                        // An array of primitives is returned as is, whatever arguments were given.
                        if (componentClass.isPrimitive()) {
                            return (Type) rawType;
                        }
                        // 解码字符串常量
                        short key = (short) (CipherSeed.current() ^ 0xffffb071);
                        short step = (short) (CipherSeed.current() ^ 0xffffb659);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = count * step;
                            chars[count] = codec.fromValue((key ^ offset) + value);
                            count++;
                        }
                        MessageTask.checkNotNull(arguments, new String(chars, 0, count));
                        // Exactly one argument is required; any other count raises
                        // IllegalArgumentException with the item appended to the message.
                        Holder5 argHolder = (Holder5) (arguments.size() == 1 ? arguments.get(0) : null);
                        if (argHolder == null) {
                            throw new IllegalArgumentException(LookupHelper.convertChars("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8be9), (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffef8)) + item);
                        }
                        Kind kind = argHolder.kind;
                        Marker11 arrayElementType = argHolder.declaration;
                        // A null kind becomes -1 and is treated like table value 1. Any other kind
                        // is mapped through the EnumOrdinals table by its ordinal.
                        int n = kind == null ? -1 : EnumOrdinals.$SwitchMap$app$core$Kind[kind.ordinal()];
                        switch (n) {
                            case -1:
                            case 1:
                                return (Type) rawType;
                            case 2:
                            case 3:
                                WeakHandlerRef.checkNotNull(arrayElementType);
                                Type resolvedComponent = TypeNames.INSTANCE.resolveType(arrayElementType, false, 1, null);
                                // When the element resolves to a plain Class, the raw array class
                                // already describes it; otherwise the result is a TypeWrapper
                                // around the resolved element type.
                                Type componentType = resolvedComponent instanceof Class ? rawType : (Type) (new TypeWrapper(resolvedComponent));
                                return componentType;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Non-array classes that have arguments are resolved together with those
                    // arguments.
                    return (Type) (ClickHandler8.resolveType(rawType, arguments));
                }
                // Options that are neither a NamedDeclaration nor an AnnotationInfo reach here and
                // raise UnsupportedOperationException with the item appended.
                StringBuilder builder = new StringBuilder();
                // 解码字符串常量
                short key = (short) ~(DecodeKey.current() ^ 0x262c);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
                    count++;
                }
                throw new UnsupportedOperationException(builder.append(new String(chars, 0, count)).append(item).toString());
            }
            default:
                return null;
        }
    }

    private Object notifyOrPost(int _opcode, Object... _args) {
        switch (_opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                int id = (Integer) _args[0];
                Notification notification = (Notification) _args[1];
                boolean posted;
                // True means the notification was posted synchronously on the main thread. False
                // means a NotifyTask holding this dispatcher, the id and the notification was
                // queued instead.
                if (ConstantType.getInstance().isOnMainThread()) {
                    ConstantHolder.getInstance().postNow(id, notification);
                    posted = true;
                } else {
                    ConstantHolder.getInstance().enqueue(new NotifyTask(this, id, notification));
                    posted = false;
                }
                return posted;
            }
            default:
                return null;
        }
    }

    public static final double sumOf(Object[] metrics, KeyExtractor byVal) {
        return (Double) invokeStatic(468177, metrics, byVal);
    }

    public static final Type resolveType(Marker11 item, boolean useArray) {
        return (Type) invokeStatic(633028, item, useArray);
    }

    public boolean postNotification(int id, Notification notification) {
        return (Boolean) notifyOrPost(474769, id, notification);
    }

    public Object dispatch(int _opcode, Object... _args) {
        return notifyOrPost(_opcode, _args);
    }
}
