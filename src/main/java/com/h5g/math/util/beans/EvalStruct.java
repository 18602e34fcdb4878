/*
 * Describes one award: the payline index (or -1 for the bonus award), the paying symbol, its run
 * length, the credit win and the bonus spins won.
 */
package com.h5g.math.util.beans;

/** A win; line -1 is the bonus award. */
public class EvalStruct {

    private int line, symbol, ofAKind, win, spinsWon;

    public EvalStruct(int line, int symbol, int ofAKind, int win, int spinsWon) {
        this.line = line;
        this.symbol = symbol;
        this.ofAKind = ofAKind;
        this.win = win;
        this.spinsWon = spinsWon;
    }

    public int getLine() { return line; }
    public int getSymbol() { return symbol; }
    public int getOfAKind() { return ofAKind; }
    public int getWin() { return win; }
    public int getSpinsWon() { return spinsWon; }
    /**
     * The only mutable field, so Multiplier can scale a win in place.
     */
    public void setWin(int win) { this.win = win; }
}
