/*
 * Compiles a vertex and a fragment shader, links them into an OpenGL ES 2.0 program and looks up
 * attribute and uniform locations in it. The constructor stores the link result in programId.
 * Static and instance helpers forward an integer key to a dispatcher that reduces it modulo a
 * value from RandomSeeds.nextInt3(). The static dispatcher holds the compile, link and
 * location-check branches, and the instance dispatcher holds the two lookups. Failed compiles and
 * links delete the GL object and return 0, while a negative location throws a RuntimeException
 * that names the variable.
 */
package app.core;

import android.opengl.GLES20;

public class ShaderProgram {
    /**
     * Set once by the static initializer and copied into locals on the failure paths.
     */
    public static String logPrefix;
    /**
     * Handle returned by linkProgram; 0 means the program was not created or did not link, and
     * later lookups then query handle 0.
     */
    public int programId;

    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                int location = (Integer) objArr[0];
                String name = (String) objArr[1];
                // A location of 0 or more passes. glGetAttribLocation and glGetUniformLocation
                // return -1 for a name that is not an active variable, so such a name throws.
                if (location >= 0) {
                    break;
                }
                StringBuilder stringBuilder = new StringBuilder();
                short classSeed = (short) (SeedStore.classSeed() ^ -30384);
                // decode the error message
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // Both x & x and x | x equal x, so offset starts as 2 * classSeed.
                    int offset = (classSeed & classSeed) + (classSeed | classSeed);
                    int carry = i2;
                    // Adds carry into offset with XOR and shifted AND until no carry is left. For
                    // offset 5 and carry 3, the pairs go 6/2, 4/4, 0/8, 8/0, ending at 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    iArr[i2] = forCode.decodeStep(offset + encodeStep);
                    int one = 1;
                    while (one != 0) {
                        int sum = i2 ^ one;
                        one = (i2 & one) << 1;
                        i2 = sum;
                    }
                }
                // The message is the decoded prefix followed by the variable name.
                throw new RuntimeException(stringBuilder.append(new String(iArr, 0, i2)).append(name).toString());
            }
            case 6: {
                String vertexShaderSource = (String) objArr[0];
                String fragmentShaderSource = (String) objArr[1];
                // Both shaders are compiled before the program exists; compileShader returns 0 for
                // a shader that fails.
                int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
                int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
                // glCreateProgram returns 0 when it cannot create a program object.
                int glCreateProgram = GLES20.glCreateProgram();
                int nextInt2 = RandomSource.nextInt2();
                int nextInt22 = RandomSource.nextInt2();
                GlUtils.checkGlError(StringDecoder.decode("",
                        (short) (nextInt2 ^ -10563), (short) (nextInt22 ^ -24206)));
                // A zero handle skips attaching and linking, and the branch returns 0.
                if (glCreateProgram == 0) {
                    String logTag = logPrefix;
                    short seed = (short) (RandomSeeds.nextInt3() ^ 29034);
                    short seed2 = (short) (RandomSeeds.nextInt3() ^ 5577);
                    // decode the log message
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i5 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        iArr[i5] = forCode.decodeStep(forCode.encodeStep(nextChar) - ((seed & i5) + (seed | i5)) - seed2);
                        // (i5 & 1) + (i5 | 1) equals i5 + 1: for 4 it is 0 + 5 = 5, and for 5 it
                        // is 1 + 5 = 6.
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    new String(iArr, 0, i5);
                    glCreateProgram = 0;
                } else {
                    GLES20.glAttachShader(glCreateProgram, vertexShader);
                    short classSeed = (short) (IntSource.nextKey() ^ -6548);
                    // decode the GL error label
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i9 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        // (a | b) & (~a | ~b) is a XOR b. For classSeed 6 and i9 3, this is 7 & ~2
                        // = 5, which equals 6 ^ 3.
                        int decodeStep = (classSeed | i9) & (~classSeed | ~i9);
                        while (encodeStep != 0) {
                            int sum = decodeStep ^ encodeStep;
                            encodeStep = (decodeStep & encodeStep) << 1;
                            decodeStep = sum;
                        }
                        iArr[i9] = forCode.decodeStep(decodeStep);
                        i9++;
                    }
                    // One label serves the check after each of the two attaches, so both report
                    // the same text.
                    String attachLabel = new String(iArr, 0, i9);
                    GlUtils.checkGlError(attachLabel);
                    GLES20.glAttachShader(glCreateProgram, fragmentShader);
                    GlUtils.checkGlError(attachLabel);
                    GLES20.glLinkProgram(glCreateProgram);
                    int[] iArr3 = new int[1];
                    // GL_LINK_STATUS is written into iArr3[0]; GL_TRUE is 1.
                    GLES20.glGetProgramiv(glCreateProgram, GLES20.GL_LINK_STATUS, iArr3, 0);
                    // Any status other than 1 deletes the program, and 0 is returned in place of
                    // the handle.
                    if (iArr3[0] != 1) {
                        String logTag = logPrefix;
                        int nextInt3 = RandomSeeds.nextInt3();
                        LogStringDecoder.decode("", (short) (nextInt3 ^ 15229));
                        String infoLogTag = logPrefix;
                        GLES20.glGetProgramInfoLog(glCreateProgram);
                        GLES20.glDeleteProgram(glCreateProgram);
                        glCreateProgram = 0;
                    }
                }
                obj = glCreateProgram;
                break;
            }
            case 7: {
                int shaderType = (Integer) objArr[0];
                String shaderSource = (String) objArr[1];
                int glCreateShader = GLES20.glCreateShader(shaderType);
                int nextSeed = SeedSource.next();
                GlUtils.checkGlError(ShaderStringDecoder.decode("",
                        (short) (nextSeed ^ -1518)) + shaderType);
                GLES20.glShaderSource(glCreateShader, shaderSource);
                GLES20.glCompileShader(glCreateShader);
                int[] compileStatus = new int[1];
                // GL_COMPILE_STATUS of 0 means compilation failed, so the shader is deleted and
                // the caller receives 0.
                GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
                if (compileStatus[0] == 0) {
                    String logTag = logPrefix;
                    StringBuilder stringBuilder = new StringBuilder();
                    short seedIndex = (short) (SeedState.getSeedIndex() ^ 22072);
                    // decode the compile error message
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i3 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        // offset starts at 2 * seedIndex, and the carry loop adds seedIndex once
                        // more. For seedIndex 2, offset 4 and carry 2 give 6.
                        int offset = seedIndex + seedIndex;
                        int carry = seedIndex;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        iArr[i3] = forCode.decodeStep(offset + i3 + encodeStep);
                        int one = 1;
                        while (one != 0) {
                            int sum = i3 ^ one;
                            one = (i3 & one) << 1;
                            i3 = sum;
                        }
                    }
                    stringBuilder.append(new String(iArr, 0, i3)).append(shaderType)
                            .append(SuffixStringDecoder.decode("", (short) (IntSource.nextKey() ^ 0xffffae39))).toString();
                    String infoLogTag = logPrefix;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    short seed = (short) (SeedSource.next() ^ 0xffffc228);
                    // decode the info log prefix
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i4 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar = stringCharReader2.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        // Both the seed and the character index i4 are subtracted from each step
                        // value before decoding.
                        iArr2[i4] = forCode.decodeStep(forCode.encodeStep(nextChar) - (seed + i4));
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    // The info log is read before glDeleteShader, because it belongs to the shader
                    // object being deleted.
                    stringBuilder2.append(new String(iArr2, 0, i4)).append(GLES20.glGetShaderInfoLog(glCreateShader))
                            .toString();
                    GLES20.glDeleteShader(glCreateShader);
                    glCreateShader = 0;
                }
                obj = glCreateShader;
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    // builds the log prefix from its encoded form
    static {
        logPrefix = "";
        // Two random values drive the transform. For each character, nextInt + i is subtracted
        // from the step value and nextInt2 is added, both through carry loops.
        short nextInt = (short) (MersenneTwisterRandom.randomInt() ^ -6544);
        short nextInt2 = (short) (MersenneTwisterRandom.randomInt() ^ -24745);
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            int offset = nextInt;
            int carry = i;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int value = encodeStep - offset;
            int carry2 = nextInt2;
            while (carry2 != 0) {
                int sum = value ^ carry2;
                carry2 = (value & carry2) << 1;
                value = sum;
            }
            iArr[i] = forCode.decodeStep(value);
            // Increments i by one, using the same identity as (i5 & 1) + (i5 | 1).
            i = (i & 1) + (i | 1);
        }
        logPrefix = new String(iArr, 0, i);
    }

    /**
     * Compiles and links at once, so an OpenGL ES context must be current on the calling thread.
     */
    public ShaderProgram(String str, String str2) {
        this.programId = linkProgram(str, str2);
    }

    public static int compileShader(int i, String str) {
        return ((Integer) dispatchStatic(224203, new Object[]{Integer.valueOf(i), str})).intValue();
    }

    /**
     * Both lookups run checkLocation, so a name that is not active throws instead of returning -1.
     */
    public int getAttribLocation(String str) {
        return ((Integer) dispatchInstance(362671, new Object[]{str})).intValue();
    }

    public int getUniformLocation(String str) {
        return ((Integer) dispatchInstance(184634, new Object[]{str})).intValue();
    }

    public static void checkLocation(int i, String str) {
        dispatchStatic(520931, new Object[]{Integer.valueOf(i), str});
    }

    public static int linkProgram(String str, String str2) {
        return ((Integer) dispatchStatic(276954, new Object[]{str, str2})).intValue();
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // Only the two lookup branches return a value. Any other key gives null, which would fail
        // the intValue() unboxing in the public getters.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                String str = (String) objArr[0];
                int glGetAttribLocation = GLES20.glGetAttribLocation(this.programId, str);
                checkLocation(glGetAttribLocation, str);
                return Integer.valueOf(glGetAttribLocation);
            case 2:
                String str2 = (String) objArr[0];
                int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, str2);
                checkLocation(glGetUniformLocation, str2);
                return Integer.valueOf(glGetUniformLocation);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
