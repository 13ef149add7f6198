/*
 * Builds a lookup table from lines holding a key and a value split by one space. loadFlat stores
 * each whole key as a direct child. loadNested gives each character of a key its own level, keyed
 * by its uppercase hex code, and the last character's node holds the value. loadDefault feeds the
 * file at ConfigPath.path to loadNested.
 */
package text.lookup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * 词典查找树
 */
public class TrieNode {
    /**
     * In the nested layout this links a node to the node whose children hold the next character.
     */
    private TrieNode parent;
    private String value;
    private Hashtable<String, TrieNode> children;

    public TrieNode() {
        this.children = new Hashtable();
    }

    public TrieNode getChild(String key) {
        return this.children.get(key);
    }

    public TrieNode getParent() {
        return this.parent;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Lines that do not split into exactly two parts are skipped, including empty lines and lines
     * with doubled spaces, and a repeated key replaces the earlier node. Closing the readers also
     * closes the given stream.
     */
    public synchronized void loadFlat(InputStream stream) throws IOException {
        BufferedReader bufferedReader = null;
        InputStreamReader streamReader = null;

        try {
            streamReader = new InputStreamReader(stream);
            bufferedReader = new BufferedReader(streamReader);

            while(true) {
                String line;
                if ((line = bufferedReader.readLine()) == null) {
                    return;
                }

                String[] parts = line.split(" ");
                if (parts.length == 2) {
                    TrieNode node = new TrieNode();
                    node.value = parts[1];
                    this.put(parts[0], node);
                }
            }
        } finally {
            if (streamReader != null) {
                streamReader.close();
            }

            if (bufferedReader != null) {
                bufferedReader.close();
            }

        }
    }

    /**
     * 按每个字符的十六进制编码逐级建树，末级节点保存对应的值
     */
    public synchronized void loadNested(InputStream stream) throws IOException {
        BufferedReader bufferedReader = null;
        InputStreamReader streamReader = null;

        try {
            streamReader = new InputStreamReader(stream);
            bufferedReader = new BufferedReader(streamReader);

            while(true) {
                String line;
                if ((line = bufferedReader.readLine()) == null) {
                    return;
                }

                String[] parts = line.split(" ");
                if (parts.length == 2) {
                    String key = parts[0];
                    String entryValue = parts[1];
                    char[] chars = key.toCharArray();

                    TrieNode current = this;
                    for(int i = 0; i < chars.length; ++i) {
                        String hex = Integer.toHexString(chars[i]).toUpperCase();
                        TrieNode child = current.getChild(hex);
                        if (child == null) {
                            current.put(hex, new TrieNode());
                            child = current.getChild(hex);
                        }

                        // An existing link means an earlier key shared this prefix, so the walk
                        // reuses that next level.
                        TrieNode next = child.getParent();
                        // A repeated key overwrites the earlier value, and a one-character key
                        // stores its value directly under this node.
                        if (chars.length - 1 == i) {
                            child.value = entryValue;
                            break;
                        }

                        // A new next-level node is linked through setParent, and an empty child
                        // for the next character is added, which the next iteration finds. For
                        // example, "ab v" then "ac w" gives root child "61", linked to a node
                        // holding "62"=v, and the second line adds "63"=w there.
                        if (next == null) {
                            if (chars.length - 1 != i) {
                                current = new TrieNode();
                                child.setParent(current);
                                current.put(Integer.toHexString(chars[i + 1]).toUpperCase(), new TrieNode());
                            }
                        } else {
                            current = next;
                        }
                    }
                }
            }
        } finally {
            if (streamReader != null) {
                streamReader.close();
            }

            if (bufferedReader != null) {
                bufferedReader.close();
            }

        }
    }

    /**
     * Does nothing unless the path is set and the file exists, and loadNested closes the stream
     * opened here.
     */
    public void loadDefault() throws IOException {
        String path= ConfigPath.path;
        if (path!=null){
            File cha=new File(path);
            FileInputStream charInputStream;

            if (cha.exists()) {
                charInputStream = new FileInputStream(cha);
                loadNested(charInputStream);
            }
        }
    }

    public void put(String key, TrieNode node) {
        this.children.put(key, node);
    }

    public void setParent(TrieNode parent) {
        this.parent = parent;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
