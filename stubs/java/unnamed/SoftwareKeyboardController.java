package unnamed;

/** Stand-in for the toolkit's software-keyboard controller. */
public interface SoftwareKeyboardController {
    void hide();

    void show();
}
