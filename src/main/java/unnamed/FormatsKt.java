/*
 * String helpers for Spanish (Mexico) display: capitalizing a first letter, readable byte sizes,
 * relative "ago" phrases from ISO-8601 timestamps, and names for Android API levels. clipText
 * depends on parseIsoToEpochMillis for its time source, and number formatting uses mexicoLocale.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class FormatsKt {
    public static final Locale mexicoLocale = new Locale("es", "MX");

    public static String capitalize(String str) {
        // An empty string is returned unchanged.
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char firstChar = str.charAt(0);
            String upperCase = String.valueOf(firstChar).toUpperCase(mexicoLocale);
            // When uppercasing expands to several characters, the first is kept upper and the rest
            // are lowered; the one character tested below keeps its full uppercase expansion
            // instead.
            if (upperCase.length() > 1) {
                if (firstChar != '\u0149') {
                    char headChar = upperCase.charAt(0);
                    String lowerCase = upperCase.substring(1).toLowerCase(Locale.ROOT);
                    upperCase = headChar + lowerCase;
                }
            } else {
                String rootUpperCase = String.valueOf(firstChar).toUpperCase(Locale.ROOT);
                // Title case is used only when the Mexico-locale and root uppercase agree;
                // otherwise the locale-specific uppercase is kept.
                if (upperCase.equals(rootUpperCase)) {
                    upperCase = String.valueOf(Character.toTitleCase(firstChar));
                }
            }
            str = sb.append(upperCase).append(str.substring(1)).toString();
        }
        return str;
    }

    public static String formatSize(long bytes) {
        // Zero and negative sizes both show a dash.
        if (bytes <= 0) return "—";
        if (bytes < 1024L * 1024L) {
            // Kilobytes round up: 1 byte gives 1 KB and 1025 bytes give 2 KB.
            long kb = (bytes + 1023L) / 1024L;
            return kb + " KB";
        }
        if (bytes < 1024L * 1024L * 1024L) {
            // Example: 1,572,864 bytes gives 1.5 MB, with the decimal separator taken from
            // mexicoLocale.
            double mb = bytes / (1024.0 * 1024.0);
            return String.format(mexicoLocale, "%.1f MB", mb);
        }
        double gb = bytes / (1024.0 * 1024.0 * 1024.0);
        return String.format(mexicoLocale, "%.2f GB", gb);
    }

    public static String clipText(String text) {
        final long now = System.currentTimeMillis();
        final Long thenMs = parseIsoToEpochMillis(text);
        // An unparseable timestamp yields an empty string.
        if (thenMs == null) return "";

        long diffMs = now - thenMs;
        // Days are truncated toward zero, so a future time gives zero or negative days and falls
        // into "hoy".
        int days = (int) (diffMs / (1000L * 60 * 60 * 24));

        if (days <= 0) return "hoy";
        if (days == 1) return "ayer";
        if (days < 30) return "hace " + days + " días";
        if (days < 60) return "hace un mes";

        // Months count as 30 days: 95 days gives "hace 3 meses".
        int months = days / 30;
        if (days < 365) return "hace " + months + " meses";

        if (days < 730) return "hace un año";

        // Years count as 365 days: 800 days gives "hace 2 años".
        int years = days / 365;
        return "hace " + years + " años";
    }

    public static Long parseIsoToEpochMillis(String iso) {
        // The anchors require the whole trimmed string to match; fractional seconds are accepted
        // but ignored, and the offset must be Z or ±hh:mm.
        Pattern pattern = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})(?:\\.\\d+)?(Z|[+-]\\d{2}:\\d{2})$");
        String trimmed = StringsKt.trim(iso).toString();
        Matcher matcher = pattern.matcher(trimmed);
        if (!matcher.find()) {
            return null;
        }

        // Clearing the UTC calendar zeroes the milliseconds and every field not set below.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        int year = Integer.parseInt(matcher.group(1));
        // Calendar months are zero-based, so "03" becomes 2.
        int month0 = Integer.parseInt(matcher.group(2)) - 1;
        int day = Integer.parseInt(matcher.group(3));
        int hour = Integer.parseInt(matcher.group(4));
        int minute = Integer.parseInt(matcher.group(5));
        int second = Integer.parseInt(matcher.group(6));
        calendar.set(year, month0, day, hour, minute, second);
        long timeInMillis = calendar.getTimeInMillis();

        String offset = matcher.group(7);
        if (!offset.equals("Z")) {
            int sign = offset.charAt(0) == '-' ? -1 : 1;
            int offHours = Integer.parseInt(offset.substring(1, 3)) * 60;
            int offMins = Integer.parseInt(offset.substring(4, 6));
            // The offset is subtracted to reach UTC: "+02:00" removes 120 minutes and "-05:30"
            // adds 330.
            timeInMillis -= (offMins + offHours) * sign * 60000L;
        }
        return timeInMillis;
    }

    public static String androidVersionName(int apiLevel) {
        return switch (apiLevel) {
            case 18 -> "Android 4.3";
            case 19, 20 -> "Android 4.4";
            case 21, 22 -> "Android 5";
            case 23 -> "Android 6";
            case 24, 25 -> "Android 7";
            case 26, 27 -> "Android 8";
            case 28 -> "Android 9";
            case 29 -> "Android 10";
            case 30 -> "Android 11";
            case 31, 32 -> "Android 12";
            default -> {
                if (apiLevel >= 0 && apiLevel < 18) {
                    yield "Android (API " + apiLevel + ")";
                }
                // Any level not listed above, from 18 upward, maps to level minus 20: API 33 gives
                // "Android 13".
                yield "Android " + (apiLevel - 20);
            }
        };
    }
}
