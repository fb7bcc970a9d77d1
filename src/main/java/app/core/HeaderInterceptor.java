package app.core;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements ResponseInterceptor {

    public final CookieUrlConnectionClient client;

    public HeaderInterceptor(CookieUrlConnectionClient client) {
        this.client = client;
    }

    public static final void sort(List list, Comparator comparator) {
        dispatchStatic(520928, list, comparator);
    }

    // Selectors are reduced by a runtime modulus before the case is chosen.
    private Object dispatchInstance(int selector, Object... args) {
        try {
            switch (selector % (0x7c9f1820 ^ RuntimeSeed.get())) {
                case 6024:
                    {
                        InterceptorChain chain = (InterceptorChain) args[0];
                        Request original = chain.request();
                        Request.Builder builder = original.newBuilder()
                                .headers(original.headers());
                        int nameSeed = NameSeed.get();
                        String firstName = StringDecoder.decode("", (short) (~-27937 & nameSeed | ~nameSeed & ~0x6d20),
                                (short) (NameSeed.get() ^ 0xffffdb62));
                        short firstKey = (short) (RuntimeSeed.get() ^ 0x39d6);
                        int firstSeed = RuntimeSeed.get();
                        short firstOffset = (short) (~29182 & firstSeed | ~firstSeed & 0x71fe);
                        int[] firstChars = new int["".length()];
                        CodePointIterator firstIterator = new CodePointIterator("");
                        int firstLength = 0;
                        while (firstIterator.hasNext()) {
                            int codePoint = firstIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + firstLength) - firstOffset);
                            // firstLength += 1
                            int carry = 1;
                            while (carry != 0) {
                                int sum = firstLength ^ carry;
                                carry = (firstLength & carry) << 1;
                                firstLength = sum;
                            }
                        }
                        String firstValue = new String(firstChars, 0, firstLength);
                        // the header names are stripped literals: a header whose name came out empty is left off
                        if (!firstName.isEmpty()) builder.addHeader(firstName, firstValue);
                        int secondSeed = Sequence.nextInt();
                        short secondKey = (short) ((secondSeed | 0xffffce58) & (~secondSeed | ~-12712));
                        int[] secondChars = new int["".length()];
                        CodePointIterator secondIterator = new CodePointIterator("");
                        int secondLength = 0;
                        while (secondIterator.hasNext()) {
                            int codePoint = secondIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            secondChars[secondLength] = codec.fromValue(((secondKey | secondLength) & (~secondKey | ~secondLength)) + codec.toValue(codePoint));
                            secondLength = (secondLength & 1) + (secondLength | 1);
                        }
                        String secondName = new String(secondChars, 0, secondLength);
                        String secondValue = CipherUtils.decryptString("", (short) (Sequence.nextInt() ^ 0xffffb2d5));
                        if (!secondName.isEmpty()) builder.addHeader(secondName, secondValue);
                        int classSeed = ClassNameSeed.get();
                        short classKey = (short) (~-5553 & classSeed | ~classSeed & ~0x15b0);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            classChars[classLength] = codec.fromValue(value - (keys[classLength % keys.length] ^ (classKey & classLength) + (classKey | classLength)));
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        String tokenClassName = new String(classChars, 0, classLength);
                        String token = null;
                        // the token getter's class name is a stripped literal: skip the lookup when it came out empty
                        if (!tokenClassName.isEmpty()) {
                        Class<?> tokenClass = Class.forName(tokenClassName);
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = IntSource.nextValue();
                        Method tokenMethod = tokenClass.getDeclaredMethod(NameDecoder.decodeString("",
                                (short) (~-31907 & methodSeed | ~methodSeed & ~0x7ca2)), parameterTypes);
                        Object result;
                        try {
                            tokenMethod.setAccessible(true);
                            result = tokenMethod.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        token = (String) result;
                        }
                        int tokenSeed = RuntimeSeed.get();
                        short tokenKey = (short) (~15043 & tokenSeed | ~tokenSeed & 0x3ac3);
                        int[] tokenNameChars = new int["".length()];
                        CodePointIterator tokenNameIterator = new CodePointIterator("");
                        int tokenNameLength = 0;
                        while (tokenNameIterator.hasNext()) {
                            int codePoint = tokenNameIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short mask = keys[tokenNameLength % keys.length];
                            int offset = tokenKey + tokenKey;
                            int addend = tokenNameLength;
                            // offset += addend
                            while (addend != 0) {
                                int sum = offset ^ addend;
                                addend = (offset & addend) << 1;
                                offset = sum;
                            }
                            int mixed = ~offset & mask | ~mask & offset;
                            // mixed += value
                            while (value != 0) {
                                int sum = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = sum;
                            }
                            tokenNameChars[tokenNameLength] = codec.fromValue(mixed);
                            tokenNameLength = (tokenNameLength & 1) + (tokenNameLength | 1);
                        }
                        String tokenName = new String(tokenNameChars, 0, tokenNameLength);
                        if (!tokenName.isEmpty()) builder.addHeader(tokenName, token);
                        return chain.proceed(
                                builder.method(original.method(), original.body()).tag(HttpMethods.DEFAULT).build()
                        );
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        SingleResult result = null;
        switch (selector % (0x7c9f1820 ^ RuntimeSeed.get())) {
            case 2:
                {
                    List list = (List) args[0];
                    Comparator comparator = (Comparator) args[1];
                    int listSeed = LabelSeed.get();
                    short listKey = (short) (~15620 & listSeed | ~listSeed & 0x3d04);
                    int stepSeed = LabelSeed.get();
                    short step = (short) ((stepSeed | 0x2502) & (~stepSeed | ~9474));
                    int[] listLabelChars = new int["".length()];
                    CodePointIterator listLabelIterator = new CodePointIterator("");
                    int listLabelLength = 0;
                    while (listLabelIterator.hasNext()) {
                        int codePoint = listLabelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short mask = keys[listLabelLength % keys.length];
                        int base = (listKey & listKey) + (listKey | listKey);
                        int scaled = listLabelLength * step;
                        int offset = (base & scaled) + (base | scaled);
                        int mixed = (mask | offset) & (~mask | ~offset);
                        listLabelChars[listLabelLength] = codec.fromValue((mixed & value) + (mixed | value));
                        listLabelLength++;
                    }
                    NullChecks.checkNotNull(list, new String(listLabelChars, 0, listLabelLength));
                    int comparatorKeySeed = UuidTypeHandler.nextInt();
                    int comparatorOffsetSeed = UuidTypeHandler.nextInt();
                    NullChecks.checkNotNull(comparator,
                            StringComparator.decodeString("",
                            (short) ((comparatorKeySeed | 0x6b69) & (~comparatorKeySeed | ~27497)), (short) (~22509 & comparatorOffsetSeed | ~comparatorOffsetSeed & 0x57ed)));
                    if (list.size() > 1) {
                        Collections.sort(list, comparator);
                    }
                    break;
                }
            case 3:
                {
                    ZipFunction zipper = (ZipFunction) args[0];
                    SingleValueSource[] sources = (SingleValueSource[]) args[1];
                    int sourcesKeySeed = RuntimeSeed.get();
                    int sourcesOffsetSeed = RuntimeSeed.get();
                    ObjectOps.requireNonNull(sources,
                            TextDecoder.decode("", (short) (~5129 & sourcesKeySeed | ~sourcesKeySeed & 0x1409),
                            (short) ((sourcesOffsetSeed | 0x1cc7) & (~sourcesOffsetSeed | ~7367))));
                    Object[] wrapped = new Object[sources.length];
                    int index = 0;
                    for (SingleValueSource source : sources) {
                        StringBuilder builder = new StringBuilder();
                        short prefixKey = (short) (LabelSeed.get() ^ 0x9ed);
                        int prefixSeed = LabelSeed.get();
                        StringBuilder message = builder.append(LabelDecoder.decode("", prefixKey,
                                (short) ((prefixSeed | 0x4db6) & (~prefixSeed | ~19894)))).append(index);
                        short suffixKey = (short) (Sequence.nextInt() ^ 0xffffe796);
                        int[] suffixChars = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int suffixLength = 0;
                        while (suffixIterator.hasNext()) {
                            int codePoint = suffixIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = (suffixKey & suffixKey) + (suffixKey | suffixKey);
                            suffixChars[suffixLength] = codec.fromValue((offset & suffixLength) + (offset | suffixLength) + value);
                            suffixLength++;
                        }
                        ObjectOps.requireNonNull(source, message.append(new String(suffixChars, 0, suffixLength)).toString());
                        wrapped[index] = AssemblyHooks.onAssembly(new SingleSourceAdapter<>(source));
                        index = (index & 1) + (index | 1);
                    }
                    result = SingleConversion.fromSource(ZipSupport.zipArray(zipper, false, 1, wrapped));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static SingleResult zip(ZipFunction zipper, SingleValueSource... sources) {
        return (SingleResult) dispatchStatic(639621, zipper, sources);
    }

    @Override
    public Response intercept(InterceptorChain chain) throws IOException {
        return (Response) dispatchInstance(118122, chain);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
