package text.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The dictionary trie: flat and per-character loading, shared prefixes, the default path. */
public class TrieNodeTest {

    private static ByteArrayInputStream lines(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Walks a key through the levels that loadNested builds, one hex code per character. */
    private static TrieNode walk(TrieNode root, String key) {
        TrieNode level = root;
        TrieNode node = null;
        for (int i = 0; i < key.length(); i++) {
            node = level.getChild(Integer.toHexString(key.charAt(i)).toUpperCase());
            if (node == null) {
                return null;
            }
            level = node.getParent();
        }
        return node;
    }

    @Test
    public void nestedKeysShareTheirPrefixAndKeepTheLastValue() throws Exception {
        TrieNode root = new TrieNode();
        root.loadNested(lines("ab X\nac Y\nbad line here\nab Z\n"));

        assertEquals("Z", walk(root, "ab").getValue());
        assertEquals("Y", walk(root, "ac").getValue());
        assertNull(walk(root, "ba"));
        assertNull(root.getChild("61").getValue());
    }

    @Test
    public void flatLinesKeepOnlyKeyValuePairs() throws Exception {
        TrieNode root = new TrieNode();
        root.loadFlat(lines("k v\nnot-a-pair\nk w\n"));

        assertEquals("w", root.getChild("k").getValue());
        assertNull(root.getChild("not-a-pair"));
    }

    @Test
    public void defaultPathLoadsTheFileOrNothing() throws Exception {
        TrieNode empty = new TrieNode();
        ConfigPath.path = new File("target/no-such-dictionary.txt").getPath();
        empty.loadDefault();
        assertNull(empty.getChild("61"));

        File file = File.createTempFile("dictionary", ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("a Q\n".getBytes(StandardCharsets.UTF_8));
        }
        ConfigPath.path = file.getPath();
        TrieNode root = new TrieNode();
        root.loadDefault();
        assertEquals("Q", root.getChild("61").getValue());
        ConfigPath.path = null;
    }
}
