package player.kgwrapper;

/**
 * Makes the engine that converts (mixes and re-encodes) recordings. The convert engine lives in the
 * native player library, and no build of it is linked into this app, so create gives null; the
 * caller (MediaConvertManager) then skips every engine call.
 */
public final class ConvertEngineFactory {

    private ConvertEngineFactory() {
    }

    /** The convert engine, or null when none is available. */
    public static RecorderBase create() {
        return null;
    }
}
