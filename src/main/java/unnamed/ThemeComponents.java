/*
 * Builds the app's shared theme once in a static block: a color scheme, a thirty-span typography,
 * five corner sizes and two translucent gradient brushes. It also supplies composable helpers that
 * draw buttons, badges, boxed labels and titles with them. themedContainer provides the three
 * theme sets to its content, and several helpers read them back from the composer through
 * LocalColorScheme, LocalShapes and LocalTypography. Each composable helper opens a restart group,
 * folds change bits for its parameters into a flags word, and then either draws or skips. It then
 * closes the group and stores an update object that can rerun the call with the original change
 * masks.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

import java.util.Locale;

/**
 * Componentes con tema (tipografía, espaciado, color y brushes compartidos).
 */
public abstract class ThemeComponents {
    /**
     * Built once in the static block. themedContainer passes these three sets to ThemeProvider in
     * the order colorScheme, spacing, typography.
     */
    public static final ColorScheme colorScheme;
    public static final Typography typography;
    public static final ThemeShapes spacing;
    /**
     * Two-stop brushes of the base tint at falling alpha: primaryGradient runs from 0.055 to 0.015
     * and secondaryGradient from 0.16 to 0.05. iconButton strokes its border with
     * secondaryGradient.
     */
    public static final GradientBrush primaryGradient;
    public static final GradientBrush secondaryGradient;

    static {
        // Tokens de color del tema
        long indigo = ColorTokens.indigo;
        long onIndigo = ColorTokens.onIndigo;
        long slate = ColorTokens.slate;
        long slateDark = ColorTokens.slateDark;
        long accent = ColorTokens.accent;
        long background = ColorTokens.background;
        long accentContainer = ColorTokens.accentContainer;
        long mutedText = ColorTokens.mutedText;
        long clear = Color.clear;
        long surfaceHigh = ColorTokens.surfaceHigh;
        long border = ColorTokens.border;
        long outline = ColorTokens.outline;
        long outlineVariant = ColorTokens.outlineVariant;
        long danger = ColorTokens.danger;
        long dangerBackground = ColorTokens.dangerBackground;
        long dangerText = ColorTokens.dangerText;
        long scrim = Color.scrim;
        long inversePrimary = ExtraColorTokens.inversePrimary;
        long tertiaryContainer = ExtraColorTokens.tertiaryContainer;
        long onTertiaryContainer = ExtraColorTokens.onTertiaryContainer;
        long surfaceBright = ExtraColorTokens.surfaceBright;
        long surfaceContainer = ExtraColorTokens.surfaceContainer;
        long primaryFixed = ExtraColorTokens.primaryFixed;
        long primaryFixedDim = ExtraColorTokens.primaryFixedDim;
        long onPrimaryFixed = ExtraColorTokens.onPrimaryFixed;
        long onPrimaryFixedVariant = ExtraColorTokens.onPrimaryFixedVariant;
        long secondaryFixed = ExtraColorTokens.secondaryFixed;
        long secondaryFixedDim = ExtraColorTokens.secondaryFixedDim;
        long onSecondaryFixed = ExtraColorTokens.onSecondaryFixed;
        long onSecondaryFixedVariant = ExtraColorTokens.onSecondaryFixedVariant;
        long tertiaryFixed = ExtraColorTokens.tertiaryFixed;
        long tertiaryFixedDim = ExtraColorTokens.tertiaryFixedDim;
        long onTertiaryFixed = ExtraColorTokens.onTertiaryFixed;
        long onTertiaryFixedVariant = ExtraColorTokens.onTertiaryFixedVariant;

        // ColorScheme takes its tokens by position, and several tokens fill more than one slot
        // (slateDark, accent, background, slate, surfaceHigh). Inserting or reordering one
        // argument shifts every later role.
        colorScheme = new ColorScheme(indigo, onIndigo, slate, slateDark, inversePrimary, accent, background,
                accentContainer, slateDark, accent, background, tertiaryContainer, onTertiaryContainer, background,
                slateDark, background, slateDark, slate, mutedText, clear, slateDark, background, danger, background,
                dangerBackground, dangerText, outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                surfaceHigh, slate, border, surfaceHigh, background, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);

        // Estilos de texto base
        SpanStyle indigoSpan = SpanPresets.indigo;
        SpanStyle heroTitleSpan = SpanPresets.heroTitle;
        SpanStyle heroHighlightSpan = SpanPresets.heroHighlight;
        SpanStyle headingTitleSpan = SpanPresets.headingTitle;
        SpanStyle bodySpan = SpanPresets.body;
        SpanStyle descriptionSpan = SpanPresets.description;
        SpanStyle linkButtonViewSpan = SpanPresets.linkButtonView;
        SpanStyle linkButtonPdfSpan = SpanPresets.linkButtonPdf;
        SpanStyle buttonPdfSpan = SpanPresets.buttonPdf;
        SpanStyle primaryButtonTextSpan = SpanPresets.primaryButtonText;
        SpanStyle secondaryButtonTextSpan = SpanPresets.secondaryButtonText;
        SpanStyle destructiveTextSpan = SpanPresets.destructiveText;
        SpanStyle skillBadgeTextSpan = SpanPresets.skillBadgeText;
        SpanStyle skillCountBadgeTextSpan = SpanPresets.skillCountBadgeText;
        SpanStyle valuesCheckColorSpan = SpanPresets.valuesCheckColor;

        // Variantes con peso y espaciado ajustados
        SpanStyle heroHighlightTight = withColorAlpha(heroHighlightSpan, WeightTokens.bold, -0.6F);
        // A mask of 1 has the 2 bit clear, so -0.5 is kept. withDefaultAlpha always applies
        // semi-bold weight.
        SpanStyle bodyTight = withDefaultAlpha(bodySpan, -0.5F, 1);
        SpanStyle descriptionTight = withDefaultAlpha(descriptionSpan, -0.4F, 1);
        // A mask of 3 has the 2 bit set, so the 0.0F passed here is replaced by -0.3.
        SpanStyle linkViewTight = withDefaultAlpha(linkButtonViewSpan, 0.0F, 3);
        WeightTokens mediumWeight = WeightTokens.medium;
        SpanStyle linkPdfTight = withColorAlpha(linkButtonPdfSpan, mediumWeight, -0.1F);
        // Copied directly rather than through withColorAlpha, with medium weight and
        // TextUnitPacker.sp(0) in the sixth argument. The last argument is the same 16777083 that
        // withColorAlpha uses.
        SpanStyle skillBadgeTight = SpanStyle.copy(skillBadgeTextSpan, 0L, 0L, mediumWeight, null, TextUnitPacker.sp(0),
                0L, null, 16777083);
        // The two button text copies change no weight, put sp(0) in the sixth argument and end
        // with 16777087 instead of 16777083.
        SpanStyle primaryButtonTight = SpanStyle.copy(primaryButtonTextSpan, 0L, 0L, null, null, TextUnitPacker.sp(0), 0L,
                null, 16777087);
        SpanStyle secondaryButtonTight = SpanStyle.copy(secondaryButtonTextSpan, 0L, 0L, null, null, TextUnitPacker.sp(0),
                0L, null, 16777087);

        // Typography receives thirty spans by position. The fifteen adjusted variants come first,
        // then the fifteen unmodified presets in the same order, so presets that were not
        // adjusted, such as indigoSpan, appear in both halves.
        typography = new Typography(
                indigoSpan, heroTitleSpan, heroHighlightTight, headingTitleSpan, bodyTight, descriptionTight,
                linkViewTight, linkPdfTight, buttonPdfSpan, primaryButtonTight, secondaryButtonTight,
                destructiveTextSpan, skillBadgeTight, skillCountBadgeTextSpan, valuesCheckColorSpan,
                indigoSpan, heroTitleSpan, heroHighlightSpan, headingTitleSpan, bodySpan, descriptionSpan,
                linkButtonViewSpan, linkButtonPdfSpan, buttonPdfSpan, primaryButtonTextSpan,
                secondaryButtonTextSpan, destructiveTextSpan, skillBadgeTextSpan, skillCountBadgeTextSpan,
                valuesCheckColorSpan);

        // Five corner sizes in ascending order, 8 to 28. ThemeShapes is positional, and
        // iconWithText and iconButton read its small and large entries.
        spacing = new ThemeShapes(
                DpValues.corner(8.0F),
                DpValues.corner(12.0F),
                DpValues.corner(16.0F),
                DpValues.corner(22.0F),
                DpValues.corner(28.0F));

        // ---- Brushes ----
        Color[] borderColors = new Color[2];
        Color[] backgroundColors = new Color[2];
        long base = Color.baseTint;
        // Each array holds the same base tint at two alphas, and brushOf receives the colors in
        // index order.
        backgroundColors[0] = new Color(Color.withAlpha(0.055F, base));
        backgroundColors[1] = new Color(Color.withAlpha(0.015F, base));
        primaryGradient = SpecFactory.brushOf(Preconditions.listOf(backgroundColors));
        borderColors[0] = new Color(Color.withAlpha(0.16F, base));
        borderColors[1] = new Color(Color.withAlpha(0.05F, base));
        secondaryGradient = SpecFactory.brushOf(Preconditions.listOf(borderColors));
    }

    /**
     * Draws a 56-high pill-shaped filled button whose label slot shows textValue and
     * optionalTrailing through LabelContent. changed carries two caller bits per parameter.
     * defaultsChanged marks the parameters the caller left to default: the value 8 marks enabled
     * and 0x20 marks optionalTrailing.
     */
    public static final void labelButton(
            String textValue,
            ThunkSupplier onClick,
            Modifier modifier,
            boolean enabled,
            float height,
            Function3 optionalTrailing,
            Composer composer,
            int changed,
            int defaultsChanged) {
        // parámetro requerido
        onClick.getClass();

        composer.startRestartGroup(1711618388);
        int bits = changed;

        // Each parameter owns two bits. If the caller left both clear, the composer is asked and
        // sets the upper bit when the value changed, the lower one otherwise. Example: changed is
        // 0 and textValue differs from last time, so bits gains 4.
        if ((changed & 6) == 0) {
            bits |= (composer.changed(textValue)        ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {              // 0x30 = 48
            bits |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {             // 0x180 = 384
            bits |= (composer.changed(modifier)         ? 256 : 128);
        }
        // A defaulted enabled sets both of its bits without querying the composer, and the same
        // holds for a defaulted optionalTrailing below.
        if ((defaultsChanged & 8) != 0) {         // mask enabled
            bits |= 0x00000C00;
        } else if ((changed & 0x0C00) == 0) {     // 0xC00 = 3072
            bits |= (composer.changed(enabled) ?    2048 : 1024);
        }

        bits |= 0x6000; // siempre activo (24576)

        if ((defaultsChanged & 0x20) != 0) {      // mask trailing
            bits |= 0x00036000;                   // 221184
        } else if ((changed & 0x30000) == 0) {    // 196608
            bits |= (composer.changedInstance(optionalTrailing) ? 131072 : 65536);
        }

        // The comparison value is the mask with bit 0 cleared (0x12493 against 0x12492). The body
        // is skipped only when bit 0 is clear and every group holds just its lower bit (2, 16,
        // 128, 1024, 8192, 65536). skipped is true when the body should run.
        boolean skipped = composer.shouldExecute(bits & 1, (0x12493 & bits) != 74898);

        if (skipped) {
            // defaults
            if ((defaultsChanged & 0x8) != 0) {
                // Defaults are resolved only inside the executing branch. On a skip, the caller's
                // values pass unchanged into the update object.
                enabled = true;
            }
            if ((defaultsChanged & 0x20) != 0) {
                optionalTrailing = Diagnostics.emptyTrailing;
            }

            // The height parameter is not read here; the button is always 56 high.
            Modifier btnMod = ModifierUtils.height(modifier, 56f);
            RoundedCornerShape corner = DpValues.corner(999f);

            long indigo = ColorTokens.indigo;
            long viewBlue = ColorTokens.onIndigo;
            long border = ColorTokens.border;
            long pdfRed = ColorTokens.mutedText;

            // colores por defecto cacheados en el tema
            ColorScheme styles = (ColorScheme) composer.consume(LocalColorScheme.current);
            // Base colors are built once per ColorScheme instance and stored on it, with null
            // meaning not yet built. The disabled container and content colors are the token
            // colors with the token alphas applied.
            ButtonColors currentStyle = styles.buttonColorsCache;

            if (currentStyle == null) {
                long containerColor = LocalColorScheme.fromToken(styles, FilledButtonTokens.containerColor);
                long contentColor = LocalColorScheme.fromToken(styles, FilledButtonTokens.contentColor);
                long disabledContainerBase = LocalColorScheme.fromToken(styles,
                        FilledButtonTokens.disabledContainerColor);
                long disabledContainerColor = Color.withAlpha(FilledButtonTokens.disabledContainerAlpha,
                        disabledContainerBase);
                long disabledContentBase = LocalColorScheme.fromToken(styles, FilledButtonTokens.disabledContentColor);
                long disabledContentColor = Color.withAlpha(FilledButtonTokens.disabledContentAlpha,
                        disabledContentBase);

                currentStyle = new ButtonColors(containerColor, contentColor, disabledContainerColor,
                        disabledContentColor);
                styles.buttonColorsCache = currentStyle;
            }

            // The cached colors are not used directly: each call passes a copy built with the
            // indigo, onIndigo, border and mutedText tokens.
            ButtonColors textStyle = currentStyle.copy(
                    indigo, viewBlue, border, pdfRed
            );

            // LabelContent is built with kind 5 and receives both the trailing content and the
            // text.
            ComposeLambda labelSlot = CoroutineScopes.composableLambda(-2010705596,
                            new LabelContent(5, optionalTrailing, textValue),
                            composer);

            // (bits >> 3) moves onClick's group from bits 4-5 to bits 1-2 and enabled's group from
            // bits 10-11 to bits 7-8, the slots of button's first and third parameters. Example:
            // onClick changed gives 32, and 32 >> 3 = 4.
            ButtonComponents.button(
                    onClick,
                    btnMod,
                    enabled,
                    corner,
                    textStyle,
                    null, null, null,
                    labelSlot,
                    composer,
                    0x30000000 | ((bits >> 3) & 0x380 | (bits >> 3) & 0xE),
                    0x01E0);

            // After drawing, height is set to 56, so the update object reruns with 56. On a skip,
            // the caller's height is kept.
            height = 56f;
        } else {
            composer.skipToGroupEnd();
        }

        // The update object gets the original changed and defaultsChanged, not the computed bits,
        // so a rerun recomputes them.
        RecomposeScope after = composer.endRestartGroup();
        if (after != null) {
            after.block =
                    new LabelButtonUpdate(textValue, onClick, modifier, enabled, height, optionalTrailing, changed, defaultsChanged);
        }
    }

    /**
     * Draws a pill-shaped outlined button at least 44 high, with the width left as NaN. It has a
     * one-unit stroke of the base tint at alpha 0.12 and IconContent showing textValue. Only
     * modifier (value 4) and enabled (value 8) are read from defaultsChanged.
     */
    public static final void outlinedButton(
            String textValue,
            ThunkSupplier onClick,
            Modifier modifier,
            boolean enabled,
            Function3 optionalTrailing,
            Composer composer,
            int changed,
            int defaultsChanged) {

        // parámetros requeridos
        textValue.getClass();
        onClick.getClass();

        composer.startRestartGroup(-1466314961);
        int bits = changed;

        if ((changed & 6) == 0) {
            bits |= (composer.changed(textValue) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {                // 0x30 = 48
            bits |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        // A defaulted modifier sets both of its bits without querying the composer.
        if ((defaultsChanged & 4) != 0) {           // mask modifier
            bits |= 0x00000180;
        } else if ((changed & 0x0180) == 0) {       // 0x0180 = 384
            bits |= (composer.changed(modifier) ? 256 : 128);
        }
        if ((defaultsChanged & 8) != 0) {           // mask enabled
            bits |= 0x00000C00;
        } else if ((changed & 0x0C00) == 0) {       // 0x0C00 = 3072
            bits |= (composer.changed(enabled) ? 2048 : 1024);
        }

        bits |= 0x6000;                              // siempre (24576)

        // Tests the groups for textValue, onClick, modifier, enabled and the always-set 0x6000
        // group against the mask with bit 0 cleared. optionalTrailing's change bits are never
        // computed.
        if (composer.shouldExecute(bits & 1, (bits & 0x2493) != 9362)) {
            // defaults
            if ((defaultsChanged & 4) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((defaultsChanged & 8) != 0) {
                enabled = true;
            }
            // el contenido final siempre es el vacío, se pase o no
            ComposeLambda emptyTrailing = Diagnostics.emptyContent;

            // layout
            Modifier btnMod = ModifierUtils.minSize(modifier, Float.NaN, 44f);
            RoundedCornerShape corner = DpValues.corner(999f);

            // borde
            long borderBase = Color.withAlpha(0.12f, Color.baseTint);
            SolidBrush borderBrush = new SolidBrush(borderBase);
            Stroke borderStroke = new Stroke(1f, borderBrush);

            long primeColor = ColorTokens.slate;
            long secondaryColor = ColorTokens.slateDark;
            long surfaceColor = Color.unset;

            // colores por defecto cacheados en el tema
            ColorScheme styles = (ColorScheme) composer.consume(LocalColorScheme.current);
            ButtonColors currentStyle = styles.outlinedButtonColorsCache;

            // The cached base uses Color.clear for both containers and the disabled-content token
            // at its disabled alpha. Like labelButton, it is built once per ColorScheme.
            if (currentStyle == null) {
                long contentPrimary = Color.clear;
                long textSecondary = LocalColorScheme.fromToken(styles, ButtonComponents.contentColorToken);
                long headingBase = LocalColorScheme.fromToken(styles, ButtonComponents.disabledContentColorToken);
                long headingColor = Color.withAlpha(ButtonComponents.disabledContentAlpha, headingBase);

                currentStyle = new ButtonColors(contentPrimary, textSecondary, contentPrimary, headingColor);
                styles.outlinedButtonColorsCache = currentStyle;
            }

            // Each call copies the cache with slate and slateDark, and Color.unset for the last
            // two colors.
            ButtonColors textStyle = currentStyle.copy(
                    primeColor,
                    secondaryColor,
                    surfaceColor,
                    surfaceColor
            );

            ComposeLambda contentSlot = CoroutineScopes.composableLambda(-1790557919,
                    new IconContent(textValue, 3),
                    composer);

            // Uses the same shifts as labelButton: onClick's group moves to bits 1-2 and enabled's
            // to bits 7-8.
            ButtonComponents.outlinedButton(
                    onClick,
                    btnMod,
                    enabled,
                    corner,
                    textStyle,
                    borderStroke,
                    null,
                    contentSlot,
                    composer,
                    0x30180000 | ((bits >> 3) & 0xE) | ((bits >> 3) & 0x380));

            // Setting this before the update object is built means a rerun after drawing passes
            // the empty content, not the caller's.
            optionalTrailing = emptyTrailing;
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block =
                    new OutlinedButtonUpdate(textValue, onClick, modifier, enabled, optionalTrailing, changed, defaultsChanged);
        }
    }

    /**
     * Wraps content in ThemeProvider with this class's colorScheme, spacing and typography. (changed &
     * 3) != 2 runs the body unless bit 0 is clear and bit 1 is set.
     */
    public static void themedContainer(
            ComposeLambda content,
            Composer composer,
            int changed) {
        composer.startRestartGroup(282972037);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The content is wrapped in ThemedContent of kind 2. The update object below uses the
            // three-argument form with changed and kind 3.
            ComposeLambda themed = CoroutineScopes.composableLambda(-603145423, new ThemedContent(content, 2), composer);

            ThemeProvider.provide(colorScheme, spacing, typography,
                    themed,
                    composer, 0x0DB6 /* 3510 */);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ThemedContent(content, changed, 3);
        }
    }

    /**
     * Draws textValue through TitleContent inside a surface shaped with the theme's small corner
     * and filled with the dangerBackground token color.
     */
    public static final void iconWithText(
            String textValue,
            Modifier modifier,
            Composer composer,
            int changed) {
        // parámetro obligatorio
        textValue.getClass();

        composer.startRestartGroup(852473282);
        // textValue's group is always taken from the composer and ORed onto changed, even when the
        // caller already set it. modifier's bits come only from the caller.
        int changed1 = (composer.changed(textValue) ? 4 : 2) | changed;

        // 0x13 against 0x12: the body is skipped only when bit 0 is clear, textValue's lower bit
        // is set and modifier's group holds just its lower bit.
        if (composer.shouldExecute(changed1 & 1, (changed1 & 0x13) != 18)) {

            ThemeShapes spacing = (ThemeShapes) composer.consume(LocalShapes.current);
            RoundedCornerShape shape = spacing.small;
            long backgroundColor = ColorTokens.dangerBackground;

            ComposeLambda content = CoroutineScopes.composableLambda(1766797085,
                            new TitleContent(textValue, 1),
                            composer);

            IconBox.surface(
                    modifier,
                    shape,
                    backgroundColor,
                    0L,
                    0.0F,
                    null,
                    content,
                    composer,
                    12583302,
                    120
            );

        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            // IconWithTextUpdate is built here with kind 20; iconButton uses the same class with
            // kind 19 as its content.
            endRestart.block = new IconWithTextUpdate(changed, 20, textValue, modifier);
        }
    }

    /**
     * Draws textValue in a pill-shaped surface whose two colors depend on the kind's ordinal. A
     * defaulted kind (defaultsChanged value 4) becomes Kind.NEUTRO.
     */
    public static final void statusBadge(
            String textValue,
            Modifier modifier,
            Kind kindValue,
            Composer composer,
            int changed,
            int defaultsChanged) {
        composer.startRestartGroup(849294226);
        int bits = changed;
        if ((changed & 0x6) == 0) {
            bits |= (composer.changed(textValue) ? 4 : 2);
        }
        // modifier's group is set to 0x30 without querying the composer.
        bits |= 0x30;
        if ((defaultsChanged & 4) != 0) {
            bits |= 0x1B0;
        } else if ((changed & 0x180) == 0) {
            // A null kind is reported to the composer as -1, so the change check itself does not
            // throw.
            int ord = (kindValue == null ? -1 : kindValue.ordinal());
            bits |= (composer.changed(ord) ? 256 : 128);
        }
        Modifier effectiveModifier;
        Kind effectiveKind;
        // 0x93 against 0x92 covers bit 0 and the lower bits of the textValue, modifier and kind
        // groups.
        if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            // aplicar default para kindValue si corresponde
            effectiveKind = kindValue;
            if ((defaultsChanged & 4) != 0) {
                effectiveKind = Kind.NEUTRO;
            }
            Pair<Color, Color> colors;
            // Ordinal 0 gives slate on accent, 1 the success pair, 2 the warning pair and 3 the
            // danger pair. Any other ordinal throws NoWhenBranchMatchedException. A null kind that
            // was not defaulted throws NullPointerException at ordinal().
            switch (effectiveKind.ordinal()) {
                case 0: {
                    long containerColor = ColorTokens.slate;
                    long contentColor = ColorTokens.accent;
                    colors = new Pair<>(
                            new Color(containerColor),
                            new Color(contentColor)
                    );
                    break;
                }
                case 1: {
                    long containerColor = ColorTokens.successBackground;
                    long contentColor = ColorTokens.successText;
                    colors = new Pair<>(
                            new Color(containerColor),
                            new Color(contentColor)
                    );
                    break;
                }
                case 2: {
                    long containerColor = ColorTokens.warningBackground;
                    long contentColor = ColorTokens.warningText;
                    colors = new Pair<>(
                            new Color(containerColor),
                            new Color(contentColor)
                    );
                    break;
                }
                case 3: {
                    long containerColor = ColorTokens.dangerBackground;
                    long contentColor = ColorTokens.dangerText;
                    colors = new Pair<>(
                            new Color(containerColor),
                            new Color(contentColor)
                    );
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            Color bgColor = colors.getFirst();
            // Only the container color fills the surface. The content color goes to BadgeContent
            // for the label.
            long bg = bgColor.value;
            Color cColor = colors.getSecond();
            long c = cColor.value;

            // crear shape
            RoundedCornerShape shape = DpValues.corner(999f);

            BadgeContent label = new BadgeContent(textValue, c);
            ComposeLambda labelContent = CoroutineScopes.composableLambda(-1078163603, label,
                    composer);

            // el modificador recibido no se usa: siempre se dibuja con el vacío
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            IconBox.surface(
                    emptyModifier,
                    shape,
                    bg,
                    0L,
                    0F,
                    null,
                    labelContent,
                    composer,
                    12582918,
                    120
            );
            // The update object then carries the empty modifier and the resolved kind. On a skip,
            // it carries the caller's values.
            effectiveModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
            effectiveKind = kindValue;
        }
        RecomposeScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block =
                    new StatusBadgeUpdate(textValue, effectiveModifier, effectiveKind, changed, defaultsChanged, 2);
        }
    }

    public static final void uppercaseTitle(
            String textValue,
            Modifier modifier,
            Composer composer,
            int changed,
            int defaultsChanged) {
        composer.startRestartGroup(-549483746);
        int bits = changed;

        if ((changed & 0x6) == 0) {
            bits |= (composer.changed(textValue) ? 4 : 2);
        }
        // si modifier fue provisto en defaults mask usamos 0x30, si no lo inspeccionamos
        if ((defaultsChanged & 2) != 0) {
            // A defaulted modifier sets both of its bits and is replaced by EmptyModifier once the
            // body runs.
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= (composer.changed(modifier) ? 32 : 16);
        }

        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // aplicar default modifier si corresponde
            if ((defaultsChanged & 2) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }

            // transformar value a mayúsculas usando Locale.ROOT
            String displayText = textValue.toUpperCase(Locale.ROOT);
            displayText.getClass();

            Typography typography = (Typography) composer.consume(LocalTypography.current);
            SpanStyle spanStyle0 = typography.labelStyle;

            WeightTokens spanAttrs = WeightTokens.semiBold;

            // The theme's labelStyle is copied with semi-bold weight and sp(0.8) in the sixth
            // argument.
            SpanStyle span = SpanStyle.copy(
                    spanStyle0,
                    0L, 0L,
                    spanAttrs,
                    null,
                    TextUnitPacker.sp(0.8),
                    0L, null, 16777083
            );

            // bits & 0x70 passes modifier's change bits through at the same position, since
            // modifier is the second argument in both calls.
            TextLabels.text(
                    displayText,
                    modifier,
                    ColorTokens.mutedText,
                    0L, 0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    span,
                    composer,
                    0x180 | (bits & 0x70),
                    0,
                    0x1FFF8  // 131064 = 0x20000 - 8
            );
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            // The update object receives the modifier after the default was applied, or the
            // caller's modifier on a skip.
            endRestart.block = new UppercaseTitleUpdate(textValue, modifier, changed, defaultsChanged);
        }
    }

    /**
     * Copies source with the given weight and puts the float, packed by TextUnitPacker.pack, in the
     * sixth argument, where the other copies pass TextUnitPacker.sp values. The trailing 16777083
     * matches the direct copies made for the skill badge and the uppercase title.
     */
    public static final SpanStyle withColorAlpha(
            SpanStyle source,
            WeightTokens textAttrs,
            float alpha
    ) {
        return SpanStyle.copy(
                source,
                0L,
                0L,
                textAttrs,
                null,
                TextUnitPacker.pack(alpha, 4294967296L),
                0L,
                null,
                16777083
        );
    }

    // Versión con valor por defecto -0.3f
    public static SpanStyle withDefaultAlpha(
            SpanStyle source,
            float alpha,
            int defaultsMask
    ) {
        // Only the 2 bit of defaultsMask is read. A mask of 3 gives -0.3 and a mask of 1 keeps
        // alpha.
        float finalAlpha = ((defaultsMask & 2) != 0)
                ? -0.3f
                : alpha;

        return withColorAlpha(source, WeightTokens.semiBold, finalAlpha);
    }

    /**
     * Draws icon inside a surface with padding, shaped by the theme's large corner and stroked
     * with secondaryGradient. The surface is clickable only when onClick is non-null. In
     * defaultsChanged, 1 marks modifier, 4 onClick and 8 padding.
     */
    public static final void iconButton(
            Modifier modifier,
            SurfaceShape size,
            ThunkSupplier onClick,
            PaddingSpec padding,
            ComposeLambda icon,
            Composer composer,
            int changed,
            int defaultsChanged) {

        composer.startRestartGroup(87105758);
        int dirty;

        // A defaulted modifier sets bits 1-2 directly. Otherwise the composer is asked only if the
        // caller left both bits clear.
        if ((defaultsChanged & 0x1) != 0) {
            dirty = changed | 0x6;
        } else if ((changed & 0x6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // size is never compared: its group gets 0x10 when the caller left it clear, and it is
        // cleared from flags below.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }

        if ((defaultsChanged & 0x4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 256 : 128);
        }

        if ((defaultsChanged & 0x8) != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= (composer.changed(padding) ? 2048 : 1024);
        }

        if ((changed & 0x6000) == 0) {
            dirty |= (composer.changedInstance(icon) ? 16384 : 8192);
        }

        SurfaceShape resolvedSize;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            int flags;
            // When the caller marked bit 0 and the defaults are still valid, default computation
            // is skipped and the caller's size and arguments are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedSize = size;
                flags = dirty & ~0x70;
            } else {
                if ((defaultsChanged & 1) != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                // el tamaño se toma siempre del espaciado del tema
                RoundedCornerShape containerSize = ((ThemeShapes) composer.consume(LocalShapes.current)).large;
                // Clears size's group (0x70), because the size used is the theme shape, not the
                // argument.
                flags = dirty & ~0x70;
                if ((defaultsChanged & 4) != 0) {
                    onClick = null;
                }
                if ((defaultsChanged & 8) != 0) {
                    // A defaulted padding becomes 16 on every side.
                    padding = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                    resolvedSize = containerSize;
                } else {
                    resolvedSize = containerSize;
                }
            }
            composer.endDefaults();

            Stroke border = new Stroke(1.0F, secondaryGradient);
            ComposeLambda content = CoroutineScopes.composableLambda(-1806012408,
                    new IconWithTextUpdate(19, padding, icon), composer);

            // con onClick se usa la superficie pulsable
            if (onClick != null) {
                // Each branch opens its own replace group with a distinct key and closes it with
                // end(false) before leaving.
                composer.startReplaceGroup(2104269883);
                IconBox.clickableSurface(onClick, modifier, false, resolvedSize, ColorTokens.surfaceHigh, 0L, 0.0F,
                        border, null, content, composer,
                        flags >> 6 & 0xe | 0x6006000 | flags << 3 & 0x70, 740);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2104274184);
                // flags & 0xe keeps modifier's group in place, since modifier is the first
                // argument of surface.
                IconBox.surface(modifier, resolvedSize, ColorTokens.surfaceHigh, 0L, 0.0F, border, content,
                        composer, flags & 0xe | 0xd80180, 56);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skip, size stays the caller's argument, so the update object reruns with it.
            resolvedSize = size;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonUpdate(modifier, resolvedSize, onClick, padding, icon,
                    changed, defaultsChanged);
        }
    }
}
