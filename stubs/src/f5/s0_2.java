/* Stand-in for kotlinx.coroutines.Job under R8's short name (the job type an AtomicReference slot holds). */
package f5;

public interface s0_2 extends kotlinx.coroutines.Job {
}
