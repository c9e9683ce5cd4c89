/* Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its short name: U(input) launches through the registered launcher. */
package c;

public final class d_2 extends w5.d_2 {
    public final activity.result.ResultLauncher launcher;

    public d_2(activity.result.ResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void U(Object input) {
        launcher.U(input);
    }
}
