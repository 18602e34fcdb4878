/*
 * Computes, for each symbol and run length, the exact chance that a single payline shows that win,
 * weighting each replacement schema by its schema weight. Per schema it turns each reel into a
 * symbol distribution, then enumerates every five-reel combination through the paytable.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;
import java.util.stream.IntStream;

/** Exact payline hit chances. */
public class LinesCalculation {

    public static double[][] calculateWithReplacement(int numberOfSymbols, int maxOfAKind, byte[][] strips,
            byte[][] schemas, int blankSymbolIndex, EvalStruct[][][][][][] paytable, short[][][] perturbs, ArrayList<Integer> schemaWeights) {
        double[][] hits = new double[numberOfSymbols][maxOfAKind];
        double totalWeight = schemaWeights.stream().mapToInt(Integer::intValue).sum();
        for (int schema = 0; schema < schemas.length; schema++) {
            // Blanks never keep their own index: a blank stop spreads its 1/length over the
            // schema's symbols by perturb weight, e.g. 2/12 blanks × 3/4 add 0.125 to symbol 0
            // under schema 0.
            double[][] chances = new double[5][numberOfSymbols];
            for (int reel = 0; reel < 5; reel++) {
                short[] weights = perturbs[schema][reel];
                double total = IntStream.range(0, weights.length).map(j -> weights[j]).sum();
                for (byte symbol : strips[reel]) {
                    for (int j = 0; j < weights.length; j++) {
                        chances[reel][symbol == blankSymbolIndex ? schemas[schema][j] : symbol] += weights[j] / total / strips[reel].length;
                    }
                }
            }
            int[] c = new int[5];
            // A payline has one cell per reel and the stops are drawn independently, so
            // multiplying the per-reel chances gives each combination's exact chance.
            for (int i = 0; i < Math.pow(numberOfSymbols, 5); i++) {
                double chance = schemaWeights.get(schema) / totalWeight;
                for (int reel = 0, rest = i; reel < 5; reel++, rest /= numberOfSymbols) {
                    c[reel] = rest % numberOfSymbols;
                    chance *= chances[reel][c[reel]];
                }
                for (EvalStruct win : paytable[c[0]][c[1]][c[2]][c[3]][c[4]]) {
                    hits[win.getSymbol()][win.getOfAKind() - 1] += chance;
                }
            }
        }
        return hits;
    }
}
