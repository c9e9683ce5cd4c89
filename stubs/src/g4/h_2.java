/* Stand-in for kotlin.Result.Failure (internal, final) under R8's short name: the one class behind g4.Failure and base.Failure. */
package g4;

import java.io.Serializable;

public final class h_2 implements Failure, base.Failure, Serializable {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && exception.equals(((h_2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
