package unnamed;

/** Stand-in for the toolkit's row scope, the receiver of a row's content. */
public interface ReceiverScope {
}
