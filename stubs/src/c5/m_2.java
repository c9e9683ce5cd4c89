/* Stand-in for kotlin.sequences' Sequence.asIterable() view under its short name. */
package c5;

import java.util.Iterator;

public final class m_2 implements Iterable<Object> {
    private final kotlin.sequences.Sequence<Object> sequence;

    public m_2(kotlin.sequences.Sequence<Object> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
