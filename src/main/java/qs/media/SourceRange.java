package qs.media;

/**
 * The play range that goes with a source set by PlayerApi.setSourceWithRange. The range values
 * are also passed there as startMs/endMs, and no caller reads a value of this object yet, so it
 * holds none.
 */
public class SourceRange {
}
