package qs.d5;

/**
 * Stand-in for the vendor's lyric cipher library, which can't be had here. It holds no key and
 * deciphers nothing: the bytes come back as they are, so only lyrics stored unciphered (as the
 * stand-in server stores them) read as text.
 */
public final class ByteCipher {

    private ByteCipher() {
    }

    public static byte[] decode(byte[] data) {
        return data;
    }
}
