/* Stand-in for kotlinx.coroutines.JobImpl (what Job(parent) makes) under R8's short name. */
package f5;

public class h1_2 extends kotlinx.coroutines.JobImpl {
    public h1_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
