/*
 * Marker interface with no members, implemented by the cache and the repository.
 */
package accompaniment.cache;

public interface AccompanimentSource {
}
