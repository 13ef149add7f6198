package qs.support;

import android.content.Context;

/**
 * The voice scene of a list screen. While started it is the current scene: a voice command
 * addressed to the screen reaches the screen through it, and its JSON source answers with freshly
 * generated JSON each time (the focus JSON for one command, the data JSON for the other). Only the
 * last started loader is current; stopping it leaves no scene.
 */
public class SceneJsonLoader {

    /**
     * Gives the JSON of the screen for a voice command.
     */
    public interface JsonSource {

        String focusJson();

        String jsonData();
    }

    private static SceneJsonLoader current;

    private final Context context;
    private final String sceneName;
    private final JsonSource source;

    public SceneJsonLoader(Context context, String sceneName, JsonSource source) {
        this.context = context;
        this.sceneName = sceneName;
        this.source = source;
    }

    /** The loader of the resumed list screen, or null when none is resumed. */
    public static synchronized SceneJsonLoader getCurrent() {
        return current;
    }

    public void start() {
        synchronized (SceneJsonLoader.class) {
            current = this;
        }
    }

    public void stop() {
        synchronized (SceneJsonLoader.class) {
            if (current == this) {
                current = null;
            }
        }
    }

    public String getSceneName() {
        return sceneName;
    }

    /** Asks the screen for its focus JSON; call on the main thread. */
    public String focusJson() {
        return source.focusJson();
    }

    /** Asks the screen for its data JSON; call on the main thread. */
    public String jsonData() {
        return source.jsonData();
    }
}
