package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** Error model from the API.*/
public final class ApiError implements ErrorInfo3 {

    /** Error code (API response "error_code"). */
    @Expose @SerializedName("error_code")
    @NonNull
    public final String errorCode;

    /** Error subcode (API response "error_subcode"). */
    @Expose @SerializedName("error_subcode")
    @NonNull
    public final String errorSubcode;

    /** Error message (API response "message"). */
    @Expose @SerializedName("message")
    @NonNull
    public final String message;

    @Nullable
    public final Throwable cause;

    /** Default constructor for GSON instantiation */
    public ApiError() {
        this(new ErrorReport());
    }

    /** Copy constructor from builder. */
    public ApiError(@NonNull final ErrorReport builder) {
        cause = builder.cause;
        errorCode = builder.title;
        errorSubcode = builder.subcode;
        message = builder.details;
    }

    /** Decodes the bytes with the given charset. */
    public static final String newString(byte[] bytes, Charset charset) {
        short seed = (short) ~(DeltaSeed.value() ^ 0x1389);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            codes[length] = shift.encode((length ^ seed) + shift.decode(codePoint));
            length++;
        }
        ParameterChecks.checkParameter(bytes, new String(codes, 0, length));
        short charsetSeed = (short) (DeltaSeed.value() ^ 0xffffbeee);
        int[] charsetCodes = new int["".length()];
        CodePointReader charsetReader = new CodePointReader("");
        int charsetLength = 0;
        while (charsetReader.hasNext()) {
            int codePoint = charsetReader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            charsetCodes[charsetLength] = shift.encode(shift.decode(codePoint)
                    - (charsetSeed + charsetSeed + charsetSeed + charsetLength));
            charsetLength++;
        }
        ParameterChecks.checkParameter(charset, new String(charsetCodes, 0, charsetLength));
        return new String(bytes, charset);
    }

    /** Appends the contents of the array, descending into nested arrays not yet visited. */
    public static final void appendDeepContents(Object[] array, StringBuilder builder, List visited) {
        if (visited.contains(array)) {
            builder.append(AlphaDecoder.decode("", (short) (EtaSeed.value() ^ 0xffffacc1)));
            return;
        }
        visited.add(array);
        builder.append('[');
        int length = array.length;
        for (int index = 0; index < length; index++) {
            if (index != 0) {
                builder.append(BetaDecoder.decode("", (short) (EpsilonSeed.value() ^ 0x6b91)));
            }
            Object element = array[index];
            if (element == null) {
                short seed = (short) (BetaSeed.value() ^ 0xffffd340);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShift shift = CharShift.forCodePoint(codePoint);
                    short[] keys = KeyTable.keys;
                    codes[count] = shift.encode(((seed + seed + count) ^ keys[count % keys.length])
                            + shift.decode(codePoint));
                    count++;
                }
                builder.append(new String(codes, 0, count));
            } else if (element instanceof Object[]) {
                appendDeepContents((Object[]) element, builder, visited);
            } else {
                String label = GammaDecoder.decode("", (short) (ZetaSeed.value() ^ 0x12bb));
                if (element instanceof byte[]) {
                    String text = Arrays.toString((byte[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof short[]) {
                    String text = Arrays.toString((short[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof int[]) {
                    String text = Arrays.toString((int[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof long[]) {
                    String text = Arrays.toString((long[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof float[]) {
                    String text = Arrays.toString((float[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof double[]) {
                    String text = Arrays.toString((double[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof char[]) {
                    String text = Arrays.toString((char[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof boolean[]) {
                    String text = Arrays.toString((boolean[]) element);
                    ExpressionChecks.checkExpression(text, label);
                    builder.append(text);
                } else if (element instanceof UnsignedByteArray) {
                    builder.append(UnsignedByteArrays.contentToString(((UnsignedByteArray) element).storage()));
                } else if (element instanceof UnsignedShortArray) {
                    builder.append(UnsignedShortArrays.contentToString(((UnsignedShortArray) element).storage()));
                } else if (element instanceof UnsignedIntArray) {
                    builder.append(UnsignedIntArrays.contentToString(((UnsignedIntArray) element).storage()));
                } else if (element instanceof UnsignedLongArray) {
                    builder.append(UnsignedLongArrays.contentToString(((UnsignedLongArray) element).storage()));
                } else {
                    builder.append(element.toString());
                }
            }
        }
        builder.append(']');
        visited.remove(ListIndices.lastIndex(visited));
    }

    @Override
    @NonNull
    public String getMessage() {
        return message;
    }

    @Override
    @NonNull
    public ErrorCategory getCategory() {
        return ErrorCategory.DEFAULT;
    }

    @Nullable
    @Override
    public Throwable getCause() {
        return cause;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short seed = (short) (DeltaSeed.value() ^ 0xfffff4d6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            codes[length] = shift.encode(shift.decode(codePoint) - (seed + seed + length));
            length++;
        }
        builder.append(new String(codes, 0, length)).append(errorCode).append('\'');
        short subcodeSeed = (short) (AlphaSeed.value() ^ 0x314b);
        int[] subcodeCodes = new int["".length()];
        CodePointReader subcodeReader = new CodePointReader("");
        int subcodeLength = 0;
        while (subcodeReader.hasNext()) {
            int codePoint = subcodeReader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            subcodeCodes[subcodeLength] = shift.encode(subcodeSeed + subcodeLength + shift.decode(codePoint));
            subcodeLength++;
        }
        builder.append(new String(subcodeCodes, 0, subcodeLength)).append(errorSubcode).append('\'');
        int messageSeed = EpsilonSeed.value();
        builder.append(DeltaDecoder.decode("", (short) (messageSeed ^ 0x968),
                (short) (EpsilonSeed.value() ^ 0x30a2))).append(message).append('\'');
        int causeSeed = GammaSeed.value();
        int causeSecondSeed = GammaSeed.value();
        return builder.append(EpsilonDecoder.decode("", (short) ~(causeSeed ^ 0xd76),
                (short) ~(causeSecondSeed ^ 0x4edb))).append(cause).append('}').toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o == null
                    || getClass() != o.getClass()) {
                return false;
            }
            final ApiError apiError = (ApiError) o;
            return errorCode.equals(apiError.errorCode)
                    && errorSubcode.equals(apiError.errorSubcode)
                    && message.equals(apiError.message)
                    && Objects.equals(cause, apiError.cause);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorCode, errorSubcode, message, cause);
    }
}
