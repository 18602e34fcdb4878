/*
 * Counts the cells anywhere whose symbol type equals bonusSymbolType and awards bonus spins for
 * that count, capped at the table's last entry.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.Collections;
import java.util.List;

/** Bonus spins for bonus symbols anywhere. */
public class ScattersEvaluation {

    public static List<EvalStruct> evaluateBonus(byte[][] window, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
        int count = 0, symbol = -1;
        for (byte[] reel : window) {
            for (byte cell : reel) {
                if (symbols[cell] == bonusSymbolType) {
                    count++;
                    symbol = cell;
                }
            }
        }
        // With awards {0, 0, 0, 5, 10}, five bonus symbols read index 4 and win 10 spins; fewer
        // than three win none and give an empty list.
        int spinsWon = bonusSpinAwards[Math.min(count, bonusSpinAwards.length - 1)];
        return spinsWon > 0 ? Collections.singletonList(new EvalStruct(-1, symbol, count, 0, spinsWon)) : Collections.emptyList();
    }
}
