/*
 * Chooses reel stops uniformly per strip, or takes them from a Gaffe. Forced base stops are
 * returned as the same array; forced bonus stops apply per bonus spin index and fall back to
 * random draws when absent or exhausted.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.Random;
import java.util.stream.IntStream;

/** Reel stops, random or forced. */
public class ReelStops {

    public static int[] randomStops(Random rng, int numberOfReels, byte[][] strips) {
        return IntStream.range(0, numberOfReels).map(reel -> rng.nextInt(strips[reel].length)).toArray();
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] strips) {
        return gaffe.getStops();
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusStrips, int spin, Random rng, int numberOfReels) {
        int[][] bonusStops = gaffe.getBonusStops();
        return bonusStops != null && spin < bonusStops.length ? bonusStops[spin] : randomStops(rng, numberOfReels, bonusStrips);
    }
}
