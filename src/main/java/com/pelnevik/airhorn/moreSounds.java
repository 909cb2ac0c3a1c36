/*
 * Shows a grid of twelve sound buttons with a top bar of three controls in a fixed 480 by 750
 * world, using libGDX. Each frame, render draws every image, then hit-tests a new tap against
 * hard-coded rectangles. A tap on a grid cell starts the matching looping sound from the shared
 * game object and moves a frame image over that cell. Once no finger is down, all twelve loops
 * stop and the frame returns off view. The atlas is loaded in the constructor and freed in
 * dispose, which render calls right after switching to another screen.
 */
package com.pelnevik.airhorn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class moreSounds implements Screen {
    final airHorn game;
    OrthographicCamera camera;
    /**
     * Owns the textures behind every region below; dispose frees them.
     */
    private TextureAtlas textureAtlas2;
    private Viewport viewport;

    /**
     * Static, so each new instance reassigns these to regions of its own atlas.
     */
    private static TextureRegion butt1;
    private static TextureRegion butt2;
    private static TextureRegion butt3;
    private static TextureRegion butt4;
    private static TextureRegion butt5;
    private static TextureRegion butt6;
    private static TextureRegion butt7;
    private static TextureRegion butt8;
    private static TextureRegion butt9;
    private static TextureRegion butt10;
    private static TextureRegion butt11;
    private static TextureRegion butt12;
    private static TextureRegion buttLeft;
    private static TextureRegion ramka;
    private static TextureRegion rating;
    private static TextureRegion morefun;

    /**
     * World coordinates of the latest tap, rebuilt on each new touch.
     */
    Vector2 touchPos;
    /**
     * Only x and y are read, as the frame's draw position; y = 900 lies above the 750-high world,
     * so the frame stays out of view while idle.
     */
    Rectangle zaRamka;
    Rectangle zaRating;
    Rectangle zaMorefun;
    /**
     * Blocks further taps from starting a second loop until every finger is lifted.
     */
    boolean soundPlaying = false;

    public moreSounds(final airHorn game) {
        this.game = game;
        textureAtlas2 = new TextureAtlas(Gdx.files.internal("data/moreSounds.pack"));

        buttLeft = new TextureRegion(textureAtlas2.findRegion("left-arrow"));
        butt1 = new TextureRegion(textureAtlas2.findRegion("burglar"));
        butt2 = new TextureRegion(textureAtlas2.findRegion("doorbellButton"));
        butt3 = new TextureRegion(textureAtlas2.findRegion("smokeAlarm"));
        butt4 = new TextureRegion(textureAtlas2.findRegion("factoryAlarm"));
        butt5 = new TextureRegion(textureAtlas2.findRegion("train"));
        butt6 = new TextureRegion(textureAtlas2.findRegion("smokeDetector"));
        butt7 = new TextureRegion(textureAtlas2.findRegion("submarine"));
        butt8 = new TextureRegion(textureAtlas2.findRegion("bell"));
        butt9 = new TextureRegion(textureAtlas2.findRegion("bikeHorn"));
        butt10 = new TextureRegion(textureAtlas2.findRegion("firealarm"));
        butt11 = new TextureRegion(textureAtlas2.findRegion("vuvuzela"));
        butt12 = new TextureRegion(textureAtlas2.findRegion("alphorn"));
        ramka = new TextureRegion(textureAtlas2.findRegion("ramka"));
        rating = new TextureRegion(textureAtlas2.findRegion("butRate"));
        morefun = new TextureRegion(textureAtlas2.findRegion("butMore"));

        camera = new OrthographicCamera(480, 750);
        // FitViewport scales the 480x750 world uniformly and letterboxes the rest, so hit-test
        // numbers below stay in world units on any screen.
        viewport = new FitViewport(480, 750, camera);

        camera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);

        // Parked at the same off-view spot that the release branch restores.
        zaRamka = new Rectangle();
        zaRamka.x = 32;
        zaRamka.y = 900;
        zaRating = new Rectangle(312, 686, 64, 64);
        zaMorefun = new Rectangle(396, 686, 64, 64);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        // The batch belongs to the game object and is shared, so this screen's projection must be
        // set on it every frame.
        game.batch.setProjectionMatrix(camera.combined);

        game.batch.begin();
        // Draw positions match the hit ranges below: columns start at x = 24, 176, 328 and rows at
        // y = 512, 352, 192, 32, each cell 128 wide and tall.
        game.batch.draw(buttLeft, 24, 686);
        game.batch.draw(butt1, 24, 512);
        game.batch.draw(butt2, 176, 512);
        game.batch.draw(butt3, 328, 512);
        game.batch.draw(butt4, 24, 352);
        game.batch.draw(butt5, 176, 352);
        game.batch.draw(butt6, 328, 352);
        game.batch.draw(butt7, 24, 192);
        game.batch.draw(butt8, 176, 192);
        game.batch.draw(butt9, 328, 192);
        game.batch.draw(butt10, 24, 32);
        game.batch.draw(butt11, 176, 32);
        game.batch.draw(butt12, 328, 32);
        // Drawn after the buttons so the frame sits on top of the pressed one.
        game.batch.draw(ramka, zaRamka.x, zaRamka.y);
        game.batch.draw(rating, zaRating.x, zaRating.y);
        game.batch.draw(morefun, zaMorefun.x, zaMorefun.y);
        game.batch.end();

        // justTouched is true only on the first frame of a press, so holding does not retrigger.
        if (Gdx.input.justTouched() && !soundPlaying) {
            touchPos = new Vector2();
            // Unproject flips screen y, which grows downward, and removes scaling and letterbox;
            // on a 960x1500 screen a touch at (100, 300) becomes world (50, 600), which hits
            // column one, row one.
            viewport.unproject(touchPos.set(Gdx.input.getX(), Gdx.input.getY()));

            // Covers x 312 to 376 and y 686 to 750, the top-right area beside the more button.
            if (zaRating.contains(touchPos)) {
                Gdx.net.openURI("market://details?id=com.pelnevik.airhorn");
            }
            if (zaMorefun.contains(touchPos)) {
                game.setScreen(new OurApps(game));
                // The rest of this frame still runs on this screen's fields, but draws nothing
                // from the atlas that dispose() frees.
                dispose();
            }
            // Open intervals, so touches in the 24-unit gaps between columns or exactly on an edge
            // match nothing.
            if (touchPos.x > 24 && touchPos.x < 152) {
                // Rows run 512–640, 352–480, 192–320 and 32–160 from top to bottom; sound n
                // matches the image buttn drawn in that cell, numbered left to right across each
                // row.
                if (touchPos.y > 512 && touchPos.y < 640) {
                    soundPlaying = true;
                    game.butt1Sound.loop();
                    zaRamka.x = 24;
                    zaRamka.y = 512;
                } else if (touchPos.y > 352 && touchPos.y < 480) {
                    soundPlaying = true;
                    game.butt4Sound.loop();
                    zaRamka.x = 24;
                    zaRamka.y = 352;
                } else if (touchPos.y > 192 && touchPos.y < 320) {
                    soundPlaying = true;
                    game.butt7Sound.loop();
                    zaRamka.x = 24;
                    zaRamka.y = 192;
                } else if (touchPos.y > 32 && touchPos.y < 160) {
                    soundPlaying = true;
                    game.butt10Sound.loop();
                    zaRamka.x = 24;
                    zaRamka.y = 32;
                } else if (touchPos.y > 686 && touchPos.y < 750) {
                    game.setScreen(new mainHorn(game));
                    dispose();
                }
            } else if (touchPos.x > 176 && touchPos.x < 304) {
                if (touchPos.y > 512 && touchPos.y < 640) {
                    soundPlaying = true;
                    game.butt2Sound.loop();
                    zaRamka.x = 176;
                    zaRamka.y = 512;
                } else if (touchPos.y > 352 && touchPos.y < 480) {
                    soundPlaying = true;
                    game.butt5Sound.loop();
                    zaRamka.x = 176;
                    zaRamka.y = 352;
                } else if (touchPos.y > 192 && touchPos.y < 320) {
                    soundPlaying = true;
                    game.butt8Sound.loop();
                    zaRamka.x = 176;
                    zaRamka.y = 192;
                } else if (touchPos.y > 32 && touchPos.y < 160) {
                    soundPlaying = true;
                    game.butt11Sound.loop();
                    zaRamka.x = 176;
                    zaRamka.y = 32;
                }
            } else if (touchPos.x > 328 && touchPos.x < 456) {
                if (touchPos.y > 512 && touchPos.y < 640) {
                    soundPlaying = true;
                    game.butt3Sound.loop();
                    zaRamka.x = 328;
                    zaRamka.y = 512;
                } else if (touchPos.y > 352 && touchPos.y < 480) {
                    soundPlaying = true;
                    game.butt6Sound.loop();
                    zaRamka.x = 328;
                    zaRamka.y = 352;
                } else if (touchPos.y > 192 && touchPos.y < 320) {
                    soundPlaying = true;
                    game.butt9Sound.loop();
                    zaRamka.x = 328;
                    zaRamka.y = 192;
                } else if (touchPos.y > 32 && touchPos.y < 160) {
                    soundPlaying = true;
                    game.butt12Sound.loop();
                    zaRamka.x = 328;
                    zaRamka.y = 32;
                }
            }
        }
        // Runs on every frame with no touch, so it stops all twelve loops whichever one was
        // started and hides the frame again.
        if (!Gdx.input.isTouched()) {
            soundPlaying = false;
            game.butt1Sound.stop();
            game.butt2Sound.stop();
            game.butt3Sound.stop();
            game.butt4Sound.stop();
            game.butt5Sound.stop();
            game.butt6Sound.stop();
            game.butt7Sound.stop();
            game.butt8Sound.stop();
            game.butt9Sound.stop();
            game.butt10Sound.stop();
            game.butt11Sound.stop();
            game.butt12Sound.stop();
            zaRamka.x = 32;
            zaRamka.y = 900;
        }
    }


    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the world midpoint (240, 375), replacing the
        // screen-size based position set in the constructor.
        viewport.update(width, height, true);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // The regions drawn in render point into this atlas, so drawing them after this call is
        // invalid; the game's sounds are not released here.
        textureAtlas2.dispose();
    }
}
