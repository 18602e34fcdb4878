package com.h5g.math.games.purrfect;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.Multiplier;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

/**
 * An implementation of the Purrfect slot.
 */
public class Purrfect extends SlotEngine {

    private short[][] pays;
    private byte[][] schemas;
    private byte[][] bonusSchemas;
    private short[][][] perturbs;
    private short[][][] bonusPerturbs;
    private EvalStruct[][][][][][] paytable;
    private ArrayList<Integer> schemaWeights;
    private ArrayList<Integer> bonusSchemaWeights;

    private int bonusSymbolType;
    private int blankSymbolIndex;
    private int favoriteSymbolMultiplier;

    private int[] bonusSpinAwards;
    private int[] favoriteSymbols;

    /**
     * Generates and evaluates a single spin based on a specified bet amount.
     *
     * @param theRequest Container for an incoming spin request
     * @return an EngineResponse object with all the relevant information calculated off the spin in question
     */
    @Override
    public EngineResponse doSpin(EngineRequest theRequest) {

        int[] stops;
        byte[] replacement;
        byte[][] visibleWindow;
        EngineResponse response = new EngineResponse();

        // Generate a random starting point on each reel strip in the base game
        if (theRequest.getGaffe() != null) {
            stops = ReelStops.gaffeBaseStops(theRequest.getGaffe(), getReelStrips());
        } else {
            stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
        }

        // Choose a replace schema and then replace non-stacked symbols as required
        if (theRequest.getGaffe() != null && theRequest.getGaffe().getReplacement() != null) {
            replacement = theRequest.getGaffe().getReplacement();
        } else {
            replacement = Replacement.randomReplacement(getRng(), getNumberOfReels(),
                    getSchemas(), getPerturbs(), getSchemaWeights());
        }

        // Generate a visible window comprised of randomly stopped reels across the view
        visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
        Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());

        // Create the spin object that will hold all the calculated data
        SpinRecord baseSpin = new SpinRecord(stops, replacement);
        // Evaluate all wins formed on adjacent reels, starting with the first
        baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, theRequest.getBet(), getPaylines(), getPaytable(), getPays()));
        // Evaluate scatter wins on a non-adjacent basis
        baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards()));
        // Perform the base game multiplier for the chosen favorite symbol
        Multiplier.multiplyAllLineWinsOfOneType(baseSpin, getFavoriteSymbols()[theRequest.getBaseChoice()],
                getFavoriteSymbolMultiplier());

        // Add the spin to the response and start evaluating the bonus game
        response.addSpin(baseSpin);
        if (baseSpin.bonusTriggered()) {
            for (int i = 0; i < baseSpin.getSpinsWon(); i++) {

                // Generate a random starting point on each bonus reel strip
                if (theRequest.getGaffe() != null) {
                    stops = ReelStops.gaffeBonusStops(theRequest.getGaffe(), getBonusReelStrips(), i, getRng(), getNumberOfReels());
                } else {
                    stops = ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
                }

                // Choose a replace schema and then replace non-stacked symbols as required
                if (theRequest.getGaffe() != null) {
                    replacement = Replacement.gaffeBonusReplacement(theRequest.getGaffe(), i, getRng(), getNumberOfReels(),
                            getBonusSchemas(), getBonusPerturbs(), getBonusSchemaWeights());
                } else {
                    replacement = Replacement.randomReplacement(getRng(), getNumberOfReels(), getBonusSchemas(), getBonusPerturbs(), getBonusSchemaWeights());
                }

                // Generate a visible window comprised of randomly stopped reels across the view
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
                Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());

                SpinRecord bonusSpin = new SpinRecord(stops, replacement);
                bonusSpin.setIsBonus();
                // Evaluate all wins formed on adjacent reels, starting with the first
                bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, theRequest.getBet(), getPaylines(), getPaytable(), getPays()));
                // Perform the bonus game multiplier
                Multiplier.multiplyAllLineWinsOfOneType(bonusSpin, getFavoriteSymbols()[theRequest.getBaseChoice()], getFavoriteSymbolMultiplier());

                response.addSpin(bonusSpin);
            }
        }
        return response;
    }

    /**
     * Calculates symbol frequency combinations for both the base and bonus game and returns it in a pre-formatted
     * string for pretty printing. See {@link com.h5g.math.util.ArrayHelper#prettyPrintHitsTable} for more info.
     *
     * @return a string representing the endgame hit table
     */
    @Override
    public String calculate() {
        StringBuilder theString = new StringBuilder();
        theString.append("BASE HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(
                LinesCalculation.calculateWithReplacement(getNumberOfSymbols(), getMaxOfAKind(),
                        getReelStrips(), getSchemas(), getBlankSymbolIndex(),
                        getPaytable(), getPerturbs(), getSchemaWeights())));
        theString.append("\nBONUS HIT PROBABILITIES:\n").append(ArrayHelper.prettyPrintHitsTable(
                LinesCalculation.calculateWithReplacement(getNumberOfSymbols(), getMaxOfAKind(),
                        getBonusReelStrips(), getBonusSchemas(), getBlankSymbolIndex(),
                        getPaytable(), getBonusPerturbs(), getBonusSchemaWeights())));
        return theString.toString();
    }

    public short[][] getPays() {
        return pays;
    }

    public byte[][] getSchemas() {
        return schemas;
    }

    public byte[][] getBonusSchemas() {
        return bonusSchemas;
    }

    public EvalStruct[][][][][][] getPaytable() {
        return paytable;
    }

    public ArrayList<Integer> getSchemaWeights() {
        return schemaWeights;
    }

    public ArrayList<Integer> getBonusSchemaWeights() {
        return bonusSchemaWeights;
    }

    public int getBonusSymbolType() {
        return bonusSymbolType;
    }

    public int getBlankSymbolIndex() {
        return blankSymbolIndex;
    }

    public int getFavoriteSymbolMultiplier() {
        return favoriteSymbolMultiplier;
    }

    public int[] getBonusSpinAwards() {
        return bonusSpinAwards;
    }

    public int[] getFavoriteSymbols() {
        return favoriteSymbols;
    }

    public short[][][] getPerturbs() {
        return perturbs;
    }

    public short[][][] getBonusPerturbs() {
        return bonusPerturbs;
    }

    public void setPays(short[][] pays){
        this.pays = pays;
    }
    public void setSchemas(byte[][] schemas){
        this.schemas = schemas;
    }
    public void setBonusSchemas(byte[][] bonusSchemas){
        this.bonusSchemas = bonusSchemas;
    }
    public void setPaytable(EvalStruct[][][][][][] paytable) {
        this.paytable = paytable;
    }
    public void setSchemaWeights(ArrayList<Integer> schemaWeights) {
        this.schemaWeights = schemaWeights;
    }
    public void setBonusSchemaWeights(ArrayList<Integer> bonusSchemaWeights) {
        this.bonusSchemaWeights = bonusSchemaWeights;
    }
    public void setBonusSymbolType(int bonusSymbolType) {
        this.bonusSymbolType = bonusSymbolType;
    }
    public void setBlankSymbolIndex(int blankSymbolIndex) {
        this.blankSymbolIndex = blankSymbolIndex;
    }
    public void setFavoriteSymbolMultiplier(int favoriteSymbolMultiplier) {
        this.favoriteSymbolMultiplier = favoriteSymbolMultiplier;
    }
    public void setBonusSpinAwards(int[] bonusSpinAwards) {
        this.bonusSpinAwards = bonusSpinAwards;
    }
    public void setFavoriteSymbols(int[] favoriteSymbols){
        this.favoriteSymbols = favoriteSymbols;
    }
    public void setPerturbs(short[][][] perturbs) {
        this.perturbs = perturbs;
    }
    public void setBonusPerturbs(short[][][] bonusPerturbs) {
        this.bonusPerturbs = bonusPerturbs;
    }
}
