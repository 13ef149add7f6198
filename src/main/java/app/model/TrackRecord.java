/*
 * Mutable record of a track's title, author and size in public fields with getters and setters.
 * The one-argument constructor leaves author null and size 0, and the three-argument constructor
 * sets all three.
 */
package app.model;

public class TrackRecord {
    public TrackRecord(String title) {
        this.title = title;
    }

    public String title;
    public String author;
    public int size;


    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public TrackRecord(String title, String author, int size) {
        this.title = title;
        this.author = author;
        this.size = size;
    }
}
