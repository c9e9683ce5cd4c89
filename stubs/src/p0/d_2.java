/* Stand-in for Compose material3's ColorDarkTokens: colour tokens as packed Color longs (ARGB in the high 32 bits), plain greys. */
package p0;

/**
 * Unlike this stub, material3's dark tokens are mostly hued tonal-palette colours; its primary,
 * for one, is a light purple.
 */
public final class d_2 {
    public static final long A = 4280295456L << 32;
    public static final long B = 4280624421L << 32;
    public static final long C = 4280953386L << 32;
    public static final long D = 4281282351L << 32;
    public static final long E = 4281611316L << 32;
    public static final long F = 4281940281L << 32;
    public static final long G = 4282269246L << 32;
    public static final long H = 4282598211L << 32;
    public static final long I = 4282927176L << 32;
    public static final long J = 4283256141L << 32;
    public static final long K = 4283585106L << 32;
    public static final long L = 4283914071L << 32;
    public static final long M = 4284243036L << 32;
    public static final long N = 4284572001L << 32;
    public static final long O = 4284900966L << 32;
    public static final long P = 4285229931L << 32;
    public static final long Q = 4285558896L << 32;
    public static final long a = 4285887861L << 32;
    public static final long b = 4286216826L << 32;
    public static final long c = 4286545791L << 32;
    public static final long d = 4286874756L << 32;
    public static final long e = 4287203721L << 32;
    public static final long f = 4287532686L << 32;
    public static final long g = 4287861651L << 32;
    public static final long h = 4288190616L << 32;
    public static final long i = 4288519581L << 32;
    public static final long j = 4288848546L << 32;
    public static final long k = 4289177511L << 32;
    public static final long l = 4289506476L << 32;
    public static final long m = 4289835441L << 32;
    public static final long n = 4290164406L << 32;
    public static final long o = 4290493371L << 32;
    public static final long p = 4290822336L << 32;
    public static final long q = 4291151301L << 32;
    public static final long r = 4291480266L << 32;
    public static final long s = 4291809231L << 32;
    public static final long t = 4292138196L << 32;
    public static final long u = 4292467161L << 32;
    public static final long v = 4292796126L << 32;
    public static final long w = 4293125091L << 32;
    public static final long x = 4293454056L << 32;
    public static final long y = 4293783021L << 32;
    public static final long z = 4294111986L << 32;

    private d_2() {
    }
}
