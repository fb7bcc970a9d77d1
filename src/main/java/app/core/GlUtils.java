/*
 * OpenGL ES 2.0 helpers that turn a pending glGetError code into an OpenGLException, create an
 * external texture, and read a raw Android resource into a String. One static switch serves all of
 * them, choosing the case from the id modulo a value mixed with RandomSeeds.nextInt3(). The
 * texture and error cases need a current GL context on the calling thread.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLES20;

import com.brightcove.player.video360.OpenGLException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@TargetApi(17)
public class GlUtils {
    public static final int DEFAULT_UNIT = 1;
    public static String label = "";

    static {
        short classSeed = (short) (SeedStore.classSeed() ^ 0xffffa6ba);
        int[] codePoints = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            codePoints[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - ((~i) & classSeed | (~classSeed) & i));
            i = (i & 1) + (i | 1);
        }
        label = new String(codePoints, 0, i);
    }

    public static int getUnit() {
        return ((Integer) dispatch(428614, new Object[0])).intValue();
    }

    public static String readRawResource(Context context, int resourceId) {
        return (String) dispatch(164855, context, Integer.valueOf(resourceId));
    }

    public static void checkGlError(String message) {
        dispatch(342891, message);
    }

    public static Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                String message = (String) args[0];
                int glGetError = GLES20.glGetError();
                if (glGetError != 0) {
                    // Any nonzero code becomes an OpenGLException carrying the caller's message
                    // and that code. glGetError reports one flag per call, so other pending errors
                    // stay set.
                    throw new OpenGLException(message, glGetError);
                }
                break;
            case 4:
                // creates an external OES texture with linear filtering and edge clamping
                int[] textures = new int[1];
                // textureId stays -1, the failure result, unless every call succeeds; texture
                // separately records whether a name was generated.
                int texture = -1;
                int textureId = -1;
                try {
                    GLES20.glGenTextures(1, textures, 0);
                    texture = textures[0];
                    GLES20.glActiveTexture(33984);
                    GLES20.glBindTexture(36197, texture);
                    GLES20.glTexParameterf(36197, 10241, 9729.0f);
                    GLES20.glTexParameterf(36197, 10240, 9729.0f);
                    GLES20.glTexParameteri(36197, 10242, 33071);
                    GLES20.glTexParameteri(36197, 10243, 33071);
                    textureId = texture;
                } catch (RuntimeException e) {
                    String tag = label;
                    e.toString();
                    // Deletes the name only if glGenTextures filled it, so a failure in a later
                    // parameter call does not leave the texture allocated.
                    if (texture != -1) {
                        GLES20.glDeleteTextures(1, textures, 0);
                    }
                }
                result = Integer.valueOf(textureId);
                break;
            case 5:
                // Opening the resource throws Resources.NotFoundException for an unknown id, and
                // that exception is not caught here.
                InputStreamReader inputStreamReader = new InputStreamReader(((Context) args[0]).getResources().openRawResource(((Integer) args[1]).intValue()));
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    String readLine;
                    do {
                        readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        // Each line gets a '\n' appended, so lines "a" and "b" give "a\nb\n",
                        // which ends in a newline even when the resource does not.
                        stringBuilder.append(readLine);
                        stringBuilder.append('\n');
                    } while (readLine != null);
                } catch (IOException e2) {
                    // a read failure yields null
                    break;
                }
                result = stringBuilder.toString();
                break;
        }
        return result;
    }
}
