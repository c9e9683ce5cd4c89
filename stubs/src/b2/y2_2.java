/* Stand-in for a Compose ui class with one suspend method j (re-entered by app.transfer.InvokeContinuation); nothing to wait for. */
package b2;

public class y2_2 {
    public Object j(Object arg, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
