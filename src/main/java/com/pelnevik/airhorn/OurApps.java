/*
 * Shows a screen of eight tiles in a two-by-four grid, plus an arrow that returns to the horn
 * screen. Each tile opens a store listing. The constructor loads one texture atlas, cuts its
 * regions and lays out the tile rectangles in a fixed 480 by 750 world, which a fit viewport
 * displays. Each render draws the tiles, icons and captions with the game's shared batch, font and
 * font shader. It then checks for a new touch, maps it into world units and tests it against the
 * rectangles. Going back builds a fresh main screen and then disposes this screen's atlas.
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

public class OurApps  implements Screen {
    /**
     * Owns the batch, font and font shader this screen draws with; they are borrowed here and
     * never disposed by this class.
     */
    final airHorn game;

    OrthographicCamera camera;
    Vector2 touchPos;
    private TextureAtlas textureAtlasOurApps;
    Rectangle rectHomeRight;
    Rectangle rectButOne;
    Rectangle rectButTwo;
    Rectangle rectButThree;
    Rectangle rectButFour;
    Rectangle rectButFive;
    Rectangle rectButSix;
    Rectangle rectButSeven;
    Rectangle rectButEight;
    /**
     * Static, so every new instance reassigns them; they all point into the atlas that this
     * instance disposes.
     */
    private static TextureRegion sivaOsnova,buttRight,tinyHelicopter,bounceBall,rabbitJump,memoryMatch,jewelsCombo,fifteenPuzzle;
    private static TextureRegion eightPuzzle,gemrows;


    private Viewport viewport;


    public OurApps(final airHorn gam) {
    this.game = gam;
        textureAtlasOurApps = new TextureAtlas(Gdx.files.internal("data/ourApps.pack"));
        buttRight=new TextureRegion(textureAtlasOurApps.findRegion("right-arrow"));
        sivaOsnova=new TextureRegion(textureAtlasOurApps.findRegion("back"));
        tinyHelicopter=new TextureRegion(textureAtlasOurApps.findRegion("tinyhelicopter"));
        bounceBall=new TextureRegion(textureAtlasOurApps.findRegion("bounceball"));
        rabbitJump=new TextureRegion(textureAtlasOurApps.findRegion("rabbitjump"));
        memoryMatch=new TextureRegion(textureAtlasOurApps.findRegion("memorymatch"));
        jewelsCombo=new TextureRegion(textureAtlasOurApps.findRegion("jewelscombo"));
        fifteenPuzzle=new TextureRegion(textureAtlasOurApps.findRegion("fifteenpuzzle"));
        eightPuzzle=new TextureRegion(textureAtlasOurApps.findRegion("eightpuzzle"));
        gemrows=new TextureRegion(textureAtlasOurApps.findRegion("gemrows"));
        // The world is 480 by 750 units; the fit viewport scales it uniformly and letterboxes
        // whatever screen space is left over.
        camera = new OrthographicCamera(480,750);
        viewport = new FitViewport(480,750,camera);
        // Centers on half the real pixel size for now; resize, which setScreen calls, recenters
        // the camera at 240,375 because centering is requested there.
        camera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);




        // Spans x 352 to 480 and y 686 to 750, so the arrow sits flush in the top-right corner of
        // the world.
        rectHomeRight = new Rectangle(352,686,128,64);
        // Tiles are 220 wide, in columns at x 13 and 247 (13 margin, 14 gap, 13 margin). Rows are
        // 150 apart with 128-tall tiles, which leaves 22 between rows.
        rectButOne = new Rectangle(13,480,220,128);
        rectButTwo = new Rectangle(247,480,220,128);
        rectButThree = new Rectangle(13,330,220,128);
        rectButFour = new Rectangle(247,330,220,128);
        rectButFive = new Rectangle(13,180,220,128);
        rectButSix = new Rectangle(247,180,220,128);
        rectButSeven = new Rectangle(13,30,220,128);
        rectButEight = new Rectangle(247,30,220,128);



    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        game.batch.setProjectionMatrix(camera.combined);
        game.batch.begin();
        game.batch.draw(buttRight,rectHomeRight.x,rectHomeRight.y,rectHomeRight.width,rectHomeRight.height);
        // Drawn at the region's own size, not stretched to the rectangle, so the visible tile and
        // the hit area agree only when the region is 220 by 128.
        game.batch.draw(sivaOsnova,rectButOne.x,rectButOne.y);
        game.batch.draw(sivaOsnova,rectButTwo.x,rectButTwo.y);
        game.batch.draw(sivaOsnova,rectButThree.x,rectButThree.y);
        game.batch.draw(sivaOsnova,rectButFour.x,rectButFour.y);
        game.batch.draw(sivaOsnova,rectButFive.x,rectButFive.y);
        game.batch.draw(sivaOsnova,rectButSix.x,rectButSix.y);
        game.batch.draw(sivaOsnova,rectButSeven.x,rectButSeven.y);
        game.batch.draw(sivaOsnova,rectButEight.x,rectButEight.y);
        // Icons are inset 12 right and 16 up at 96 by 96; for the first tile that covers x 25 to
        // 121 and y 496 to 592.
        game.batch.draw(tinyHelicopter,rectButOne.x+12,rectButOne.y+16,96,96);
        game.batch.draw(bounceBall,rectButTwo.x+12,rectButTwo.y+16,96,96);
        game.batch.draw(rabbitJump,rectButThree.x+12,rectButThree.y+16,96,96);
        game.batch.draw(memoryMatch,rectButFour.x+12,rectButFour.y+16,96,96);
        game.batch.draw(jewelsCombo,rectButFive.x+12,rectButFive.y+16,96,96);
        game.batch.draw(fifteenPuzzle,rectButSix.x+12,rectButSix.y+16,96,96);
        game.batch.draw(eightPuzzle,rectButSeven.x+12,rectButSeven.y+16,96,96);
        game.batch.draw(gemrows,rectButEight.x+12,rectButEight.y+16,96,96);

        // The font is shared through the game object, so its color and scale are set here every
        // frame instead of being assumed.
        game.font.setColor(0.0f, 0.0f, 0.0f, 1.0f);
        game.font.setScale(1.2f);
        // The font shader is active only around the text; the null on the later line restores the
        // batch's default shader for any draws that follow.
        game.batch.setShader(game.fontShader);
        game.font.draw(game.batch, "Our Free Apps and Games", 60, 670);
        game.font.setScale(0.9f);
        game.font.draw(game.batch, "Fun With", 130, 575);
        game.font.draw(game.batch, "Dynamite", 127, 545);
        game.font.draw(game.batch, "Circle", 377, 575);
        game.font.draw(game.batch, "Smiles", 372, 545);
        game.font.draw(game.batch, "Coloring", 130, 425);
        game.font.draw(game.batch, "Book", 145, 395);
        game.font.draw(game.batch, "Matching", 364, 425);
        game.font.draw(game.batch, "Cards", 378, 395);
        game.font.draw(game.batch, "Jewels", 140, 275);
        game.font.draw(game.batch, "Combo", 138, 245);
        game.font.draw(game.batch, "15 Puzzle", 360, 260);
        game.font.draw(game.batch, "8 Puzzle", 133, 112);
        game.font.draw(game.batch, "Kids", 387, 127);
        game.font.draw(game.batch, "Puzzles", 368, 97);

        game.batch.setShader(null);
        game.batch.end();

        // justTouched is true only on the frame a touch begins, so holding a finger opens one
        // listing, not one per frame.
        if (Gdx.input.justTouched()) {
            touchPos = new Vector2();
            // Converts pixel coordinates, whose y runs downward, into world units, taking the
            // letterbox into account, so the rectangles above can be tested directly.
            viewport.unproject(touchPos.set(Gdx.input.getX(), Gdx.input.getY()));
            // The first matching rectangle wins; none of them overlap, so at most one action
            // fires.
            if(rectHomeRight.contains(touchPos)) {
                game.setScreen(new mainHorn(game));
                // Disposal comes after the switch, and drawing for this frame has already ended,
                // so nothing later in this method touches the freed atlas.
                dispose();

            } else if( rectButOne.contains(touchPos)) {

                // Hands the URI to the platform; this screen stays active afterwards.
                Gdx.net.openURI("market://details?id=com.example.fundynamite");

            } else if(rectButTwo .contains(touchPos)) {

                Gdx.net.openURI("market://details?id=com.example.circlesmiles");


            } else if( rectButThree.contains(touchPos)) {

                Gdx.net.openURI("market://details?id=com.sampleapps.kidscoloringbooklite");

            } else if( rectButFour.contains(touchPos)) {

                Gdx.net.openURI("market://details?id=example.com.matchingcards");
            }else if( rectButFive.contains(touchPos)) {

                Gdx.net.openURI("market://details?id=com.example.jewelsmatchcombo");
            }else if( rectButSix.contains(touchPos)) {

                Gdx.net.openURI("market://details?id=com.demoapps.fifteenpuzzle");
            }else if( rectButSeven.contains(touchPos)) {

                Gdx.net.openURI("market://details?id=com.testapps.eightpuzzle");
            }else if( rectButEight.contains(touchPos)) {

                Gdx.net.openURI("market://details?id=com.testapps.kidspuzzlesfree");
            }




        }
    }

    @Override
    public void resize(int width, int height) {
        // Refits the 480 by 750 world to the new window and recenters the camera on it.
        viewport.update(width, height,true);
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

        // Only the atlas belongs to this screen; the batch, font and shader are released by the
        // game.
        textureAtlasOurApps.dispose();

    }
}
