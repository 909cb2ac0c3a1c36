package com.pelnevik.airhorn.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.pelnevik.airhorn.airHorn;

/**
 * Desktop start: opens a window the size of the 480x750 world that every screen uses.
 */
public class DesktopLauncher {
    public static void main(String[] arg) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.width = 480;
        config.height = 750;
        new LwjglApplication(new airHorn(), config);
    }
}
