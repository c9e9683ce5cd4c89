/* Stand-in for Compose's ContentDrawScope (drawContent = a). */
package a2;

public interface n0_2 {
    void a();
}
