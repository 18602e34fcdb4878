/*
 * Exercises the example game through doSpin and calculate, covering random spins, forced line
 * wins, forced bonus spins and exact hit chances.
 */
package com.h5g.math.games.purrfect;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.SpinRecord;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class PurrfectTest {

    private Purrfect game = PurrfectExample.create();

    private List<SpinRecord> spin(int choice, Gaffe gaffe) {
        List<SpinRecord> spins = game.doSpin(new EngineRequest(3, choice, gaffe)).getSpins();
        // The base spin comes first, and the response holds one more spin for each bonus spin won,
        // with only the later ones flagged as bonus.
        assertEquals(1 + spins.get(0).getSpinsWon(), spins.size());
        for (SpinRecord spin : spins) {
            assertEquals(spin != spins.get(0), spin.isBonus());
        }
        return spins;
    }

    @Test
    public void randomSpinsHoldTheBonusSpinsWon() {
        for (int i = 0; i < 300; i++) {
            spin(0, null);
        }
    }

    @Test
    public void replacedBlanksWinTimesTheMultiplierForTheFavouriteOnly() {
        // Blanks mid-reel; stop 11 wraps
        Gaffe gaffe = new Gaffe(new int[]{11, 5, 11, 5, 11}, new byte[5], null, null);
        // Row 1 shows five blanks replaced by 0, paying 100 × bet 3 = 300; rows 0 and 2 start 2, 0
        // and 0, 1, so no other line pays.
        for (int choice = 0; choice < 2; choice++) {
            SpinRecord base = spin(choice, gaffe).get(0);
            assertEquals(1, base.getOutcomes().size());
            // Choice 0 doubles the 300 to 600; choice 1 leaves it at 300.
            assertEquals(300 * (2 - choice), base.getOutcomes().get(0).getWin());
        }
    }

    @Test
    public void bonusSymbolsAwardBonusSpinsFromTheGaffe() {
        int[] stops = {1, 2, 3, 4, 5};
        byte[] replacement = {0, 1, 0, 1, 0};
        // Stop 4 puts symbol 3 at the top of every reel, so five bonus symbols win 10 spins and
        // give 11 records; the first bonus spin takes the single forced stops and replacement.
        List<SpinRecord> spins = spin(0, new Gaffe(new int[]{4, 4, 4, 4, 4}, null, new int[][]{stops}, new byte[][]{replacement}));
        assertEquals(11, spins.size());
        assertSame(stops, spins.get(1).getStops());
        assertSame(replacement, spins.get(1).getReplacement());
    }

    @Test
    public void hitTablesHoldExactChances() {
        String[] rows = game.calculate().split("\n");
        // Five 0s: 3 in 12, plus 2 blanks at 3/4 by schema 0 (weight 3)
        assertTrue(rows[2].endsWith(String.format("%14.6e", 0.75 * Math.pow(4.5 / 12, 5) + 0.25 * Math.pow(3 / 12.0, 5))));
        assertTrue(rows[11].endsWith(" 0.000000e+00"));
    }
}
