/*
 * Exposes one ProvidedTextStyle through getTextStyle.
 */
package unnamed;

public interface StyleProvider {
    ProvidedTextStyle getTextStyle();
}
