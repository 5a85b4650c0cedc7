package unnamed;

/** Stand-in for the toolkit's padding-values type. */
public interface PaddingSpec {
}
