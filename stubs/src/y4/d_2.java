/* Stand-in for kotlin.random.Random's default instance under its short name: d is the default random, a() its java.util.Random. */
package y4;

public final class d_2 {
    public static final d_2 d = new d_2();

    private d_2() {
    }

    public java.util.Random a() {
        return kotlin.random.PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);
    }
}
