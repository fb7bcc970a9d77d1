package app.core;

public interface KeyHandler {
    boolean onKeyEvent(boolean consumed, ItemInfo focused);
    void onItemChanged(ItemInfo newItem);
    Object invoke(int opcode, Object... payload);
}
