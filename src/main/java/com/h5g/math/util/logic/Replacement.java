/*
 * Chooses one symbol per reel to stand in for each blank on that reel, then writes it into the
 * window. randomReplacement draws a schema by schemaWeights, then each reel's symbol from that
 * schema by the reel's perturb weights; forced bonus replacements fall back to it when missing or
 * exhausted.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.ArrayList;
import java.util.Random;
import java.util.function.IntUnaryOperator;
import java.util.stream.IntStream;

/** Fills blanks by replace schemas. */
public class Replacement {

    public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas, short[][][] perturbs, ArrayList<Integer> schemaWeights) {
        int schema = pick(rng, schemaWeights.size(), schemaWeights::get);
        byte[] replacement = new byte[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            short[] weights = perturbs[schema][reel];
            replacement[reel] = schemas[schema][pick(rng, weights.length, j -> weights[j])];
        }
        return replacement;
    }

    public static byte[] gaffeBonusReplacement(Gaffe gaffe, int spin, Random rng, int numberOfReels, byte[][] schemas,
            short[][][] perturbs, ArrayList<Integer> schemaWeights) {
        byte[][] replacements = gaffe.getBonusReplacements();
        return replacements != null && spin < replacements.length ? replacements[spin]
                : randomReplacement(rng, numberOfReels, schemas, perturbs, schemaWeights);
    }

    /**
     * Changes the window in place; cells that aren't blank keep their symbol.
     */
    public static void performReplacement(byte[][] window, byte[] replacement, int blankSymbolIndex) {
        for (int reel = 0; reel < window.length; reel++) {
            for (int row = 0; row < window[reel].length; row++) {
                window[reel][row] = window[reel][row] == blankSymbolIndex ? replacement[reel] : window[reel][row];
            }
        }
    }

    /**
     * Rolls below the weight total and subtracts weights until the roll goes negative: weights {3,
     * 1} give index 0 for rolls 0 to 2 and index 1 for roll 3. A total of zero makes nextInt
     * throw.
     */
    private static int pick(Random rng, int size, IntUnaryOperator weight) {
        int roll = rng.nextInt(IntStream.range(0, size).map(weight).sum());
        int j = 0;
        while ((roll -= weight.applyAsInt(j)) >= 0) {
            j++;
        }
        return j;
    }
}
