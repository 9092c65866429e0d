/*
 * Mutable pair of an integer index and its text.
 */
package app.settings.model;

public class IndexedValue {
    public int index;
    public String text;
    public IndexedValue(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
