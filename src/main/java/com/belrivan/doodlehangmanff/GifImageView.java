package com.belrivan.doodlehangmanff;

/**
 * Type of UltimateHangmanHDActivity.gifImageView. Nothing calls a member of it.
 */
public class GifImageView {
}
