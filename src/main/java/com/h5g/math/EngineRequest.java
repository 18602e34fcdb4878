/*
 * Carries one spin's inputs into doSpin: the bet that scales line wins, a base choice read by the
 * game, and an optional Gaffe that forces results.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Gaffe;

/** A spin request. */
public class EngineRequest {

    private int bet, baseChoice;
    private Gaffe gaffe;

    public EngineRequest(int bet, int baseChoice, Gaffe gaffe) {
        this.bet = bet;
        this.baseChoice = baseChoice;
        this.gaffe = gaffe;
    }

    public int getBet() { return bet; }
    public int getBaseChoice() { return baseChoice; }
    public Gaffe getGaffe() { return gaffe; }
}
