package qs.faq;

/**
 * Adapter slot of the help (FAQ) screen's title row, held by the fragment_faq binding beside its
 * tab and data adapters.
 */
public class TitleAdapter {
}
