/*
 * Computes display sizes for pages from a fit mode, two reference page sizes and the view size.
 * The constructor runs computeSizes once, which fits the reference sizes to the view and records
 * the resulting per-axis factors in scaleX and scaleY. calculateSize later applies those factors,
 * or the raw view size when fitToView is set, to any page through one of three fitting helpers.
 * byteTable fills a seed-sized byte array independent of the page state, and dispatch exposes the
 * members through a reduced selector.
 */
package app.core;

import com.shockwave.pdfium.util.Size;

public class PageSizeCalculator {
    public final Size secondSize;
    public final Size firstSize;
    public final Size viewSize;
    /**
     * Result for secondSize; scaledFirstSize holds the result for firstSize, both set by
     * computeSizes.
     */
    public PageSize scaledSize;
    public PageSize scaledFirstSize;
    /**
     * scaleX is set only in BOX and width mode and scaleY only in HEIGHT and BOX mode; a factor
     * left at 0 is harmless because calculateSize never reads that axis in that mode.
     */
    public float scaleX;
    public float scaleY;
    public ScaleMode fitMode;
    public boolean fitToView;

    public PageSizeCalculator(ScaleMode fitMode,
                              Size firstSize,
                              Size secondSize,
                              Size viewSize,
                              boolean fitToView) {
        this.fitMode = fitMode;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.viewSize = viewSize;
        this.fitToView = fitToView;
        // Sizes are computed eagerly; reassigning fitMode later has no effect until computeSizes
        // runs again, which from outside only dispatch reaches.
        computeSizes();
    }

    public static byte[] byteTable() {
        int seed = TableSeed.seed();
        // (a | b) & (~a | ~b) is a ^ b, so the length is the seed XOR 0x1e8e9298; a negative
        // result throws NegativeArraySizeException.
        byte[] bytes = new byte[(seed | 0x1e8e9298) & (~seed | ~512660120)];
        // reads the last slot before filling; fails early if the table is too short
        byte probe = bytes[177];
        // Only indices 0 through 177 are written; any slots beyond stay 0.
        bytes[0] = 95;
        bytes[1] = 104;
        bytes[2] = -127;
        bytes[3] = -80;
        bytes[4] = 26;
        bytes[5] = -89;
        bytes[6] = 54;
        bytes[7] = -120;
        bytes[8] = 53;
        bytes[9] = -86;
        bytes[10] = 83;
        bytes[11] = -84;
        bytes[12] = -94;
        bytes[13] = 93;
        bytes[14] = 92;
        bytes[15] = -93;
        bytes[16] = 120;
        bytes[17] = -121;
        bytes[18] = 125;
        bytes[19] = -126;
        bytes[20] = -4;
        bytes[21] = 3;
        bytes[22] = -27;
        bytes[23] = 26;
        bytes[24] = 126;
        bytes[25] = -127;
        bytes[26] = 64;
        bytes[27] = -65;
        bytes[28] = 34;
        bytes[29] = -35;
        bytes[30] = -6;
        bytes[31] = 5;
        bytes[32] = 44;
        bytes[33] = -45;
        bytes[34] = 12;
        bytes[35] = -13;
        bytes[36] = -119;
        bytes[37] = 118;
        bytes[38] = -90;
        bytes[39] = 89;
        bytes[40] = 42;
        bytes[41] = -43;
        bytes[42] = 65;
        bytes[43] = -66;
        bytes[44] = -14;
        bytes[45] = 13;
        bytes[46] = 106;
        bytes[47] = -107;
        bytes[48] = 89;
        bytes[49] = -90;
        bytes[50] = 30;
        bytes[51] = -31;
        bytes[52] = -85;
        bytes[53] = 84;
        bytes[54] = -83;
        bytes[55] = 82;
        bytes[56] = 52;
        bytes[57] = -53;
        bytes[58] = -84;
        bytes[59] = 83;
        bytes[60] = 93;
        bytes[61] = -94;
        bytes[62] = -93;
        bytes[63] = 92;
        bytes[64] = -121;
        bytes[65] = 120;
        bytes[66] = -126;
        bytes[67] = 125;
        bytes[68] = 3;
        bytes[69] = -4;
        bytes[70] = 26;
        bytes[71] = -27;
        bytes[72] = -127;
        bytes[73] = 126;
        bytes[74] = -65;
        bytes[75] = 64;
        bytes[76] = -35;
        bytes[77] = 34;
        bytes[78] = 5;
        bytes[79] = -6;
        bytes[80] = -45;
        bytes[81] = 44;
        bytes[82] = -13;
        bytes[83] = 12;
        bytes[84] = 118;
        bytes[85] = -119;
        bytes[86] = 89;
        bytes[87] = -90;
        bytes[88] = -43;
        bytes[89] = 42;
        bytes[90] = -66;
        bytes[91] = 65;
        bytes[92] = 13;
        bytes[93] = -14;
        bytes[94] = -107;
        bytes[95] = 106;
        bytes[96] = -90;
        bytes[97] = 89;
        bytes[98] = -31;
        bytes[99] = 30;
        bytes[100] = 84;
        bytes[101] = -85;
        bytes[102] = 82;
        bytes[103] = -83;
        bytes[104] = -53;
        bytes[105] = 52;
        bytes[106] = 0;
        bytes[107] = -1;
        bytes[108] = 1;
        bytes[109] = -2;
        bytes[110] = -1;
        bytes[111] = 0;
        bytes[112] = -2;
        bytes[113] = 1;
        bytes[114] = 0;
        bytes[115] = -1;
        bytes[116] = 0;
        bytes[117] = -1;
        bytes[118] = 0;
        bytes[119] = -1;
        bytes[120] = 0;
        bytes[121] = -1;
        bytes[122] = 0;
        bytes[123] = -1;
        bytes[124] = -92;
        bytes[125] = 91;
        bytes[126] = 110;
        bytes[127] = -111;
        bytes[128] = -4;
        bytes[129] = 3;
        bytes[130] = -1;
        bytes[131] = 0;
        bytes[132] = -1;
        bytes[133] = 0;
        bytes[134] = -1;
        bytes[135] = 0;
        bytes[136] = -1;
        bytes[137] = 0;
        bytes[138] = -1;
        bytes[139] = 0;
        bytes[140] = 91;
        bytes[141] = -92;
        bytes[142] = -111;
        bytes[143] = 110;
        bytes[144] = 3;
        bytes[145] = -4;
        bytes[146] = 0;
        bytes[147] = -1;
        bytes[148] = 3;
        bytes[149] = -4;
        bytes[150] = -1;
        bytes[151] = 0;
        bytes[152] = -4;
        bytes[153] = 3;
        bytes[154] = 8;
        bytes[155] = -9;
        bytes[156] = -9;
        bytes[157] = 8;
        bytes[158] = 32;
        bytes[159] = -33;
        bytes[160] = -33;
        bytes[161] = 32;
        bytes[162] = 64;
        bytes[163] = -65;
        bytes[164] = -65;
        bytes[165] = 64;
        bytes[166] = 2;
        bytes[167] = -3;
        bytes[168] = -3;
        bytes[169] = 2;
        bytes[170] = 68;
        bytes[171] = -69;
        bytes[172] = 118;
        bytes[173] = -119;
        bytes[174] = -69;
        bytes[175] = 68;
        bytes[176] = -119;
        bytes[177] = 118;
        // A new array on each call, so a caller's changes never reach later calls.
        return bytes;
    }

    public PageSize getScaledSize() {
        return scaledSize;
    }

    public PageSize getScaledFirstSize() {
        return scaledFirstSize;
    }

    public PageSize calculateSize(Size originSize) {
        PageSize scaledSize = null;
        // Pages with a zero or negative side skip scaling and get a 0 x 0 size instead of dividing
        // by zero.
        if (originSize.getWidth() > 0 && originSize.getHeight() > 0) {
            // With fitToView the view dimensions are the target directly, and scaleX and scaleY
            // are ignored.
            float width = fitToView ? viewSize.getWidth() : originSize.getWidth() * scaleX;
            float height = fitToView ? viewSize.getHeight() : originSize.getHeight() * scaleY;
            // Any fitMode other than HEIGHT or BOX falls to width fitting; a null fitMode throws
            // NullPointerException at the switch.
            switch (fitMode) {
                case HEIGHT:
                    scaledSize = scaleByHeight(originSize, height);
                    break;
                case BOX:
                    scaledSize = scaleToBox(originSize, width, height);
                    break;
                default:
                    scaledSize = scaleByWidth(originSize, width);
            }
        } else {
            scaledSize = new PageSize(0f, 0f);
        }
        return scaledSize;
    }

    private void computeSizes() {
        // Unlike calculateSize there is no guard here: a zero side in the constructor's sizes
        // yields float infinity or NaN rather than an exception.
        switch (fitMode) {
            case HEIGHT:
                // HEIGHT: secondSize is fitted to the view height, the ratio becomes scaleY, and
                // firstSize is scaled by the same factor so both pages share one vertical scale.
                scaledSize = scaleByHeight(secondSize, viewSize.getHeight());
                scaleY = scaledSize.getHeight() / secondSize.getHeight();
                scaledFirstSize = scaleByHeight(firstSize, firstSize.getHeight() * scaleY);
                break;
            case BOX:
                // BOX: firstSize is boxed into the view to get a width factor, and secondSize is
                // boxed at its width times that factor and the view height. firstSize is then
                // boxed again at the view width and its height times scaleY, and scaleX is read
                // from that final box.
                PageSize baseSize = scaleToBox(firstSize, viewSize.getWidth(), viewSize.getHeight());
                float factor = baseSize.getWidth() / firstSize.getWidth();
                scaledSize = scaleToBox(secondSize, secondSize.getWidth() * factor, viewSize.getHeight());
                scaleY = scaledSize.getHeight() / secondSize.getHeight();
                scaledFirstSize = scaleToBox(firstSize, viewSize.getWidth(), firstSize.getHeight() * scaleY);
                scaleX = scaledFirstSize.getWidth() / firstSize.getWidth();
                break;
            default:
                // Width mode, e.g. view width 1080 and firstSize 600 x 800: scaledFirstSize is
                // 1080 x 1440 and scaleX is 1.8, so a 1200 x 1600 secondSize becomes 2160 x 2880.
                scaledFirstSize = scaleByWidth(firstSize, viewSize.getWidth());
                scaleX = scaledFirstSize.getWidth() / firstSize.getWidth();
                scaledSize = scaleByWidth(secondSize, secondSize.getWidth() * scaleX);
        }
    }

    private PageSize scaleByWidth(Size size, float width) {
        // Height is the width divided by the aspect ratio, floored; e.g. 1000 x 1414 at width 1080
        // gives 1527.1, stored as 1527, while the width is kept unfloored.
        float height = (width / ((float) size.getWidth() / size.getHeight()));
        return new PageSize(width, (float) Math.floor(height));
    }

    private PageSize scaleByHeight(Size size, float height) {
        // Mirror of scaleByWidth: the width is the height divided by height/width and floored,
        // while the given height is kept.
        float width = (height / (size.getHeight() / (float) size.getWidth()));
        return new PageSize((float) Math.floor(width), height);
    }

    private PageSize scaleToBox(Size origin, float width, float height) {
        float originRatio = (float) origin.getWidth() / origin.getHeight();

        // Fits the width first and refits to the height if the result overflows the box; e.g.
        // origin 800 x 600 in a 1080 x 700 box gives height 810 > 700, so the result is 933 x 700.
        float newHeight = (float) Math.floor(width / originRatio);
        float newWidth = width;
        if (newHeight > height) {
            newWidth = (float) Math.floor(height * originRatio);
            newHeight = height;
        }

        return new PageSize(newWidth, newHeight);
    }

    public Object dispatch(int selector, Object... args) {
        // Selector reduced modulo a run-time value; unknown remainders return null, and Float
        // arguments are unboxed, so a null one throws NullPointerException.
        switch (selector % (RandomSeeds.nextInt3() ^ 0x7C9F1820)) {
            case 1:
                return this.calculateSize((Size) args[0]);
            case 2:
                return scaledSize;
            case 3:
                return scaledFirstSize;
            case 6:
                // Recomputes all cached sizes and factors from the current fitMode, e.g. after it
                // has been reassigned.
                this.computeSizes();
                return null;
            case 7:
                return this.scaleToBox((Size) args[0], (Float) args[1], (Float) args[2]);
            case 8:
                return this.scaleByHeight((Size) args[0], (Float) args[1]);
            case 9:
                return this.scaleByWidth((Size) args[0], (Float) args[1]);
            default:
                return null;
        }
    }

    public static byte[] getTable() {
        // Same table as byteTable, built anew per call.
        return byteTable();
    }
}
