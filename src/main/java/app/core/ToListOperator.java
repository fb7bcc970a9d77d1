package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ToListOperator<T> extends AbstractCollector<T> {



	public final Publisher<T> source;
	public static int defaultLimit = 100;
	public static int chunkSize = 4096;
	public static int capacity = 16384;
    public static int CODE_A = 308;
    public static int CODE_B = 307;



    public ToListOperator(
            Publisher<T> source
    ) {
        this.source = source;
    }



    // Routes an opcode, reduced by the runtime key, to its handler.
    private Object dispatchInternal(int i, Object... objArr) {
        int opcode = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (opcode) {
            case 57:
                this.source.subscribe(new ValueObserver<T>((ResultObserver4) objArr[0]));
                return null;
            default:
                return super.dispatch(opcode, objArr);
        }
    }
	@Override
	public void subscribeActual(ResultObserver4<? super T> observer) {
		dispatchInternal(494607, observer);
	}


	public static final int codePointAt(String text, int index) {
		return (Integer) dispatchStatic(33045, text, index);
	}


    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 75: {
                String text = (String) objArr[0];
                int index = ((Integer) objArr[1]).intValue();
                short offset = (short) (SeedGenerator.getSeed() ^ 0x16e1);
                int seed = SeedGenerator.getSeed();
                short key = (short) (~13883 & seed | ~seed & 0x363b);
                // Decodes the parameter name used in the null-check message.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[length] = mapper.fromInt(mapper.toInt(codePoint) - (offset + length) - key);
                    length++;
                }
                MessageTask.checkNotNull(text, new String(codePoints, 0, length));
                return Integer.valueOf(text.codePointAt(index));
            }
            case 77: {
                int intValue = ((Integer) objArr[0]).intValue();
                int seed = IntSource.nextInt();
                MessageTask.checkNotNull((KeyExtractor) objArr[1], StringDecoder3.decode("", (short) ((seed | 0xffff937b) & (~seed | ~-27781))));
                ArrayList arrayList = new ArrayList(intValue);
                for (int i2 = 0; i2 < intValue; i2++) {
                    arrayList.add(((KeyExtractor) objArr[1]).extractKey(Integer.valueOf(i2)));
                }
                return arrayList;
            }
            default:
                return null;
        }
    }
	public final static List collectList(int initialCapacity, KeyExtractor keyExtractor) {
		return (List) dispatchStatic(573755, initialCapacity, keyExtractor);
	}


    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

}
