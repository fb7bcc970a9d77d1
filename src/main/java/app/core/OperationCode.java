package app.core;

// The mechanism codes that the validation answer lists (getListaMecanismos); MotpAuthManager picks
// the next enrolment screen from which of them the list holds. The codes are hidden like the
// app's other literals and pass through the decoder.
public enum OperationCode {
    ENROLL(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e01))),
    ENROLL_DISABLED(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e02))),
    DIRECT(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e03))),
    FLOW_PRIMARY(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e04))),
    FLOW_SECONDARY(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e05))),
    FLOW_RESUME(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e06))),
    OPTION_PRIMARY(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e07))),
    OPTION_SECONDARY(TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1e08)));

    public final String code;

    OperationCode(String code) {
        this.code = code;
    }
}
