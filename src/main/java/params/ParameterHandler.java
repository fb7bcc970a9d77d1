package params;

/** Reads a parameter out of a payload's entries, and writes one into them. */
public interface ParameterHandler {
    String findParameter(Payload payload);

    Payload applyParameter(Payload payload, String value);
}
