package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Stand-in for the toolkit's buffered shared flow of text-input states: only its index window.
 * The buffer starts at headIndex() and holds startIndex values, then length queued ones;
 * bufferSize is the slowest collector's index.
 */
public final class StateChannel implements FlowSink {
    public final int capacity;
    public final BufferOverflow overflow;
    public int head;
    public int startIndex;
    public int bufferSize;
    public int length;

    public StateChannel(int capacity, BufferOverflow overflow) {
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public int headIndex() {
        return head;
    }

    public void setBounds(int replayIndex, int collectorIndex, int bufferEnd, int queueEnd) {
        head = Math.min(replayIndex, collectorIndex);
        bufferSize = collectorIndex;
        startIndex = bufferEnd - head;
        length = queueEnd - bufferEnd;
    }
}
