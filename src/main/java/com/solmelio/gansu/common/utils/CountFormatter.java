package com.solmelio.gansu.common.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text helpers of the lists and forms: counts ("1.2万"), keyword highlighting, form field reads
 * and the format checks of the registration forms.
 */
public class CountFormatter {

    /**
     * An 11-digit number starting with 1; no spaces, hyphens or country code are accepted.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * An optional area code of 0 plus two or three digits, then an optional hyphen and seven or
     * eight digits: "010-12345678" and "1234567" both match.
     */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    /**
     * Fifteen digits, or seventeen digits and a final digit, X or x. Only the shape is checked
     * here.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * The two lookaheads need at least one digit and one ASCII letter somewhere. Any other
     * characters are allowed, and there is no length limit.
     */
    private static final Pattern NUM_AND_CHAR = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z]).+$");

    /** Counts of ten thousand and more are shown in 万 with one decimal. */
    public static String format(long count) {
        // 9999 stays "9999". 12345 / 10000f = 1.2345 gives "1.2万", and 99999 rounds to "10.0万".
        // Locale.CHINA keeps "." as the decimal point.
        return count < 10000 ? String.valueOf(count) : String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }

    /** The trimmed text of a form field. */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    public static boolean isMobile(CharSequence text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isIdCard(CharSequence text) {
        return text != null && ID_CARD.matcher(text).matches();
    }

    public static boolean isEmail(CharSequence text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /** Type "1" accepts a landline number only; other types accept a landline or a mobile number. */
    public static boolean checkLength(String type, CharSequence text) {
        // && binds tighter than ||, so a landline always passes and a mobile number passes only
        // when type is not "1". A null type counts as not "1".
        return text != null && (LANDLINE.matcher(text).matches() || !"1".equals(type) && MOBILE.matcher(text).matches());
    }

    public static boolean isLandline(String type, CharSequence text) {
        return checkLength(type, text);
    }

    public static boolean isTelephone(String type, CharSequence text) {
        return checkLength(type, text);
    }

    /** A password must hold both digits and letters. */
    public static boolean containsNumAndChar(String text) {
        return text != null && NUM_AND_CHAR.matcher(text).matches();
    }

    /** Colours every occurrence of keyword in text. */
    public static CharSequence highlightKeyword(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            // Each search resumes after the end of the last match, so occurrences never overlap:
            // "aaa" with keyword "aa" colours only the first two characters. Matching is
            // case-sensitive.
            for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
                span.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }


    /** Titles marked up with "<font ...>" are reduced to their plain text. */
    public static String unescapeTitle(String title) {
        return Html.fromHtml(title).toString();
    }

    /** The comma-separated values of an item's txt field; the type does not change the split. */
    public static List<String> parseParams(String txt, int type) {
        // Null or "" gives an empty list. The list is fixed-size, so callers cannot add or remove.
        // split drops trailing empties: "a,b," gives [a, b].
        return Arrays.asList(TextUtils.isEmpty(txt) ? new String[0] : txt.split(","));
    }
}
