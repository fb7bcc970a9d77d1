package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

public class ValueResolver<E, V> implements ValueResolver3<E, V>, ChainOperator<E, V> {

  private Object dispatch(int gv, Object... parms) {
    switch(gv % (0x7c9f1820^RandomSeeds.nextInt())){
      case 6320: {
        ChangeSink<E> entityResolver = ((ChangeSink<E>) parms[0]);
        FieldDescriptor<E, V> fieldDescriptor = ((FieldDescriptor<E, V>) parms[1]);
        Provider3 scopeProvider = ((Provider3) parms[2]);

        Class kClass = fieldDescriptor.getValueType();
        ChangeTrackingSet changeTrackingSet = new ChangeTrackingSet<>(entityResolver, fieldDescriptor);
        QueryResult k3 = (scopeProvider == null) ? null : (QueryResult) scopeProvider.get();
        boolean k4 = Iterable.class.isAssignableFrom(kClass);
        if (k4) {
          ObjectSetWrapper objectSetWrapper = new ObjectSetWrapper<>(k3, changeTrackingSet);
          return fieldDescriptor
                  .getValueType()
                  .cast(objectSetWrapper);
        }
        // decode the message prefix, then append the target type
        StringBuilder builder = new StringBuilder();
        int seed = MessageSeed.seed();
        short key = (short)(~-27902 & seed | ~seed & ~0x6cfd);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          int encoded = codec.encodeStep(code);
          chars[index] = codec.decodeStep(encoded - (key + index));
          index++;
        }
        String k5 = builder.append(new String(chars, 0, index)).append(kClass).toString();
        IllegalStateException ise = new IllegalStateException(k5);
        throw(ise);
      }
      case 6094: {
        ChangeSink<E> entityResolver = ((ChangeSink<E>) parms[0]);
        FieldDescriptor<E, V> fieldDescriptor = ((FieldDescriptor<E, V>) parms[1]);
        V k9 = this.<Object>transform(
                entityResolver,
                fieldDescriptor,
                null
        );
        return k9;
      }
    }
    return null;
  }

    public static Object dispatchStatic(int gv, Object... parms) {
      switch(gv % (0x7c9f1820^RandomSeeds.nextInt())){
        case 2: {
          Object[] array = ((Object[]) parms[0]);
          int n = ((int) (Integer) parms[1]);
          int seed = KeySeed.seed();
          short key = (short)(~2186 & seed | ~seed & 0x88a);
          int[] chars = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int index = 0;
          while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            chars[index] = codec.decodeStep(encoded - (key + key + key + index));
            index++;
          }
          ProviderFilter.checkParameterIsNotNull(array, new String(chars, 0, index));
          boolean k14 = n >= 0;
          if (k14) {
            if (n == 0) {
              List k16 = EmptyList.INSTANCE;
              return k16;
            }
            int length = array.length;
            if (n >= length) {
              List k17 = SaturatedMath.toList(array);
              return k17;
            } else if (n == 1) {
              List k18 = Lists.listOf(
                      array[length - 1]
              );
              return k18;
            } else {
              List k19 = new ArrayList(n);
              for (int k20 = length - n; k20 < length; k20++) {
                k19.add(array[k20]);
              }
              return k19;
            }
          }
          // message: decoded prefix, the count, decoded suffix
          StringBuilder builder = new StringBuilder();
          int prefixSeed = KeySeed.seed();
          short prefixKey = (short)(~18258 & prefixSeed | ~prefixSeed & 0x4752);
          int[] prefixChars = new int["".length()];
          StringCharReader prefixReader = new StringCharReader("");
          int prefixLength = 0;
          while (prefixReader.hasNext()) {
            int code = prefixReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            short mask = table[prefixLength % table.length];
            int shifted = prefixKey + prefixLength;
            prefixChars[prefixLength] = codec.decodeStep(encoded - (mask ^ shifted));
            prefixLength++;
          }
          StringBuilder k64 = builder.append(new String(prefixChars, 0, prefixLength)).append(n);
          short suffixKey = (short)(SeedStore.classSeed()^0x457e);
          int[] suffixChars = new int["".length()];
          StringCharReader suffixReader = new StringCharReader("");
          int suffixLength = 0;
          while (suffixReader.hasNext()) {
            int code = suffixReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int encoded = codec.encodeStep(code);
            suffixChars[suffixLength] = codec.decodeStep(suffixKey + suffixKey + suffixKey + suffixLength + encoded);
            suffixLength++;
          }
          String message = k64.append(new String(suffixChars, 0, suffixLength)).toString();
          throw new IllegalArgumentException(message);
        }
        case 3: {
          String string = ((String) parms[0]);
          int radix = ((int) (Integer) parms[1]);
          int seed = ParamSeed.seed();
          ProviderFilter.checkParameterIsNotNull(
                  string,
                  ParamDecoder.decode("", (short)(~-28158 & seed | ~seed & ~0x6dfd))
          );
          LongBoxer k9 = CollectOperator3.parseLong(string, radix);
          if (k9 == null) {
            KeyValuePair.failWith(string);
            throw new KotlinNothingValueException();
          }
          return k9.value;
        }
      }
      return null;
    }

  @Override
  public V resolve(ChangeSink<E> entityResolver, FieldDescriptor<E, V> fieldDescriptor) {
    return (V) dispatch(507238, entityResolver, fieldDescriptor);
  }

  @Override
  public <U> V transform(ChangeSink<E> entityResolver, FieldDescriptor<E, V> fieldDescriptor, Provider3<? extends QueryResult<U>> scopeProvider) {
    return (V) dispatch(448118, entityResolver, fieldDescriptor, scopeProvider);
  }

  public static final List takeLast(Object[] array, int n) {
    return (List) dispatchStatic(395642, array, n);
  }

  public static final long parseLong(String string, int radix) {
    return (long) dispatchStatic(197823, string, radix);
  }

  @Override
  public Object invokeMember(int gv, Object... parms) {
    return dispatch(gv, parms);
  }
}
