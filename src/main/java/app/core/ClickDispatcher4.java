package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickDispatcher4 implements DispatchCallback {
    private Object handleEvent(int opcode, Object... args) {
        int mask = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (mask) {
            case 6551:
                PropertyMap eventDataMap = (PropertyMap) args[0];
                Object clickTarget = eventDataMap.properties.get(CipherUtils.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x7FFA)));
                if (target.restoreRequested && (clickTarget instanceof View)) {
                    View view = (View) clickTarget;
                    ((MenuItem2) target.getItems().get(target.getPosition())).listener.onClick(view);
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int mask = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (mask) {
            case 2:
                byte[] bArr = (byte[]) args[0];
                Iterable<Number> iterable = (Iterable) args[1];
                MessageTask.checkNotNull(bArr, DialogHelper.convertChars("", (short) (IntSource.nextInt() ^ 0xAA01), (short) (IntSource.nextInt() ^ 0xE6DB)));
                MessageTask.checkNotNull(iterable, StringDecoder3.decodeString("", (short) (SeedStore.classSeed() ^ 0x8531)));
                int size = Transformer10.sizeOrDefault(iterable, 10);
                if (size == 0) {
                    return TextFormatter.getItems();
                }
                List<Byte> bytes = new ArrayList<>(size);
                for (Number number : iterable) {
                    bytes.add((byte) bArr[number.intValue()]);
                }
                return bytes;
            case 3:
                Object obj = (Object) args[0];
                return null;
            default:
                return null;
        }
    }
    public ClickDispatcher4(VideoControlView videoControlView) {
        this.target = videoControlView;
    }

    public final VideoControlView target;

    public static final List pickBytes(byte[] bArr, Iterable iterable) {
        return (List) dispatchStatic(428612, (Object) bArr, (Object) iterable);
    }

    public static Object passThrough(Object obj) {
        return dispatchStatic(316515, (Object) obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void setListener(PropertyMap map) {
        handleEvent(276905, (Object) map);
    }
}
