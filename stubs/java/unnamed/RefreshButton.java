package unnamed;

/** Stand-in for the toolkit's refresh control: a Button "Recargar" in the colour that runs target. */
public final class RefreshButton {
    public static void show(ClickHandler target, long color, Composer composer, int changed) {
        android.widget.Button button = new android.widget.Button(composer.context);
        button.setText("Recargar");
        button.setTextColor(Color.toArgb(color));
        button.setOnClickListener(v -> target.get());
        composer.emit(button, null);
    }
}
