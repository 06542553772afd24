/*
 * Four int constants, 1 to 4; Theme.themeStyle starts at CLASSIC_THEME.
 */
package com.belrivan.doodlehangmanff;

class ThemeStyle {
    public static final int CLASSIC_THEME = 1;
    public static final int XMAS_THEME = 2;
    public static final int FLOWER_THEME = 3;
    public static final int CHALK_THEME = 4;
}
