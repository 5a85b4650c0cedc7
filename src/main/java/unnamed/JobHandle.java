package unnamed;

/** A launched job that can be cancelled (a kotlinx Job's cancel). */
public interface JobHandle extends Cancellable {
}
