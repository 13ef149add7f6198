package com.zaltatro.ultimatetv.thirdmic;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per record type id, the class that records the singer's voice and the class that plays
 * it back, so the karaoke player can open the pair the app chose with setRecordType.
 */
public class ThirdMicService {

    /** Records PCM from a microphone. */
    public interface AudioRecordImpl {
        boolean start(int sampleRate, int channels);

        int read(byte[] buffer, int offset, int length);

        void release();
    }

    /** Plays PCM back, as the singer's voice in the speakers. */
    public interface AudioTrackImpl {
        boolean start(int sampleRate, int channels);

        int write(byte[] buffer, int offset, int length);

        void release();
    }

    private static final ThirdMicService INSTANCE = new ThirdMicService();

    private final Map<Integer, Class<? extends AudioRecordImpl>> recordImpls = new ConcurrentHashMap<>();
    private final Map<Integer, Class<? extends AudioTrackImpl>> trackImpls = new ConcurrentHashMap<>();

    public static ThirdMicService getInstance() {
        return INSTANCE;
    }

    public void registerAudioRecordImpl(int recordType, Class<? extends AudioRecordImpl> cls) {
        recordImpls.put(recordType, cls);
    }

    public void registerAudioTrackImpl(int recordType, Class<? extends AudioTrackImpl> cls) {
        trackImpls.put(recordType, cls);
    }

    /** A new recorder of the type, or null when none is registered or it can't be made. */
    public AudioRecordImpl createAudioRecord(int recordType) {
        return newInstance(recordImpls.get(recordType));
    }

    /** A new player of the type, or null when none is registered or it can't be made. */
    public AudioTrackImpl createAudioTrack(int recordType) {
        return newInstance(trackImpls.get(recordType));
    }

    private static <T> T newInstance(Class<? extends T> cls) {
        if (cls == null) {
            return null;
        }
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
