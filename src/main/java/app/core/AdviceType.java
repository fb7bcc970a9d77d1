package app.core;

// Kinds of the full-screen advice (AdviceActivity) and the animation each one plays.
public enum AdviceType {
    DEFAULT,
    TYPE_ONE,
    TYPE_TWO,
    TYPE_THREE,
    INFORMATIVE,
    OPERATION_ERROR;

    public String animationFile() {
        return name().toLowerCase(java.util.Locale.ROOT) + ".json";
    }

    public String getAnimationFile() {
        return animationFile();
    }
}
