/*
 * Runs the real airHorn headless against Mockito mocks of the app, graphics, audio, input and net,
 * with real classpath file access, so the game's own create, resize and render code runs. The
 * constructor installs every Gdx global before create and then resizes to the world size. Each
 * tap, hold or release call stubs the input flags for one frame and renders once. Since stubs
 * persist, the pointer position from the last tap stays in force through later hold and release
 * frames.
 */
package com.pelnevik.airhorn;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.nio.IntBuffer;
import org.junit.Assume;
import org.mockito.stubbing.Answer;

/**
 * Runs the real airHorn without a window, on mocked graphics, audio, input and net, and drives its
 * frames with touches given in world units (480x750, y up).
 */
class GameDriver {
    final airHorn game = new airHorn();

    GameDriver() {
        try {
            // If the natives cannot load, Assume marks the test as skipped instead of failed.
            GdxNativesLoader.load();
        } catch (Throwable e) {
            Assume.assumeNoException("libGDX 1.5.5 has no desktop natives for this processor", e);
        }
        Gdx.app = mock(Application.class);
        Gdx.files = new HeadlessFiles();
        GL20 gl = mock(GL20.class);
        // A mocked int method returns 0, which would read as a failed handle, so shader, program
        // and texture creation return handle 1.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        // Writes 1 into slot 0 of the status buffer, so compile and link checks read as success.
        Answer<Void> succeeded = call -> {
            ((IntBuffer) call.getArgument(2)).put(0, 1);
            return null;
        };
        doAnswer(succeeded).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(succeeded).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = mock(Graphics.class);
        // Screen size equals the world size, so pointer pixels map one to one onto world units.
        when(Gdx.graphics.getWidth()).thenReturn(480);
        when(Gdx.graphics.getHeight()).thenReturn(750);
        when(Gdx.graphics.getDeltaTime()).thenReturn(0.02f);
        Gdx.audio = mock(Audio.class);
        // Each sound gets a separate mock, so tests can verify each one on its own.
        when(Gdx.audio.newSound(any())).thenAnswer(call -> mock(Sound.class));
        Gdx.input = mock(Input.class);
        Gdx.net = mock(Net.class);
        game.create();
        game.resize(480, 750);
    }

    /** One frame in which the pointer goes down at world (x, y). */
    void tap(int x, int y) {
        when(Gdx.input.getX()).thenReturn(x);
        // Screen y counts down from the top: world y 718 becomes pointer y 32.
        when(Gdx.input.getY()).thenReturn(750 - y);
        frame(true, true);
    }

    /** One frame in which the pointer stays down. */
    void hold() {
        frame(false, true);
    }

    /** One frame with no pointer down. */
    void release() {
        frame(false, false);
    }

    /**
     * Sets both flags before render, because the screen reads them during that frame.
     */
    private void frame(boolean justTouched, boolean touched) {
        when(Gdx.input.justTouched()).thenReturn(justTouched);
        when(Gdx.input.isTouched()).thenReturn(touched);
        game.render();
    }
}
