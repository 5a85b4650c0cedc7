package unnamed;

/** Stand-in for the toolkit's software-keyboard controller. */
public interface FocusCallbacks {
    void hide();

    void show();
}
