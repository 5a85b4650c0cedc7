package unnamed;

/** Stand-in for the toolkit's click-target function type: a no-argument function run on click. */
public interface ClickHandler extends ThunkSupplier {
}
