/*
 * Multiplies, in place, each payline win of the given symbol; the bonus award, with line -1, is
 * never scaled.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.SpinRecord;

/** Multiplies line wins. */
public class Multiplier {

    public static void multiplyAllLineWinsOfOneType(SpinRecord spin, int symbol, int multiplier) {
        spin.getOutcomes().stream().filter(win -> win.getLine() >= 0 && win.getSymbol() == symbol).forEach(win -> win.setWin(win.getWin() * multiplier));
    }
}
