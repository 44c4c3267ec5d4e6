/*
 * Turns market indicator codes and quote data into display text, colors and arrow visibility.
 * getName gives a short label and getExchangeName an optional Russian source tag, and
 * getNameAndSub joins the two; getExchangeType maps the same codes to a type key. Unix timestamps
 * in seconds become a clock time, a fixed word for the previous day, or a day.month date. Numeric
 * changes become unsigned two-decimal strings, while their sign, checked against EPS, picks the
 * text color and which of two arrow images is shown.
 */
package ru.valvario.feedLib.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ru.valvario.feedLib.R;

public class IndicatorsUtils {
    public static final String BRENT = "BRENT";
    public static final String USDRUB = "USDRUB";
    public static final String EURRUB = "EURRUB";
    public static final String GBPRUB = "GBPRUB";
    /**
     * Threshold for a nonzero change: values strictly between -0.005 and 0.005 count as flat, so
     * 0.004 is neutral while 0.005 counts as a rise.
     */
    public static final double EPS = 0.005;

    /**
     * For example, "CB_USD" gives "USD (ЦБ)", while "BRENT" has no tag and returns the plain name.
     * A null code throws NullPointerException in the string switch.
     */
    public static String getNameAndSub(String code) {
        String name = getName(code);

        String exchangeName = getExchangeName(code);

        return exchangeName != null ? name + " (" + exchangeName + ")" : name;
    }

    public static String getName(String code) {
        // Several codes share a label, such as "USD" for USDRUB, CB_USD and CASH_USD, so only the
        // exchange tag tells them apart. Unlisted codes are returned unchanged.
        switch (code) {
            case BRENT:
                return "BRENT";
            case "DIJA":
                return "DJIA";
            case "NASDAQ":
                return "NASDAQ";
            case "RTSI":
                return "RTSI";
            case "MICEXINDEXCF":
                return "IMOEX";
            case "BTCUSD":
                return "BTC/USD";
            case USDRUB:
                return "USD";
            case EURRUB:
                return "EUR";
            case GBPRUB:
                return "GBP";
            case "CB_USD":
                return "USD";
            case "CB_EUR":
                return "EUR";
            case "CASH_USD":
                return "USD";
            case "CASH_EUR":
                return "EUR";
            case "EURUSD":
                return "EUR/USD";
            default:
                return code;
        }
    }

    /**
     * Returns null for every unlisted code, which getNameAndSub uses to leave out the
     * parenthesised part.
     */
    public static String getExchangeName(String code) {
        switch (code) {
            case USDRUB:
                return "БИРЖ";
            case EURRUB:
                return "БИРЖ";
            case GBPRUB:
                return "БИРЖ";
            case "CB_USD":
                return "ЦБ";
            case "CB_EUR":
                return "ЦБ";
            case "CASH_USD":
                return "НАЛ";
            case "CASH_EUR":
                return "НАЛ";
            default:
                return null;
        }
    }

    /**
     * Unlike getExchangeName, unlisted codes fall through to "STD" instead of null.
     */
    public static String getExchangeType(String code) {
        switch (code) {
            case USDRUB:
                return "STD";
            case EURRUB:
                return "STD";
            case GBPRUB:
                return "STD";
            case "CB_USD":
                return "CB";
            case "CB_EUR":
                return "CB";
            case "CASH_USD":
                return "CASH";
            case "CASH_EUR":
                return "CASH";
        }

        return "STD";
    }

    public static String convertTime(Integer unixTime) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        TimeZone tz = TimeZone.getDefault();
        dateFormat.setTimeZone(tz);

        // The cast to long comes before the multiplication; an int product of a current timestamp
        // and 1000 would overflow.
        Date currentTime = new Date(((long) unixTime * 1000L));

        long diff = new Date().getTime() - currentTime.getTime();

        diff /= 1000; // от мс к c

        // A future timestamp shows its time of day instead of a negative age.
        if (diff < 0) {
            return dateFormat.format(currentTime);
        }

        // Days are whole 24-hour periods counted back from now, not calendar days. A quote from
        // 23:50 read at 08:00 is 8h10m old, so days is 0 and it shows "23:50". An age of 24 to
        // under 48 hours gives the yesterday word, and 48 hours or more falls through to the date.
        long days = diff / 86400; // сут от с

        if (days >= 1 && days < 2) {
            return "ВЧЕРА";
        } else if (days < 1) {
            return dateFormat.format(currentTime);
        }

        return convertDate(unixTime);
    }

    /**
     * Day and month only, with no year, in the device's default time zone.
     */
    public static String convertDate(Integer unixDate) {
        DateFormat dateFormat = new SimpleDateFormat("dd.MM", Locale.getDefault());
        TimeZone tz = TimeZone.getDefault();
        dateFormat.setTimeZone(tz);

        return dateFormat.format((long) unixDate * 1000L);
    }

    /**
     * Only the grouping separator is forced to a space; the decimal separator stays the locale's.
     * For example, 1234567.891 prints as "1 234 567.89" with a dot-decimal locale. Values below 1
     * print with no integer digit, so 0.5 gives ".50".
     */
    public static String convertValue(Double value) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator(' ');

        DecimalFormat df = new DecimalFormat("###,###.00", symbols);

        return df.format(value);
    }

    /**
     * The sign is dropped because the text color and arrow images carry the direction: -1.236
     * gives "1.24". A null value gives an empty string.
     */
    public static String convertAbsChg(Double absChg) {
        if (absChg != null) {
            DecimalFormat df = new DecimalFormat("0.00");

            return df.format(Math.abs(absChg));
        }
        return "";
    }

    /**
     * Same formatting as convertAbsChg with a percent sign appended, so -0.5 gives "0.50%".
     */
    public static String convertAbsChgPercentage(Double absChg) {
        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(Math.abs(absChg)) + "%";
    }

    /**
     * Currency rows always get the cash color whatever the direction; other rows are colored by
     * the sign of the change.
     */
    public static void toColorTextView(TextView textView, Double absChg, boolean isCurrency) {
        if (isCurrency) {
            textView.setTextColor(textView.getResources().getColor(R.color.cash_color));
        } else {
            toColorTextView(textView, absChg);
        }
    }

    /**
     * A null change returns early and leaves the current text color unchanged.
     */
    public static void toColorTextView(TextView textView, Double absChg) {
        if (absChg == null) {
            return;
        }
        if (absChg >= EPS) {
            textView.setTextColor(textView.getResources().getColor(R.color.rbc_green));
        } else if (absChg <= -EPS) {
            textView.setTextColor(textView.getResources().getColor(R.color.rbc_red));
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.neutral_color));
        }
    }

    /**
     * Shows exactly one image for a move of at least EPS either way and hides both for a flat
     * change. A null change leaves both images as they were.
     */
    public static void toChangeImageView(ImageView imageViewGrow, ImageView imageViewFall, Double absChg) {
        if (absChg == null)
           return;

        if (absChg >= EPS) {
            imageViewFall.setVisibility(View.GONE);
            imageViewGrow.setVisibility(View.VISIBLE);
        } else if (absChg <= -EPS) {
            imageViewGrow.setVisibility(View.GONE);
            imageViewFall.setVisibility(View.VISIBLE);
        } else {
            imageViewGrow.setVisibility(View.GONE);
            imageViewFall.setVisibility(View.GONE);
        }
    }
}
