/*
 * Checks the more-apps screen. It opens from the main screen's left button at (52, 718) and from
 * the grid's arrow at (428, 718), its eight buttons open store pages in order, the gaps between
 * buttons open nothing, and its arrow leads back to the main screen.
 */
package com.pelnevik.airhorn;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import org.junit.Test;
import org.mockito.InOrder;

public class OurAppsTest {
    private final GameDriver driver = new GameDriver();
    private final airHorn game = driver.game;

    private void openFromMainScreen() {
        driver.tap(52, 718);
        driver.release();
    }

    @Test
    public void moreAppsOpensFromTheMainScreenAndFromTheSoundGrid() {
        openFromMainScreen();
        assertTrue(game.getScreen() instanceof OurApps);

        // The first tap leaves more-apps for the main screen, and the second opens the grid from
        // there. The grid's more-apps arrow is then at x 428.
        driver.tap(416, 718);
        driver.release();
        driver.tap(416, 718);
        driver.release();
        assertTrue(game.getScreen() instanceof moreSounds);
        driver.tap(428, 718);
        assertTrue(game.getScreen() instanceof OurApps);
    }

    @Test
    public void eachButtonOpensItsOwnStorePage() {
        openFromMainScreen();
        String[] ids = {"com.example.fundynamite", "com.example.circlesmiles",
                "com.sampleapps.kidscoloringbooklite", "example.com.matchingcards",
                "com.example.jewelsmatchcombo", "com.demoapps.fifteenpuzzle", "com.testapps.eightpuzzle",
                "com.testapps.kidspuzzlesfree"};
        int[] columns = {13, 247};
        // Two columns by four rows, tapped 110 right of and 64 above each corner, left then right
        // in each row. Button 3 is tapped at (123, 394).
        int[] rows = {480, 330, 180, 30};
        for (int i = 0; i < ids.length; i++) {
            driver.tap(columns[i % 2] + 110, rows[i / 2] + 64);
            driver.release();
        }
        // InOrder requires the URIs to be opened in the same order as ids.
        InOrder order = inOrder(Gdx.net);
        for (String id : ids) {
            order.verify(Gdx.net).openURI("market://details?id=" + id);
        }
    }

    @Test
    public void aTapBetweenButtonsOpensNothing() {
        openFromMainScreen();
        // (240, 400) is between the two columns and (120, 620) is above the top row, so neither
        // hits a button.
        driver.tap(240, 400);
        driver.release();
        driver.tap(120, 620);
        driver.release();
        verify(Gdx.net, never()).openURI(anyString());
        assertTrue(game.getScreen() instanceof OurApps);
    }

    @Test
    public void theArrowReturnsToTheMainScreen() {
        openFromMainScreen();
        driver.tap(416, 718);
        assertTrue(game.getScreen() instanceof mainHorn);
    }
}
