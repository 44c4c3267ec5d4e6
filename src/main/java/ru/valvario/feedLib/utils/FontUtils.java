/*
 * Holds fixed letter-spacing and extra line-spacing values and applies them to a TextView. The
 * integer constants go to setLineSpacing as the added amount, and the floats go to
 * setLetterSpacing. The two-argument overload changes letter spacing only, so any line spacing the
 * view already had stays in place.
 */
package ru.valvario.feedLib.utils;

import android.widget.TextView;

public class FontUtils {
    /**
     * Integer constants are extra line spacing passed as the add argument of
     * TextView.setLineSpacing, which Android measures in pixels rather than sp or dp. With the
     * fixed multiplier of 1, each line is the font's natural height plus this value. Many
     * constants come paired with a TAB-suffixed counterpart, and callers pick one of the two.
     */
    public static final int RELATED_ITEM_LINE_SPACING = 22;
    public static final int RELATED_ITEM_TAB_LINE_SPACING = 26;
    public static final int ABOUT_AUTHORS_LINE_SPACING = 18;
    public static final int RATE_TITLE_LINE_SPACING = 16;
    public static final int SUBHEADER_BODY_PART_LINE_SPACING = 22;
    public static final int SUBHEADER_BODY_PART_TAB_LINE_SPACING = 26;
    public static final int MATERIAL_TITLE_LINE_SPACING = 22;
    public static final int MATERIAL_TITLE_TAB_LINE_SPACING = 26;
    public static final int AUTHORS_TITLE_LINE_SPACING = 26;
    public static final int COMMON_HTML_TEXTVIEW_LINE_SPACING = 24;
    public static final int COMMON_HTML_TEXTVIEW_TAB_LINE_SPACING = 26;
    public static final int PHOTO_VIDEO_CAPTION_LINE_SPACING = 18;
    public static final int BLOCKQUOTE_TEXT_LINE_SPACING = 24;
    public static final int BLOCKQUOTE_TEXT_TAB_LINE_SPACING = 26;
    public static final int AUTHORS_TITLE_TAB_LINE_SPACING = 42;
    public static final int MATERIAL_TAG_LINE_SPACING = 14;
    public static final int RATE_BUTTON_LINE_SPACING = 14;
    public static final int INDICATOR_F_NAME_LINE_SPACING = 16;
    public static final int INDICATOR_F_VALUE_LINE_SPACING = 42;
    public static final int INDICATOR_F_MORE_LINE_SPACING = 22;
    public static final int INDICATOR_HOW_ADD_WIDGET_LINE_SPACING = 22;
    public static final int INDICATOR_HOW_ADD_WIDGET_TAB_LINE_SPACING = 24;
    public static final int INDICATOR_ADD_WIDGET_LINE_SPACING = 22;
    public static final int INDICATOR_ADD_WIDGET_TAB_LINE_SPACING = 22;
    public static final int INDICATOR_CLOSE_BTN_TEXT_LINE_SPACING = 16;
    public static final int INDICATOR_CLOSE_BTN_TEXT_TAB_LINE_SPACING = 16;
    public static final int HOW_INSTALL_WIDGET_BUTTON_LINE_SPACING = 16;
    public static final int HOW_INSTALL_WIDGET_HEADER_LINE_SPACING = 26;
    public static final int HOW_INSTALL_WIDGET_TEXT_LINE_SPACING = 24;
    public static final int HOW_INSTALL_WIDGET_POSITION_LINE_SPACING = 28;
    public static final int MAIN_SCREEN_ITEM_FIRST_LINE_SPACING = 22;
    public static final int MAIN_SCREEN_ITEM_FIRST_TAB_LINE_SPACING = 42;
    public static final int MAIN_SCREEN_ITEM_LINE_SPACING = 24;
    public static final int MAIN_SCREEN_ITEM_TAB_LINE_SPACING = 22;
    public static final int MAIN_SCREEN_ITEM_BODY_FIRST_TAB_LINE_SPACING = 28;
    public static final int MAIN_SCREEN_ITEM_BODY_TAB_LINE_SPACING = 22;
    public static final int MAIN_SCREEN_ITEM_TAG_LINE_SPACING = 14;
    /**
     * Float constants go to TextView.setLetterSpacing, which Android measures in ems, so the gap
     * scales with text size. For example, 0.1091 at a 14 px text size adds about 1.5 px between
     * characters.
     */
    public static final float ONLINE_DATE_LETTER_SPACING = 0.171f;
    public static final float HOW_INSTALL_WIDGET_POSITION_LETTER_SPACING = 0.1111f;
    public static final float HOW_INSTALL_WIDGET_POSITION_TAB_LETTER_SPACING = 0.1136f;
    public static final float HOW_INSTALL_WIDGET_BUTTON_LETTER_SPACING = 0.0714f;
    public static final float HOW_INSTALL_WIDGET_BUTTON_TAB_LETTER_SPACING = 0.1111f;
    public static final float INDICATOR_CLOSE_BTN_TEXT_LETTER_SPACING = 0.0714f;
    public static final float INDICATOR_CLOSE_BTN_TEXT_TAB_LETTER_SPACING = 0.1111f;
    public static final float PHOTOREPORT_TAG_LETTER_SPACING = 0.1091f;
    public static final float MAIN_SCREEN_TAG_LETTER_SPACING = 0.1091f;
    public static final float RATE_BUTTON_LETTER_SPACING = 0.1091f;
    public static final float BLOCKQOUTE_TEXT_LETTER_SPACING = 0.0294f;
    public static final float BLOCKQOUTE_TEXT_TAB_LETTER_SPACING = 0.0278f;
    public static final float RELATED_HEADER_LETTER_SPACING =  0.0278f;
    /**
     * Passing zero removes any extra letter spacing set earlier by XML or code.
     */
    public static final float NO_EXTRA_LETTER_SPACING = 0;
    /**
     * A multiplier of 1 leaves the font's own line height unscaled, so only the added amount
     * changes the spacing.
     */
    private static final int DEFAULT_LINE_SPACING_MULTIPLIER = 1;


    /**
     * Replaces both line-spacing parameters, so any multiplier set earlier in layout XML is
     * overwritten with 1.
     */
    public static void setCustomTextStyle(TextView textView, float letterSpacing, int lineSpacing){
        textView.setLetterSpacing(letterSpacing);
        textView.setLineSpacing(lineSpacing, DEFAULT_LINE_SPACING_MULTIPLIER);
    }

    /**
     * Changes only letter spacing; the view keeps whatever line spacing it had from layout XML or
     * an earlier call.
     */
    public static void setCustomTextStyle(TextView textView, float letterSpacing){
        textView.setLetterSpacing(letterSpacing);
    }
}
