/* Stand-in for Compose material3's ColorLightTokens: colour tokens as packed Color longs (ARGB in the high 32 bits), plain greys. */
package p0;

/**
 * Unlike this stub, material3's light tokens are mostly hued tonal-palette colours; its primary,
 * for one, is a purple.
 */
public final class e_2 {
    public static final long A = 4281348144L << 32;
    public static final long B = 4281677109L << 32;
    public static final long C = 4282006074L << 32;
    public static final long D = 4282335039L << 32;
    public static final long E = 4282664004L << 32;
    public static final long F = 4282992969L << 32;
    public static final long G = 4283321934L << 32;
    public static final long H = 4283650899L << 32;
    public static final long I = 4283979864L << 32;
    public static final long J = 4284308829L << 32;
    public static final long K = 4284637794L << 32;
    public static final long L = 4284966759L << 32;
    public static final long M = 4285295724L << 32;
    public static final long N = 4285624689L << 32;
    public static final long O = 4285953654L << 32;
    public static final long P = 4286282619L << 32;
    public static final long Q = 4286611584L << 32;
    public static final long R = 4286940549L << 32;
    public static final long S = 4287269514L << 32;
    public static final long T = 4287598479L << 32;
    public static final long U = 4287927444L << 32;
    public static final long a = 4288256409L << 32;
    public static final long b = 4288585374L << 32;
    public static final long c = 4288914339L << 32;
    public static final long d = 4289243304L << 32;
    public static final long e = 4289572269L << 32;
    public static final long f = 4289901234L << 32;
    public static final long g = 4290230199L << 32;
    public static final long h = 4290559164L << 32;
    public static final long i = 4290888129L << 32;
    public static final long j = 4291217094L << 32;
    public static final long k = 4291546059L << 32;
    public static final long l = 4291875024L << 32;
    public static final long m = 4292203989L << 32;
    public static final long n = 4292532954L << 32;
    public static final long o = 4292861919L << 32;
    public static final long p = 4293190884L << 32;
    public static final long q = 4293519849L << 32;
    public static final long r = 4293848814L << 32;
    public static final long s = 4294177779L << 32;
    public static final long t = 4294506744L << 32;
    public static final long u = 4294835709L << 32;
    public static final long v = 4278321666L << 32;
    public static final long w = 4278650631L << 32;
    public static final long x = 4278979596L << 32;
    public static final long y = 4279308561L << 32;
    public static final long z = 4279637526L << 32;

    private e_2() {
    }
}
