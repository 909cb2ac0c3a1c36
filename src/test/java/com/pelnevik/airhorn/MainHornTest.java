/*
 * Checks the main screen through GameDriver: startup and disposal of every sound, the horn that
 * loops the selected sound while held, the five selector bands, the rate button, and that touches
 * are ignored while a horn loops. JUnit builds a new instance for each test, so each test starts
 * from a freshly created game with fresh sound mocks.
 */
package com.pelnevik.airhorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import org.junit.Test;

public class MainHornTest {
    private final GameDriver driver = new GameDriver();
    private final airHorn game = driver.game;
    /**
     * Index i holds horn sound i + 1, the numbering verifyLooped and butSound use.
     */
    private final Sound[] horns = {game.hornSound1, game.hornSound2, game.hornSound3, game.hornSound4,
            game.hornSound5};

    private mainHorn screen() {
        return (mainHorn) game.getScreen();
    }

    /** Verifies that exactly horn sound n (1..5) has been looped, once. */
    private void verifyLooped(int n) {
        for (int i = 0; i < horns.length; i++) {
            // times(0) means never, so verifyLooped(0) checks that no horn has looped.
            verify(horns[i], times(i == n - 1 ? 1 : 0)).loop();
        }
    }

    @Test
    public void startShowsMainScreenAndDisposeFreesTheSounds() {
        assertTrue(game.getScreen() instanceof mainHorn);
        // All 17 sound fields must be disposed, the five horns and the twelve grid sounds.
        Sound[] sounds = {game.hornSound1, game.hornSound2, game.hornSound3, game.hornSound4,
                game.hornSound5, game.butt1Sound, game.butt2Sound, game.butt3Sound, game.butt4Sound,
                game.butt5Sound, game.butt6Sound, game.butt7Sound, game.butt8Sound, game.butt9Sound,
                game.butt10Sound, game.butt11Sound, game.butt12Sound};
        game.dispose();
        for (Sound sound : sounds) {
            verify(sound).dispose();
        }
    }

    @Test
    public void holdingTheHornLoopsTheSelectedSoundUntilRelease() {
        // No band has been tapped, so the default selection 3 loops.
        driver.tap(300, 500);
        verifyLooped(3);
        driver.hold();
        assertTrue(screen().svirene);
        // One held frame adds the 0.02 delta to stateTime.
        assertTrue(screen().stateTime > 0);

        driver.release();
        assertFalse(screen().svirene);
        // Release resets stateTime to exactly 0 and stops all five horns, not only the one
        // looping.
        assertEquals(0f, screen().stateTime, 0f);
        for (Sound horn : horns) {
            verify(horn).stop();
        }
    }

    @Test
    public void theHornStemAlsoStartsTheSound() {
        driver.tap(350, 200);
        verifyLooped(3);
    }

    @Test
    public void eachSelectorBandPicksItsHornSound() {
        // Band centres are 76 apart. The indicator sits 16 below a centre: band 1 at 488 puts it
        // at 472, and default band 3 at 336 puts it at 320.
        int[] bandCentres = {488, 412, 336, 260, 184};
        for (int n = 1; n <= 5; n++) {
            driver.tap(96, bandCentres[n - 1]);
            driver.release();
            assertEquals(n, screen().butSound);
            assertEquals(bandCentres[n - 1] - 16, screen().aktiviranE.y, 0f);
            driver.tap(300, 500);
            driver.release();
            verify(horns[n - 1]).loop();
        }
    }

    @Test
    public void aTapBesideTheBandsChangesNothing() {
        // These taps fall above the top band, to the right of the band column, and below the
        // lowest band.
        driver.tap(96, 600);
        driver.release();
        driver.tap(160, 300);
        driver.release();
        driver.tap(96, 100);
        driver.release();
        assertEquals(3, screen().butSound);
        assertEquals(320, screen().aktiviranE.y, 0f);
        verifyLooped(0);
        assertTrue(game.getScreen() instanceof mainHorn);
    }

    @Test
    public void rateOpensTheStorePage() {
        driver.tap(136, 718);
        verify(Gdx.net).openURI("market://details?id=com.example.airhorn");
        verifyLooped(0);
    }

    @Test
    public void aTouchWhileTheHornLoopsIsIgnored() {
        // With no release, the pointer stays down, so the band and rate taps that follow come
        // while the horn loops and must change nothing.
        driver.tap(300, 500);
        driver.tap(96, 488);
        driver.tap(136, 718);
        assertEquals(3, screen().butSound);
        verify(Gdx.net, never()).openURI(anyString());
        verifyLooped(3);
    }
}
