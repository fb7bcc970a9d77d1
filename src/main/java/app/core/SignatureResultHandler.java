package app.core;

import es.telsania.app.service.autorizacion.VerificaFirmaOperacionSalida;

public class SignatureResultHandler implements Receiver2<VerificaFirmaOperacionSalida> {
    public final AuthValidatorBean owner;

    public SignatureResultHandler(AuthValidatorBean activity) {
        this.owner = activity;
    }


    public static final int sumOfInts(Object[] items, KeyExtractor extractor) {
        return Integer.class.cast(SignatureResultHandler.dispatchStatic(151664, items, extractor)).intValue();
    }


    public static final Sequence2 retryDelay(Sequence2 sequence, int amount) {
        return Sequence2.class.cast(SignatureResultHandler.dispatchStatic(263763, sequence, amount));
    }

    public static Object dispatchStatic(int command, Object... values) {
        switch (command % (2090801184 ^ IRandomProvider.nextInt3())) {
            case 2:
                Object[] items = (Object[]) values[0];
                KeyExtractor extractor = (KeyExtractor) values[1];
                int classSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(items, Pair4.decryptString("", (short) ((classSeed | -17578) & (~classSeed | ~-17578)), (short) (SeedStore.classSeed() ^ -184)));
                int sumJs = IRandomProvider.nextInt3();
                short n2 = (short) ((sumJs | 489) & (~sumJs | ~489));
                int secondSeed = IRandomProvider.nextInt3();
                MessageTask.checkNotNull(extractor, PairDecoder.decryptString("", n2, (short) ((secondSeed | 30844) & (~secondSeed | ~30844))));
                Object[] array = items;

                int size = array.length;
                int sumJ = 0;

                    int index = 0;

                    while (index < size) {
                        Object result = extractor.extractKey(array[index]);
                        Number n = (Number) result;

                        int sumOfNumbers = sumJ + n.intValue();
                        sumJ = sumOfNumbers;

                        index++;
                    }



                return sumJ;
            case 3:
                Sequence2 sequence = (Sequence2) values[0];
                int amount = (int) values[1];
                MessageTask.checkNotNull(sequence, ReduceSingleObserver.decodeText("", (short) (ClassSeedSource.getClassRequiredSeed() ^ 2788)));
                ScrollSettings.require(amount > 0, Integer.valueOf(amount));
                int n = sequence.step > 0 ? amount : -amount;
                return Sequence2.INSTANCE.slice(sequence.items, sequence.start, n);
            default:
                return null;
        }
    }

    private Object handleEvent(int eventCode, Object... args) {
        switch (eventCode % (2090801184 ^ IRandomProvider.nextInt3())) {
            case 5323:
                ErrorInfo errorInfo = (ErrorInfo) args[0];
                owner.eventBusHelper.postStickyEvent(new ConcurrentHelpers());
                return null;
            case 5351:
                VerificaFirmaOperacionSalida response = (VerificaFirmaOperacionSalida) ((TaggedValue<VerificaFirmaOperacionSalida>) args[0]).value;
                owner.eventBusHelper.postStickyEvent(new LongGrouper(response.isOperacionFirmada()));
                return null;
        }
        return null;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        handleEvent(579001, errorInfo);
    }

    @Override
    public void register(TaggedValue<VerificaFirmaOperacionSalida> response) {
        handleEvent(400991, response);
    }


    @Override
    public Object dispatchCall(int operationCode, Object... args) {
        return this.handleEvent(operationCode, args);
    }
}
