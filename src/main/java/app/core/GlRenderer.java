/*
 * Sets up and draws a sphere mesh with OpenGL ES 2.0: the constructor builds a shader program from
 * two raw resources, looks up shader variable locations, creates a SphereMesh and points two
 * vertex attributes into its interleaved vertex buffer. draw goes through dispatch, which combines
 * the model, view and projection matrices into one matrix, uploads it and issues one indexed draw
 * call per mesh chunk. Because draw neither binds the program nor sets attribute pointers, it
 * relies on the constructor having done so on the same GL context and on that state still being
 * current. dispatch also holds a static helper that maps each long to an Iterable and adds every
 * result to a collection.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;

import java.util.Collection;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class GlRenderer {

    /**
     * Column-major 4x4 matrices stored as float[16], allocated once and overwritten on every draw
     * so that no arrays are created per frame.
     */
    public float[] vpMatrix;
    public float[] mvpMatrix;
    public ShaderProgram program;
    public int positionHandle;
    public int mvpHandle;
    public boolean ready;
    public int textureHandle;
    public int uniformHandle;
    public SphereMesh mesh;

    /**
     * Must run on the thread that owns the GL context this renderer was built on, and only after
     * the constructor has completed.
     */
    public static void draw(final GlRenderer glRenderer, final float[] modelMatrix, final float[] viewMatrix, final float[] projectionMatrix) {
        dispatch(39566, glRenderer, modelMatrix, viewMatrix, projectionMatrix);
    }

    /**
     * Returns the same collection it was given, after the selected case has appended to it.
     */
    public static final Collection collectMatching(final long[] values, final Collection collection, final KeyExtractor keyExtractor) {
        return (Collection) dispatch(474771, values, collection, keyExtractor);
    }

    /**
     * Issues GL calls directly, so the renderer must be constructed on a thread with a current GL
     * context.
     */
    public GlRenderer(final Context context) {
        this.vpMatrix = new float[16];
        this.mvpMatrix = new float[16];
        this.ready = false;
        this.program = new ShaderProgram(GlUtils.readRawResource(context, ShaderResources.vertexShaderRes), GlUtils.readRawResource(context, ShaderResources.fragmentShaderRes));
        final int seed = RandomSeeds.nextInt3();
        this.positionHandle = this.program.getUniformLocation(StringDecoder3.decodeString("", (short) ((seed | 0x1ccd) & (~seed | ~7373))));

        final int seed2 = SeedGenerator.getSeed();
        final short offset = (short) ((seed2 | 0x5abe) & (~seed2 | ~23230));
        final int[] codes = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int value = codec.toValue(codePoint);
            codes[n] = codec.fromValue(value - (offset + offset + offset + n));
            n++;
        }
        this.mvpHandle = this.program.getAttribLocation(new String(codes, 0, n));

        final short base = (short) (RandomSeeds.nextInt3() ^ 0x1157);
        final int[] codes2 = new int["".length()];
        final CodePointReader reader2 = new CodePointReader("");
        int m = 0;
        while (reader2.hasNext()) {
            final int codePoint = reader2.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int value = codec.toValue(codePoint);
            final short[] keys = KeyTable.keys;
            final short key = keys[m % keys.length];
            codes2[m] = codec.fromValue(value - (key ^ (base + m)));
            m++;
        }
        this.textureHandle = this.program.getAttribLocation(new String(codes2, 0, m));

        final int source = IntSource.next();
        final short offset2 = (short) ((source | 0xffff9a3e) & (~source | ~-26050));
        final int[] codes3 = new int["".length()];
        final CodePointReader reader3 = new CodePointReader("");
        int k = 0;
        while (reader3.hasNext()) {
            final int codePoint = reader3.nextCodePoint();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            final int value = codec.toValue(codePoint);
            codes3[k] = codec.fromValue(offset2 + offset2 + offset2 + k + value);
            k++;
        }
        this.uniformHandle = this.program.getUniformLocation(new String(codes3, 0, k));

        // 2929 is GL_DEPTH_TEST in the OpenGL ES standard, so depth testing is off and triangles
        // are drawn in submission order.
        GLES20.glDisable(2929);
        // The mesh must exist before the attribute pointers below, because they read from its
        // vertex buffer.
        this.mesh = new SphereMesh(180, 0.0f, 0.0f, 0.0f, 500.0f, 1);
        // The program is made current before the attribute calls and stays current for draw, which
        // never binds it again.
        GLES20.glUseProgram(this.program.programId);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        final int seed3 = Sequence.nextInt();
        final String s = ToggleState.decodeString("", (short) (~-2660 & seed3 | ~seed3 & ~0xa63));
        GlUtils.checkGlError(s);
        // 20-byte stride: 3 position floats followed by 2 texture coordinate floats
        GLES20.glVertexAttribPointer(this.positionHandle, 3, 5126, false, 20, this.mesh.vertices);
        final String s2 = BlockingFuture.decodeString("", (short) (Sequence.nextInt() ^ 0xffffe4ef));
        GlUtils.checkGlError(s2);
        GLES20.glEnableVertexAttribArray(this.uniformHandle);
        GlUtils.checkGlError(s);
        // 5126 is GL_FLOAT; this attribute shares the 20-byte stride, and its data starts 3
        // elements in, after the first vertex's position floats. The offset is applied to a
        // duplicate rather than to mesh.vertices itself.
        GLES20.glVertexAttribPointer(this.uniformHandle, 2, 5126, false, 20, this.mesh.vertices.duplicate().position(3));
        GlUtils.checkGlError(s2);
    }

    /**
     * Callers must pass data in the order and types the chosen case casts them to.
     */
    public static Object dispatch(final int code, final Object... data) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final GlRenderer glRenderer = (GlRenderer) data[0];
                final float[] modelMatrix = (float[]) data[1];
                final float[] viewMatrix = (float[]) data[2];
                final float[] projectionMatrix = (float[]) data[3];
                // Matrix.multiplyMM stores lhs times rhs, so vpMatrix = projection × view and then
                // mvpMatrix = vp × model; swapping either operand order would apply the transforms
                // in the wrong sequence.
                Matrix.multiplyMM(glRenderer.vpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
                Matrix.multiplyMM(glRenderer.mvpMatrix, 0, glRenderer.vpMatrix, 0, modelMatrix, 0);
                // Uploads one 4x4 matrix with transpose false, which is the only value OpenGL ES
                // 2.0 accepts.
                GLES20.glUniformMatrix4fv(glRenderer.mvpHandle, 1, false, glRenderer.mvpMatrix, 0);
                final SphereMesh mesh = glRenderer.mesh;
                // Each chunk is a separate index buffer drawn as GL_TRIANGLES (4) with
                // GL_UNSIGNED_SHORT (5123) indices, so one chunk can address at most 65,536
                // vertices; chunkSizes[i] gives the index count for chunks[i].
                for (int i = 0; i < mesh.chunks.length; ++i) {
                    GLES20.glDrawElements(4, mesh.chunkSizes[i], 5123, mesh.chunks[i]);
                }
                return null;
            }
            case 3: {
                final long[] values = (long[]) data[0];
                final Collection collection = (Collection) data[1];
                final KeyExtractor keyExtractor = (KeyExtractor) data[2];
                // All three arguments are null-checked before any element is read, so a null
                // argument fails before the collection is modified.
                MessageTask.checkNotNull(values, UserCheckboxListener.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x57fd)));
                final int seed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(collection, ResourceStrings.decodeText("", (short) ((seed | 0x7e60) & (~seed | ~32352))));
                final int seed2 = Sequence.nextInt();
                MessageTask.checkNotNull(keyExtractor, IntRangeIterator.decrypt("", (short) (~-14751 & seed2 | ~seed2 & ~0x399e), (short) (Sequence.nextInt() ^ 0xffffca26)));
                // Each long is mapped to an Iterable whose items are all appended, a flat map; if
                // k maps to k copies of k, {1, 2} adds 1, 2, 2. An empty array leaves the
                // collection unchanged.
                for (final long n : values) {
                    ActivityStarterBuilder8.addAllItems(collection, (Iterable) keyExtractor.extractKey(n));
                }
                return collection;
            }
            default: {
                return null;
            }
        }
    }

}
