package unnamed;

/** Stand-in for the toolkit's remember observer: told when its value is remembered, forgotten or abandoned. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
