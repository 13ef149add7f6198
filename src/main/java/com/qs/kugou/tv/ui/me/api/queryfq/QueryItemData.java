package com.qs.kugou.tv.ui.me.api.queryfq;

/**
 * One question-and-answer entry of the help (FAQ) screen, shown as a row of item_rv_faq_data.
 */
public class QueryItemData {
}
