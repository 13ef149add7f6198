/*
 * Holds the file path that TrieNode.loadDefault reads; while it is null, loading is skipped.
 */
package text.lookup;

/**
 * 字库配置路径
 */
public final class ConfigPath {
    public static String path;
}
