package qs.music;

/**
 * The item that the liked-songs list layout (frag_kg_like_music_list) is bound to.
 */
public class ListItem {
}
