/*
 * Checks the twelve-sound grid screen, reached from the main screen's right arrow. It covers the
 * textures freed on each screen change, looping and framing of each button while held, taps in
 * gaps or during a loop, the rate button, and the way back.
 */
package com.pelnevik.airhorn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import org.junit.Test;

public class MoreSoundsTest {
    private final GameDriver driver = new GameDriver();
    private final airHorn game = driver.game;
    private final Sound[] sounds = {game.butt1Sound, game.butt2Sound, game.butt3Sound, game.butt4Sound,
            game.butt5Sound, game.butt6Sound, game.butt7Sound, game.butt8Sound, game.butt9Sound,
            game.butt10Sound, game.butt11Sound, game.butt12Sound};

    private moreSounds open() {
        // Opening the grid is a tap on the main screen's right arrow. The release then runs as the
        // grid's first frame.
        driver.tap(416, 718);
        driver.release();
        return (moreSounds) game.getScreen();
    }

    @Test
    public void theArrowOpensTheSoundGrid() {
        driver.tap(416, 718);
        assertTrue(game.getScreen() instanceof moreSounds);
        // The main screen's atlas page and horn texture are freed.
        verify(Gdx.gl, times(2)).glDeleteTexture(anyInt());
    }

    @Test
    public void holdingAButtonLoopsItsSoundAndFramesIt() {
        moreSounds screen = open();
        int[] columns = {24, 176, 328};
        // Lower-left corners of the buttons, in row-major order: button i is at columns[i % 3],
        // rows[i / 3]. For example, i = 4 gives (176, 352), tapped at (240, 416).
        int[] rows = {512, 352, 192, 32};
        for (int i = 0; i < sounds.length; i++) {
            int x = columns[i % 3], y = rows[i / 3];
            driver.tap(x + 64, y + 64);
            driver.hold();
            assertTrue(screen.soundPlaying);
            assertEquals(x, screen.zaRamka.x, 0f);
            assertEquals(y, screen.zaRamka.y, 0f);
            // Counts add up: every earlier button has looped exactly once, and none has looped
            // again.
            for (int k = 0; k <= i; k++) {
                verify(sounds[k], times(1)).loop();
            }

            driver.release();
            assertFalse(screen.soundPlaying);
            // y 900 is above the 750-high world, so the frame is moved off screen.
            assertEquals(900, screen.zaRamka.y, 0f);
            for (Sound sound : sounds) {
                // i + 2 because the release inside open() already stopped every sound once, and
                // each release so far has added one stop per sound.
                verify(sound, times(i + 2)).stop();
            }
        }
    }

    @Test
    public void aTapInAGapOrWhileASoundLoopsStartsNothing() {
        moreSounds screen = open();
        // x 164 is between the first and second column corners. The next tap, at y 500, is between
        // the top two rows.
        driver.tap(164, 576);
        driver.tap(88, 500);
        assertFalse(screen.soundPlaying);
        driver.release();

        // Button 1 starts its loop. The taps on button 2 and on the left arrow then come while it
        // loops, so they are ignored.
        driver.tap(88, 576);
        driver.tap(240, 576);
        driver.tap(88, 718);
        assertEquals(screen, game.getScreen());
        verify(sounds[0]).loop();
        for (int i = 1; i < sounds.length; i++) {
            verify(sounds[i], never()).loop();
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        open();
        // Here the rate button is at x 344, not at the main screen's x 136.
        driver.tap(344, 718);
        verify(Gdx.net).openURI("market://details?id=com.pelnevik.airhorn");
    }

    @Test
    public void theLeftArrowReturnsToTheMainScreen() {
        open();
        driver.tap(88, 718);
        assertTrue(game.getScreen() instanceof mainHorn);
        // The sound grid's atlas page is freed as well as the first main screen's two textures.
        verify(Gdx.gl, times(3)).glDeleteTexture(anyInt());
    }
}
