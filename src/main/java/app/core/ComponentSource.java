package app.core;

// the one Component instance LocalTimeConverter.createComponent hands out
public final class ComponentSource implements Component {
    public static final ComponentSource INSTANCE = new ComponentSource();

    private ComponentSource() {
    }
}
