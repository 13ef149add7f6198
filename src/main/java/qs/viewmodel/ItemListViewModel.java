package qs.viewmodel;

/**
 * The owner of a plain text list; it is told which text was selected.
 */
public interface ItemListViewModel {

    void onItemSelected(String item);
}
