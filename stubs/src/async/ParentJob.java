/* Stand-in for kotlinx.coroutines.JobImpl (what Job(parent) makes) under the invented name the tree uses. */
package async;

public final class ParentJob extends f5.h1_2 {
    public ParentJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
