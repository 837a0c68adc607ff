package test.quotes.status;

/**
 * Told which category row was tapped, by its position in the list.
 */
public interface CategoryClick {

    void ClickCategory(int position);
}
