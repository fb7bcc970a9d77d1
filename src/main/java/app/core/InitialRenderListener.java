package app.core;

/**
 * Callback interface that receives an int through onInitiallyRendered, alongside the numbered
 * apply entry.
 */
public interface InitialRenderListener {

    public void onInitiallyRendered(int i);

    Object apply(int magic, Object... args);
}
