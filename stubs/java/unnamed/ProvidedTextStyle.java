package unnamed;

/** Stand-in for the toolkit's text style as a style provider hands it out. */
public class ProvidedTextStyle {
}
