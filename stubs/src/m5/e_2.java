/* Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default, final) under R8's short name: dispatches through Dispatchers.Default. */
package m5;

import kotlin.coroutines.CoroutineContext;

public final class e_2 extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(context, block);
    }
}
