package app.core;

public interface KeyHandler {
    boolean toggleIdentifier(boolean consumed, ItemInfo focused);
    void selectIdentifier(ItemInfo newItem);
    Object invoke(int opcode, Object... payload);
}
