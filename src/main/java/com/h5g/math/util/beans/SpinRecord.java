/*
 * Records one played spin: its stops, its per-reel blank replacement and the wins appended to it;
 * the bonus flag stays false until setIsBonus.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

/** One spin: stops, replacement, wins. */
public class SpinRecord {

    private int[] stops;
    private byte[] replacement;
    private List<EvalStruct> outcomes = new ArrayList<>();
    private boolean isBonus;

    public SpinRecord(int[] stops, byte[] replacement) {
        this.stops = stops;
        this.replacement = replacement;
    }

    public void addOutcomes(List<EvalStruct> theOutcomes) { outcomes.addAll(theOutcomes); }
    public List<EvalStruct> getOutcomes() { return outcomes; }
    /**
     * Sums spinsWon over all outcomes; line wins from LinesEvaluation carry 0, so a spin with only
     * line wins gives 0.
     */
    public int getSpinsWon() { return outcomes.stream().mapToInt(EvalStruct::getSpinsWon).sum(); }
    public boolean bonusTriggered() { return getSpinsWon() > 0; }
    public void setIsBonus() { isBonus = true; }
    public boolean isBonus() { return isBonus; }
    public int[] getStops() { return stops; }
    public byte[] getReplacement() { return replacement; }
}
