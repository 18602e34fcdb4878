/*
 * Looks up each payline's five cells in the paytable and pays every listed win at bet times
 * pays[symbol][ofAKind - 1], e.g. bet 3 and five 0s give 300.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;

/** Payline wins. */
public class LinesEvaluation {

    public static ArrayList<EvalStruct> evaluate(byte[][] window, int bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
        ArrayList<EvalStruct> wins = new ArrayList<>();
        for (int line = 0; line < paylines.length; line++) {
            int[] r = paylines[line];
            for (EvalStruct pay : paytable[window[0][r[0]]][window[1][r[1]]][window[2][r[2]]][window[3][r[3]]][window[4][r[4]]]) {
                // The paytable entry's own line field is replaced by the payline index.
                wins.add(new EvalStruct(line, pay.getSymbol(), pay.getOfAKind(), bet * pays[pay.getSymbol()][pay.getOfAKind() - 1], 0));
            }
        }
        return wins;
    }
}
