/*
 * Builds a UV sphere as a direct float buffer of interleaved positions and texture coordinates,
 * with triangle indices split across several direct short buffers. The constructor lays out a
 * square grid of (subdivisions+1) squared vertices by latitude and longitude. It then walks each
 * grid cell, emitting two triangles, and copies the indices into chunk buffers whose sizes are
 * multiples of six, so no cell is split between chunks. All buffers are rewound at the end. The
 * two static helpers each derive a string from a key and use it when checking their argument or
 * result.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class SphereMesh {
    /**
     * Five floats per vertex, x, y, z then u, v, in native byte order.
     */
    public FloatBuffer vertices;
    /**
     * Together these hold all indexCount short indices; chunkSizes gives the length of each one.
     */
    public ShortBuffer[] chunks;
    public int[] chunkSizes;
    public int indexCount;

    public SphereMesh(int subdivisions, float centerX, float centerY, float centerZ, float radius, int chunkCount) {
        // 每边顶点数
        int verticesPerSide = subdivisions + 1;
        // 顶点总数 (经度 * 纬度)
        int vertexCount = verticesPerSide * verticesPerSide;
        // Indices are stored as short, so vertex numbers must stay within 32767. For example, 180
        // subdivisions give 181*181 = 32761 vertices and pass, while 181 give 182*182 = 33124 and
        // are rejected.
        if (vertexCount > 32767) { //检查 shortBuffer 长度
            int prefixKey;
            int prefixSalt;
            int suffixKey;
            throw new RuntimeException(TextCipher.decode("",
                    (short) (((prefixKey = PrefixKey.value()) | 0x6b36) & (~prefixKey | ~27446)),
                    (short) (((prefixSalt = PrefixKey.value()) | 0x300d) & (~prefixSalt | ~12301))) + subdivisions
                    + TextScrambler.decode("",
                    (short) (~-24445 & (suffixKey = SuffixKey.value()) | ~suffixKey & ~0x5f7c),
                    (short) (SuffixKey.value() ^ 0xfffff043)));
        }

        // 定义顶点属性（x,y,z + 纹理u,v）
        final int VERTEX_STRIDE = 3 + 2; // 5个浮点数
        // Each grid cell yields two triangles of three indices each, so 10 subdivisions give
        // 10*10*6 = 600 indices.
        this.indexCount = subdivisions * subdivisions * 6;

        // 生成顶点
        final float LATITUDE_STEP = (float) Math.PI / subdivisions;
        // Longitude covers a full turn and latitude a half turn from pole to pole, each divided
        // into subdivisions steps.
        final float LONGITUDE_STEP = 2 * (float) Math.PI / subdivisions;

        // 初始化需要的数据
        vertices = ByteBuffer.allocateDirect(vertexCount * VERTEX_STRIDE * Float.BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        this.chunks = new ShortBuffer[chunkCount];
        this.chunkSizes = new int[chunkCount];

        // Integer division followed by rounding down to a multiple of six keeps whole cells in
        // every chunk, and the last chunk takes the remainder. For 600 indices in 7 chunks: 600/7
        // = 85, rounded down to 84, so six chunks hold 84 each and the last holds 600 - 504 = 96.
        final int indexsPerChunk = indexCount / chunkCount / 6 * 6;

        for (int chunkIndex = 0; chunkIndex < chunkCount - 1; chunkIndex++) {
            chunkSizes[chunkIndex] = indexsPerChunk;
        }
        chunkSizes[chunkCount - 1] = indexCount - indexsPerChunk * (chunkCount - 1);

        for (int chunkIndex = 0; chunkIndex < chunkCount; chunkIndex++) {
            chunks[chunkIndex] = ByteBuffer.allocateDirect(chunkSizes[chunkIndex] * Short.BYTES)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer();
        }

        // One latitude row of vertices is built in this reused array and copied with a single bulk
        // put per row.
        float[] vrow = new float[verticesPerSide * VERTEX_STRIDE];
        for (int width = 0; width < verticesPerSide; width++) {
            for (int length = 0; length < verticesPerSide; length++) {
                int vertexStart = length * VERTEX_STRIDE;

                float sinLatitude = (float) Math.sin(width * LATITUDE_STEP);
                float sinLongitude = (float) Math.sin(length * LONGITUDE_STEP);
                float cosLatitude = (float) Math.cos(width * LATITUDE_STEP);
                float cosLongitude = (float) Math.cos(length * LONGITUDE_STEP);

                // 位置
                vrow[vertexStart] = centerX + radius * sinLatitude * sinLongitude;
                vrow[vertexStart + 1] = centerY + radius * sinLatitude * cosLongitude;
                vrow[vertexStart + 2] = centerZ + radius * cosLatitude;

                // 纹理坐标
                vrow[vertexStart + 3] = (float) length / subdivisions;
                vrow[vertexStart + 4] = (1f - width) / subdivisions;
            }
            // Rows are written in width order, so a vertex's number is width * verticesPerSide +
            // length, which the index loop relies on.
            vertices.put(vrow, 0, vrow.length);
        }

        int maxChunkSize = chunkSizes[0];
        for (int size: chunkSizes) {
            if (size > maxChunkSize) {
                maxChunkSize = size;
            }
        }

        // Staging array as large as the biggest chunk; it collects indices before each bulk put.
        short[] update2Chunk = new short[maxChunkSize];
        int buffer2UpdateIndex = 0;
        int curChunkIndex = 0;
        // 索引顶点数据
        for (int width = 0; width < subdivisions; width++) {
            for (int height = 0; height < subdivisions; height++) {
                int topLeft = width * verticesPerSide + height;
                int topRight = topLeft + 1;
                int bottomLeft = (width + 1) * verticesPerSide + height;
                int bottomRight = bottomLeft + 1;

                // 每个三角形一个一个填入
                if (buffer2UpdateIndex >= chunkSizes[curChunkIndex]) {
                    // 当前块已满，写入并切换到下一块
                    chunks[curChunkIndex].put(update2Chunk, 0, chunkSizes[curChunkIndex]);
                    curChunkIndex++;
                    buffer2UpdateIndex = 0;
                }
                update2Chunk[buffer2UpdateIndex++] = (short) topLeft;
                update2Chunk[buffer2UpdateIndex++] = (short) bottomLeft;
                update2Chunk[buffer2UpdateIndex++] = (short) bottomRight;

                update2Chunk[buffer2UpdateIndex++] = (short) topLeft;
                update2Chunk[buffer2UpdateIndex++] = (short) bottomRight;
                update2Chunk[buffer2UpdateIndex++] = (short) topRight;
            }
        }
        // The last chunk is flushed here because the in-loop flush happens only when another cell
        // follows.
        chunks[curChunkIndex].put(update2Chunk, 0, chunkSizes[curChunkIndex]);
        // 重置位置
        ((Buffer) vertices).position(0);
        for (ShortBuffer chunk: chunks) {
            ((Buffer) chunk).position(0);
        }
    }

    public static WrappedSource wrap(Source source) {
        // A check string is built by shifting each code point of a literal by a key derived from
        // BaseKey plus the character's index, and source is validated against it.
        int baseKey = BaseKey.value();
        short key = (short) ((baseKey | 0x4741) & (~baseKey | ~18241));
        // 解码字符串
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            int shifted = (key ^ length) + value;
            codePoints[length] = shifter.fromValue(shifted);
            length++;
        }
        Validation.check(source, new String(codePoints, 0, length));
        // A source that is already a WrappedSource is rejected, so wrapping never nests; otherwise
        // it is placed in a Holder that Wrappers.wrap converts.
        if ((Object) source instanceof WrappedSource) {
            int messageKey;
            throw new IllegalArgumentException(MessageCipher.decode("",
                    (short) (~-22092 & (messageKey = ArgumentKey.value()) | ~messageKey & ~0x564b)));
        }
        return (WrappedSource) Wrappers.wrap(new Holder<>(source));
    }

    public static final StringBuilder deleteCharAt(StringBuilder builder, int index) {
        int builderKey = AppendKey.value();
        // The builder is checked first; StringBuilder.deleteCharAt then returns that same builder.
        ParameterChecks.check(builder, LabelCipher.decode("", (short) (~-19230 & builderKey | ~builderKey & ~0x4b1d)));
        StringBuilder result = builder.deleteCharAt(index);
        int resultKey = LabelKey.value();
        short key = (short) ((resultKey | 0xffff87bf) & (~resultKey | ~-30785));
        // 解码字符串
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            // Here the shift adds three times the key, the position and the character's value.
            int shifted = 3 * key + length + value;
            codePoints[length] = shifter.fromValue(shifted);
            length++;
        }
        // The result is checked with the derived label before being returned.
        ReturnChecks.check(result, new String(codePoints, 0, length));
        return result;
    }

   public int vertexBuffer;
}
