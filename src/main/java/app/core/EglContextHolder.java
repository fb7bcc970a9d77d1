/*
 * Sets up an EGL display, an OpenGL ES 2.0 config and a rendering context as soon as an instance
 * is constructed, and keeps them in public fields for callers. The constructor resets the handles
 * to EGL's "none" values, then initialize gets the default display, initializes it, picks one
 * RGB-888 ES2-renderable config and creates a context from it. Each failing step throws
 * OpenGLException with a message built at runtime. hasContext reports whether a context was
 * obtained, and makeCurrent binds it with the stored surface on the calling thread.
 */
package app.core;

import android.annotation.TargetApi;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import androidx.annotation.RequiresApi;

import com.brightcove.player.video360.OpenGLException;

@TargetApi(17)
@RequiresApi(api = 17)
public class EglContextHolder {

    /**
     * Set once in the static initializer from a string built code point by code point.
     */
    public static final String label;
    /**
     * Passed as EGL_CONTEXT_CLIENT_VERSION; it must agree with the EGL_OPENGL_ES2_BIT asked for in
     * the config attributes.
     */
    private static final int CONTEXT_VERSION = 2;

    /**
     * Stays null until eglChooseConfig reports at least one match.
     */
    public EGLConfig eglConfig;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public EGLContext eglContext;

    static {
        // Builds the label from its obfuscated form.
        short key = (short) (CipherSeed.get() ^ 0x2805);
        // The array is sized from the source string, and each code point is shifted by the key
        // plus its index, so the result depends on CipherSeed when the class loads.
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[length] = codec.encode(key + length + codec.decode(codePoint));
            length++;
        }
        label = new String(codePoints, 0, length);
    }

    /**
     * Until initialize reaches them, the handles hold EGL's "none" values rather than null, while
     * eglConfig stays null.
     */
    public EglContextHolder() {
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglSurface = EGL14.EGL_NO_SURFACE;
        eglContext = EGL14.EGL_NO_CONTEXT;
        initialize();
    }

    public void initialize() {
        // Connects to the default display; EGL_NO_DISPLAY means no connection, and the message is
        // built from two KeySeed-derived values.
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if(eglDisplay == EGL14.EGL_NO_DISPLAY) {
            short key = (short) (KeySeed.get() ^ 0xffffc767);
            short offset = (short) (KeySeed.get() ^ 0xffffc40d);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codePoints[length] = codec.encode(key + length + codec.decode(codePoint) + offset);
                length++;
            }
            throw new OpenGLException(new String(codePoints, 0, length));
        }

        // eglInitialize writes the major version into index 0 and the minor version into index 1.
        int[] eglVersion = new int[2];

        // The display must be initialized before configs can be queried or contexts created.
        if(!EGL14.eglInitialize(eglDisplay, eglVersion, 0, eglVersion, 1)) {
            throw new OpenGLException(StringDecoder.decode("",
                    (short) (ShiftSeed.get() ^ ~0x4e08), (short) (ShiftSeed.get() ^ ~0x2f28)));
        }

        // Configure OpenGL ES.
        int[] attribList_windowSurface = new int[] {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
        };

        // Only one slot is offered, so at most one config, the first of EGL's sorted matches, is
        // written, and numConfig reports how many were.
        EGLConfig[] configArray = new EGLConfig[1];
        int[] numConfig = new int[1];

        if(!EGL14.eglChooseConfig(eglDisplay, attribList_windowSurface, 0, configArray, 0,
                configArray.length, numConfig, 0)) {
            short key = (short) (CipherSeed.get() ^ 0x13ea);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codePoints[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                length++;
            }
            throw new OpenGLException(new String(codePoints, 0, length));
        }else {
            // eglChooseConfig can succeed and still match nothing; a count of 0 is treated as a
            // failure, so eglConfig is set before eglCreateContext uses it.
            if(numConfig[0] > 0) {
                eglConfig = configArray[0];
            }else  {
                short key = (short) (MaskSeed.get() ^ 0xfffff735);
                short step = (short) (MaskSeed.get() ^ 0xffffda64);
                int[] codePoints = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[length % table.length];
                    int mask = length * step + key;
                    codePoints[length] = codec.encode(codec.decode(codePoint) - (mask ^ tableKey));
                    length++;
                }
                throw new OpenGLException(new String(codePoints, 0, length));
            }
        }

        // Configure a context for OpenGL ES 2.0.
        int[] attribList_context = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, CONTEXT_VERSION,
                EGL14.EGL_NONE
        };

        // Passing EGL_NO_CONTEXT as the share context means the new context shares no GL objects
        // with any other.
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, attribList_context, 0);

        if(eglContext == null) {
            throw new OpenGLException(StringUnmasker.unmask("",
                    (short) (ShiftSeed.get() ^ 0xffffb34c), (short) (ShiftSeed.get() ^ ~0x41b7)));
        }
    }

    /**
     * True only when eglContext is neither null nor EGL_NO_CONTEXT; a holder whose initialize has
     * not reached context creation reports false.
     */
    public boolean hasContext() {
        return eglContext != null && eglContext != EGL14.EGL_NO_CONTEXT;
    }

    public void makeCurrent() {
        // Binds the context to the calling thread with eglSurface as both draw and read surface; a
        // false return is handed to GlUtils.checkGlError with a built message instead of throwing
        // here.
        if(!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            short key = (short) (OffsetSeed.get() ^ 0x7c7a);
            short step = (short) (OffsetSeed.get() ^ 0x737c);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int mask = length * step;
                codePoints[length] = codec.encode(codec.decode(codePoint) - (mask ^ key));
                length++;
            }
            GlUtils.checkGlError(new String(codePoints, 0, length));
        }
    }

   public void createContext() {
   }
}
