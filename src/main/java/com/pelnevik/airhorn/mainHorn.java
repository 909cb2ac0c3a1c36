/*
 * Runs the main horn screen: a horn whose four-frame animation plays while it sounds, a column of
 * five sound choices, and links to a rating page, the apps screen and another sounds screen. The
 * constructor loads an atlas and a horn strip split into frames, and fixes the layout in a 480 by
 * 750 world. Each render draws the scene, then handles a new touch only while no horn is sounding.
 * A touch on the horn starts looping the chosen sound and sets a flag; other areas switch screens
 * or move the selection marker. While the flag is set the animation clock runs, and once no finger
 * is down the clock resets and all five horn sounds stop.
 */
package com.pelnevik.airhorn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class mainHorn implements Screen {
    /**
     * Supplies the shared batch and the horn sounds; neither is disposed by this screen.
     */
    final airHorn game;



    Vector2 touchPos;
    /**
     * horn.png is read as one column of four frames stacked top to bottom.
     */
    private static final int FRAME_COLS = 1;
    private static final int FRAME_ROWS = 4;
    private TextureAtlas textureAtlas1;
    private static TextureRegion hornOsnova,butImage,aktiviran,buttRight,morefun,rating;

    Texture hornImage;
    TextureRegion[] hornFrames;
    TextureRegion currentFrame;
    Animation hornAnimation;
    float stateTime;

    /**
     * True from the touch that starts a horn until the finger lifts; while it is set, new touches
     * are ignored.
     */
    boolean svirene;
    // selected horn sound, 1..5
    int butSound=3;
    OrthographicCamera camera;
    /**
     * Marks the selected sound; its y tracks the selection and starts at 320, which is the band
     * for the default sound 3.
     */
    Rectangle aktiviranE;
    Rectangle zaRating ;
    Rectangle zaMorefun;


    private Viewport viewport;



    public mainHorn(final airHorn gam ) {
        this.game = gam;
        textureAtlas1 = new TextureAtlas(Gdx.files.internal("data/airHorn.pack"));
        hornOsnova=new TextureRegion(textureAtlas1.findRegion("hornD"));
        butImage=new TextureRegion(textureAtlas1.findRegion("but"));
        aktiviran=new TextureRegion(textureAtlas1.findRegion("activiran"));
        buttRight=new TextureRegion(textureAtlas1.findRegion("right-arrow"));
        rating=new TextureRegion(textureAtlas1.findRegion("butRate"));
        morefun=new TextureRegion(textureAtlas1.findRegion("butMore"));

        hornImage = new Texture(Gdx.files.internal("data/horn.png"));
        // Use linear filtering for nicer scaling
        hornImage.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Integer division sets the frame size, so a 256 by 512 image gives four 256 by 128 frames
        // and any leftover pixels are dropped.
        TextureRegion[][] tmp = TextureRegion.split(hornImage, hornImage.getWidth() / FRAME_COLS, hornImage.getHeight()
                / FRAME_ROWS);
        hornFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        // Copies row by row, so frame order runs from the top of the strip down.
        for (int i = 0; i < FRAME_ROWS; i++) {
            for (int j = 0; j < FRAME_COLS; j++) {
                hornFrames[index++] = tmp[i][j];
            }
        }
        // Initialize the Animation with the frame interval and array of frames
        hornAnimation = new Animation(0.016f, hornFrames);
        // Starts silent, on the first frame.
        stateTime=0f;
        svirene=false;

        camera = new OrthographicCamera(480,750);
        viewport = new FitViewport(480,750,camera);
        camera.position.set(Gdx.graphics.getWidth() / 2, Gdx.graphics.getHeight() / 2, 0);
        aktiviranE= new Rectangle();
        aktiviranE.x = 80;
        aktiviranE.y = 320;
        aktiviranE.width = 32;

        aktiviranE.height = 32;
        zaRating = new Rectangle(104,686,64,64);
        zaMorefun = new Rectangle(20,686,64,64);



    }
    @Override
    public void dispose() {
        textureAtlas1.dispose();
        hornImage.dispose();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        game.batch.setProjectionMatrix(camera.combined);
        // With looping on, the frame is (int)(stateTime / 0.016) mod 4: at 0.05 s that is 3, and
        // at 0.07 s it is 4 mod 4, which is 0.
        currentFrame = hornAnimation.getKeyFrame(stateTime, true);
        game.batch.begin();
        game.batch.draw(hornOsnova,192,80);


        game.batch.draw(currentFrame, 192, 464);
        game.batch.draw(butImage,32,80);
        game.batch.draw(aktiviran,aktiviranE.x,aktiviranE.y);
        game.batch.draw(buttRight,352,686);
        game.batch.draw(rating,zaRating.x,zaRating.y);
        game.batch.draw(morefun,zaMorefun.x,zaMorefun.y);
        game.batch.end();

        // The flag check keeps a second tap from starting another loop on top of one that is
        // already playing.
        if(Gdx.input.justTouched()&& !svirene){

            touchPos = new Vector2();
            viewport.unproject(touchPos.set(Gdx.input.getX(), Gdx.input.getY()));
            // There is no else, so checking falls through. Both top-left buttons lie at y 686 to
            // 750 with x below 352, which none of the later areas cover, so only one action fires.
            if(zaRating.contains(touchPos)){
                Gdx.net.openURI("market://details?id=com.example.airhorn");

            }
            if(zaMorefun.contains(touchPos)){
                game.setScreen(new OurApps(game));
                dispose();
            }

            // touch on the horn starts looping the selected sound
            if((touchPos.x>200 && touchPos.x<445 && touchPos.y>460 && touchPos.y<590 )||(touchPos.x>280 && touchPos.x<415 && touchPos.y>140 && touchPos.y<590 )){
                svirene=true;
                // There is no default branch; butSound is only ever set to a value from 1 to 5.
                switch (butSound){
                    case (1):
                        game.hornSound1.loop();

                        break;
                    case (2):
                        game.hornSound2.loop();
                        break;
                    case (3):
                        game.hornSound3.loop();

                        break;
                    case (4):game.hornSound4.loop();
                        break;
                    case (5):game.hornSound5.loop();
                        break;
                }
            }else if(touchPos.x>352 &&touchPos.x<480 &&touchPos.y>686 && touchPos.y<750){
                game.setScreen(new moreSounds(game));
            dispose();

            } else if(touchPos.x>46 && touchPos.x<146){
                if(touchPos.y>450 && touchPos.y<526){
                   aktiviranE.y=472;
                    butSound=1;

                }else if(touchPos.y>374 && touchPos.y<450){
                    aktiviranE.y=396;
                    butSound=2;

                }else if(touchPos.y>298 && touchPos.y<374){
                    aktiviranE.y=320;
                    butSound=3;

                }else if(touchPos.y>222 && touchPos.y<298){
                    aktiviranE.y=244;
                    butSound=4;

                }else if(touchPos.y>146 && touchPos.y<222){
                    aktiviranE.y=168;
                    butSound=5;
                }

            }

        }
        // The clock stands still at rest, so the horn shows its first frame until a sound starts.
        if (svirene) {
            stateTime += Gdx.graphics.getDeltaTime();
        }
        // Runs on every frame with no finger down. Stopping all five sounds means the code never
        // needs to track which one is looping. On the frame a horn starts, the finger is still
        // down, so the sound is not cut off straight away.
        if(!Gdx.input.isTouched()){
            stateTime=0f;
            svirene=false;
            game.hornSound1.stop();
            game.hornSound2.stop();
            game.hornSound3.stop();
            game.hornSound4.stop();
            game.hornSound5.stop();

        }
    }

    


    @Override
    public void resize(int width, int height) {
        // Refits the 480 by 750 world to the new window and recenters the camera at 240,375.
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
}
