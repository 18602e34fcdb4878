package com.h5g.math.util;

/** Arrays as text. */
public class ArrayHelper {

    /** Lays out hits[symbol][ofAKind - 1], each win's chance on one payline: a header, then a row per symbol. */
    public static String prettyPrintHitsTable(double[][] hits) {
        StringBuilder table = new StringBuilder("SYMBOL");
        for (int ofAKind = 1; ofAKind <= hits[0].length; ofAKind++) {
            table.append(String.format("%14s", ofAKind + " OF A KIND"));
        }
        for (int symbol = 0; symbol < hits.length; symbol++) {
            table.append(String.format("\n%6d", symbol));
            for (double hit : hits[symbol]) {
                table.append(String.format("%14.6e", hit));
            }
        }
        return table.toString();
    }
}
