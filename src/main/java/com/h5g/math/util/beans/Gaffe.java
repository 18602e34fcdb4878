/*
 * Fixes a spin's randomness: base stops and blank replacement, plus stops and replacements for
 * each bonus spin, indexed by bonus spin.
 */
package com.h5g.math.util.beans;

/** A forced spin result. */
public class Gaffe {

    private int[] stops;
    private byte[] replacement;
    /**
     * A null array, or a bonus spin past its end, falls back to random draws in ReelStops and
     * Replacement.
     */
    private int[][] bonusStops;
    private byte[][] bonusReplacements;

    public Gaffe(int[] stops, byte[] replacement, int[][] bonusStops, byte[][] bonusReplacements) {
        this.stops = stops;
        this.replacement = replacement;
        this.bonusStops = bonusStops;
        this.bonusReplacements = bonusReplacements;
    }

    public int[] getStops() { return stops; }
    public byte[] getReplacement() { return replacement; }
    public int[][] getBonusStops() { return bonusStops; }
    public byte[][] getBonusReplacements() { return bonusReplacements; }
}
