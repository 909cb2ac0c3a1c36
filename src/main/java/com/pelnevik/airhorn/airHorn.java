/*
 * Builds the resources that every screen shares and hands control to the current screen. create
 * makes one sprite batch, seventeen sounds, a mipmapped font texture with its bitmap font, and a
 * font shader, then shows the main horn screen. Screens reach these resources through the game
 * reference. render only forwards to the active screen, and dispose releases each shared resource.
 */
package com.pelnevik.airhorn;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class airHorn extends Game {



	/**
	 * Package-private, so screens in this package draw through this single batch.
	 */
	SpriteBatch batch;
    public static Texture zafont ;
	public BitmapFont font;
    public ShaderProgram fontShader;



	/**
	 * The five horn sounds are chosen by index on the main screen; each sound is loaded once, in
	 * create.
	 */
	Sound hornSound1,hornSound2,hornSound3,hornSound4,hornSound5,butt1Sound,butt2Sound,butt3Sound;
	Sound butt4Sound,butt5Sound,butt6Sound,butt7Sound,butt8Sound,butt9Sound,butt10Sound,butt11Sound,butt12Sound;



	
	@Override
	public void create () {
		batch = new SpriteBatch();
		// Each Sound is decoded fully into memory, which suits short clips that are replayed or
		// looped often.
		hornSound1 = Gdx.audio.newSound(Gdx.files.internal("data/horn1.ogg"));
		hornSound2 = Gdx.audio.newSound(Gdx.files.internal("data/horn2.ogg"));
		hornSound3 = Gdx.audio.newSound(Gdx.files.internal("data/horn3.ogg"));
		hornSound4 = Gdx.audio.newSound(Gdx.files.internal("data/horn4.ogg"));
		hornSound5 = Gdx.audio.newSound(Gdx.files.internal("data/horn5.ogg"));
		butt1Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/burglar.ogg"));
		butt2Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/doorbell.ogg"));
		butt3Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/smokeAlarm.ogg"));
		butt4Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/factoryAlarm.ogg"));
		butt5Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/trainWhistle.ogg"));
		butt6Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/smokeDetector.ogg"));
		butt7Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/submarineSonar.ogg"));
		butt8Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/bell.ogg"));
		butt9Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/bikeHorn.ogg"));
		butt10Sound= Gdx.audio.newSound(Gdx.files.internal("data/sounds/firealarm.ogg"));
		butt11Sound=Gdx.audio.newSound(Gdx.files.internal("data/sounds/vuvuzela.ogg"));
		butt12Sound=Gdx.audio.newSound(Gdx.files.internal("data/sounds/AlphornSwiss.ogg"));
        zafont = new Texture(Gdx.files.internal("data/myfontapps.png"),true); // true enables mipmaps
        zafont.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear); // linear filtering in nearest mipmap image
        // Passes the mipmapped texture as a region instead of letting the font load its own page,
        // so the filtering set above applies; false keeps y pointing up to match the cameras.
        font = new BitmapFont(Gdx.files.internal("data/myfontapps.fnt"), new TextureRegion(zafont), false);
        fontShader = new ShaderProgram(Gdx.files.internal("data/font.vert"),
                Gdx.files.internal("data/font.frag"));
		// Called last, so the batch, sounds, font and shader all exist before the first screen
		// renders.
		this.setScreen(new mainHorn(this));

	}

	@Override
	public void render () {
		// Forwards the frame to the current screen's render; without it no screen would draw or
		// react to input.
		super.render();
	}
	
	@Override
	public void dispose () {
		// Releases every resource made in create; each screen disposes its own atlas and textures
		// separately.
		batch.dispose();
		font.dispose();
		zafont.dispose();
        fontShader.dispose();
		hornSound1.dispose();
		hornSound2.dispose();
		hornSound3.dispose();
		hornSound4.dispose();
		hornSound5.dispose();
		butt1Sound.dispose();
		butt2Sound.dispose();
		butt3Sound.dispose();
		butt4Sound.dispose();
		butt5Sound.dispose();
		butt6Sound.dispose();
		butt7Sound.dispose();
		butt8Sound.dispose();
		butt9Sound.dispose();
		butt10Sound.dispose();
		butt11Sound.dispose();
		butt12Sound.dispose();

	}
}
