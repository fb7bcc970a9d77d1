package app.core;

import android.view.View;

public class ClickHandler51 implements View.OnClickListener {
    public final KeyboardView owner;

    public ClickHandler51(KeyboardView keyboardView) {
        this.owner = keyboardView;
    }

    // Operations are selected by the remainder of the id.
    public static Object dispatch(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte value = (Byte) factoryStoreMessage3[0];
                byte other = (Byte) factoryStoreMessage3[1];
                return value < other ? other : value;
            }
            default:
                return null;
        }
    }

    public static final byte maxByte(byte a, byte b) {
        return (Byte) ClickHandler51.dispatch(171446, a, b);
    }

    private Object dispatchClick(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) factoryStoreMessage3[0];
                CustomKeyboardView.handleKeyInput(this.owner, 8, null);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View it) {
        this.dispatchClick(3236, it);
    }

    public Object invoke(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        return this.dispatchClick(factoryStoreMessage2, factoryStoreMessage3);
    }
}
