/*
 * Builds a small five-reel, three-row game and drives it from the command line. create passes
 * every table to the engine's setters; main reads a spin count, a base choice and optionally
 * forced base stops, prints each spin's stops, replacement and wins, then prints the calculate
 * output.
 */
package com.h5g.math.games.purrfect;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;
import java.util.Arrays;

/** Stands in for the game server that hosts the engine. */
public class PurrfectExample {

    public static Purrfect create() {
        Purrfect game = new Purrfect();
        // Symbol 4 is the blank that the replacement fills; symbol 3 is the bonus symbol, since
        // its type is 1.
        byte[] s = {4, 0, 1, 2, 3, 0, 4, 1, 2, 0, 1, 2};
        byte[] b = {4, 0, 1, 4, 1, 0};
        short[] p = {3, 1};
        short[][] r = {p, p, p, p, p};
        // Pays by symbol and run length: five 0s pay 100 per bet unit, and symbols 3 and 4 never
        // pay.
        short[][] pays = {{0, 0, 5, 20, 100}, {0, 0, 3, 10, 50}, {0, 0, 2, 5, 25}, new short[5], new short[5]};
        // Every leaf starts as an empty array, so combinations without a pay yield no wins rather
        // than null.
        EvalStruct[][][][][][] paytable = new EvalStruct[5][5][5][5][5][0];
        for (int i = 0; i < 3125; i++) {
            // Reads i as five base-5 digits, one symbol per reel: i = 7 gives {2, 1, 0, 0, 0}, a
            // run of 1 that pays nothing.
            int[] c = {i % 5, i / 5 % 5, i / 25 % 5, i / 125 % 5, i / 625};
            int n = 1;
            while (n < 5 && c[n] == c[0]) {
                n++;
            }
            if (pays[c[0]][n - 1] > 0) {
                paytable[c[0]][c[1]][c[2]][c[3]][c[4]] = new EvalStruct[]{new EvalStruct(0, c[0], n, 0, 0)};
            }
        }
        game.setReelStrips(new byte[][]{s, s, s, s, s});
        game.setBonusReelStrips(new byte[][]{b, b, b, b, b});
        game.setNumberOfStops(3);
        game.setPaylines(new int[][]{{1, 1, 1, 1, 1}, {0, 0, 0, 0, 0}, {2, 2, 2, 2, 2}});
        game.setSymbols(new int[]{0, 0, 0, 1, 2});
        game.setBonusSymbolType(1);
        game.setBlankSymbolIndex(4);
        game.setPays(pays);
        game.setPaytable(paytable);
        game.setSchemas(new byte[][]{{0, 1}, {1, 2}});
        game.setPerturbs(new short[][][]{r, r});
        game.setSchemaWeights(new ArrayList<>(Arrays.asList(3, 1)));
        game.setBonusSchemas(new byte[][]{{0, 1}});
        game.setBonusPerturbs(new short[][][]{r});
        game.setBonusSchemaWeights(new ArrayList<>(Arrays.asList(1)));
        game.setBonusSpinAwards(new int[]{0, 0, 0, 5, 10});
        game.setFavoriteSymbols(new int[]{0, 1, 2});
        game.setFavoriteSymbolMultiplier(2);
        return game;
    }

    public static void main(String[] args) {
        Purrfect game = create();
        int[] numbers = Arrays.stream(args).mapToInt(Integer::parseInt).toArray();
        // Past two arguments, the next five become forced base stops; copyOfRange pads any missing
        // ones with 0.
        Gaffe gaffe = numbers.length > 2 ? new Gaffe(Arrays.copyOfRange(numbers, 2, 7), null, null, null) : null;
        for (int i = 0; i < numbers[0]; i++) {
            for (SpinRecord spin : game.doSpin(new EngineRequest(1, numbers[1], gaffe)).getSpins()) {
                System.out.println((spin.isBonus() ? "BONUS" : "BASE") + " stops " + Arrays.toString(spin.getStops())
                        + " replacement " + Arrays.toString(spin.getReplacement()));
                for (EvalStruct w : spin.getOutcomes()) {
                    System.out.printf("  line %d: %d x%d wins %d and %d spins%n", w.getLine(), w.getSymbol(),
                            w.getOfAKind(), w.getWin(), w.getSpinsWon());
                }
            }
        }
        System.out.println(game.calculate());
    }
}
