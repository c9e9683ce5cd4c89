/* Stand-in for Compose material3's ColorScheme: its 48 colours as packed longs, in constructor order. */
package n0;

public final class u_2 {
    /**
     * This stub keeps the colours only by position in an array, while Compose's ColorScheme
     * exposes each one as a named property such as primary.
     */
    public final long[] colors = new long[48];

    public u_2(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, long c45, long c46, long c47) {
        colors[0] = c0;
        colors[1] = c1;
        colors[2] = c2;
        colors[3] = c3;
        colors[4] = c4;
        colors[5] = c5;
        colors[6] = c6;
        colors[7] = c7;
        colors[8] = c8;
        colors[9] = c9;
        colors[10] = c10;
        colors[11] = c11;
        colors[12] = c12;
        colors[13] = c13;
        colors[14] = c14;
        colors[15] = c15;
        colors[16] = c16;
        colors[17] = c17;
        colors[18] = c18;
        colors[19] = c19;
        colors[20] = c20;
        colors[21] = c21;
        colors[22] = c22;
        colors[23] = c23;
        colors[24] = c24;
        colors[25] = c25;
        colors[26] = c26;
        colors[27] = c27;
        colors[28] = c28;
        colors[29] = c29;
        colors[30] = c30;
        colors[31] = c31;
        colors[32] = c32;
        colors[33] = c33;
        colors[34] = c34;
        colors[35] = c35;
        colors[36] = c36;
        colors[37] = c37;
        colors[38] = c38;
        colors[39] = c39;
        colors[40] = c40;
        colors[41] = c41;
        colors[42] = c42;
        colors[43] = c43;
        colors[44] = c44;
        colors[45] = c45;
        colors[46] = c46;
        colors[47] = c47;
    }
}
