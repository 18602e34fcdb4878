/*
 * Holds the configuration an engine shares between spinning and calculating: base and bonus reel
 * strips, paylines, symbol types and window height, plus one SecureRandom for every draw.
 * Subclasses implement doSpin and calculate and read the setters' values back through the getters;
 * the derived counts read reelStrips and symbols, so those setters must run first.
 */
package com.h5g.math;

import java.security.SecureRandom;
import java.util.Random;

/** The base of a slot engine. */
public abstract class SlotEngine {

    private Random rng = new SecureRandom();
    private byte[][] reelStrips, bonusReelStrips;
    private int[][] paylines;
    private int[] symbols;
    private int numberOfStops;

    public abstract EngineResponse doSpin(EngineRequest theRequest);

    public abstract String calculate();

    public Random getRng() { return rng; }
    public byte[][] getReelStrips() { return reelStrips; }
    public byte[][] getBonusReelStrips() { return bonusReelStrips; }
    public int[][] getPaylines() { return paylines; }
    public int[] getSymbols() { return symbols; }
    public int getNumberOfStops() { return numberOfStops; }
    public int getNumberOfReels() { return reelStrips.length; }
    public int getNumberOfSymbols() { return symbols.length; }
    /**
     * A payline run can't be longer than the number of reels, so five strips give at most five of
     * a kind.
     */
    public int getMaxOfAKind() { return getNumberOfReels(); }

    public void setReelStrips(byte[][] reelStrips) { this.reelStrips = reelStrips; }
    public void setBonusReelStrips(byte[][] bonusReelStrips) { this.bonusReelStrips = bonusReelStrips; }
    public void setPaylines(int[][] paylines) { this.paylines = paylines; }
    public void setSymbols(int[] symbols) { this.symbols = symbols; }
    public void setNumberOfStops(int numberOfStops) { this.numberOfStops = numberOfStops; }
}
