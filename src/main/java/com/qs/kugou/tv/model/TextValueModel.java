package com.qs.kugou.tv.model;

/**
 * A text with values behind it: a tab, a setting row or an option. The text is shown; the string
 * and int values identify the choice (a colour, a size, a page index), the subtitle and colour
 * decorate the row and the flag marks a switch or the chosen option.
 */
public class TextValueModel {
    private String text;
    private String strValue;
    private String strValue1;
    private int intValue;
    private int intValue1;
    private boolean value;
    private String subTitle;
    private String color;

    /** A tab or colour choice: text, string value and index. */
    public TextValueModel(String text, String strValue, int intValue) {
        this.text = text;
        this.strValue = strValue;
        this.intValue = intValue;
    }

    /** An option with two numbers (a size, a ratio) and a flag. */
    public TextValueModel(String text, int intValue, int intValue1, boolean value) {
        this.text = text;
        this.intValue = intValue;
        this.intValue1 = intValue1;
        this.value = value;
    }

    /** A play-log tab: text, subtitle, resource type, resource id and position. */
    public TextValueModel(String text, String subTitle, String strValue, String strValue1, int intValue) {
        this.text = text;
        this.subTitle = subTitle;
        this.strValue = strValue;
        this.strValue1 = strValue1;
        this.intValue = intValue;
    }

    public String getText() {
        return text;
    }

    public String getStrValue() {
        return strValue;
    }

    public String getStrValue1() {
        return strValue1;
    }

    public int getIntValue() {
        return intValue;
    }

    public int getIntValue1() {
        return intValue1;
    }

    public boolean isValue() {
        return value;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getColor() {
        return color;
    }
}
